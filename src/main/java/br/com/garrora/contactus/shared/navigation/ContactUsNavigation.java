package br.com.garrora.contactus.shared.navigation;

/**
 * Declares no members; ContactUsNavigationImpl adds openContactUsActivity outside this contract.
 */
public interface ContactUsNavigation {}
