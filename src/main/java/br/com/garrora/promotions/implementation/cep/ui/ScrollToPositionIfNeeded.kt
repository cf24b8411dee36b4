/*
 * Suspends 200 ms, then animates the scroll by the gap between the rounded stored target and the
 * current offset. Finally it brings the requester's content into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package br.com.garrora.promotions.implementation.cep.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Waits briefly, scrolls to the stored position and then brings the requester's content into view.
 */
suspend fun scrollToPositionIfNeeded(
    scrollState: ScrollState,
    scrollToPosition: Ref.FloatRef,
    bringIntoViewRequester: BringIntoViewRequester
) {
    delay(200)
    val targetPosition = scrollToPosition.element.roundToInt()
    val currentScroll = scrollState.value.toFloat()
    // Example: a target of 300.6 rounds to 301; from offset 120 the scroll moves by 181.
    val scrollDifference = targetPosition - currentScroll
    scrollState.animateScrollBy(scrollDifference)
    bringIntoViewRequester.bringIntoView()
}
