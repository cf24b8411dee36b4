package br.com.garrora.customer.designsystem.marketplace.product

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import androidx.compose.foundation.Image
import coil.compose.rememberImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun CarouselProductItem(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    storeName: String = "",
    productName: String = "",
    discountTag: String = "",
    oldPrice: String = "",
    newPrice: String = "",
    loading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // One spacing for every vertical gap and for the tag's inset: four 8 dp gaps put the price 32
    // dp of spacing below the image.
    val marginElementsSmall = 8.dp

    // The whole card is clickable; with the default no-op handler, taps register but do nothing.
    Card(modifier = modifier.clickable(onClick = onClick)) {
        ConstraintLayout {
            // Six references, one for each child constrained below.
            val (
                imageRef,
                discountTagRef,
                storeNameRef,
                productNameRef,
                oldPriceRef,
                priceRef
            ) = createRefs()
            // One placeholder modifier is shared by all text items so they shimmer together while
            // loading; each component chains its own constrainAs onto it.
            val placeholderModifier = Modifier.placeholder(
                visible = loading,
                highlight = PlaceholderHighlight.shimmer(),
            )

            // The image is not given the shared modifier and builds its own placeholder from the
            // same loading flag.
            CreateImageComponent(loading, imageUrl, imageRef)
            // Composed after the image so the tag is drawn over it, 8 dp inside the image's
            // top-start corner.
            CreateDiscountTagComponent(
                discountTag, placeholderModifier, discountTagRef, marginElementsSmall, imageRef
            )
            CreateStoreNameComponent(
                storeName, placeholderModifier, storeNameRef, marginElementsSmall, imageRef
            )
            CreateProductNameComponent(
                productName, placeholderModifier, productNameRef, marginElementsSmall, storeNameRef
            )
            // Always composed, even with an empty discount tag, so the price keeps its anchor;
            // only the text is blanked.
            CreateOldPriceComponent(
                discountTag, oldPrice, placeholderModifier, oldPriceRef, marginElementsSmall, productNameRef
            )
            CreatePriceComponent(
                newPrice, placeholderModifier, priceRef, marginElementsSmall, oldPriceRef
            )
        }
    }
}

@Composable
private fun ConstraintLayoutScope.CreateImageComponent(
    loading: Boolean,
    imageUrl: String,
    imageConstraint: ConstrainedLayoutReference,
) {
    Image(
        painter = rememberImagePainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(imageConstraint) {
                // Linking both horizontal edges to the parent centres the image.
                linkTo(start = parent.start, end = parent.end)
                top.linkTo(parent.top)
            }
            .placeholder(visible = loading, highlight = PlaceholderHighlight.shimmer()),
    )
}

@Composable
private fun ConstraintLayoutScope.CreateDiscountTagComponent(
    discountTag: String,
    modifier: Modifier,
    discountTagConstraint: ConstrainedLayoutReference,
    marginElementsSmall: Dp,
    imageConstraint: ConstrainedLayoutReference,
) {
    Text(
        text = discountTag,
        modifier = modifier.constrainAs(discountTagConstraint) {
            top.linkTo(imageConstraint.top, marginElementsSmall)
            start.linkTo(imageConstraint.start, marginElementsSmall)
        },
    )
}

@Composable
private fun ConstraintLayoutScope.CreateStoreNameComponent(
    storeName: String,
    modifier: Modifier,
    storeNameConstraint: ConstrainedLayoutReference,
    marginElementsSmall: Dp,
    imageConstraint: ConstrainedLayoutReference,
) {
    Text(
        text = storeName,
        modifier = modifier.constrainAs(storeNameConstraint) {
            // The text column starts 8 dp under the image, flush with the parent's start rather
            // than inset like the tag.
            top.linkTo(imageConstraint.bottom, marginElementsSmall)
            start.linkTo(parent.start)
        },
    )
}

@Composable
private fun ConstraintLayoutScope.CreateProductNameComponent(
    productName: String,
    modifier: Modifier,
    productNameConstraint: ConstrainedLayoutReference,
    marginElementsSmall: Dp,
    storeNameConstraint: ConstrainedLayoutReference,
) {
    Text(
        text = productName,
        modifier = modifier.constrainAs(productNameConstraint) {
            // Each text links to the one above, so the column grows downward.
            top.linkTo(storeNameConstraint.bottom, marginElementsSmall)
            start.linkTo(parent.start)
        },
    )
}

/**
 * Places the old price of the carousel product item below the product name.
 *
 * @param discountTag the discount tag information associated with the carousel product item.
 * @param oldPrice the old price text to be displayed in the carousel product item.
 * @param modifier [Modifier] for the old price text.
 * @param oldPriceConstraint the [ConstrainedLayoutReference] for positioning the old price within the [ConstraintLayout].
 * @param marginElementsSmall the margin between the old price and the product name.
 * @param productNameConstraint the [ConstrainedLayoutReference] of the product name.
 */
@Composable
private fun ConstraintLayoutScope.CreateOldPriceComponent(
    discountTag: String,
    oldPrice: String,
    modifier: Modifier,
    oldPriceConstraint: ConstrainedLayoutReference,
    marginElementsSmall: Dp,
    productNameConstraint: ConstrainedLayoutReference,
) {
    // The old price only makes sense when the product has a discount
    Text(
        text = if (discountTag.isNotEmpty()) oldPrice else "",
        textDecoration = TextDecoration.LineThrough,
        modifier = modifier.constrainAs(oldPriceConstraint) {
            top.linkTo(productNameConstraint.bottom, marginElementsSmall)
            start.linkTo(parent.start)
        },
    )
}

/**
 * Places the new price of the carousel product item below the old price.
 *
 * @param newPrice the new price value of the carousel product item.
 * @param modifier [Modifier] for the new price text.
 * @param priceConstraint the [ConstrainedLayoutReference] for positioning the new price within the [ConstraintLayout].
 * @param marginElementsSmall the margin between the new price and the old price.
 * @param oldPriceConstraint the [ConstrainedLayoutReference] of the old price.
 */
@Composable
private fun ConstraintLayoutScope.CreatePriceComponent(
    newPrice: String,
    modifier: Modifier,
    priceConstraint: ConstrainedLayoutReference,
    marginElementsSmall: Dp,
    oldPriceConstraint: ConstrainedLayoutReference,
) {
    Text(
        text = newPrice,
        modifier = modifier.constrainAs(priceConstraint) {
            // Anchored to the old price element, which is present even when its text is blank.
            top.linkTo(oldPriceConstraint.bottom, marginElementsSmall)
            start.linkTo(parent.start)
        },
    )
}
