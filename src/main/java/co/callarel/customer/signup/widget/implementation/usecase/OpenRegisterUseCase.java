/*
 * Marker type for the registration navigation use case, with no members.
 */
package co.callarel.customer.signup.widget.implementation.usecase;

public interface OpenRegisterUseCase {
}
