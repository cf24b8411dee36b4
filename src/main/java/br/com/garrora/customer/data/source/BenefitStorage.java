package br.com.garrora.customer.data.source;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface BenefitStorage {
}
