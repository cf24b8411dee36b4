package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * The name spells UserCase, and field names follow it.
 */
public interface ShowCookieBannerUserCase {
    boolean invoke();
}
