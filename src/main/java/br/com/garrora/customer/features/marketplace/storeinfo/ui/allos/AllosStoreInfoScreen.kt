/*
 * Draws the store info screen in a Scaffold with the Allos toolbar and theme background. The
 * caller supplies the view model and the back action. storeInfoSession loads lucName's info, and
 * the observed resource picks what the body shows.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.features.marketplace.storeinfo.ui.StoreInfoScreenSuccessContent
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The store info screen in the new design system, opened from the benefits: the Allos toolbar
 * and the store's info sections.
 */
@Composable
fun AllosStoreInfoScreen(
    storeInfoActivity: StoreInfoActivity,
    onBackClick: () -> Unit,
    lucName: String,
    viewModel: StoreInfoViewModel
) {
    // The load runs on first composition and again only when lucName changes.
    LaunchedEffect(lucName) {
        storeInfoSession(viewModel, lucName)
    }
    val state by viewModel.storeInfoData.observeAsState()
    Scaffold(
        backgroundColor = LocalAllosColors.current.ambientBaseLight,
        topBar = {
            AllosToolbar(
                title = stringResource(R.string.store_info_title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackClick
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // A success draws the list from its data, or an empty list when that data is null. An
            // error draws nothing, and null or any other state shows the Allos loading content.
            // All of it sits inside the Scaffold's content padding, which keeps it clear of the
            // toolbar.
            when (val resource = state) {
                is Resource.Success -> StoreInfoScreenSuccessContent(resource.data.orEmpty()).invoke()
                is Resource.Error -> Unit
                else -> AllosStoreInfoLoadingContent()
            }
        }
    }
}
