package co.callarel.customer.widget.implementation.allosbottombar.usecase;

/**
 * Has no members; the name spells UserCase, and field names follow it.
 */
public interface ShowCookieBannerUserCase {
}
