/*
 * Shows a store's details screen in Compose and picks a loading, content or error layout from the
 * load status held by a Koin-provided view model, which is asked to load the store named by
 * lucName. The content is one LazyColumn: a header, an action row, a sticky tab bar and a fixed
 * list of sections. A state map keyed by section is handed to every section as scopeAcc, and tab
 * clicks read it to animate the list to a stored index. Email taps either open a mail chooser or
 * copy the address, and any exception from either is swallowed.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package br.com.garrora.store.implementation.ui.screens.details

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.states.AllosStoreDetailsTabItem
import br.com.garrora.store.implementation.ui.states.StoreDetailsSection
import br.com.garrora.store.implementation.ui.states.StoreDetailsSectionItem
import co.callarel.apolo.core.components.errorscreen.AllosErrorScreen
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Defaults to false; the loading layout provides true and the content layout provides false, so
 * any descendant can tell which of the two it is drawn inside.
 */
val LocalAllosStoreDetailsScreenIsLoading =
    compositionLocalOf { false }

@Composable
fun AllosStoreDetailsScreen(
    lucName: String,
    onOpenBenefitsClick: () -> Unit = { },
    onOpenBenefit: (AllosBenefitDomain) -> Unit = { },
    onBackClick: () -> Unit
) {
    val context = LocalContext.current

    val viewModel = koinViewModel<AllosStoreDetailsScreenViewModel>()
    val trackingViewModel = koinViewModel<StoreTrackingViewModel>()
    val state by viewModel.stateUiLocal

    // Keyed on the view model, so the load runs once per view model instance rather than on every
    // recomposition; a later change to lucName alone does not start a new load.
    LaunchedEffect(viewModel) {
        viewModel.loadStoreDetails(lucName)
    }

    Scaffold(
        topBar = {
            ScreenDetailsToolbar(onBackClick)
        },
        bottomBar = {
            AllosStoreDetailsBottomBar(state, context)
        },
        content = { paddingValues ->
            // Status order: 0 and 3 show the loading layout, 1 the content, 2 the error screen
            when (state.store.status.ordinal) {
                0, 3 -> {
                    AllosStoreDetailsScreenContentLoading()
                }

                1 -> {
                    CompositionLocalProvider(LocalAllosStoreDetailsScreenIsLoading provides false) {
                        Box(modifier = Modifier.padding(paddingValues)) {
                            AllosStoreDetailsScreenContent(
                                storeDetail = state.store.data as AllosStoreDetailsDomain?,
                                trackingViewModel,
                                onOpenBenefitsClick = onOpenBenefitsClick,
                                onOpenBenefit = onOpenBenefit
                            )
                        }
                    }
                }

                2 -> {
                    // Retrying repeats the same load with the same lucName, and the status then
                    // drives which branch is shown.
                    AllosErrorScreen(
                        showToolbar = false,
                        onClickButton = { viewModel.loadStoreDetails(lucName) }
                    )
                }

                else -> Unit
            }
        }
    )
}

@Composable
private fun AllosStoreDetailsScreenContent(
    storeDetail: AllosStoreDetailsDomain?,
    trackingViewModel: StoreTrackingViewModel? = null,
    onOpenBenefitsClick: () -> Unit = { },
    onOpenBenefit: (AllosBenefitDomain) -> Unit = { },
) {
    val context = LocalContext.current
    val scrollState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Remembered with no keys, so the list is built once and keeps its order. That order sets each
    // section's list position: three items come before it, so sectionList[0] (HEADER) sits at lazy
    // index 3 and BENEFITS at index 10. Only DESCRIPTION and BENEFITS have showAcc set.
    val sectionList =
        remember {
            listOf(
                StoreDetailsSectionItem(StoreDetailsSection.HEADER, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.ONLINE_PURCHASE, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.TABS, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.DESCRIPTION, showAcc = true),
                StoreDetailsSectionItem(StoreDetailsSection.SOCIAL_NETWORKS, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.CONTACTS, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.LANDMARK, showAcc = false),
                StoreDetailsSectionItem(StoreDetailsSection.BENEFITS, showAcc = true),
            )
        }

    // List index of each section, used to scroll to it when a tab is selected
    val sectionSnapIndexMap = remember {
        // A snapshot state map, so writes trigger recomposition of its readers, and remember keeps
        // it across recompositions. It starts empty.
        mutableStateMapOf<StoreDetailsSection, Int>()
    }

    LazyColumn(state = scrollState) {
        item {
            AllosStoreDetailsHeader(storeDetail)
        }
        item {
            AllosStoreDetailsActions(storeDetail, context)
        }
        stickyHeader {
            AllosStoreDetailsTabs(
                domain = storeDetail,
                onTabClick = { tabItem: AllosStoreDetailsTabItem ->
                    scope.launch {
                        // Scrolling is a suspend call, so it runs in the composition's coroutine
                        // scope. If the tab's section has no entry in the map yet, nothing
                        // happens.
                        sectionSnapIndexMap[tabItem.sectionToSnap]?.let { index ->
                            scrollState.animateScrollToItem(index)
                        }
                    }
                },
            )
        }
        // The lambda's index picks the section from sectionList, so the list and this item block
        // always agree on the order.
        items(count = sectionList.size) {
            AllosStoreDetailsSection(
                storeDetailsSection = sectionList[it],
                scopeAcc = sectionSnapIndexMap,
                domain = storeDetail,
                onOpenBenefitsClick = onOpenBenefitsClick,
                onOpenBenefit = onOpenBenefit,
                model = trackingViewModel,
                context = context,
                onSendEmailClick = { email ->
                    runCatching {
                        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The
                        // new-task flag lets the start work from a context that is not an
                        // activity. An exception from building or starting the intent is caught by
                        // runCatching and dropped, so the tap then does nothing.
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = "mailto:$email".toUri()
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.let {
                            context.startActivity(Intent.createChooser(it, "Email via..."))
                        }
                    }
                },
                onCopyEmailClick = { email ->
                    runCatching {
                        // A failure while copying is caught and ignored, with nothing shown to the
                        // user.
                        context.copyToClipboard(email)
                    }
                }
            )
        }
    }
}

@Composable
private fun AllosStoreDetailsScreenContentLoading() {
    CompositionLocalProvider(LocalAllosStoreDetailsScreenIsLoading provides true) {
        LoadingScreen()
    }
}

/**
 * Draws a thin divider in the theme's ambientNeutral30 colour, with small horizontal and large
 * vertical padding from the shared dimension tokens.
 */
@Composable
private fun StoreDetailsSectionDivider() {
    val themeColors = LocalAllosColors.current

    Divider(
        modifier = Modifier.padding(
            horizontal = AllosDimensions.Padding.paddingSm,
            vertical = AllosDimensions.Padding.paddingLg
        ),
        color = themeColors.ambientNeutral30
    )
}
