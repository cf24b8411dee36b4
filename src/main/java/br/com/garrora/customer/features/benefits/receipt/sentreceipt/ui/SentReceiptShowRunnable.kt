/*
 * Runnable that sets a transition state's target to true, so a bound AnimatedVisibility enters,
 * then calls onFinish immediately rather than after the animation.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState

@OptIn(ExperimentalAnimationApi::class)
internal class SentReceiptShowRunnable(
    private val  state: MutableTransitionState<Boolean>,
    private val onFinish:() -> Unit) : Runnable {
    override fun run() {
        state.targetState = true
        onFinish()
    }
}
