package br.com.garrora.customer.tracking.shared.data;

/**
 * Declares no methods, so any class can implement it.
 */
public interface TrackingRepository {
}
