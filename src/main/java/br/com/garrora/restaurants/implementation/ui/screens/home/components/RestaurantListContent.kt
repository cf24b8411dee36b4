/*
 * Captures one call's arguments so that a composition can replay the call later through
 * invoke(composer, changed). The stored kind picks the target: 0 calls RestaurantList, 1 calls
 * CarouselBannerPrimary, 2 calls CarouselBannerSecondary, and any other value calls
 * RestaurantsServicesFilter.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.util.DBUtil
import com.useinsider.insider.G
import io.grpc.ChannelLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Restarts the composable picked by [kind] with the captured arguments.
class RestaurantListContent(
    val modifier: Modifier,
    val groupedRestaurants: List<*>,
    val isLoading: Boolean,
    val onRestaurantClick: Function1<*, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes onRestaurantClick before isLoading and passes both on in the primary constructor's
     * order, so either argument order builds an equal object.
     */
    constructor(
        modifier: Modifier,
        groupedRestaurants: List<*>,
        onRestaurantClick: Function1<*, *>,
        isLoading: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(modifier, groupedRestaurants, isLoading, onRestaurantClick, changedFlags, defaultFlags, kind)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored. Each branch passes the captured changedFlags with bit 0
        // set, so 4 becomes 5, and passes defaultFlags untouched. Kind 0 takes modifier first,
        // while the other targets take the flags and composer first.
        when (kind) {
            0 -> RestaurantList(modifier, groupedRestaurants, onRestaurantClick, isLoading, composer, changedFlags or 1, defaultFlags)
            1 -> ChannelLogger.CarouselBannerPrimary(changedFlags or 1, defaultFlags, composer, modifier, groupedRestaurants, onRestaurantClick, isLoading)
            2 -> G.CarouselBannerSecondary(changedFlags or 1, defaultFlags, composer, modifier, groupedRestaurants, onRestaurantClick, isLoading)
            else -> DBUtil.RestaurantsServicesFilter(changedFlags or 1, defaultFlags, composer, modifier, groupedRestaurants, onRestaurantClick, isLoading)
        }
    }
}
