package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.Data
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.StoreCarouselResponse
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.viewmodel.StoreFamousViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's famous stores: loaded again whenever the home refreshes, shimmering meanwhile; hidden
 * on error or when there are none. A store opens its store page.
 */
@Composable
fun StoreFamousSection(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<StoreFamousViewModel>() }.value
    val navigation = remember(activity) { activity.get<MarketplaceNavigation>() }
    var state by remember { mutableStateOf<Resource<List<Data>>>(Resource.Loading()) }
    LaunchedEffect(refreshCount) {
        val gson = Gson()
        // The call resumes on the main thread, which writes the state: a test's effects would go on where the answer arrives
        state = runCatching {
            val response = gson.fromJson(gson.toJsonTree(withContext(Dispatchers.Main) { viewModel.getStoreCarousel() }), StoreCarouselResponse::class.java)
            Resource.Success(response?.data.orEmpty())
        }.getOrDefault(Resource.Error(null))
    }
    val loading = state is Resource.Loading
    val stores = (state as? Resource.Success)?.data
    if (!loading && stores.isNullOrEmpty()) return
    Column {
        SectionNameFamousStore(isLoading = loading)
        StoreFamousCarousel(
            listStore = stores.orEmpty(),
            onClickItem = { navigation.openStoreDetailsActivity(it.lucName, null) },
            showShimmer = loading,
        )
    }
}
