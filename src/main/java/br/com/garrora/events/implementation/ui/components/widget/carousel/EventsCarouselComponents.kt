/*
 * Pieces of the home events carousel in two styles. The default style pages one event at a time in
 * a HorizontalPager with a row of dots and uses EventCard. The Allos style lays the cards side by
 * side in a LazyRow. Each style has its own two-card shimmer for loading. eventsPagerPreviewSlot
 * supplies a card's slots by number, so the same event data fills either card style.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.events.implementation.domain.EventDomain
import br.com.garrora.events.implementation.ui.components.widget.carousel.newds.AllosEventsPagerItemContent
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosTypography
import coil.compose.rememberImagePainter

/**
 * The events section's frame around its carousel content.
 */
@Composable
internal fun EventCardListComponent(
    onClickHeaderAction: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The frame adds nothing around the content except the caller's modifier.
    Column(modifier = modifier) {
        content()
    }
}

// Grey cards in the place of the default carousel while the events load.
@Composable
internal fun EventCardListComponentLoadShimmer() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp)
    ) {
        // Two fixed 270 by 254dp shimmer boxes, 16dp apart inside 16dp of padding.
        repeat(2) {
            Box(modifier = Modifier.width(270.dp).height(254.dp).displayLoadingShimmer(true))
        }
    }
}

// Grey cards in the place of the Allos carousel while the events load.
@Composable
internal fun AllosEventsLoading() {
    // The same two boxes as the default shimmer, but spaced and padded with the Allos spacing
    // tokens and with no padding at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = AllosDimensions.Spacing.spacingSm,
            top = AllosDimensions.Spacing.spacingLg,
            bottom = AllosDimensions.Spacing.spacingLg
        ),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        repeat(2) {
            Box(modifier = Modifier.width(270.dp).height(254.dp).displayLoadingShimmer(true))
        }
    }
}

/**
 * One event a page, with a dot for each page under them.
 */
@Composable
internal fun EventsPager(
    modifier: Modifier = Modifier,
    sizeList: Int,
    item: @Composable (Int) -> Unit,
    pageIndicator: (@Composable (Boolean) -> Unit)? = null
) {
    // The pager asks the lambda for its page count, which is sizeList.
    val pagerState = rememberPagerState { sizeList }
    val pageContent = DisplayPagerContentLambda(pagerState, item)
    val indicator = DisplayPageIndicatorsItemLambda(pageIndicator, pagerState)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Both the pages and the dots are drawn through the functions built from pagerState above.
        HorizontalPager(state = pagerState) { page -> pageContent(this, page) }
        LazyRow {
            // One dot per page, so the dot row has sizeList items, just as the pager has pages.
            items(sizeList, key = DisplayPageIndicatorsLambda) { index -> indicator(this, index) }
        }
    }
}

// The default page dot.
@Composable
internal fun PageIndicator(isCurrentPage: Boolean) {
    defaultPageIndicatorDot(isCurrentPage)
}

/**
 * The Allos carousel: the event cards side by side in a row that scrolls.
 */
@Composable
internal fun AllosEventsPager(
    modifier: Modifier = Modifier,
    sizeList: Int,
    item: @Composable (Int) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm)
    ) {
        // The items carry no key, so each card is identified by its position alone.
        items(sizeList) { page -> AllosEventsPagerItemContent(this, page, item) }
    }
}

/**
 * The default event card: image on top, then name and date beside the tags.
 */
@Composable
internal fun EventCard(
    imageUrl: @Composable () -> Unit,
    eventName: @Composable () -> Unit,
    eventDate: @Composable () -> Unit,
    eventShopping: @Composable () -> Unit,
    onClickAction: () -> Unit
) {
    // The whole card is one click target for onClickAction.
    Box(modifier = Modifier.clickable(onClick = onClickAction)) {
        // The parameters map onto EventCardContent's slots; eventShopping fills labelContent.
        EventCardContent(
            imageContent = imageUrl,
            labelContent = eventShopping,
            titleContent = eventName,
            dateContent = eventDate
        )
    }
}

/**
 * One slot of an event card: 1 to 4 are the Allos card's image, name, date and tags, 5 to 8 the
 * default card's.
 */
@Composable
internal fun eventsPagerPreviewSlot(event: EventDomain, kind: Int) {
    // The typography comes from the Allos theme for both card styles.
    val typography = LocalAllosTypography.current
    // The Allos card adds no spacing between its slots, so its text slots pad themselves.
    val textModifier = if (kind <= 4) {
        Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm, vertical = AllosDimensions.Spacing.spacing3xs)
    } else {
        Modifier
    }
    // Kinds four apart share a branch: kind 2 draws the title with the Allos padding, and kind 6
    // draws the same title without it. Any kind outside 1 to 3 and 5 to 7, including 0 or 9, falls
    // to the tags branch.
    when (kind) {
        // The image fills the width at a fixed 140dp height, cropped to fit, and never takes
        // textModifier.
        1, 5 -> Image(
            painter = rememberImagePainter(event.imageUrl),
            contentDescription = event.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(140.dp)
        )
        // Long titles stop at two lines with an ellipsis.
        2, 6 -> Text(
            text = event.title,
            style = typography.bodyMediumBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = textModifier
        )
        3, 7 -> Text(text = event.period, style = typography.bodySmall, modifier = textModifier)
        else -> Row(modifier = textModifier, horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_8dp)) {
            // Null or empty tags are dropped, so an event with a category but no type shows a
            // single chip, and one with neither shows an empty row.
            listOf(event.category, event.type).filter { !it.isNullOrEmpty() }.forEach { tag ->
                Text(
                    text = tag,
                    color = Color.White,
                    style = typography.caption,
                    modifier = Modifier
                        .background(Color.Gray, RoundedCornerShape(2.dp))
                        .padding(horizontal = Dimensions.dimen_4dp)
                )
            }
        }
    }
}
