package br.com.garrora.customer.features.shared.domain;

/**
 * Marker type with no methods declared in this file (the Kotlin ProfileUseCase.kt replaces it).
 */
public interface ProfileUseCase {
}
