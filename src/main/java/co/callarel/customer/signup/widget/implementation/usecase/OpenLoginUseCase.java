/*
 * Marker type for the login navigation use case, with no members.
 */
package co.callarel.customer.signup.widget.implementation.usecase;

public interface OpenLoginUseCase {
}
