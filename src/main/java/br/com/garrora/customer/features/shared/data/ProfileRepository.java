package br.com.garrora.customer.features.shared.data;

/**
 * Marker type with no methods declared in this file.
 */
public interface ProfileRepository {
}
