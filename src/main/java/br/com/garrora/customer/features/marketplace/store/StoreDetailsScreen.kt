/*
 * Draws a store's details page from the header the view model loads for a luc name.
 * StoreDetailsScreen fetches the header when lucName is set or changes. It shows a lazy column on
 * Success, a retry message on Error and a spinner otherwise. The loaded header drives the page:
 * banner, name and logo; restaurant services only for restaurants; and tabs that depend on whether
 * the store has products or benefits. One tab's content is drawn at a time, picked by a locally
 * remembered selected index.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.store.ui.component.header.KnowMoreContent
import br.com.garrora.customer.features.marketplace.store.ui.component.header.StoreDetailsLogoCall
import br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice.RestaurantServicesCall
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabRowCall
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreBenefitsTabContentItem
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreBuyOnAppTabContentItem
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreBuyOnWhatsAppTabContentItem
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreInfoTabContentItem
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.moocaplaza.R
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import coil.compose.rememberImagePainter

/**
 * A store's page: its banner, logo, name and category, the way to its info, the restaurant's
 * services and the tabs of what the store offers.
 */
@Composable
fun StoreDetailsScreen(
    activity: StoreDetailsActivity,
    storeDetailsViewModel: StoreDetailsViewModel,
    lucName: String,
    activityHelper: ResultActivityHelper,
    openLink: (String, String, RestaurantServiceRedirectType) -> Unit,
    onBackPressed: () -> Unit
) {
    // Keyed on lucName, so the fetch runs once per store rather than on each recomposition.
    LaunchedEffect(lucName) { storeDetailsViewModel.getStoreDetailsHeader(lucName) }
    val header by storeDetailsViewModel.storeDetailsHeader.observeAsState()
    // Seeded once from the view model's selectedTab. With no keys, it is not reset when that value
    // changes, and it is the state handed to the tab row.
    val selectedTab = remember { mutableStateOf<Int?>(storeDetailsViewModel.selectedTab.value) }
    when (val resource = header) {
        is Resource.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The trailing lambda is the know-more action, which opens the store's info page
                // for this luc name.
                StoreDetailsHeader(resource.data, onBackPressed) {
                    storeDetailsViewModel.openStoreInfo(activity, lucName)
                }
            }
            if (resource.data.restaurant) {
                item { RestaurantServices(resource.data, openLink) }
            }
            // Which tabs exist depends on the header's hasProduct and hasBenefit flags.
            val tabs = storeDetailsViewModel.getTabList(resource.data.hasProduct, resource.data.hasBenefit, false)
            // This check also keeps coerceIn below from getting an empty range, which would throw.
            if (tabs.isNotEmpty()) {
                // Clamps the stored index to the current list: null gives 0, and an index of 3
                // with two tabs gives 1.
                val selected = (selectedTab.value ?: 0).coerceIn(0, tabs.size - 1)
                // The tab row call returns a composable, which is invoked here; its trailing
                // lambda does nothing.
                item { StoreTabRowCall(tabs, selectedTab, storeDetailsViewModel) {}.invoke() }
                // Read once and passed to the buy-on-app and benefits contents.
                val refreshCount = storeDetailsViewModel.refreshCount
                // The chosen tab's content, as the first commit's tab items draw it
                when (tabs[selected]) {
                    // Each content call returns an item-scoped composable, invoked with this
                    // item's scope, so only the selected tab's content is in the list.
                    StoreTabItem.BUY_ON_APP ->
                        item { StoreBuyOnAppTabContentItem(activity, resource.data, refreshCount).invoke(this) }
                    StoreTabItem.BENEFITS ->
                        item { StoreBenefitsTabContentItem(activity, resource.data, refreshCount, activityHelper).invoke(this) }
                    StoreTabItem.INFORMATIONS ->
                        item { StoreInfoTabContentItem(activity, lucName).invoke(this) }
                    StoreTabItem.BUY_ON_WHATSAPP ->
                        item { StoreBuyOnWhatsAppTabContentItem(activity, resource.data).invoke(this) }
                }
            }
        }

        is Resource.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shown for any Error; the button retries the same fetch for this luc name.
            Text(stringResource(R.string.generic_error_dialog_subtitle))
            Button(
                onClick = { storeDetailsViewModel.getStoreDetailsHeader(lucName) },
                modifier = Modifier.padding(top = 16.dp)
            ) {
                Text(stringResource(R.string.try_again))
            }
        }

        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Covers Loading and the null state before the first value.
            CircularProgressIndicator()
        }
    }
}

/**
 * Top of the store page: the banner with a back arrow over it, then the name and category beside
 * the logo, then the know-more link for stores that are not restaurants.
 */
@Composable
fun StoreDetailsHeader(
    storeDetailsHeader: StoreDetailsHeaderResponse,
    onBackClick: () -> Unit,
    onKnowMoreClick: () -> Unit
) {
    Box {
        // The banner is cropped to a full-width 128dp strip, and a failed load shows the error
        // placeholder.
        Image(
            painter = rememberImagePainter(
                data = storeDetailsHeader.bannerStore,
                builder = { error(R.drawable.ic_error_placeholder) }
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(128.dp)
        )
        // Drawn after the image inside the Box, so it sits on top of the banner's top-start
        // corner.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = colorResource(id = R.color.colorPrimary),
            modifier = Modifier.padding(16.dp).size(24.dp).clickable { onBackClick() }
        )
    }
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the logo leaves, so the logo keeps its place at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(storeDetailsHeader.storeName, fontWeight = FontWeight.W700, fontSize = 18.sp)
            // The category stays on one line, cut with an ellipsis.
            Text(
                storeDetailsHeader.category,
                color = colorResource(R.color.stepGray),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        StoreDetailsLogoCall(Modifier, false, storeDetailsHeader.logoImage).invoke()
    }
    // Restaurants have no info page to open.
    if (!storeDetailsHeader.restaurant) {
        KnowMoreContent(Modifier.padding(horizontal = 8.dp), onKnowMoreClick, false).invoke()
    }
}

/**
 * Reservation and wait-list buttons of a restaurant. Each tap sends the store name, that service's
 * URL and its redirect type to openLink.
 */
@Composable
private fun RestaurantServices(
    storeDetailsHeader: StoreDetailsHeaderResponse,
    openLink: (String, String, RestaurantServiceRedirectType) -> Unit
) {
    val services = storeDetailsHeader.restaurantServices
    RestaurantServicesCall(
        Modifier.padding(horizontal = 16.dp),
        services.hasReservation,
        services.hasWaitList,
        { openLink(storeDetailsHeader.storeName, services.reservationUrl, RestaurantServiceRedirectType.RESERVATION) },
        { openLink(storeDetailsHeader.storeName, services.waitListUrl, RestaurantServiceRedirectType.WAIT_LIST) }
    ).invoke()
}
