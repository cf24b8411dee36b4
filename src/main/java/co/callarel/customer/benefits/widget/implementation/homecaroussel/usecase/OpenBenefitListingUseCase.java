/*
 * Marker type for the benefit-listing navigation use case, with no members.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase;

public interface OpenBenefitListingUseCase {
}
