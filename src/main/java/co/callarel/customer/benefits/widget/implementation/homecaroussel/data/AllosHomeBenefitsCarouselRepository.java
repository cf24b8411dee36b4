/*
 * Marker type for the home benefits carousel data layer, with no members.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.data;

public interface AllosHomeBenefitsCarouselRepository {
}
