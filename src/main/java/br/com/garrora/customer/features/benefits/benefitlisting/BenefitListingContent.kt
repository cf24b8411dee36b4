/*
 * Compose screens for the benefit listing, in the legacy design and the Allos design. Both public
 * entry points forward to BenefitListingScreen, which owns the bottom sheet state. It also holds a
 * draft copy of the sort and filters, and the sheet edits only that draft. Opening the sheet
 * refreshes the draft from the view model's applied sortFilter. Applying it builds a new
 * SortFilter for filterBySortFilters. The screen body reads benefitsCurrentState and shows a
 * loading placeholder, an error screen, or the filter row with the cards. A single untyped result
 * jumps straight to its details.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.benefithome.screens.BenefitListingScreenLoading
import br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet.FilterAndSortSheetContent
import br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet.FilterDateSelectionHandler
import br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet.FilterSelectionHandler
import br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet.StoreSelectionHandler
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.benefitlisting.ui.component.AllosFilterRow
import br.com.garrora.customer.features.benefits.benefitlisting.ui.component.FilterRow
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.Dimensions
import com.garrora.designsystem.components.benefits.core.BenefitCardComponent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listing of the legacy design: mall toolbar (with "Limpar filtros" when showToolbarClear),
 * niche pills, the filter row and the benefit cards; the filter row opens the sort and filter sheet.
 */
@Composable
fun BenefitListingContent(
    viewModel: BenefitListingViewModel,
    title: String,
    benefitType: BenefitType?,
    showToolbarClear: Boolean,
    loadBenefits: () -> Unit,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
) {
    // Passes allos = false, so MallToolbar, FilterRow and the legacy layout are used.
    BenefitListingScreen(viewModel, title, benefitType, showToolbarClear, false, loadBenefits, onBackPressed, onFinish)
}

/**
 * The same listing in the Allos design system.
 */
@Composable
fun AllosBenefitListingContent(
    viewModel: BenefitListingViewModel,
    title: String,
    benefitType: BenefitType?,
    loadBenefits: () -> Unit,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
) {
    // Passes true for both flags, so AllosToolbar shows its clear link whenever any filter is
    // applied, and AllosFilterRow is used.
    BenefitListingScreen(viewModel, title, benefitType, true, true, loadBenefits, onBackPressed, onFinish)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BenefitListingScreen(
    viewModel: BenefitListingViewModel,
    title: String,
    benefitType: BenefitType?,
    showToolbarClear: Boolean,
    allos: Boolean,
    loadBenefits: () -> Unit,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // The LocalContext must be a ComponentActivity, or the cast throws. Koin's viewModel extension
    // scopes the tracking view model to that activity. remember keeps the lazy delegate across
    // recompositions, and .value resolves it.
    val tracking = remember { (context as ComponentActivity).viewModel<BenefitTrackingViewModel>() }.value
    val coroutines = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Only showModal decides whether the sheet should be visible; the effects below translate it
    // into show() and hide() calls on sheetState.
    val showModal = remember { mutableStateOf(false) }

    // The sheet edits copies of the applied filter; they reach the view model on "Mostrar resultados".
    val sort = remember { mutableStateOf(SortOptions.RELEVANCE) }
    // These draft lists start empty and are overwritten from viewModel.sortFilter every time the
    // sheet opens, so edits made and then dismissed do not survive a reopen.
    val selectedBenefits: MutableState<List<FilterItemDomain>> = remember { mutableStateOf(emptyList()) }
    val selectedFilterDates: MutableState<List<FilterItemDomain>> = remember { mutableStateOf(emptyList()) }
    val selectedStoreList: MutableState<List<StoreChipItem>> = remember { mutableStateOf(emptyList()) }

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    LaunchedEffect(Unit) { loadBenefitsOnStart(loadBenefits) }

    // Reruns on every change of showModal. On opening it sends the screen view, copies the applied
    // filter into the draft, and only then calls show(), so the sheet never appears with stale
    // selections.
    LaunchedEffect(showModal.value) {
        if (showModal.value) {
            tracking.setScreenView("/beneficios/filtrar-e-ordenar")
            val filter = viewModel.sortFilter
            // A null entry in the applied SortFilter means nothing was chosen, so it maps back to
            // RELEVANCE or an empty list.
            sort.value = filter.sort ?: SortOptions.RELEVANCE
            selectedBenefits.value = filter.benefitTypes ?: emptyList()
            selectedFilterDates.value = filter.filterDateList ?: emptyList()
            val storeIds = filter.storeList.orEmpty()
            // The applied filter keeps plain store ids while the sheet works with StoreChipItem. A
            // store counts as selected when any of its ids is in the list, so storeList [a, c]
            // selects a store with ids [a, b] but not one with [d].
            selectedStoreList.value = viewModel.stores.filter { store -> store.ids.any { it in storeIds } }
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // Swiping the sheet away closes it as the close button does.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) showModal.value = false
    }

    // The selection handlers get the MutableState itself so they can write changes back, along
    // with tracking and the scope. onExpand maps section indexes 0 to 3 to tracking names, and any
    // other index throws. applyFilter sends empty lists as null. It flattens the ids of the stores
    // the sheet hands back and removes duplicates, so stores with [a, b] and [b, c] give [a, b,
    // c]. It then closes the sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            FilterAndSortSheetContent(
                filterBenefits = viewModel.filterBenefits,
                sort = sort.value,
                updateSort = { sort.value = it },
                selectedBenefits = selectedBenefits.value,
                updateBenefitType = FilterSelectionHandler(selectedBenefits, tracking, coroutines),
                selectedFilterDate = selectedFilterDates.value,
                updateFilterDate = FilterDateSelectionHandler(selectedFilterDates, tracking, coroutines),
                stores = viewModel.stores,
                selectedStores = selectedStoreList.value,
                updateStoreCheck = StoreSelectionHandler(selectedStoreList, tracking, coroutines),
                onExpand = { tracking.sendClickExpand(listOf("ordenar", "tipos-beneficio", "data", "lojas")[it]) },
                onDismiss = { showModal.value = false },
                onClickClear = {
                    tracking.sendClickClearFilter()
                    sort.value = SortOptions.RELEVANCE
                    selectedBenefits.value = emptyList()
                    selectedFilterDates.value = emptyList()
                    selectedStoreList.value = emptyList()
                },
                applyFilter = { stores ->
                    viewModel.filterBySortFilters(
                        SortFilter(
                            sort = sort.value,
                            benefitTypes = selectedBenefits.value.takeIf { it.isNotEmpty() },
                            filterDateList = selectedFilterDates.value.takeIf { it.isNotEmpty() },
                            storeList = stores.flatMap { it.ids.toList() }.distinct().takeIf { it.isNotEmpty() },
                        )
                    )
                    showModal.value = false
                },
            )
        },
    ) {
        Scaffold(
            topBar = {
                // clearSortFilter empties the filter in place, so the count is read with the reload's state, which redraws it.
                val clear = showToolbarClear && viewModel.benefitsCurrentState.value.let { viewModel.sortFilter.filterSize } > 0
                if (allos) {
                    // The toolbar's clear link calls clearAllFilters, the same call the filter
                    // row's clear option makes.
                    AllosToolbar(
                        title = title,
                        mainIconResource = R.drawable.ic_allos_arrow_back,
                        secondaryTitle = if (clear) stringResource(R.string.clear_filters) else null,
                        mainIconOnPressClick = onBackPressed,
                        secondaryTitleOnPressClick = { viewModel.clearAllFilters() },
                    )
                } else {
                    // The legacy toolbar only has the back arrow, so in this design clearing is
                    // reached through FilterRow.
                    MallToolbar(
                        title = title,
                        mainIconResource = R.drawable.ic_arrow_back,
                        mainIconOnPressClick = onBackPressed,
                    )
                }
            },
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                // Niche pills sit above the state content and are drawn whatever the loading
                // status is.
                NichePills(viewModel)
                // openFilter sends the filter click first, then launches setModalShown on the
                // screen's coroutine scope with the showModal state.
                BenefitListingStateContent(
                    viewModel, tracking, benefitType, allos, loadBenefits, onFinish,
                    openFilter = {
                        tracking.sendClickFilter()
                        coroutines.launch { setModalShown(showModal = showModal) }
                    },
                )
            }
        }
    }
}

/** The niches of the filter options; the selected one is drawn bold, and tapping it again clears it. */
@Composable
private fun NichePills(viewModel: BenefitListingViewModel) {
    // Draws nothing when the filter options are null or have no home niches, so no empty row takes
    // up space.
    val niches = viewModel.filterBenefits?.homeDisplay.orEmpty()
    if (niches.isEmpty()) return
    Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(Dimensions.dimen_16dp)) {
        // A niche is bold when it equals viewModel.selectionNiche. Every tap, on a selected pill
        // or not, goes to filterByNiche.
        niches.forEach { niche ->
            val selected = viewModel.selectionNiche == niche
            MallBody(
                text = niche.title,
                fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null,
                modifier = Modifier
                    .padding(end = Dimensions.dimen_16dp)
                    .clickable { viewModel.filterByNiche(niche) },
            )
        }
    }
}

/**
 * Chooses what to draw from the status of benefitsCurrentState. Any status other than loading,
 * error and success draws nothing below the niche pills.
 */
@Composable
private fun BenefitListingStateContent(
    viewModel: BenefitListingViewModel,
    tracking: BenefitTrackingViewModel,
    benefitType: BenefitType?,
    allos: Boolean,
    loadBenefits: () -> Unit,
    onFinish: () -> Unit,
    openFilter: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.benefitsCurrentState.value
    when (state.status) {
        Status.LOADING -> BenefitListingScreenLoading()
        // A statusCode of 0 picks the network error screen, and any other code the default one. In
        // both, retry reruns loadBenefits.
        Status.ERROR -> MallNewErrorScreen(
            onTryAgainClick = loadBenefits,
            errorStatus = if (state.statusCode == 0) MallErrorScreenStatus.ERROR_NETWORK else MallErrorScreenStatus.ERROR_DEFAULT,
        )
        Status.SUCCESS -> {
            val data = state.data.orEmpty()
            // The count comes from the applied sortFilter, not the sheet draft. Store entries are
            // ids, so two types plus one store chip holding two ids gives 4.
            val quantity = viewModel.sortFilter.filterSize
            if (allos) {
                AllosFilterRow(
                    modifier = Modifier.padding(top = Dimensions.dimen_16dp),
                    quantity = quantity,
                    onClickFilter = openFilter,
                    showClearOption = quantity > 0,
                    onClearFilter = { viewModel.clearAllFilters() },
                    labelClearFilter = androidx.compose.ui.text.AnnotatedString(stringResource(R.string.clear_filters)),
                )
            } else {
                FilterRow(
                    modifier = Modifier.padding(top = Dimensions.dimen_16dp),
                    quantity = quantity,
                    onClickFilter = openFilter,
                    showClearOption = quantity > 0,
                    onClearFilter = { viewModel.clearAllFilters() },
                    labelClearFilter = androidx.compose.ui.text.AnnotatedString(stringResource(R.string.clear_filters)),
                )
            }
            when {
                // An empty result shows the view model's empty message under the filter row, so
                // clearing filters stays within reach.
                data.isEmpty() -> BodySmall(
                    text = viewModel.getLabelEmptyMessage(),
                    modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp),
                    textAlign = TextAlign.Center,
                )
                // A single result without a type filter opens its details directly, and the
                // listing closes behind it.
                data.size == 1 && benefitType == null -> LaunchedEffect(data) {
                    // Keyed on data, so it fires once per new result list. onFinish runs right
                    // after the details are requested.
                    viewModel.openBenefitDetails(data[0].id, context, data[0].type.value)
                    onFinish()
                }
                else -> BenefitListingCollection(data) { benefit ->
                    tracking.sendClickBenefitCardEvent(benefit.id, benefit.title.replace(" ", "-"), benefit.type.value.lowercase())
                    viewModel.openBenefitDetails(benefit.id, context, benefit.type.value)
                }
            }
        }
        else -> Unit
    }
}

/**
 * A single ExpirationDateFormat is remembered per context and shared by every card, instead of
 * being built for each item.
 */
@Composable
fun BenefitListingCollection(data: List<Benefit>, onClickBenefit: (Benefit) -> Unit) {
    val context = LocalContext.current
    val expirationDateFormat = remember { ExpirationDateFormat(context) }
    LazyColumn(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
        items(data) { benefit ->
            BenefitListingCard(benefit, expirationDateFormat) { onClickBenefit(benefit) }
        }
    }
}

/** One benefit's card, as the listing and the benefits home draw it. */
@Composable
fun BenefitListingCard(benefit: Benefit, expirationDateFormat: ExpirationDateFormat, onClick: () -> Unit) {
    // isRaffle is true only for raffle benefits that are not coming soon, so the coming-soon state
    // wins over the raffle one. The card's onDetailsVisibilityChanged is used as its click.
    BenefitCardComponent(
        title = benefit.title,
        expirationDate = benefit.getDateLabel(expirationDateFormat),
        store = benefit.store.name,
        thumbnailUrl = benefit.image,
        partnerLogoUrl = "",
        highlightText = benefit.promotionTag,
        hideUsesStoreKeeper = benefit.storekeeperOnly,
        showNewBenefitAlert = false,
        printingAmount = benefit.printingAmount,
        modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
        isComingSoon = benefit.isComingSoon,
        isRaffle = !benefit.isComingSoon && benefit.type == BenefitType.RAFFLE,
        onDetailsVisibilityChanged = onClick,
    )
}
