/*
 * Captures a title, a see-more flag, a background color, a modifier and a click action. When
 * invoked during composition, it renders AllosCarouselName with those exact values and passes the
 * click action on unchanged.
 */
package co.callarel.customer.widget.implementation.allosgeneralcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ktlint")
internal class AllosCarouselNameLambda3(
    private val modifier: Modifier,
    private val title: String,
    private val showSeeMore: Boolean,
    private val backgroundColor: Color,
    private val onClickAction: () -> Unit
) {
    /**
     * Can only be called from composable code.
     */
    @Composable
    operator fun invoke() {
        AllosCarouselName(
            modifier = modifier,
            title = title,
            showSeeMore = showSeeMore,
            backgroundColor = backgroundColor,
            onClickAction = onClickAction
        )
    }
}
