/*
 * Shows count as bold text; the AnimatedContentScope receiver means it can only be called inside
 * AnimatedContent.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import co.callarel.apolo.core.components.texts.BodyMediumBold

@Composable
internal fun AnimatedContentScope.AllosAnimatedValueLabel(count: Int) {
    BodyMediumBold(text = count.toString())
}
