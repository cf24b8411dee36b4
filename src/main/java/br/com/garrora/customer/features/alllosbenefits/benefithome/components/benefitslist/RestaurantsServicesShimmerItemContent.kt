/*
 * Renders one restaurant or service filter item of a lazy list. The config at the given index is
 * drawn by DBUtil.RestaurantsServicesFilterItem with a shimmer modifier and a click handler that
 * wraps onClick and that config.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.room.util.DBUtil
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantsServicesFilterConfig
import br.com.garrora.signup.implementation.social.ui.SocialNavHostAction
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer

/**
 * Content of one restaurant/service filter item in a lazy list.
 */
data class RestaurantsServicesShimmerItemContent(
    private val items: List<RestaurantsServicesFilterConfig>,
    private val isInitialLevel: Boolean,
    private val onClick: (RestaurantsServicesFilterConfig) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val config = items[index]

        // Whether the loading shimmer shows is decided by isInitialLevel.
        val modifier = Modifier.displayLoadingShimmer(isInitialLevel)
        // Keyed on onClick and config, so the SocialNavHostAction is rebuilt only when either
        // changes, not on every recomposition.
        val onItemClick = remember(onClick, config) { SocialNavHostAction(onClick, config) }

        DBUtil.RestaurantsServicesFilterItem(modifier, config, onItemClick)
    }
}
