/*
 * Backs a store catalog screen. It keeps screen state in StateFlows and Compose state, loads the
 * catalog with the selected filters and sends actions from the screen to handlers. A search query
 * passes through uiState's flatMapLatest into a search flow. The first collection runs an
 * initializer. loadStores turns selectedFilters into a repository request. A success goes to
 * applyStoreCatalog and a failure goes to showStoreCatalogError. One-off events go out through a
 * channel.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import br.com.garrora.store.implementation.data.model.AllosSelectedFiltersModel
import br.com.garrora.store.implementation.data.repository.AllosStoresRepositoryImpl
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreBottomNavigationBar
import br.com.garrora.store.implementation.domain.usecase.AllosClearFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreCatalogUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreCatalogUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosStoreBottomNavigationUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosStoreBottomNavigationUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosStoreCategoryUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosStoreGroupByLetterUseCaseImpl
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStorePhoneUiState
import br.com.garrora.store.implementation.ui.model.AllosStoreGroupUi
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AllosStoreCatalogViewModel(
    val getStoreCatalogsUseCase: AllosGetStoreCatalogUseCase,
    val groupByLetterUseCase: AllosStoreGroupByLetterUseCaseImpl,
    val benefitsUseCase: BenefitsUseCase,
    val bottomNavigationUseCase: AllosStoreBottomNavigationUseCase,
    val categoryUseCase: AllosStoreCategoryUseCase,
    val clearFiltersUseCase: AllosClearFiltersUseCase
) : ViewModel() {

    /**
     * Channel() has no buffer by default, so send suspends until a collector takes the event;
     * receiveAsFlow hands each event to one collector only.
     */
    val _events = Channel<Any>()
    val events: Flow<Any> = _events.receiveAsFlow()

    /**
     * This is declared above uiState because stateIn reads its value once, during construction, as
     * uiState's initial value. That value is Loading.
     */
    val storeCatalogState = MutableStateFlow<AllosStoreUiState>(value = AllosStoreUiState.Loading.INSTANCE)

    /**
     * This drives uiState. A MutableStateFlow ignores a value equal to its current one, so setting
     * the same query twice does not start a new search.
     */
    val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState.asStateFlow()

    val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    val _storeCount = mutableIntStateOf(0)
    val storeCount = _storeCount

    val _bottomNavigationBar = mutableStateOf<AllosStoreBottomNavigationBar?>(null)
    val bottomNavigationBar = _bottomNavigationBar

    val categoryState = MutableStateFlow(AllosStoreCategoryUiState())
    val categoryUiState = categoryState.asStateFlow()

    /**
     * The phone sheet starts closed with no numbers. OpenBottomSheet and CloseBottomSheet replace
     * the whole state rather than changing it.
     */
    val _phoneBottomSheet = MutableStateFlow(AllosStorePhoneUiState(emptyList<String>(), false))
    val phoneBottomSheet = _phoneBottomSheet.asStateFlow()

    /**
     * This is a plain field, not observable state. loadStores sets it from the selected filters
     * and ClearFilters resets it to 0.
     */
    var activeFilterCount = 0

    // The search text the screen's field shows; the search flow observes it.
    var searchText by mutableStateOf("")

    /**
     * With WhileSubscribed(5000), the upstream stops 5 seconds after the last collector leaves.
     * When a collector returns, onStart runs the initializer again and searchQueryState replays
     * the current query, so the search is redone. The properties declared below are read only once
     * collection starts, which is after construction.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<AllosStoreUiState> = searchQueryState
        .flatMapLatest { query ->
            flow {
                // flatMapLatest cancels this block when a new query arrives.
                AllosStoreCatalogViewModelSearchFlow(this@AllosStoreCatalogViewModel).invoke(this, query)
            }
        }
        .onStart { AllosStoreCatalogViewModelInitializer(this@AllosStoreCatalogViewModel).invoke(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), storeCatalogState.value)

    val hasFilters = mutableStateOf(false)
    val lastProcessEvent = mutableStateOf<Any?>(null)
    val lastCategorySelected = mutableStateOf<String?>(null)
    val storeCatalogGroups = mutableStateOf<List<AllosStoreGroupUi>>(emptyList())
    /**
     * loadStores reads these filters each time it runs. A default instance means no department,
     * sort or params are set.
     */
    val selectedFilters = mutableStateOf(AllosSelectedFiltersDomain())

    /**
     * The cast requires bottomNavigationUseCase to be the Impl. If reading the "bottom_bar" config
     * throws, the type falls back to BOTTOM_NAVIGATION_PRIMARY. If the read returns null, the type
     * stays null.
     */
    fun getTypeNavBar() {
        viewModelScope.launch {
            val storeBottomNavigationRule =
                (bottomNavigationUseCase as AllosStoreBottomNavigationUseCaseImpl).storeBottomNavigationRule
            val typeNavBar = try {
                storeBottomNavigationRule.remoteConfigUseCase
                    .getObject(BottomBarTypeDomain::class.java, "bottom_bar")
                    ?.toTypeNavBar()
            } catch (_: Exception) {
                TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            }
            val featureManagerLocal =
                storeBottomNavigationRule.featureManager.getFeatureManagerLocal()
            val value = featureManagerLocal?.let {
                AllosStoreBottomNavigationBar(typeNavBar, it.navigation.mainButtonAction, it.navigation.bottomBar)
            }
            // The bar is replaced only when the local feature manager returns a value; otherwise
            // the previous bar stays.
            if (value != null) {
                _bottomNavigationBar.value = value
            }
        }
    }

    /**
     * hasFilters counts only the department, the sort and the params, not the category. For
     * example, departmentHash null, sort "" and no params give false; sort "name" alone gives
     * true. The result is passed to applyStoreCatalog. On error, a null code becomes 0 and a null
     * message becomes "".
     */
    fun loadStores() {
        viewModelScope.launchResource(
            block = {
                val filters = selectedFilters.value
                activeFilterCount = filters.activeFiltersCount
                lastCategorySelected.value = filters.categorySelected
                hasFilters.value = !filters.departmentHash.isNullOrEmpty() ||
                    !filters.sort.isNullOrEmpty() ||
                    filters.params.isNotEmpty()
                ((getStoreCatalogsUseCase as AllosGetStoreCatalogUseCaseImpl).repository as AllosStoresRepositoryImpl)
                    .getStoreCatalog(
                        AllosSelectedFiltersModel().apply {
                            // Only these three fields are copied into the request model.
                            departmentHash = filters.departmentHash
                            sort = filters.sort
                            params = filters.params
                        }
                    )
            },
            onSuccess = {
                applyStoreCatalog(it)
            },
            onError = { code, errors, tag ->
                showStoreCatalogError(code ?: 0, errors, errors.message.orEmpty())
            }
        )
    }

    /**
     * Most branches start their own coroutine, so handlers started by separate actions can finish
     * in any order. The bottom-sheet actions change state at once, and unknown actions are
     * ignored.
     */
    fun onStoreCatalogAction(action: Action) {
        when (action) {
            is Action.GetStoreCatalog -> loadStores()
            is Action.OpenDetail -> viewModelScope.launch { OpenDetailHandler(this@AllosStoreCatalogViewModel, action)() }
            is Action.OpenBenefits -> viewModelScope.launch { handleOpenBenefits(action) }
            is Action.OpenCoupons -> viewModelScope.launch { handleOpenCoupons(action) }
            is Action.OpenOnlinePurchase -> viewModelScope.launch { handleOpenOnlinePurchase(action) }
            is Action.CallWhatsApp -> viewModelScope.launch { handleCallWhatsApp(action) }
            is Action.CallPhone -> viewModelScope.launch { handleCallPhone(action) }
            is Action.ApplyFilterByCategory -> viewModelScope.launch { ApplyFilterByCategoryHandler(this@AllosStoreCatalogViewModel, action)() }
            is Action.OpenBottomSheet -> _phoneBottomSheet.value = AllosStorePhoneUiState(action.phoneNumbers, true)
            is Action.CloseBottomSheet -> _phoneBottomSheet.value = AllosStorePhoneUiState(emptyList<String>(), false)
            is Action.OpenFilter -> viewModelScope.launch { sendOpenFilter() }
            // Refresh keeps selectedFilters as they are. It marks the last event as
            // ClearFiltersAll and shows Loading while loadStores fetches again.
            Action.Refresh.INSTANCE -> {
                lastProcessEvent.value = AllosStoreEventType.ClearFiltersAll.INSTANCE
                storeCatalogState.value = AllosStoreUiState.Loading.INSTANCE
                loadStores()
            }
            // ClearFiltersHandler runs in its own coroutine, while categoryState and loadStores
            // are updated right away in this call. categoryState is built with the count just set
            // to 0.
            Action.ClearFilters.INSTANCE -> {
                activeFilterCount = 0
                lastProcessEvent.value = AllosStoreEventType.ClearFilters.INSTANCE
                viewModelScope.launch { ClearFiltersHandler(this@AllosStoreCatalogViewModel)() }
                categoryState.value = AllosStoreCategoryUiState(activeFilterCount, null, emptyList(), true, false)
                loadStores()
            }
            Action.Back.INSTANCE -> viewModelScope.launch { handleBack() }
            // Dismiss runs at once, while Back runs in a coroutine.
            Action.Dismiss.INSTANCE -> handleDismiss()
            is ActionTracking.TrackingCTA -> viewModelScope.launch { TrackingCtaHandler(this@AllosStoreCatalogViewModel, action)() }
            is ActionTracking.TrackingPhone -> viewModelScope.launch { TrackingPhoneHandler(this@AllosStoreCatalogViewModel, action)() }
            is ActionTracking.TrackingStore -> viewModelScope.launch { TrackingStoreHandler(this@AllosStoreCatalogViewModel, action)() }
            is ActionTracking.TrackingWhatsApp -> viewModelScope.launch { TrackingWhatsAppHandler(this@AllosStoreCatalogViewModel, action)() }
            else -> Unit
        }
    }

    /**
     * searchText keeps the field showing what was typed. searchQueryState makes uiState's
     * flatMapLatest cancel the search for the previous query. For example, typing "a" then "ab"
     * quickly cancels the "a" search.
     */
    fun onSearchQueryChange(query: String) {
        searchText = query
        searchQueryState.value = query
    }
}
