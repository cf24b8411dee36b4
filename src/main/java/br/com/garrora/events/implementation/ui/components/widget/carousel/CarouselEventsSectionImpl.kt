/*
 * Provides two Compose renderings of an events carousel for the CarouselEventsSection contract,
 * both driven by an EventsWidgetViewModel obtained through Koin. Each function starts loadEvents
 * when it enters composition, reads eventsState from the view model's stateUiLocal and branches on
 * its status. On success with a non-empty list, the events go into a pager of cards whose slots
 * are filled by eventsPagerPreviewSlot, and a card click asks the view model to open that event's
 * detail by id. The two variants differ in theme, background, spacing, pager and card components,
 * and in which statuses show a placeholder.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.events.implementation.ui.components.widget.carousel.newds.AllosEventCard
import br.com.garrora.events.implementation.domain.EventDomain
import br.com.garrora.events.shared.widget.CarouselEventsSection
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.components.viewstate.Status
import org.koin.androidx.compose.koinViewModel

class CarouselEventsSectionImpl : CarouselEventsSection {

    @Composable
    override fun AllosCarouselComponent() {
        val viewModel = koinViewModel<EventsWidgetViewModel>()
        // remember keeps the same holder across recompositions, while the value read below is
        // fetched again each time the function runs.
        val stateUI = remember { viewModel.stateUiLocal }

        val state = stateUI.value.eventsState

        // Keyed on the view model, so loading runs once when this enters composition and again
        // only if a different view model instance is supplied.
        LaunchedEffect(viewModel) {
            viewModel.loadEvents()
        }

        // In this variant ERROR draws nothing, and every status other than SUCCESS or ERROR shows
        // the loading placeholder.
        when (state.status) {
            Status.SUCCESS -> {
                // The cast is to a nullable list, so a null data value and an empty list both fall
                // through the check below and render nothing even though the status is SUCCESS.
                @Suppress("UNCHECKED_CAST")
                val eventsList = state.data as List<EventDomain>?

                if (!eventsList.isNullOrEmpty()) {
                    AllosTheme {
                        // Read inside AllosTheme so the colour comes from the colours that theme
                        // provides.
                        val baseLight = LocalAllosColors.current.ambientBaseLight

                        val contentModifier = Modifier
                            .background(baseLight, RectangleShape)
                            .padding(
                                start = AllosDimensions.Spacing.spacingSm,
                                top = AllosDimensions.Spacing.spacingLg,
                                bottom = AllosDimensions.Spacing.spacingLg
                            )

                        // The pager is given eventsList.size, and each item lambda receives a page
                        // index into that same list; with three events the indices are 0, 1 and 2.
                        // The click reads the id at that index when it fires.
                        EventCardListComponent(
                            onClickHeaderAction = {
                            },
                            content = {
                                AllosEventsPager(
                                    modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingLg),
                                    sizeList = eventsList.size,
                                    item = { event ->
                                        val eventItem = eventsList[event]
                                        AllosEventCard(
                                            imageContent = { eventsPagerPreviewSlot(eventItem, 1) },
                                            titleContent = { eventsPagerPreviewSlot(eventItem, 2) },
                                            dateContent = { eventsPagerPreviewSlot(eventItem, 3) },
                                            labelContent = { eventsPagerPreviewSlot(eventItem, 4) },
                                            onClickItem = {
                                                viewModel.navigateToEventDetail(eventsList[event].id)
                                            },
                                        )
                                    }
                                )
                            },
                            modifier = contentModifier
                        )
                    }
                }
            }

            Status.ERROR -> {}

            else -> {
                // Placeholder for any status not handled above.
                AllosEventsLoading()
            }
        }

    }

    @Composable
    override fun CarouselComponent() {
        val viewModel = koinViewModel<EventsWidgetViewModel>()
        val stateUI = remember { viewModel.stateUiLocal }

        val state = stateUI.value.eventsState

        LaunchedEffect(viewModel) {
            viewModel.loadEvents()
        }

        // Unlike the other variant, only LOADING gets a placeholder here, and ERROR or any other
        // unlisted status draws nothing.
        when (state.status) {
            Status.LOADING -> {
                EventCardListComponentLoadShimmer()
            }

            Status.SUCCESS -> {
                // As above, a null or empty list under SUCCESS renders nothing.
                @Suppress("UNCHECKED_CAST")
                val eventsList = state.data as List<EventDomain>?
                if (!eventsList.isNullOrEmpty()) {
                    // Fills the available width on a white background, with no theme wrapper and
                    // no outer padding.
                    val contentModifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)

                    // Same list-and-index scheme as the other variant, but with EventsPager,
                    // EventCard and a fixed top padding from Dimensions; each of the four card
                    // slots passes the event and its own number to eventsPagerPreviewSlot.
                    EventCardListComponent(
                        onClickHeaderAction = {
                        },
                        content = {
                            EventsPager(
                                modifier = Modifier.padding(top = Dimensions.dimen_16dp),
                                sizeList = eventsList.size,
                                item = { event ->
                                    val eventItem = eventsList[event]
                                    EventCard(
                                        imageUrl = { eventsPagerPreviewSlot(eventItem, 5) },
                                        eventName = { eventsPagerPreviewSlot(eventItem, 6) },
                                        eventDate = { eventsPagerPreviewSlot(eventItem, 7) },
                                        eventShopping = { eventsPagerPreviewSlot(eventItem, 8) },
                                        onClickAction = {
                                            viewModel.navigateToEventDetail(eventsList[event].id)
                                        }
                                    )
                                }
                            )
                        },
                        modifier = contentModifier
                    )
                }
            }

            else -> {}
        }
    }
}
