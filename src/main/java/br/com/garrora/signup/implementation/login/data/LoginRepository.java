/*
 * Declares a public interface with no members, so it defines no operations.
 */
package br.com.garrora.signup.implementation.login.data;

public interface LoginRepository {
}
