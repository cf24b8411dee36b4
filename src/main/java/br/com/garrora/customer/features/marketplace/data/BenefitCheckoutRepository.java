/*
 * Declares an empty repository type with no state or behavior.
 */
package br.com.garrora.customer.features.marketplace.data;

public final class BenefitCheckoutRepository {
}
