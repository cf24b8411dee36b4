/*
 * Suspending action that opens a modal by setting the shared Compose state flag to true, which
 * recomposes any composable that reads it.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import androidx.compose.runtime.MutableState

class ShowModalEffect(private val showModal: MutableState<Boolean>) {
    suspend operator fun invoke() {
        showModal.value = true
    }
}
