package br.com.garrora.customer.features.parking.data;

/**
 * Armazenamento local do estacionamento.
 */
public final class ParkingLocalStorage {

}
