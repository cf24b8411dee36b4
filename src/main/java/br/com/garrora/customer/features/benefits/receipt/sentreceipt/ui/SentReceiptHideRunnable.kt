/*
 * Runnable that sets the given transition state's target to false, so any AnimatedVisibility bound
 * to that state plays its exit animation.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState

@OptIn(ExperimentalAnimationApi::class)
internal class SentReceiptHideRunnable(
    private val state: MutableTransitionState<Boolean>) : Runnable {
    override fun run() {
        state.targetState = false
    }
}
