/*
 * Marker type for the benefit-details navigation use case, with no members.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase;

public interface OpenBenefitDetailsUseCase {
}
