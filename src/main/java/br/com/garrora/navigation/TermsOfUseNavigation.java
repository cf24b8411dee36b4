package br.com.garrora.navigation;

/**
 * Declares no methods, so implementing it requires no code.
 */
public interface TermsOfUseNavigation {}
