/*
 * Sets showModal to true on the caller's state; it never actually suspends.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import androidx.compose.runtime.MutableState

suspend fun setModalShown(
    showModal: MutableState<Boolean>
) {
    showModal.value = true
}
