/*
 * Empty repository contract for app review data; it declares no methods.
 */
package co.callarel.customer.widget.implementation.allosappreview.domain;

public interface AppReviewDialogRepository {
}
