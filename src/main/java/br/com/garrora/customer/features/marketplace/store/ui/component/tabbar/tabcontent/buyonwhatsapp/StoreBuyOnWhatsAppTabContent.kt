/*
 * Builds the WhatsApp tab by embedding a classic View. The activity's tracking view model and
 * FeatureManager are obtained once per activity. A screen-view event goes through
 * ScreenViewTracker whenever the header changes. An AndroidView inflates the tab's layout through
 * WhatsAppTabInflater and then passes that view to CheckInFragmentOpener.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonwhatsapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "buy through WhatsApp" tab: the shopping assistant's description and its check-in form
 * (PersonalShopperCheckInFragment) for this store; the tab's screen view is tracked once.
 */
@Composable
fun StoreBuyOnWhatsAppTabContent(activity: StoreDetailsActivity, storeDetailsHeader: StoreDetailsHeaderResponse) {
    // activity.viewModel returns a Lazy bound to the activity's ViewModelStore. Its value is first
    // read inside the effect, which is where the view model gets created.
    val trackingViewModel = remember(activity) { activity.viewModel<MarketplaceTrackingViewModel>() }
    val featureManager = remember(activity) { activity.get<FeatureManager>() }
    LaunchedEffect(storeDetailsHeader) { ScreenViewTracker(trackingViewModel.value, storeDetailsHeader).invoke() }
    // factory runs only when the view enters composition, so a later storeDetailsHeader or
    // featureManager does not reach the view already built.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            WhatsAppTabInflater(context).also { CheckInFragmentOpener(activity, storeDetailsHeader, featureManager).invoke(it) }
        }
    )
}
