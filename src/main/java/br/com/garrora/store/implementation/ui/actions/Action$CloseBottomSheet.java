package br.com.garrora.store.implementation.ui.actions;

/**
 * Stateless singleton; compare against INSTANCE.
 */
public final class Action$CloseBottomSheet implements Action {
    public static final Action$CloseBottomSheet INSTANCE = new Action$CloseBottomSheet();

}
