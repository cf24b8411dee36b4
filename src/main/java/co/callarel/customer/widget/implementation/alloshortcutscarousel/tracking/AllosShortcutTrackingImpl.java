/*
 * Bundles per-feature trackers for benefit level, movies, restaurants, stores and parking/Wi-Fi
 * behind the empty AllosShortcutTracking type. It has no behavior of its own. Users reach a
 * tracker through the public final fields, as AllosShortcutNavigationImpl does with
 * trackingParkingAndWifi to log the Wi-Fi click.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking;

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking;
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking;
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking;

import com.example.movieshome.tracking.MovieHomeTrackingViewModel;

public final class AllosShortcutTrackingImpl implements AllosShortcutTracking {
    public final AllosBenefitLevelTracking trackingBenefitLevel;
    public final MovieHomeTrackingViewModel trackingMovie;
    public final AllosRestaurantsTracking restaurantsTracking;
    public final AllosStoreCarouselTracking trackingStore;
    /**
     * Must be non-null when the Wi-Fi shortcut runs, because navigation dereferences it without a
     * check.
     */
    public final AllosParkingAndWifiTracking trackingParkingAndWifi;

    /**
     * Assigns each field as given, without null checks.
     */
    public AllosShortcutTrackingImpl(
            AllosBenefitLevelTracking trackingBenefitLevel,
            MovieHomeTrackingViewModel trackingMovie,
            AllosRestaurantsTracking restaurantsTracking,
            AllosStoreCarouselTracking trackingStore,
            AllosParkingAndWifiTracking trackingParkingAndWifi) {
        this.trackingBenefitLevel = trackingBenefitLevel;
        this.trackingMovie = trackingMovie;
        this.restaurantsTracking = restaurantsTracking;
        this.trackingStore = trackingStore;
        this.trackingParkingAndWifi = trackingParkingAndWifi;
    }
}
