/*
 * Holds a modifier, two texts and a progress value, then renders AllosBenefitStatus with them
 * unchanged when invoked during composition.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint")
internal class AllosBenefitStatusLambda2(
    private val modifier: Modifier,
    private val currentText: String,
    private val expectedText: String,
    private val progress: Float
) {
    /**
     * Can only be called from composable code, since it emits UI.
     */
    @Composable
    operator fun invoke() {
        AllosBenefitStatus(
            modifier = modifier,
            currentText = currentText,
            expectedText = expectedText,
            progress = progress
        )
    }
}
