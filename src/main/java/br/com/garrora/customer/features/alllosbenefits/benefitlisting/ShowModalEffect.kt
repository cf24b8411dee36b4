/*
 * Sets the shared modal flag to true; nothing here sets it back.
 */
package br.com.garrora.customer.features.alllosbenefits.benefitlisting

import androidx.compose.runtime.MutableState

class ShowModalEffect(
    private val showModal: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        showModal.value = true
    }
}
