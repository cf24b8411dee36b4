/*
 * Captures the data for one timeline row and, when invoked inside composition, passes every field
 * unchanged to the TimelineItem composable; isFirst and isLast mark the ends of the timeline.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.runtime.Composable

class TimelineItemContent(
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val eventDescription: String,
    private val eventDate: String,
    private val isToHighlight: Boolean,
) {
    @Composable
    operator fun invoke() {
        TimelineItem(
            isFirst = isFirst,
            isLast = isLast,
            eventDescription = eventDescription,
            eventDate = eventDate,
            isToHighlight = isToHighlight,
        )
    }
}
