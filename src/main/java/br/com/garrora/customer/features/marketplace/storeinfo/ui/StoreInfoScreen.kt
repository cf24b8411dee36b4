/*
 * Renders a store's information sections. StoreInfoScreen takes the view model from the activity
 * and asks loadStoreInfo for lucName. It switches on the observed resource below a white top bar
 * with a back arrow that calls onBackPressed. The success list sends a screen event through
 * StoreInfoViewModel, then draws each STORE entry as a header and every other entry as an icon row
 * chosen by iconOf. InfoItem and ItemInfo share one isLoading switch that swaps their texts for
 * tinted placeholder bars.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.model.marketplace.store.StoreInfo
import br.com.garrora.customer.model.marketplace.store.StoreInfoItem
import br.com.garrora.customer.model.marketplace.store.StoreInfoType
import br.com.garrora.customer.moocaplaza.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The store's info screen: a toolbar, then the info sections of lucName, with placeholders while
 * they load.
 */
@Composable
fun StoreInfoScreen(activity: StoreInfoActivity, lucName: String) {
    // remember without keys keeps the same Lazy for as long as this composable stays composed; the
    // view model itself lives in the activity's store.
    val viewModel = remember { activity.viewModel<StoreInfoViewModel>() }
    LaunchedEffect(lucName) {
        loadStoreInfo(viewModel, lucName)
    }
    // The state is null before the first emission, and the else branch treats that as loading.
    val state by viewModel.value.storeInfoData.observeAsState()
    Column(modifier = Modifier.fillMaxSize().background(colorResource(android.R.color.white))) {
        TopAppBar(
            title = { Subtitle1Text(stringResource(R.string.store_info_title), fontWeight = FontWeight.Bold) },
            navigationIcon = {
                IconButton(onClick = { activity.onBackPressed() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        tint = colorResource(R.color.colorPrimary)
                    )
                }
            },
            backgroundColor = colorResource(android.R.color.white)
        )
        // An error draws nothing below the toolbar, and a success with null data draws an empty
        // list through orEmpty.
        when (val resource = state) {
            is Resource.Success -> StoreInfoScreenSuccessContent(resource.data.orEmpty()).invoke()
            is Resource.Error -> Unit
            else -> StoreInfoScreenSingletons.loadingContent()
        }
    }
}

@Composable
internal fun StoreInfoLoading() {
    LazyColumn(content = StoreInfoLoadingContent)
}

@Composable
internal fun StoreInfoScreenSuccess(storeInfoList: List<StoreInfo>) {
    // Keyed by the list, the event is sent when the list first appears and again only when an
    // unequal list replaces it, not on each recomposition.
    LaunchedEffect(storeInfoList) {
        StoreInfoViewModel.sendStoreInfoScreenEvent(storeInfoList)
    }
    LazyColumn {
        items(storeInfoList) { info ->
            if (info.type == StoreInfoType.STORE) {
                // Entries are matched by type wherever they sit in the list, so every STORE entry
                // becomes a header.
                StoreInfoHeaderContent(info).invoke()
            } else {
                // Every other entry, one with a null type included, gets its icon from iconOf and
                // renders fully loaded.
                InfoItem(storeInfo = info, icon = iconOf(info.type), isLoading = false)
            }
        }
    }
}

/**
 * LOCATION maps to the pin icon and RESTAURANT_SERVICE to the restaurant icon. CONTACT, any other
 * type and null all map to the info icon.
 */
private fun iconOf(type: StoreInfoType?): Int = when (type) {
    StoreInfoType.LOCATION -> R.drawable.ic_pin_place
    StoreInfoType.CONTACT -> R.drawable.ic_info
    StoreInfoType.RESTAURANT_SERVICE -> R.drawable.ic_restaurant
    else -> R.drawable.ic_info
}

@Composable
internal fun StoreInfoHeader(info: StoreInfo) {
    // Shows the bold title, then each item's content 4dp below the previous one; item titles are
    // not drawn in the header.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Subtitle1Text(info.titleItem, fontWeight = FontWeight.Bold)
        info.data.forEach { item ->
            Body2Text(item.content, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/**
 * One section: its icon and title, then its rows. While loading, grey blocks stand for the texts.
 */
@Composable
internal fun InfoItem(storeInfo: StoreInfo, icon: Int, isLoading: Boolean) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.colorPrimary)
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // While loading, a 160dp bar replaces the title, but rows are still drawn per entry of
            // storeInfo.data. The number of placeholder rows therefore follows the data passed in.
            if (isLoading) {
                Placeholder(160)
            } else {
                Subtitle1Text(storeInfo.titleItem, fontWeight = FontWeight.Bold)
            }
            storeInfo.data.forEach { item ->
                ItemInfoContent(item, isLoading).invoke()
            }
        }
    }
}

@Composable
internal fun ItemInfo(item: StoreInfoItem, isLoading: Boolean) {
    Column(modifier = Modifier.padding(top = 8.dp)) {
        if (isLoading) {
            Placeholder(200)
        } else {
            // A row with an empty title shows only its content line.
            if (item.title.isNotEmpty()) {
                Body2Text(item.title, fontWeight = FontWeight.Bold)
            }
            Body2Text(item.content)
        }
    }
}

/**
 * A rounded bar 14dp high and widthDp wide, tinted colorPrimary at 10% alpha; this code passes 160
 * for titles and 200 for rows.
 */
@Composable
private fun Placeholder(widthDp: Int) {
    Box(
        modifier = Modifier
            .width(widthDp.dp)
            .height(14.dp)
            .background(colorResource(R.color.colorPrimary).copy(alpha = 0.1f), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.CenterStart
    ) {}
}
