/*
 * Marker type for the shared home benefits section, with no members.
 */
package co.callarel.customer.benefits.widget.shared.homecaroussel.ui;

public interface AllosHomeBenefitsSection {
}
