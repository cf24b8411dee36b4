/*
 * Declares an empty interface with no methods or constants to implement.
 */
package ui.allosappreview;

public interface AllosAppReviewDialog {

}
