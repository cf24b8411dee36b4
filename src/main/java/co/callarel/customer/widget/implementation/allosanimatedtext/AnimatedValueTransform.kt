package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

// Slides and fades the old value out and the new one in whenever the shown value changes.
internal val animatedValueTransform: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    if (targetState > initialState) {
        (slideInVertically { height -> height } + fadeIn(initialAlpha = 0.0f))
            .togetherWith(slideOutVertically { height -> height } + fadeOut(targetAlpha = 0.0f))
    } else {
        (slideInVertically { height -> height } + fadeIn(initialAlpha = 0.0f))
            .togetherWith(slideOutVertically { height -> height } + fadeOut(targetAlpha = 0.0f))
    }.using(SizeTransform())
}
