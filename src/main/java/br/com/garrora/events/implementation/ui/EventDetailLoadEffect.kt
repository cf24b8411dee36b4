/*
 * Starts the view model's event fetch once when this composable enters composition, passing an
 * empty id when none is given.
 */
package br.com.garrora.events.implementation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun loadEventDetail(
    viewModel: EventDetailViewModel,
    id: String?
) {
    LaunchedEffect(Unit) {
        viewModel.getEvent(id ?: "")
    }
}
