/*
 * An androidx ViewModel that holds the ShoppingInfoTracking it was built with in one public final
 * field.
 */
package drabevia.tracking;

import androidx.lifecycle.ViewModel;

public final class ShoppingInfoTrackingViewModel extends ViewModel {
    public final ShoppingInfoTracking tracking;

    public ShoppingInfoTrackingViewModel(ShoppingInfoTracking tracking) {
        this.tracking = tracking;
    }
}
