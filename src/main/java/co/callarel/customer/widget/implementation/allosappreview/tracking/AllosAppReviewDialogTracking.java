/*
 * Empty tracking contract for the app review dialog; it declares no events.
 */
package co.callarel.customer.widget.implementation.allosappreview.tracking;

public interface AllosAppReviewDialogTracking {
}
