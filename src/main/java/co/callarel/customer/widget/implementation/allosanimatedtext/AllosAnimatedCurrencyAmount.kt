/*
 * Builds the AnimatedContent body for a currency amount: each target value is cut to cents and
 * shown as locale-formatted bold text.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import co.callarel.apolo.core.components.texts.BodyMediumBold
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.truncate

/**
 * With factor 100, 12.349 becomes truncate(1234.9) / 100 = 12.34, and negatives cut toward zero.
 */
internal fun AllosAnimatedCurrencyAmount(
    locale: Locale
): @Composable AnimatedContentScope.(Double) -> Unit = { targetCount ->
    // Cuts the amount to two decimals without rounding.
    var factor = 1.0
    repeat(2) { factor *= 10 }
    BodyMediumBold(
        NumberFormat.getCurrencyInstance(locale).format(truncate(targetCount * factor) / factor)
    )
}
