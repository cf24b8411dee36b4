/*
 * Marker type for the shared benefits UI components, with no members.
 */
package co.callarel.customer.benefits.widget.shared.core.ui;

public interface AllosCoreUiComponents {
}
