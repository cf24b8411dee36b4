package br.com.garrora.contactus.implementation.usecase;

/**
 * Marker interface for the contact-us lookup use case; it declares no methods.
 */
public interface FindByContactUsUseCase {
}
