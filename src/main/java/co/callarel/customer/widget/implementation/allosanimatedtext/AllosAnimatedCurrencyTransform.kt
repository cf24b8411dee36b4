/*
 * Picks the AnimatedContent transition for the currency counter as a vertical slide combined with
 * a fade. The direction check compares the new Number with the old one. Each branch uses its own
 * offset objects, and each of these returns the full height.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Values are compared as Double, so Int 5 against Double 4.5 takes the increase branch.
 */
internal object AllosAnimatedCurrencyTransform : Function1<AnimatedContentTransitionScope<Number>, ContentTransform> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<Number>
    ): ContentTransform = with(receiver = scope) {
        (if (targetState.toDouble() > initialState.toDouble()) {
            val enter = slideInVertically(
                initialOffsetY = AllosAnimatedCurrencyToInt1
            ).plus(fadeIn())
            val exit = slideOutVertically(
                targetOffsetY = AllosAnimatedCurrencyToInt2
            ).plus(fadeOut())
            // The enter and exit specs are paired here, and clip = false lets the content draw
            // outside the container while it resizes.
            ContentTransform(enter, exit)
        } else {
            // The comparison is strict, so equal values land here.
            val enter = slideInVertically(
                initialOffsetY = AllosAnimatedCurrencyToInt3
            ).plus(fadeIn())
            val exit = slideOutVertically(
                targetOffsetY = AllosAnimatedCurrencyToInt4
            ).plus(fadeOut())
            ContentTransform(enter, exit)
        }) using SizeTransform(clip = false)
    }
}
