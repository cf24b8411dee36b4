/*
 * Builds the home screen in two levels: HomeScreen makes a HomeScreenContent in mode 0, which
 * wraps a nested mode-1 HomeScreenContent in pull-to-refresh, and that one lays out HomeSection in
 * a column. The view model, the activity and both MutableState flags reach HomeSection unchanged.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.HomeActivity

import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import co.callarel.apolo.core.components.pulltorefresh.MallPullToRefresh

/**
 * Mode 0 draws the refresh wrapper and any other value draws the plain column, so the default of 1
 * gives the inner content.
 */
private class HomeScreenContent(
    private val mode: Int = 1,
    private val viewModel: HomeViewModel,
    private val homeActivity: HomeActivity,
    private val showSheet: MutableState<Boolean>,
    private val benefitsBottomSheet: MutableState<Boolean>,
) {
    /**
     * Its parameters begin with homeActivity, unlike the primary constructor, so a positional call
     * like the one in HomeScreen lands here and always gets mode 0.
     */
    constructor(
        homeActivity: HomeActivity,
        viewModel: HomeViewModel,
        showSheet: MutableState<Boolean>,
        benefitsBottomSheet: MutableState<Boolean>,
    ) : this(
        mode = 0,
        viewModel = viewModel,
        homeActivity = homeActivity,
        showSheet = showSheet,
        benefitsBottomSheet = benefitsBottomSheet,
    )

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val refreshState = rememberSwipeRefreshState(false)
                // Swiping down calls recreate on the activity, which rebuilds this whole
                // composition instead of reloading data in place.
                MallPullToRefresh(
                    exitAnimationSpinAlpha = 0f,
                    state = refreshState,
                    swipeEnabled = true,
                    onRefresh = { homeActivity.recreate() },
                ) {
                    // The refreshable content is the column with the home section
                    HomeScreenContent(1, viewModel, homeActivity, showSheet, benefitsBottomSheet)()
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HomeSection(
                        viewModel = viewModel,
                        homeActivity = homeActivity,
                        showSheet = showSheet,
                        benefitsBottomSheet = benefitsBottomSheet,
                    )
                }
            }
        }
    }
}

/** The home's sections, pulled down to start the screen again. */
@Composable
internal fun HomeScreen(
    homeActivity: HomeActivity,
    viewModel: HomeViewModel,
    showSheet: MutableState<Boolean>,
    benefitsBottomSheet: MutableState<Boolean>,
) {
    // The trailing () calls the invoke operator, so the content is composed inside this
    // composable.
    HomeScreenContent(homeActivity, viewModel, showSheet, benefitsBottomSheet)()
}
