/*
 * Draws exactly one composable per call, picked by the integer classId fixed at construction, and
 * passes it the composer together with the captured changed value. An instance is a (Composer,
 * Int) -> Unit function object, so it can stand where a composable lambda taking a composer and
 * flags is expected. Both fields are private and immutable, so every call on one instance takes
 * the same branch. Each target gets only the composer and an Int, so none of them receives any
 * other data from this class.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.compose.runtime.Composer
import androidx.core.app.NavUtils
import androidx.core.net.UriKt
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection.AllosRestaurantServicesLoadingContent
import br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection.AllosRestaurantServicesShortcutsLoading
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServicesSectionLoadingContent
import br.com.garrora.restaurants.implementation.ui.screens.home.RestaurantsScreenLoadingContent
import br.com.garrora.store.implementation.ui.screens.details.AllosStoreDetailsScreenContentLoading
import br.com.garrora.store.implementation.ui.screens.details.StoreDetailsSectionDivider
import coil.util._Lifecycles
import coil.util._Logs
import com.ibm.icu.text.UTF16
import com.useinsider.insider.G
import io.grpc.ChannelLogger
import io.grpc.`Deadline$1`
import okio.Okio

/**
 * Recomposes the loading or placeholder composable selected by classId.
 */
class PromotionCEPSectionLoadingContent(
    private val changed: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    /**
     * Only the captured changed is forwarded, with its low bit set. The changedFlags argument is
     * ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // classId selects one of 30 composables by position. 28 and below map one to one, and any
        // other value, negative included, draws AllosFilterResourcesLoading. Renumbering a branch
        // changes what existing instances draw.
        when (classId) {
            // or 1 sets bit 0 on whatever changed holds: a captured 6 (binary 110) is passed as 7,
            // while 7 stays 7. The same expression is repeated in every branch, so changing how
            // flags are passed means editing all 30.
            0 -> DBUtil.ShowLoading(composer, changed or 1)
            1 -> UTF16.AllosEventsPagerPreview(composer, changed or 1)
            2 -> DBUtil.`_access$LoadingCard`(composer, changed or 1)
            3 -> UriKt.LoadingScreen(composer, changed or 1)
            4 -> G.`LoadingScreen$1`(composer, changed or 1)
            5 -> G.ReceiptWarning(composer, changed or 1)
            6 -> StringUtil.PlayGoalAchievedAnimation(composer, changed or 1)
            7 -> G.InvoiceHistoryEmptyState(composer, changed or 1)
            8 -> NavUtils.`_access$LoadingCard`(composer, changed or 1)
            // Branches 9 to 13 call top-level composables imported from the restaurants module's
            // widget and home-screen packages, so a change to their signatures breaks this
            // dispatcher.
            9 -> AllosRestaurantServicesLoadingContent(composer, changed or 1)
            10 -> AllosRestaurantServicesShortcutsLoading(composer, changed or 1)
            11 -> RestaurantServicesSectionLoadingContent(composer, changed or 1)
            12 -> G.RestaurantsScreenEmptyContent(composer, changed or 1)
            13 -> RestaurantsScreenLoadingContent(composer, changed or 1)
            14 -> ChannelLogger.`LoadingScreen$2`(composer, changed or 1)
            15 -> _Logs.AllosButtonlayoutFour(composer, changed or 1)
            16 -> `Deadline$1`.AllosStoreListFilteredEmpty(composer, changed or 1)
            17 -> _Lifecycles.`_access$AllosStoreButtonPlaceHolder`(composer, changed or 1)
            18 -> _Lifecycles.`_access$AllosStoreContentPlaceHolder`(composer, changed or 1)
            19 -> _Lifecycles.`_access$AllosStoreHeaderPlaceHolder`(composer, changed or 1)
            20 -> _Lifecycles.AllosStoreLoading(composer, changed or 1)
            21 -> _Lifecycles.`_access$AllosStoreSearchPlaceHolder`(composer, changed or 1)
            // Branches 22 and 23 call composables from the store details screen package directly.
            22 -> AllosStoreDetailsScreenContentLoading(composer, changed or 1)
            23 -> StoreDetailsSectionDivider(composer, changed or 1)
            24 -> Okio.AllosStoreDetailsBenefitsContentLoading(composer, changed or 1)
            // Branches 25 to 28 and the else branch all go through _Lifecycles. Any classId above
            // 28 also lands in the else branch, so an out-of-range id still draws something
            // instead of failing.
            25 -> _Lifecycles.AllosFilterButtonLoading(composer, changed or 1)
            26 -> _Lifecycles.AllosFilterDepartmentsLoading(composer, changed or 1)
            27 -> _Lifecycles.AllosFilterItemMultiLoading(composer, changed or 1)
            28 -> _Lifecycles.AllosFilterLoading(composer, changed or 1)
            else -> _Lifecycles.AllosFilterResourcesLoading(composer, changed or 1)
        }
    }
}
