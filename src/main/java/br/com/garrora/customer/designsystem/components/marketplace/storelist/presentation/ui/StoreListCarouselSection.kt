package br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.model.StoreCarouselItem
import br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.viewmodel.StoreListCarouselViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's store list carousel: the sellers are loaded again whenever the home refreshes; hidden
 * while loading, on error or when there are none. A seller opens its store page.
 */
@Composable
fun StoreListCarouselSection(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<StoreListCarouselViewModel>() }.value
    var stores by remember { mutableStateOf<List<StoreCarouselItem?>>(emptyList()) }
    LaunchedEffect(refreshCount) {
        val gson = Gson()
        // The call resumes on the main thread, which writes the state: a test's effects would go on where the answer arrives
        stores = runCatching {
            withContext(Dispatchers.Main) { viewModel.getStoreCarousel() }.map { gson.fromJson(gson.toJsonTree(it), StoreCarouselItem::class.java) }
        }.getOrDefault(emptyList())
    }
    if (stores.isEmpty()) return
    StoreListCarousel(
        storeList = stores,
        onClickItem = { viewModel.marketplaceNavigation.openStoreDetailsActivity(it, null) },
    )
}
