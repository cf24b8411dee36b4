/*
 * Declares an empty final class with no fields or methods of its own.
 */
package br.com.garrora.signup.implementation.signup.model.allos;

public final class UserDataValidator {
}
