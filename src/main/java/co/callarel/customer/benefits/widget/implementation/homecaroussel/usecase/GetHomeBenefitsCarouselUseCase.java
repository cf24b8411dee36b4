/*
 * Marker type for the home carousel loading use case, with no members.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase;

public interface GetHomeBenefitsCarouselUseCase {
}
