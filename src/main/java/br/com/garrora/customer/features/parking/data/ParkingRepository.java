package br.com.garrora.customer.features.parking.data;

/**
 * Repositório para dados de estacionamento.
 */
public interface ParkingRepository {
}
