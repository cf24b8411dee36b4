/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package br.com.garrora.customer.features.marketplace.order;

public final class OrderUseCase {
}
