package br.com.garrora.customer.features.home.ui.screen

import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.features.home.info.ShoppingInfoActivity
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import org.koin.compose.koinInject
import ui.allosshoppinginfo.AllosShoppingInfo

/** The home's components as the view model loaded them; nothing until they arrive. */
@Composable
internal fun HomeSection(
    viewModel: HomeViewModel,
    homeActivity: HomeActivity,
    showSheet: MutableState<Boolean>,
    benefitsBottomSheet: MutableState<Boolean>,
) {
    val components by viewModel.liveDataListHomeComponent.observeAsState()
    val list = (components as? Resource.Success<List<HomeComponent>>)?.data ?: emptyList()
    HomeType(list, viewModel, homeActivity, viewModel.cartItemsQuantity, showSheet, benefitsBottomSheet)
}

/** One section per component, in order, each keyed by its type, then room for the bottom bar. */
@Composable
internal fun HomeType(
    list: List<HomeComponent>,
    viewModel: HomeViewModel,
    homeActivity: HomeActivity,
    cartItemsQuantity: MutableState<*>,
    showSheet: MutableState<Boolean>,
    benefitsBottomSheet: MutableState<Boolean>,
) {
    LazyColumn {
        items(list, key = { it.type }) { component -> HomeTypeItem(component, homeActivity) }
        item(content = homeBottomSpacer)
    }
}

/** The section a component's type names; a type this home has no section for shows nothing. */
@Composable
private fun HomeTypeItem(component: HomeComponent, homeActivity: HomeActivity) {
    when (component.type) {
        TypeEnumHomeOrder.SHOPPING_INFO -> koinInject<AllosShoppingInfo>().AllosShoppingInfoComponent(
            useMapGradient = false,
            onCardClick = { homeActivity.startActivity(Intent(homeActivity, ShoppingInfoActivity::class.java)) },
            onClickSchedule = { info ->
                homeActivity.startActivity(
                    Intent(homeActivity, ShoppingInfoActivity::class.java)
                        .putExtra(ShoppingInfoActivity.SHOPPING_INFO_KEY, info.toShoppingInfo())
                )
            }
        )
        else -> Unit
    }
}
