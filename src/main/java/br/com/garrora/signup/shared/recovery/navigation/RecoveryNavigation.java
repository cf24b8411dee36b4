package br.com.garrora.signup.shared.recovery.navigation;

/**
 * Declares no methods.
 */
public interface RecoveryNavigation {
}
