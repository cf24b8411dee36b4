/*
 * Runnable that shows a transition state and launches an animation of a float Animatable to 1 in
 * the given coroutine scope. onFinish runs right after the launch, without waiting for the
 * animation to end.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class)
internal class SentReceiptShowAnimationRunnable(
    private val state: MutableTransitionState<Boolean>,
    private val scope: CoroutineScope,
    private val onFinish:() -> Unit,
    private val animatable: Animatable<Float, *>) : Runnable {
    override fun run() {
        state.targetState = true
        scope.launch {
            animatable.animateTo(1f)
        }
        onFinish()
    }
}
