/*
 * Starts the detail fetch once and renders the content with the same id, view model and back
 * callback.
 */
package br.com.garrora.occursatshoppingscreen.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HappensScreen(id: Int, screenViewModel: HappensScreenViewModel, onBackPressed: () -> Unit) {
    // Keyed on Unit, so recomposition does not fetch again.
    LaunchedEffect(Unit) {
        screenViewModel.getHappensDetail(id)
    }

    HappensScreenContent(
        id = id,
        screenViewModel = screenViewModel,
        onBackPressed = onBackPressed
    )
}
