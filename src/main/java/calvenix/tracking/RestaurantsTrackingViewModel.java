/*
 * An androidx ViewModel that holds the RestaurantsTracking it was built with in a public final
 * field.
 */
package calvenix.tracking;

import androidx.lifecycle.ViewModel;

public final class RestaurantsTrackingViewModel extends ViewModel {
    public final RestaurantsTracking tracking;

    public RestaurantsTrackingViewModel(RestaurantsTracking tracking) {
        this.tracking = tracking;
    }
}
