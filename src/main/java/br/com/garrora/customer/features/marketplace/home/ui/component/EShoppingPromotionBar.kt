/*
 * Shows the e-shopping home's promotion bar from a view model's LiveData. The composable loads the
 * bar when the refresh count changes and the view model agrees. It draws a shimmering placeholder
 * while loading and the bar once loaded. A tapped deeplink's link goes to the view model's linking
 * under the "deeplink" key.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPromotionBarViewModel
import br.com.garrora.customer.model.marketplace.home.Deeplink
import br.com.garrora.customer.model.marketplace.home.PromotionBarResponse
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.components.texts.MallBodyBold
import co.callarel.apolo.core.theme.AllosTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's promotion bar: loaded again whenever the home refreshes; a shimmering bar
 * while loading, nothing on error or when there is no promotion. A tap follows its deeplink.
 */
@Composable
fun EShoppingPromotionBar(activity: ComponentActivity, refreshCount: Int) {
    // The Koin lookup is remembered per activity, so it is not repeated on each recomposition;
    // .value resolves the lazy view model.
    val viewModel = remember(activity) { activity.viewModel<EShoppingPromotionBarViewModel>() }.value
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadPromotionBar()
    }
    val state by viewModel.promotionBarLiveData.observeAsState()
    // A Success with null data, an Error, or no value yet all draw nothing.
    when (val resource = state) {
        is Resource.Loading -> PromotionBar(true)
        is Resource.Success -> resource.data?.let { promotionBar ->
            PromotionBar(false, data = promotionBar, onClick = { deeplink ->
                viewModel.linking.navigate(mapOf("deeplink" to deeplink.link))
            })
        }
        else -> Unit
    }
}

/** The deeplink's text on the primary colour; a tap hands the deeplink to onClick. */
@Composable
internal fun PromotionBar(
    isLoading: Boolean,
    data: PromotionBarResponse = PromotionBarResponse(),
    onClick: (Deeplink) -> Unit = PromotionBarDeeplinkHandler(),
) {
    // Modifier order matters here: clickable comes before padding, so the 16dp by 12dp padding is
    // part of the tap area. The click is off while loading, so the default response's deeplink is
    // never followed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .displayLoadingShimmer(isLoading)
            .background(AllosTheme.colors.functionPrimaryDefault)
            .clickable(enabled = !isLoading) { onClick(data.deeplink) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, this shows the default response's text under the shimmer.
        MallBodyBold(
            text = data.deeplink.text,
            color = AllosTheme.colors.ambientBaseLight,
            textAlign = TextAlign.Center,
        )
    }
}
