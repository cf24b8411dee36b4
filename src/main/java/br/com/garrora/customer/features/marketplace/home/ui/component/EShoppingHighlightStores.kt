/*
 * Shows highlighted stores from the view model's highlightStores LiveData as one wide card above a
 * row of smaller ones. A refresh count from the caller triggers loads, and only a non-empty
 * Success list is drawn. HighlightStoresSection lays out the list without knowing the view model.
 * A tap on any card goes back to the view model's onClick with the activity.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.model.marketplace.home.HighlightStore
import coil.compose.rememberImagePainter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's highlighted stores: loaded again whenever the home refreshes; shown only
 * once they arrive, hidden while loading, on error or when there are none.
 */
@Composable
fun EShoppingHighlightStores(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<EShoppingHighlightStoresViewModel>() }.value
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadHighlightStores()
    }
    val state by viewModel.highlightStores.observeAsState()
    // Loading, error and the not-yet-emitted null all leave stores null, which returns with
    // nothing drawn.
    val stores = (state as? Resource.Success)?.data
    if (stores.isNullOrEmpty()) return
    HighlightStoresSection(stores) { viewModel.onClick(activity, it) }
}

/**
 * The first store in a wide card, then the next ones side by side (up to three), each with its
 * name and description; a tap opens the store.
 */
@Composable
internal fun HighlightStoresSection(stores: List<HighlightStore>, onClick: (HighlightStore) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The wide card shows whatever getFirstStore picks, while the row below always starts from
        // the list's second element.
        HighlightStoreCard(EShoppingHighlightStoresViewModel.getFirstStore(stores), onClick, Modifier.fillMaxWidth(), wide = true)
        // A single store gets no row at all.
        if (stores.size > 1) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // The row holds at most three small cards. With six stores, indexes 1 to 3 are
                // shown and 4 and 5 are not; with two stores, the single card's weight gives it
                // the whole row. Each card keeps an 8dp end gap, the last one too.
                stores.drop(1).take(3).forEach { store ->
                    HighlightStoreCard(store, onClick, Modifier.weight(1f).padding(end = 8.dp), wide = false)
                }
            }
        }
    }
}

@Composable
private fun HighlightStoreCard(store: HighlightStore, onClick: (HighlightStore) -> Unit, modifier: Modifier, wide: Boolean) {
    Card(modifier = modifier.clickable { onClick(store) }, elevation = 2.dp) {
        Column {
            // The wide card uses the landscape image at 140dp tall, and the small ones use the
            // portrait image at 120dp. The grey shows until the image loads.
            Image(
                painter = rememberImagePainter(if (wide) store.imageLandscape else store.imagePortrait),
                contentDescription = store.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(if (wide) 140.dp else 120.dp).background(Color(0xFFEEEEEE)),
            )
            // The name is cut to one line and the description to two, each with an ellipsis.
            Text(
                text = store.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp),
            )
            Text(
                text = store.description,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            )
        }
    }
}
