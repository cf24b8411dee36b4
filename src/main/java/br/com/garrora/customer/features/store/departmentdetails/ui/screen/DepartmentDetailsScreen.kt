/*
 * Draws a department page in Compose from a LiveData header resource held by an activity-scoped
 * DepartmentDetailsViewModel. DepartmentDetailsLaunchLambda starts the header load when
 * departmentId changes, and again on retry. On success the screen shows a lazy list with the
 * header bar, a stores carousel and, when hasProduct is true, one product carousel per
 * DepartmentProductSection value. The stores and product sections fetch their own data through
 * Koin view models, keyed on the view model's refreshCount. An error shows a message with a retry
 * button, and any other state shows only the header bar.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import br.com.garrora.components.Body1Text
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.model.StoresByDepartmentResponseItem
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.ui.StoresByDepartmentCarousel
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.viewmodel.StoresByDepartmentViewModel
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.viewmodel.getStoresByDepartment
import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductCarouselViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductSection
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.getDepartmentProductCarousel
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

/**
 * The department page: its header loads by id; then the stores of the department and the product
 * carousels of sections 1, 3 and 4 (only for departments with products). A failed load shows the
 * error with a retry.
 */
@Composable
fun DepartmentDetailsScreen(
    activity: DepartmentDetailsActivity,
    departmentId: Int,
    onBack: () -> Unit,
) {
    // remember keeps the same Lazy across recompositions; activity.viewModel returns a Lazy scoped
    // to the activity, hence the .value reads below.
    val viewModel = remember { activity.viewModel<DepartmentDetailsViewModel>() }
    // observeAsState gives null until the LiveData emits, and that falls into the else branch
    // below.
    val header by viewModel.value.departmentDetailsHeader.observeAsState()
    val scope = rememberCoroutineScope()

    // Keyed on departmentId, so the load runs again only when the id changes, not on every
    // recomposition.
    LaunchedEffect(departmentId) { DepartmentDetailsLaunchLambda(departmentId, viewModel).invoke(this) }

    when (val resource = header) {
        is Resource.Success -> {
            val response = resource.data
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { DepartmentDetailsHeader(response, onBack) }
                item { StoresByDepartmentSection(activity, response, viewModel.value.refreshCount) }
                // The header data is nullable, so a null response or a false hasProduct skips
                // every product carousel.
                if (response?.hasProduct == true) {
                    DepartmentProductSection.values().forEach { section ->
                        item {
                            // Each section resolves its own view model inside
                            // DepartmentProductCarousel, so the carousels do not share state.
                            DepartmentProductCarousel(activity, response, section, viewModel.value.refreshCount)
                        }
                    }
                }
            }
        }
        is Resource.Error -> DepartmentDetailsError(onBackClick = onBack) {
            // Retry runs in the composition's coroutine scope, which is cancelled when this screen
            // leaves the composition.
            scope.launch { DepartmentDetailsLaunchLambda(departmentId, viewModel).invoke(this) }
        }
        else -> Column { DepartmentDetailsHeader(null, onBack) }
    }
}

@Composable
fun DepartmentDetailsHeader(response: DepartmentDetailsHeaderResponse?, onBackClick: () -> Unit) {
    // A null response shows an empty title, and the back arrow sits in the title slot, where it is
    // made clickable.
    TopAppBar(
        title = {
            Icon(
                painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.clickable { onBackClick() },
                tint = colorResource(R.color.colorPrimary)
            )
            Body1Text(
                text = response?.name.orEmpty(),
                modifier = Modifier.padding(start = 22.dp),
                fontWeight = FontWeight.W700
            )
        },
        backgroundColor = colorResource(id = android.R.color.white)
    )
}

@Composable
fun DepartmentDetailsError(onBackClick: () -> Unit, retryAction: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The error view reuses the header bar with no title, so back still works.
        DepartmentDetailsHeader(null, onBackClick)
        Text(text = "Não foi possível carregar o departamento.", modifier = Modifier.padding(16.dp))
        OutlinedButton(onClick = retryAction, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(text = "Tentar novamente")
        }
    }
}

/**
 * The section's products of the department (by its vtexId); a product opens its details.
 */
@Composable
fun DepartmentProductCarousel(
    activity: DepartmentDetailsActivity,
    departmentDetailsHeader: DepartmentDetailsHeaderResponse?,
    section: DepartmentProductSection,
    refreshCount: Int,
) {
    // The section is both the Koin qualifier and the ViewModelStore key, so each section resolves
    // its own definition and gets a separate instance.
    val viewModel = koinViewModel<DepartmentProductCarouselViewModel>(qualifier = named(section), key = section.name)
    val carousel by viewModel.productCarousel.observeAsState()
    // The fetch runs only when shouldRefresh accepts this refreshCount; that rule lives in the
    // view model.
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) {
            // Launched in viewModelScope rather than in the effect's scope, so leaving the
            // composition does not cancel the load. A null header or vtexId sends an empty string.
            launchResource(viewModel.viewModelScope, viewModel._productCarousel, {
                viewModel.getDepartmentProductCarousel(departmentDetailsHeader?.vtexId.orEmpty())
            })
        }
    }
    // Until a success arrives, and also on error, the section draws nothing.
    val response = (carousel as? Resource.Success)?.data ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Body1Text(text = response.title, fontWeight = FontWeight.W700)
        LazyRow {
            items(response.productList) { product ->
                Column(
                    modifier = Modifier
                        .width(140.dp)
                        .padding(end = 8.dp, top = 8.dp)
                        .clickable {
                            // A productId that is not a number, such as "12a", becomes 0; a
                            // sellerId that is not a number becomes null.
                            viewModel.navigation.openProductDetailsActivity(
                                activity,
                                product.productId.toIntOrNull() ?: 0,
                                product.sellerId.toIntOrNull(),
                                product.itemId
                            )
                        }
                ) {
                    Text(text = product.productName)
                    Text(text = product.sellerPrice)
                }
            }
        }
    }
}

/**
 * The stores of the department.
 */
@Composable
fun StoresByDepartmentSection(
    activity: DepartmentDetailsActivity,
    departmentDetailsHeader: DepartmentDetailsHeaderResponse?,
    refreshCount: Int,
) {
    val viewModel = koinViewModel<StoresByDepartmentViewModel>()
    // produceState restarts its producer when refreshCount changes, and runCatching turns any
    // exception from the fetch into null.
    val stores by produceState<List<StoresByDepartmentResponseItem>?>(null, refreshCount) {
        // A missing header or id asks for department 0.
        value = runCatching { viewModel.getStoresByDepartment(departmentDetailsHeader?.id ?: 0) }.getOrNull()
    }
    // Null, whether still loading or failed, draws nothing; a store with a null id opens with an
    // empty id.
    val list = stores ?: return
    StoresByDepartmentCarousel(storeList = list, onClickItem = { store ->
        viewModel.navigation.openStoreActivity(activity, Store(store.id.orEmpty()))
    })
}
