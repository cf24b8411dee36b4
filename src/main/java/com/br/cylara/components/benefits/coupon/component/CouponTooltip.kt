/*
 * Shows the coupon's share tooltip and its tappable text. CouponTooltipContainer fades
 * CouponTooltipContent in and out as animationState's target changes. It hands that content the
 * screen width in dp, the dark grayscale color, the message and the tag, together with the same
 * animationState and dontShowAgain. crossfadeCouponTooltip draws the message as light clickable
 * text. Taps go to the listener that CouponTooltipLinkClick builds from the text, tag, state and
 * callback.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The coupon's share tooltip: a dark bubble pointing up at the share icon, shown while
 * animationState is visible.
 */
@Composable
fun CouponTooltipContainer(
    message: AnnotatedString,
    tagValue: String,
    dontShowAgain: () -> Unit,
    animationState: MutableTransitionState<Boolean>,
) {
    // The width comes from the current configuration in dp, so it follows rotation or resizing,
    // and it is passed on as a Float.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    AnimatedVisibility(visibleState = animationState, enter = fadeIn(), exit = fadeOut()) {
        CouponTooltipContent(
            mainColor = LocalAllosColors.current.ambientGrayscale90,
            screenWidth = screenWidth,
            annotatedText = message,
            tag = tagValue,
            animationState = animationState,
            dontShowAgain = dontShowAgain
        )
    }
}

/**
 * The tooltip's text; a tap on its tagged part hides the tooltip for good.
 */
@Composable
internal fun crossfadeCouponTooltip(
    annotatedText: AnnotatedString,
    tag: String,
    animationState: MutableTransitionState<Boolean>,
    dontShowAgain: () -> Unit,
) {
    val textColor = LocalAllosColors.current.ambientBaseLight
    // Crossfade keys on the AnnotatedString, so a fade runs only when a different message arrives,
    // and each shown text gets its own click listener.
    Crossfade(targetState = annotatedText, label = "couponTooltip") { text ->
        ClickableText(
            text = text,
            modifier = Modifier.padding(12.dp),
            style = TextStyle(color = textColor, fontSize = 12.sp),
            onClick = CouponTooltipLinkClick(text, tag, animationState, dontShowAgain)
        )
    }
}
