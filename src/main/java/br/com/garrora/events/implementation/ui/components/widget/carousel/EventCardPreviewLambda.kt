/*
 * Builds event card previews from an event list. A kind of 0 builds an EventCard, and any other
 * kind builds an AllosEventCard. Each card slot is filled by EventPreviewContentLambda with its
 * own kind number. EventsCountPreviewLambda shows how many events the list holds.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.events.implementation.domain.EventDomain
import co.callarel.apolo.core.theme.Dimensions

@Suppress("ktlint")
internal class EventCardPreviewLambda(
    private val events: List<EventDomain>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must be within the list, or this throws IndexOutOfBoundsException. The pagers
        // in EventsPagerPreviewLambda keep it in range by passing events.size as the page count.
        val event = events[index]
        when (kind) {
            // The slot kinds 0, 9, 10 and 11 map in EventPreviewContentLambda to the image, title,
            // date and tags components. The Allos branch uses 12, 13 and 14 for image, title and
            // date, and 15 falls into that class's else branch to render the Allos tags.
            0 -> EventCard(
                content = { EventPreviewContentLambda(event, 0)() },
                title = { EventPreviewContentLambda(event, 9)() },
                date = { EventPreviewContentLambda(event, 10)() },
                tags = { EventPreviewContentLambda(event, 11)() },
                onClick = EventPreviewEmptyLambda
            )
            else -> AllosEventCard(
                image = { EventPreviewContentLambda(event, 12)() },
                title = { EventPreviewContentLambda(event, 13)() },
                date = { EventPreviewContentLambda(event, 14)() },
                tags = { EventPreviewContentLambda(event, 15)() },
                onClick = {}
            )
        }
    }
}

@Suppress("ktlint")
internal class EventsCountPreviewLambda(
    private val events: List<EventDomain>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The count is the size of the whole list, whatever the pager is currently showing.
        WalletScreenCouponCount(
            count = events.size,
            modifier = Modifier.padding(bottom = Dimensions.dimen_16dp)
        )
    }
}
