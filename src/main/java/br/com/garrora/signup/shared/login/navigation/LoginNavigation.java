package br.com.garrora.signup.shared.login.navigation;

/**
 * Declares no methods.
 */
public interface LoginNavigation {
}
