/*
 * Compose recompose callback that captures one carousel or body composable's arguments. When
 * invoked with a Composer, it calls that composable again with the same list, click handler and
 * shimmer flag. The classId field picks which of eleven targets runs.
 */
package calvenix.presentation.ui

import androidx.compose.runtime.Composer

import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMix

import com.useinsider.insider.G

import io.grpc.ClientCall
import io.grpc.Contexts

import okio.Utf8

// Recompose callback shared by several carousels; classId selects which composable is called again.
class CalveNixBodyComponentLambda(
    val restaurantList: List<*>,
    val showShimmer: Boolean,
    val onClickItem: Function1<*, *>,
    val changed: Int,
    val default: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Product carousel shortcut: the arguments come in a different order from the primary
     * constructor, and classId is always 5.
     */
    constructor(
        changed: Int,
        default: Int,
        restaurantList: List<*>,
        onClickItem: Function1<*, *>,
        showShimmer: Boolean
    ) : this(restaurantList, showShimmer, onClickItem, changed, default, 5)

    /**
     * The incoming flags are ignored. Each call forwards the captured changed value with its
     * lowest bit set (changed 6 becomes 7) and the captured default unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Values 0 to 9 each map to one target; any other value, including a negative one, falls
        // to the else branch.
        when (classId) {
            0 -> Utf8.BodyComponent(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            1 -> ClientCall.PrimaryStoreCarousel(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            2 -> Contexts.SecondaryStoreCarousel(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            3 -> AllosTheme.`_access$StoreFamousCarousel`(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            4 -> G.`_access$StoresByDepartmentCarousel`(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            5 -> ClientCall.ProductCarousel(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            6 -> ClientCall.Listener.`_access$AllosBodyComponent`(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            7 -> Contexts.BodyComponent(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            8 -> Utf8.`_access$DepartmentCarousel`(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            9 -> OptionsMix(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
            else -> ClientCall.Listener.BodyComponent(changed or 1, default, composer, restaurantList, onClickItem, showShimmer)
        }
    }
}
