/*
 * Renders one part of an event, picked by an integer kind. It draws either the standard image,
 * title, date and tag components or their Allos counterparts, using the event's imageUrl, title,
 * period, category and type.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.events.implementation.domain.EventDomain

@Suppress("ktlint")
internal class EventPreviewContentLambda(
    private val event: EventDomain,
    private val kind: Int
) {
    // Renders one slot of an event card, chosen by kind.
    @Composable
    operator fun invoke() {
        // Most parts answer to two kind values, so 6 and 9 both render the standard title. The
        // else branch catches 4, 15, negative numbers and any other unlisted value, and each of
        // these renders the Allos tags.
        when (kind) {
            0, 5 -> EventImageContentComponent(imageUrl = event.imageUrl)
            1, 12 -> AllosEventImageContentComponent(event.imageUrl)
            2, 13 -> AllosEventTitleComponent(event.title)
            3, 14 -> AllosEventDateComponent(event.period)
            6, 9 -> EventTitleComponent(
                modifier = Modifier.fillMaxWidth(),
                title = event.title
            )
            7, 10 -> EventDateComponent(period = event.period)
            8, 11 -> EventTagsComponent(
                category = event.category,
                type = event.type
            )
            else -> AllosEventTagsComponent(event.category, event.type)
        }
    }
}
