/*
 * Swaps the Pix copy button to its copied text and check icon, then restores the copy text and
 * icon after two seconds.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableIntState

import br.com.garrora.customer.moocaplaza.R

import kotlinx.coroutines.delay

private class PixCopyFeedback(
    private val buttonText: MutableIntState,
    private val iconButton: MutableIntState
) {
    suspend fun run() {
        buttonText.intValue = R.string.copied
        iconButton.intValue = R.drawable.ic_check

        // If the coroutine is cancelled during this delay, the restore lines never run.
        delay(2000L)

        buttonText.intValue = R.string.copy_key
        iconButton.intValue = R.drawable.ic_copy
    }
}
