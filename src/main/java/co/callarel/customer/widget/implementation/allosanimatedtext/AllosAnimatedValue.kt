/*
 * Animates an integer count. A remembered state starts at zero, animateCurrentValue moves it
 * toward value, and each change slides in a new label.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A count that slides from zero to [value] after [delayOfDigits] milliseconds.
 */
@Composable
fun AllosAnimatedValue(
    value: Int,
    modifier: Modifier = Modifier,
    delayOfDigits: Long = 0L,
) {
    // Remembered without keys, so the count survives recompositions and changes to value.
    val currentValue = remember { mutableIntStateOf(0) }
    // Keyed only on value, so a new target cancels the running animation and starts another.
    LaunchedEffect(value) {
        animateCurrentValue(currentValue, value, delayOfDigits)
    }
    // Each change of intValue runs animatedValueTransform between the old label and the new one.
    AnimatedContent(
        targetState = currentValue.intValue,
        modifier = modifier,
        transitionSpec = animatedValueTransform,
        label = "AllosAnimatedValue",
    ) { count ->
        AllosAnimatedValueLabel(count)
    }
}
