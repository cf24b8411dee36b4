/*
 * Holds composable lambdas as top-level values so that each one is a single shared instance, which
 * the alias files reuse under other names. Most wrap one call to a section title, pager, shimmer
 * or preview composable. Three of them build an EventCardListComponent whose title and carousel
 * slots are taken from those aliases, and the aliases resolve back to lambdas in this same file.
 * The aliases are read only when a lambda body runs, so nothing is composed while these values are
 * initialized.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

val sectionTitleLambda0: @Composable () -> Unit =
    {
        EventSectionTitle()
    }

internal val sectionTitleLambda1: @Composable () -> Unit =
    {
        EventSectionTitle()
    }

internal val sectionTitleLambda2: @Composable () -> Unit =
    {
        AllosEventSectionTitle(isLoading = false)
    }

internal val sectionTitleLambda3: @Composable () -> Unit =
    {
        EventSectionTitlePreview()
    }

internal val sectionTitleLambda4: @Composable () -> Unit =
    {
        EventsPagerPreview()
    }

/**
 * The slot aliases resolve to sectionTitleLambda3 and sectionTitleLambda4, so this card list shows
 * the plain title preview and the plain pager preview.
 */
internal val sectionTitleLambda5: @Composable () -> Unit =
    {
        EventCardListComponent(
            sectionTitle = carouselEventsLambda3,
            carouselContent = carouselEventsLambda4
        )
    }

internal val sectionTitleLambda6: @Composable () -> Unit =
    {
        AllosEventSectionTitlePreview()
    }

internal val sectionTitleLambda7: @Composable () -> Unit =
    {
        AllosEventsPagerPreview()
    }

/**
 * The Allos variant of the card list, with the Allos previews as its slots. The background color
 * is read from LocalAllosColors each time this composes, and the padding sets no end value, so it
 * stays at zero on that side.
 */
internal val sectionTitleLambda8: @Composable () -> Unit =
    {
        EventCardListComponent(
            sectionTitle = carouselEventsLambda6,
            carouselContent = carouselEventsLambda7,
            modifier = Modifier
                .background(LocalAllosColors.current.ambientBaseLight, RectangleShape)
                .padding(
                    start = AllosDimensions.Spacing.spacingSm,
                    top = AllosDimensions.Spacing.spacingLg,
                    bottom = AllosDimensions.Spacing.spacingLg
                )
        )
    }

internal val sectionTitleLambda9: @Composable () -> Unit =
    {
        EventSectionTitle()
    }

internal val sectionTitleLambda10: @Composable () -> Unit =
    {
        EventsLoadShimmer(true)
    }

internal val sectionTitleLambda11: @Composable () -> Unit =
    {
        EventSectionTitlePreview()
    }

internal val sectionTitleLambda12: @Composable () -> Unit =
    {
        EventsPagerPreview()
    }

/**
 * eventsCardListLambda3 and eventsCardListLambda4 point at sectionTitleLambda11 and
 * sectionTitleLambda12. Those render the same previews as the card list built from
 * carouselEventsLambda3 and carouselEventsLambda4.
 */
internal val sectionTitleLambda13: @Composable () -> Unit =
    {
        EventCardListComponent(
            sectionTitle = eventsCardListLambda3,
            carouselContent = eventsCardListLambda4
        )
    }
