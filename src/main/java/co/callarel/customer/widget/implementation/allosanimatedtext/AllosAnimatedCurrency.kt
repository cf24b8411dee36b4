/*
 * Animates a currency amount. A remembered count starts at zero, an effect advances it toward
 * value, and AnimatedContent renders each count through a formatter built for the locale.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * Default delayOfDigits handed to allosAnimatedCurrencyStep.
 */
private const val DELAY_OF_DIGITS = 50L

/**
 * An amount that counts up from zero to [value] in tenths, sliding each step in, formatted as
 * currency in [locale].
 */
@Composable
fun AllosAnimatedCurrency(
    value: Double,
    modifier: Modifier = Modifier,
    locale: Locale = Locale.getDefault(),
    delayOfDigits: Long = DELAY_OF_DIGITS,
) {
    // Remembered without keys, so the count persists across recompositions.
    val currentValue = remember { mutableStateOf(0.0) }
    // Keyed on the count itself, so each change to currentValue cancels this effect and launches a
    // new one; a new target also restarts it.
    LaunchedEffect(currentValue.value, value) {
        allosAnimatedCurrencyStep(value, delayOfDigits, currentValue)
    }
    // The formatter is rebuilt only when the locale changes.
    val amount = remember(locale) { AllosAnimatedCurrencyAmount(locale) }
    // The target is typed as Number, so the content converts it back to a Double.
    AnimatedContent<Number>(
        targetState = currentValue.value,
        modifier = modifier,
        transitionSpec = AllosAnimatedCurrencyTransform,
        label = "AllosAnimatedCurrency",
    ) { targetCount ->
        amount(targetCount.toDouble())
    }
}
