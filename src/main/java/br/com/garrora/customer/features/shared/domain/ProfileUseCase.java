package br.com.garrora.customer.features.shared.domain;

/**
 * Marker type with no methods declared in this file.
 */
public interface ProfileUseCase {
}
