/*
 * Declares an empty interface with no methods to implement.
 */
package br.com.garrora.signup.shared.social;

public interface GoogleSignInManager {
}
