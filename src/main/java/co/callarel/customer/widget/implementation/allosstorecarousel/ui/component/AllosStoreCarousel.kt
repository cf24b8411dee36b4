/*
 * Builds the home's store section: a header row, a row of store cards with an optional extra card
 * at the end, and a one-card loading placeholder. AllosStoreCarouselComponent takes the untyped
 * list from the state, keeps only store entries and passes them to AllosStoreCarousel. That
 * composable turns each store, and the extra entry, into an AllosStoreItem. Store taps go to
 * trackStoreClick with that store, the extra card goes to openWhatsapp and "see more" goes to
 * openAllStores. Cards and placeholders share the 96 dp width.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselName
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * This sets both the card width and the logo square. The logo itself is drawn 16 dp smaller, at 80
 * dp.
 */
private val STORE_ITEM_WIDTH = 96.dp

/**
 * The home's store carousel: its title with "see more" (openAllStores) above the stores; with
 * isSolviLioEnabled the row ends with the shopping assistant's card (openWhatsapp).
 */
@Composable
fun AllosStoreCarouselComponent(
    dataCarousel: List<*>,
    isSolviLioEnabled: Boolean,
    openAllStores: () -> Unit,
    openWhatsapp: () -> Unit = AllosStoreItemEmptyAction,
    trackStoreClick: (AllosStoreCarouselDataDomain) -> Unit = AllosStoreCarouselItemClick,
) {
    // The background is drawn before the vertical padding, so the padding band shares the light
    // colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalAllosColors.current.ambientBaseLight, shape = RectangleShape)
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg),
    ) {
        AllosCarouselName(
            modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm),
            title = stringResource(R.string.section_store_title),
            showSeeMore = true,
            onClickAction = openAllStores,
        )
        // filterIsInstance drops any element that is not a store, so a list of another type gives
        // a row holding only the extra card, if that is enabled.
        AllosStoreCarousel(
            stores = dataCarousel.filterIsInstance<AllosStoreCarouselDataDomain>(),
            isSolviLioEnabled = isSolviLioEnabled,
            openWhatsapp = openWhatsapp,
            onClick = trackStoreClick,
        )
    }
}

/** The stores' logos and names in a row; a tap runs onClick with that store. */
@Composable
fun AllosStoreCarousel(
    stores: List<AllosStoreCarouselDataDomain>,
    isSolviLioEnabled: Boolean,
    openWhatsapp: () -> Unit,
    onClick: (AllosStoreCarouselDataDomain) -> Unit = AllosStoreCarouselItemClick,
) {
    // Content padding keeps the first and last cards inset while the row can still scroll edge to
    // edge.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
    ) {
        // Stores come first, in list order, and each card's callback captures its own store.
        items(stores) { store ->
            AllosStoreItem(
                image = store.logoImageUrl,
                name = store.name,
                onClick = { onClick(store) },
            )
        }
        // This is added after the stores, so the extra card is always last and still shows when
        // the store list is empty.
        if (isSolviLioEnabled) {
            item {
                // A null image leaves the bordered square empty, so this card shows only its text
                // label.
                AllosStoreItem(
                    image = null,
                    name = stringResource(R.string.onboarding_personal_shopper_title),
                    onClick = openWhatsapp,
                )
            }
        }
    }
}

/** One store: its logo in a bordered square and its name below. */
@Composable
fun AllosStoreItem(image: String?, name: String, onClick: () -> Unit) {
    val colors = LocalAllosColors.current
    // The fixed 96 dp width makes the centred name wrap within the card instead of widening it.
    Column(
        modifier = Modifier
            .width(STORE_ITEM_WIDTH)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip, border and background all use the same rounded shape, so the border follows the
        // clipped corners.
        Box(
            modifier = Modifier
                .size(STORE_ITEM_WIDTH)
                .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                .border(1.dp, colors.ambientGrayscale70, RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                .background(colors.ambientBaseLight),
            contentAlignment = Alignment.Center,
        ) {
            if (image != null) {
                // Fit keeps the whole logo visible inside the 80 dp area, leaving margins instead
                // of cropping it.
                Image(
                    painter = rememberImagePainter(image),
                    contentDescription = name,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(STORE_ITEM_WIDTH - 16.dp),
                )
            }
        }
        // A name gets two centred lines at most; a longer name ends with an ellipsis.
        Text(
            text = name,
            style = AllosTheme.typography.bodySmall,
            color = colors.ambientGrayscale90,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingXs),
        )
    }
}

/** Placeholder of one store while the carousel loads. */
@Composable
fun AllosStoreCarouseltemLoading() {
    // The start padding separates repeated placeholders. The two bars stack spacingXs apart, like
    // the logo and the name.
    Column(
        modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs),
    ) {
        Box(
            modifier = Modifier
                .size(STORE_ITEM_WIDTH)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm),
                    highlight = PlaceholderHighlight.fade(),
                ),
        )
        // The name bar uses the smaller borderRadiusXs corner, unlike the logo square.
        Box(
            modifier = Modifier
                .width(STORE_ITEM_WIDTH)
                .height(16.dp)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                    highlight = PlaceholderHighlight.fade(),
                ),
        )
    }
}
