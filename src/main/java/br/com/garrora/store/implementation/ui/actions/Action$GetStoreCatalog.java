package br.com.garrora.store.implementation.ui.actions;

/**
 * Stateless singleton that requests the catalog; compare against INSTANCE.
 */
public final class Action$GetStoreCatalog implements Action {
    public static final Action$GetStoreCatalog INSTANCE = new Action$GetStoreCatalog();

}
