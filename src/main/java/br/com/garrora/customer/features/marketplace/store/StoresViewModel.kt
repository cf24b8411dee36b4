/*
 * Holds state for the stores view. getStores runs at construction and hands the repository's store
 * call to launchResource, which targets storesLiveData. The repository flag picks the new or old
 * store service on each call. Category filters live in a Compose SnapshotStateList that some
 * methods edit in place and others replace outright, while department filters sit in a StateFlow.
 * The nav bar type is written into _getTypeNavBar by the extension functions in the same package.
 * The navigation methods cast the injected MarketplaceNavigation to MarketplaceNavigationImpl, so
 * any other implementation makes that cast throw.
 */
package br.com.garrora.customer.features.marketplace.store

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.ShopCategory
import br.com.garrora.customer.model.marketplace.ShopLetter
import br.com.garrora.customer.model.marketplace.ShopeResult
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

import br.com.garrora.customer.launchResource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoresViewModel(
    application: Application,
    internal val repository: MarketplaceStoresRepository,
    internal val remoteConfig: RemoteConfigUseCase,
    private val marketplaceNavigation: MarketplaceNavigation,
    private val benefitNavigation: BenefitNavigation,
) : BaseViewModel(application) {

    private val _storesLiveData: MutableLiveData<Resource<ShopeResult>> =
        MutableLiveData<Resource<ShopeResult>>()
    val storesLiveData by GetLiveData(_storesLiveData)

    /**
     * uiState is a read-only view of this same flow, and it starts at INITIAL with both other
     * fields null.
     */
    val uuiState = MutableStateFlow(ViewState(Status.INITIAL, null, null))
    val uiState: StateFlow<ViewState> = uuiState

    val shopLetterCache = mutableListOf<ShopLetter>()

    private val _filterShopDepartmentItens: MutableStateFlow<List<Any>> =
        MutableStateFlow(emptyList())
    val filterShopDepartmentItens: StateFlow<List<Any>> = _filterShopDepartmentItens

    /**
     * filterUpdateShopCategoryItems and filterUpdateShopCategoryItemsWithItemSelected swap in a
     * new list, while the clear and toggle methods edit the current list in place.
     */
    var filterShopCategoryItens = SnapshotStateList<ShopCategory>()
        private set

    internal val _getTypeNavBar = mutableStateOf(TypeNavBar.BOTTOM_NAVIGATION_PRIMARY)
    val getTypeNavBar: MutableState<TypeNavBar> = _getTypeNavBar

    /**
     * Only setInvalidateExtraBundle writes this, and it only ever sets it to true.
     */
    var invalidateExtraBundle = false
        private set

    init {
        getStores()
    }

    fun filterClearSelectedShopCategory() {
        // Every item is copied with hasSelected false, and clear followed by addAll keeps the same
        // list instance rather than replacing it.
        val nextList = filterShopCategoryItens.map {
            it.copy(
                name = it.name,
                hasSelected = false
            )
        }
        filterShopCategoryItens.clear()
        filterShopCategoryItens.addAll(nextList)
    }

    fun filterUpdateShopDepartmentItems(shopDepartments: List<Any>) {
        _filterShopDepartmentItens.value = shopDepartments
    }

    fun filterUpdateShopCategoryItems(shopCategories: List<ShopCategory>) {
        filterShopCategoryItens = SnapshotStateList()
        filterShopCategoryItens.addAll(shopCategories)
    }

    fun filterUpdateShopCategoryItemsWithItemSelected(
        itemSelectedId: Int,
        shopCategories: List<ShopCategory>
    ) {
        // The selection is applied to this new list before the property is pointed at it.
        val stateList = SnapshotStateList<ShopCategory>()
        stateList.addAll(shopCategories)

        // Only the first item with a matching id is marked, and no item is marked if none matches.
        // Because addAll stores the same objects, the ShopCategory instances passed in are also
        // changed.
        stateList.find { it.id == itemSelectedId }.apply {
            this?.hasSelected = true
        }
        filterShopCategoryItens = stateList
    }

    /**
     * The new flag is the inverse of selectedItem.hasSelected, not of the stored item's flag. The
     * name is also taken from selectedItem. An index outside the list throws.
     */
    fun seletedfilterShopCategoryItens(index: Int, selectedItem: ShopCategory) {
        filterShopCategoryItens[index] =
            filterShopCategoryItens[index].copy(
                name = selectedItem.name,
                hasSelected = !selectedItem.hasSelected
            )
    }

    fun getStores() {
        // The repository flag is read each time getStores runs, so the service choice can change
        // between calls.
        launchResource(viewModelScope, _storesLiveData, {
            if (repository.isNewStoreServices()) {
                repository.newApi.getStoresAsync()
            } else {
                repository.api.getStoresAsync()
            }
        })
    }

    /**
     * True when the "shopping_assistant" feature is active in remote config.
     */
    fun isSolviLioEnabled(): Boolean {
        return remoteConfig.isActivatedFeature("shopping_assistant")
    }

    fun openSearchActivity(
        context: ComponentActivity,
        listShop: List<ShopLetter>
    ) {
        // Sorts by store name, case-insensitive, ignoring spaces
        val comparator = Comparator<Shop> { o1, o2 ->
            String.CASE_INSENSITIVE_ORDER.compare(
                o1.storeName.replace(" ", ""),
                o2.storeName.replace(" ", "")
            )
        }

        val listOrder = mutableListOf<Shop>()

        // Sorting happens only within each group, and groups are appended in the order given. For
        // example, groups [b, a] then [A] yield a, b, A.
        listShop.forEach {
            val listItem = it.component2()
            listItem.sortedWith(comparator).forEach { shop ->
                listOrder.add(shop)
            }
        }

        (marketplaceNavigation as MarketplaceNavigationImpl).openStoreSearchActivity(
            context,
            listOrder.toList()
        )
    }

    /**
     * luckName is passed on with null as the second argument.
     */
    fun openStoreDetailActivity(
        context: StoresActivity,
        luckName: String
    ) {
        (marketplaceNavigation as MarketplaceNavigationImpl).openStoreDetailsActivity(
            luckName,
            null
        )
    }

    fun setInvalidateExtraBundle() {
        invalidateExtraBundle = true
    }
}
