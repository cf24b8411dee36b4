package br.com.garrora.store.implementation.ui.actions;

/**
 * Stateless singleton; compare against INSTANCE.
 */
public final class Action$OpenFilter implements Action {
    public static final Action$OpenFilter INSTANCE = new Action$OpenFilter();

}
