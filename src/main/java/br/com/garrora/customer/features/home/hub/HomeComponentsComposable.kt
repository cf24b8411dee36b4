package br.com.garrora.customer.features.home.hub

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.features.home.ui.screen.HomeScreen
import co.callarel.apolo.core.theme.AppTheme

internal const val HOME_COMPONENTS_ROUTE = "home_components"

/**
 * The home's one route: its sections, in the order the remote config gives, with the sheets they
 * may open.
 */
@Composable
internal fun HomeActivity.HomeComponentsComposable() {
    val showSheet = remember { mutableStateOf(false) }
    val benefitsBottomSheet = remember { mutableStateOf(false) }
    AppTheme {
        HomeScreen(this, viewModel, showSheet, benefitsBottomSheet)
    }
}
