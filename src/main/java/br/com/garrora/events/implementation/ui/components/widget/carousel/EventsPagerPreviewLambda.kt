/*
 * Shows a preview pager of event cards in one of two styles, chosen by kind. Kind 0 draws an
 * EventsPager on a white background, and its pages are EventCardPreviewLambda cards of kind 0. Any
 * other kind reads the theme colours and draws an AllosEventsPager on ambientBaseLight. Its items
 * use EventCardPreviewLambda kind 2, which takes that class's non-zero branch and so renders
 * AllosEventCard.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.events.implementation.domain.EventDomain
import co.callarel.apolo.core.theme.LocalAllosColors

internal class EventsPagerPreviewLambda(
    private val events: ArrayList<EventDomain>,
    private val kind: Int
) {
    @Suppress("ktlint")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Box(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment
                    .TopStart
            ) {
                // A page count of events.size keeps each page index valid for events[index] in
                // EventCardPreviewLambda.
                EventsPager(
                    pageCount = events.size,
                    pageContent = { page ->
                        EventCardPreviewLambda(events, 0)(page)
                    },
                    pageIndicator = `ComposableSingletons$EventsPagerKt`.lambda_1
                )
            }
            else -> {
                // The theme colours are read only in this branch, so kind 0 does not depend on
                // LocalAllosColors.
                val colors = LocalAllosColors.current
                Box(
                    modifier = Modifier
                        .background(
                            color = colors.ambientBaseLight,
                            shape = RectangleShape
                        )
                        .fillMaxWidth(),
                    contentAlignment = Alignment
                        .TopStart
                ) {
                    AllosEventsPager(
                        items = events.size,
                        itemContent = { index ->
                            EventCardPreviewLambda(events, 2)(index)
                        }
                    )
                }
            }
        }
    }
}
