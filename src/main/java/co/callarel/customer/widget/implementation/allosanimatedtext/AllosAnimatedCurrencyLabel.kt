/*
 * Supplies AnimatedContent with a label that cuts each amount to cents and draws it with Body2Text
 * in the primary-light color at 14sp.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Body2Text
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.truncate

/**
 * The locale sets the currency symbol and separators, so 3.999 is cut to 3.99 and then formatted
 * in that locale's style.
 */
internal fun AllosAnimatedCurrencyLabel(
    locale: Locale
): @Composable AnimatedContentScope.(Double) -> Unit = { targetCount ->
    // Cuts the amount to two decimals without rounding.
    var factor = 1.0
    repeat(2) { factor *= 10 }
    Body2Text(
        text = NumberFormat.getCurrencyInstance(locale).format(truncate(targetCount * factor) / factor),
        color = R.color.colorPrimaryLight, fontSize = 14.sp
    )
}
