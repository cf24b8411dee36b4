package br.com.garrora.store.implementation.ui.actions;

/**
 * No equals override, so the four instances are mutually unequal; compare against the same one.
 */
public final class Action$Back implements Action {
    public static final Action$Back INSTANCE = new Action$Back();
    public static final Action$Back INSTANCE$1 = new Action$Back();
    public static final Action$Back INSTANCE$2 = new Action$Back();
    public static final Action$Back INSTANCE$3 = new Action$Back();

}
