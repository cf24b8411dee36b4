package br.com.garrora.customer.designsystem.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp

import co.callarel.apolo.core.components.tooltip.AllosTooltip

/**
 * A dark tooltip holding text, moved down by offset; it fades in and out as showTooltip changes.
 */
@Composable
fun GarroRaTooltip(
    text: String,
    showTooltip: Boolean,
    offset: Dp,
) {
    val animationState = remember { MutableTransitionState(false) }
    animationState.targetState = showTooltip
    AllosTooltip(
        text = AnnotatedString(text),
        animationState = animationState,
        modifier = Modifier.offset(y = offset),
    )
}
