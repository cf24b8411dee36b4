package br.com.garrora.navigation;

/**
 * Opens the terms of use screen.
 */
public interface TermsOfUseNavigation {
    void openTermsOfUse();
}
