/*
 * Turns one shortcut entry into a start spacer plus an AllosShortcutItem, choosing the icon, the
 * localized title taken from context, and the click action by the entry's type. Most click actions
 * cast shortcutNavigation to AllosShortcutNavigationImpl, use one of its use cases to open a
 * screen, and then send a click event through its tracking objects, in that order. Benefit and
 * purchase history entries appear only when isFeatureBenefitEnabled is true. Parking and send
 * receipt check isUserLogged at click time and, for guests, set showDialog to true instead of
 * navigating.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.shortcutcarousel.AllosShortcutItem
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosShortcutComponentDomain
import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosTypeEnumShortcutOrderDomain
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigationImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl

/**
 * Maps each [AllosShortcutComponentDomain] to its icon, label and navigation action.
 */
@Composable
internal fun AllosHomeShortcutCarouselItemContent(
    item: AllosShortcutComponentDomain,
    context: Context,
    isFeatureBenefitEnabled: Boolean,
    isUserLogged: Boolean,
    shortcutNavigation: AllosShortcutNavigation,
    showDialog: MutableState<Boolean>
) {

    // Types with no branch fall to the empty else and draw nothing, not even the spacer.
    when (item.type) {
        AllosTypeEnumShortcutOrderDomain.MY_BENEFITS -> {
            // With the flag off, this entry draws nothing. Because the flag is a parameter, a new
            // value on recomposition makes the shortcut appear or disappear.
            if (isFeatureBenefitEnabled) {
                // This start-padded Spacer is the gap before each shortcut; the LazyRow in the
                // carousel content adds padding only at its end.
                Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
                AllosShortcutItem(
                    icon = R.drawable.ic_my_benefit_home,
                    title = context.getString(R.string.my_benefits),
                ) {
                    // These casts throw ClassCastException when shortcutNavigation, its use case
                    // or its tracking is a different implementation, so the click handlers require
                    // the concrete Impl types.
                    val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                    (navigation.openBenefitHomeUseCase as OpenBenefitHomeUseCaseImpl).benefitNavigation
                        .openBenefitHomeActivity()
                    (navigation.tracking as AllosShortcutTrackingImpl).trackingBenefitLevel.tracking
                        .clickCta("beneficios", "nivel-beneficios")
                }
            }
        }

        // This follows the same flag and cast pattern as MY_BENEFITS, but it opens the receipt
        // history and tags the click as historico-compras.
        AllosTypeEnumShortcutOrderDomain.PURCHASE_HISTORY -> {
            if (isFeatureBenefitEnabled) {
                Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
                AllosShortcutItem(
                    icon = R.drawable.invoice_history,
                    title = context.getString(R.string.purchase_history),
                ) {
                    val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                    (navigation.openBenefitReceiptHistoryUseCase as OpenBenefitReceiptHistoryUseCaseImpl).benefitNavigation
                        .openBenefitReceiptHistory()
                    (navigation.tracking as AllosShortcutTrackingImpl).trackingBenefitLevel.tracking
                        .clickCta("historico-compras", "nivel-beneficios")
                }
            }
        }

        // Parking is shown to every user; login only matters when the item is tapped.
        AllosTypeEnumShortcutOrderDomain.PARKING -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            AllosShortcutItem(
                icon = R.drawable.ic_parking_home,
                title = context.getString(R.string.parking),
                onClickItem = {
                    if (isUserLogged) {
                        // isUserLogged is the value captured when this lambda was composed, so a
                        // login change takes effect once this function recomposes with the new
                        // value.
                        val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                        (navigation.openParkingHomeUseCase as OpenParkingHomeUseCaseImpl).parkingNavigation
                            .openParkingHomeActivity()
                        (navigation.tracking as AllosShortcutTrackingImpl).trackingParkingAndWifi.tracking
                            .clickCta("evite-filas", "servicos")
                    } else {
                        // For guests the click only sets the shared state to true. Nothing here
                        // sets it back, so closing the dialog is left to whoever reads the state.
                        showDialog.value = true
                    }
                }
            )
        }

        AllosTypeEnumShortcutOrderDomain.MOVIES -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            AllosShortcutItem(
                icon = R.drawable.ic_cinema_home,
                title = context.getString(R.string.cinema)
            ) {
                // Movie tracking calls clickCTA with a single tag, unlike the two-tag clickCta
                // used by the other branches.
                val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                (navigation.openMovieUseCase as OpenMovieUseCaseImpl).homeFeatureNavigation.openMovieActivity()
                (navigation.tracking as AllosShortcutTrackingImpl).trackingMovie.tracking.clickCTA("ver-mais")
            }
        }

        AllosTypeEnumShortcutOrderDomain.RESTAURANTS -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            AllosShortcutItem(
                icon = R.drawable.ic_restaurant_home,
                title = context.getString(R.string.restaurant)
            ) {
                // The restaurants click opens the stores screen through the marketplace navigation
                // with the fixed argument 9, then tags the click as ver-mais under restaurantes.
                val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                (navigation.openAllRestaurantsUseCase as OpenAllRestaurantsUseCaseImpl).marketplaceNavigation
                    .openStoresActivity(9)
                (navigation.tracking as AllosShortcutTrackingImpl).restaurantsTracking.tracking
                    .clickCta("ver-mais", "restaurantes")
            }
        }

        AllosTypeEnumShortcutOrderDomain.STORES -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            AllosShortcutItem(
                icon = R.drawable.ic_store_home,
                title = context.getString(R.string.stores)
            ) {
                val navigation = shortcutNavigation as AllosShortcutNavigationImpl
                // This is the only branch that calls its use case directly, rather than casting it
                // and reaching into its navigation object.
                navigation.openStoresUseCase.invoke()
                (navigation.tracking as AllosShortcutTrackingImpl).trackingStore.tracking
                    .clickCta("ver-todas", "nossas-lojas")
            }
        }

        AllosTypeEnumShortcutOrderDomain.WIFI -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            // Wi-Fi is the one action that goes through the AllosShortcutNavigation interface
            // without a cast, and it needs the context. It has no login check and no tracking
            // call.
            AllosShortcutItem(
                icon = R.drawable.ic_wifi_home,
                title = context.getString(R.string.wifi),
                onClickItem = { shortcutNavigation.openCheckinWifi(context) }
            )
        }

        // Logged users get no action here; others are asked to log in.
        AllosTypeEnumShortcutOrderDomain.SEND_RECEIPT -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            AllosShortcutItem(
                icon = R.drawable.ic_qr_code,
                title = context.getString(R.string.allos_send_note),
                onClickItem = {
                    if (!isUserLogged) {
                        // As in the parking branch, the click here only raises the login dialog
                        // for guests.
                        showDialog.value = true
                    }
                }
            )
        }

        AllosTypeEnumShortcutOrderDomain.MAP_INDOOR -> {
            Spacer(modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm))
            // The indoor map opens straight from the Impl's mapIndoorNavigation, with no tracking
            // call and no login check.
            AllosShortcutItem(
                icon = R.drawable.ic_map,
                title = context.getString(R.string.map)
            ) { (shortcutNavigation as AllosShortcutNavigationImpl).mapIndoorNavigation.openMapIndoorActivity() }
        }

        else -> {}
    }
}
