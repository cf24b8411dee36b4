/*
 * Acts as a one-argument builder whose behaviour depends on kind: with kind 0 the argument is a
 * LazyListScope that gets product cards, placeholders or a trailing see-more card drawn from a
 * MutableState<Data>, and with any other kind it is a NavGraphBuilder that gets three store
 * routes. The constructor slots are typed Any and cast inside each branch, so one slot carries a
 * different object per kind, and a mismatched pairing throws ClassCastException when invoked.
 */
package melvalix.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.ui.components.AllosStoreCatalog
import br.com.garrora.store.implementation.ui.components.AllosStoreDetails
import br.com.garrora.store.implementation.ui.components.AllosStoreList
import com.google.gson.Gson
import melvalix.core.data.model.Data
import melvalix.core.data.model.Product
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 fills the products LazyRow; any other kind builds the store navigation graph.
class CarouselProductsLambda(
        private val kind: Int,
        private val viewModel: Any,
        private val activity: Any,
        private val coroutineScope: Any,
        private val listState: Any,
        private val state: Any,
        private val isLoading: Boolean,

        ) : Function1<Any, Unit> { override fun invoke(p1: Any) { when (kind) {
0 ->
{
with(p1 as LazyListScope) {
// Each invocation launches a scroll back to the first item, so rebuilding the list resets its
// position.
val listState = listState as LazyListState
(coroutineScope as CoroutineScope).launch { listState.animateScrollToItem(0) }

@Suppress("UNCHECKED_CAST")
val state = state as MutableState<Data>

if(state.value.products.isEmpty()) {

// Ten lazy items are created, and each one draws EmptyCard ten times in its loop.
items(10){
for (i in 0..9){
EmptyCard()
}

}
}else{

var finalList = ArrayList<Product>()

// The list is non-empty here, so last() cannot throw; the itemType check stops a second marker
// being appended when the list already ends in a non-zero item.
if(state.value.hasMoreProducts && state.value.products.last().itemType == 0){

finalList.addAll(state.value.products)
finalList.add(Product()) //Add fake Product to SeeMoreCard
}
else{

finalList.addAll(state.value.products) //Add All Products
}
val viewModel = viewModel as HighlightProductsViewModel
val activity = activity as ComponentActivity
// Items with itemType 0 render as ProductsCard, and any other value renders as the see-more card.
items(finalList) { product ->
if (product.itemType == 0)
{
ProductsCard(
        product = product,
        viewModel = viewModel,
        isLoading = isLoading,
        activity = activity
)
}
else
{
SeeMoreProductsCard(viewModel = viewModel, activity = activity, state = state)
}
}

}
}
}
else ->
{
with(p1 as NavGraphBuilder) {
// In this branch the slots are reused: coroutineScope holds the navigator, state holds Gson,
// listState holds BenefitNavigation, viewModel holds PromotionNavigation and activity holds the
// NavHostController.
val navigator = coroutineScope as AllosStoreNavigator
val gson = state as Gson

composable("store_catalog/{filter}",
        arguments = listOf(
        navArgument("filter") { type = NavType.StringType }
        )
) {
// The catalog is composed only when the filter argument is present and non-empty, so the
// destination otherwise shows nothing.
it.arguments?.getString("filter").takeIf { filter -> !filter.isNullOrEmpty() }?.let { filter ->

AllosStoreCatalog(
        navigator = navigator,
        isLoading = isLoading,
        filter = filter,
        gson = gson
)
}
}

composable(route = "store_details/{lucName}", arguments = listOf(navArgument(name = "lucName") { type = NavType.StringType})){

AllosStoreDetails(
        benefitNavigation = listState as BenefitNavigation,
        promotionNavigation = viewModel as PromotionNavigation,
        navController = activity as NavHostController,
)
}

composable(route = "store_filter" ) {

AllosStoreList(navigator = navigator)
}
}
}
} } }
