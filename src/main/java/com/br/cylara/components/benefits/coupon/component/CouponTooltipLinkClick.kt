/*
 * Handles a click at a character offset in the tooltip text. It closes the tooltip and calls
 * dontShowAgain only when the clicked position carries an annotation with the given tag.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.AnnotatedString

internal class CouponTooltipLinkClick(private val annotatedText: AnnotatedString, private val tag: String, private val animationState: MutableTransitionState<Boolean>, private val dontShowAgain: Function0<Unit>) : Function1<Int, Unit> {
    override
    fun invoke(idx: Int) {
        // A click at any other offset does nothing.
        if (annotatedText.getStringAnnotations(tag = tag, start = idx, end = idx).firstOrNull() != null) {
            animationState.targetState = false
            dontShowAgain()
        }
    }
}
