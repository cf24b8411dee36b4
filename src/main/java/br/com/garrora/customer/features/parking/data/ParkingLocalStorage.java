/*
 * Saves the car plate in Hawk storage under one fixed key. Loading before any save returns an
 * empty string.
 */
package br.com.garrora.customer.features.parking.data;

import com.orhanobut.hawk.Hawk;

/**
 * Armazenamento local do estacionamento.
 */
public final class ParkingLocalStorage {
    private static final String CAR_PLATE = "CAR_PLATE";

    public final void saveCarPlate(String plate) {
        Hawk.put(CAR_PLATE, plate);
    }

    public final String loadCarPlate() {
        return Hawk.get(CAR_PLATE, "");
    }

}
