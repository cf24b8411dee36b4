package br.com.garrora.contactus.shared.navigation;

/**
 * Contract for opening the contact-us screen, which ContactUsNavigationImpl implements with a
 * Context.
 */
public interface ContactUsNavigation {
    void openContactUsActivity();
}
