package br.com.garrora.customer.features.marketplace.store;

/**
 * Empty. It exists only as the type of ViewState.Companion.
 */
public final class ViewState$Companion {
}
