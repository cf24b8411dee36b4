/*
 * Carries out the shortcut carousel's navigation contract with the use cases, indoor-map navigator
 * and tracking object handed to its constructor. openCheckinWifi sends the user to the system
 * Wi-Fi settings through SystemNavigation, then reaches through the tracking object to its
 * parking-and-Wi-Fi tracker and records a call-to-action click on that tracker's
 * TrackingRepository.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation;

import android.content.Context;

import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation;
import br.com.garrora.navigation.SystemNavigation;

import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTracking;
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl;
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCase;
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCase;
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCase;
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCase;
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase;
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase;

public final class AllosShortcutNavigationImpl implements AllosShortcutNavigation {
    public final OpenBenefitHomeUseCase openBenefitHomeUseCase;
    public final OpenBenefitReceiptHistoryUseCase openBenefitReceiptHistoryUseCase;
    public final OpenMovieUseCase openMovieUseCase;
    public final OpenAllRestaurantsUseCase openAllRestaurantsUseCase;
    public final OpenStoresUseCase openStoresUseCase;
    public final MapIndoorNavigation mapIndoorNavigation;
    public final OpenParkingHomeUseCase openParkingHomeUseCase;
    public final AllosShortcutTracking tracking;

    /**
     * Stores each collaborator exactly as given, with no null checks, unlike the Intrinsics checks
     * in the state and domain classes.
     */
    public AllosShortcutNavigationImpl(
            OpenBenefitHomeUseCase openBenefitHomeUseCase,
            OpenBenefitReceiptHistoryUseCase openBenefitReceiptHistoryUseCase,
            OpenMovieUseCase openMovieUseCase,
            OpenAllRestaurantsUseCase openAllRestaurantsUseCase,
            OpenStoresUseCase openStoresUseCase,
            MapIndoorNavigation mapIndoorNavigation,
            OpenParkingHomeUseCase openParkingHomeUseCase,
            AllosShortcutTracking tracking) {
        this.openBenefitHomeUseCase = openBenefitHomeUseCase;
        this.openBenefitReceiptHistoryUseCase = openBenefitReceiptHistoryUseCase;
        this.openMovieUseCase = openMovieUseCase;
        this.openAllRestaurantsUseCase = openAllRestaurantsUseCase;
        this.openStoresUseCase = openStoresUseCase;
        this.mapIndoorNavigation = mapIndoorNavigation;
        this.openParkingHomeUseCase = openParkingHomeUseCase;
        this.tracking = tracking;
    }

    @Override
    public final void openCheckinWifi(Context context) {
        // Settings open first, so the click is recorded only if this call returns without
        // throwing. The next line requires tracking to be an AllosShortcutTrackingImpl whose
        // trackingParkingAndWifi and repository are non-null. Any other AllosShortcutTracking
        // makes the cast throw ClassCastException, and a null link in the chain throws
        // NullPointerException. The CTA labels "temos-wifi" and "servicos" are fixed strings.
        SystemNavigation.openWifiSettings(context);
        ((AllosShortcutTrackingImpl) tracking).trackingParkingAndWifi.tracking.clickCta("temos-wifi", "servicos");
    }
}
