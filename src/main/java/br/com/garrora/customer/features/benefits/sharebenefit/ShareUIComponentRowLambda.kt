package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

internal class ShareUIComponentRowLambda(
    private val hashtag: ConstrainedLayoutReference,
    private val id: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(l: ConstrainScope) {
        // Each id selects one fixed constraint set; any value outside 0..28, negatives
        // included, falls through to the else branch rather than failing.
        when (id) {
            // Top and bottom are both linked and height is unset, so the element is centred
            // between hashtag and the parent bottom.
            0 -> {
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.bottom.linkTo(l.parent.bottom, margin = 16.dp)
            }
            1 -> {
                l.start.linkTo(hashtag.start, margin = 0.dp)
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 16.dp)
                l.width = Dimension.fillToConstraints
                l.height = Dimension.wrapContent
            }
            2 -> {
                l.start.linkTo(l.parent.start, margin = 16.dp)
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 16.dp)
                l.bottom.linkTo(l.parent.bottom, margin = 18.dp)
                l.width = Dimension.preferredWrapContent
                l.height = Dimension.wrapContent
            }
            // Fill-to-constraints on both axes makes the element cover everything below hashtag
            // down to the parent bottom, with no margins.
            3 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.top.linkTo(hashtag.bottom, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
                l.bottom.linkTo(l.parent.bottom, margin = 0.dp)
                l.width = Dimension.fillToConstraints
                l.height = Dimension.fillToConstraints
            }
            4 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            5 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.top.linkTo(hashtag.bottom, margin = AllosDimensions.Padding.paddingXl)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            // The bottom edge is anchored to the top of hashtag, so the element sits above it.
            6 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
                l.bottom.linkTo(hashtag.top, margin = AllosDimensions.Margin.margin3xl)
            }
            // Preferred wrap content centres the element on hashtag at its natural size but
            // lets it shrink to stay inside the constraints.
            7 -> {
                l.centerVerticallyTo(hashtag)
                l.centerHorizontallyTo(hashtag)
                l.width = Dimension.preferredWrapContent
                l.height = Dimension.preferredWrapContent
            }
            // Branches 8, 10 and 11 are identical, so editing one leaves the other two unchanged.
            8 -> {
                l.start.linkTo(l.parent.start, margin = 24.dp)
                l.top.linkTo(hashtag.top, margin = 0.dp)
                l.bottom.linkTo(hashtag.bottom, margin = 0.dp)
                l.width = Dimension.wrapContent
                l.height = Dimension.wrapContent
            }
            // Only this branch takes its top from the parent; hashtag sets only its horizontal
            // start.
            9 -> {
                l.start.linkTo(hashtag.end, margin = 24.dp)
                l.top.linkTo(l.parent.top, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 24.dp)
                l.width = Dimension.preferredWrapContent
                l.height = Dimension.preferredWrapContent
            }
            10 -> {
                l.start.linkTo(l.parent.start, margin = 24.dp)
                l.top.linkTo(hashtag.top, margin = 0.dp)
                l.bottom.linkTo(hashtag.bottom, margin = 0.dp)
                l.width = Dimension.wrapContent
                l.height = Dimension.wrapContent
            }
            11 -> {
                l.start.linkTo(l.parent.start, margin = 24.dp)
                l.top.linkTo(hashtag.top, margin = 0.dp)
                l.bottom.linkTo(hashtag.bottom, margin = 0.dp)
                l.width = Dimension.wrapContent
                l.height = Dimension.wrapContent
            }
            12 -> {
                l.centerVerticallyTo(hashtag)
                l.centerHorizontallyTo(hashtag)
            }
            // This also sits above hashtag, 32dp clear of its top.
            13 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.bottom.linkTo(hashtag.top, margin = 32.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
                l.width = Dimension.wrapContent
                l.height = Dimension.wrapContent
            }
            // Top and bottom both link to hashtag, so the element is centred vertically on it,
            // 4dp past its end.
            14 -> {
                l.top.linkTo(hashtag.top, margin = 0.dp)
                l.bottom.linkTo(hashtag.bottom, margin = 0.dp)
                l.start.linkTo(hashtag.end, margin = 4.dp)
                l.end.linkTo(l.parent.end, margin = 4.dp)
            }
            15 -> {
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
                l.top.linkTo(hashtag.bottom, margin = 0.dp)
            }
            // With no top link, the element is pinned to the parent bottom and fills the width
            // from the end of hashtag to 8dp before the parent end.
            16 -> {
                l.start.linkTo(hashtag.end, margin = 0.dp)
                l.bottom.linkTo(l.parent.bottom, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 8.dp)
                l.width = Dimension.fillToConstraints
                l.height = Dimension.wrapContent
            }
            17 -> {
                // The span runs from 16dp inside the parent start to the start of hashtag.
                // Fill-to-constraints makes the element take that whole gap and the full height of
                // hashtag.
                l.linkTo(l.parent.start, hashtag.start, startMargin = 16.dp)
                l.linkTo(hashtag.top, hashtag.bottom)
                l.width = Dimension.fillToConstraints
                l.height = Dimension.fillToConstraints
            }
            18 -> {
                l.linkTo(l.parent.start, hashtag.start, startMargin = 16.dp)
                // Height is left unset here, so the element is centred vertically within the top
                // and bottom of hashtag instead of stretching like branch 17.
                l.linkTo(hashtag.top, hashtag.bottom)
                l.width = Dimension.fillToConstraints
            }
            19 -> {
                l.top.linkTo(hashtag.bottom, margin = 8.dp)
                l.start.linkTo(l.parent.start, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 16.dp)
                l.width = Dimension.fillToConstraints
            }
            20 -> {
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.start.linkTo(l.parent.start, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 16.dp)
                l.width = Dimension.fillToConstraints
            }
            21 -> {
                l.top.linkTo(hashtag.bottom, margin = 16.dp)
                l.bottom.linkTo(l.parent.bottom, margin = 16.dp)
                l.start.linkTo(l.parent.start, margin = 16.dp)
                l.end.linkTo(l.parent.end, margin = 16.dp)
                l.width = Dimension.fillToConstraints
            }
            22 -> {
                l.top.linkTo(hashtag.bottom, margin = Dimensions.dimen_16dp)
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            23 -> {
                l.top.linkTo(hashtag.bottom, margin = Dimensions.dimen_2dp)
                l.start.linkTo(hashtag.start, margin = 0.dp)
            }
            // The end edge links to the start of hashtag, placing the element 8dp before it and
            // vertically centred on it.
            24 -> {
                l.top.linkTo(hashtag.top, margin = 0.dp)
                l.end.linkTo(hashtag.start, margin = Dimensions.dimen_8dp)
                l.bottom.linkTo(hashtag.bottom, margin = 0.dp)
            }
            25 -> {
                l.top.linkTo(hashtag.bottom, margin = AllosDimensions.Spacing.spacingLg)
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            26 -> {
                l.top.linkTo(hashtag.bottom, margin = AllosDimensions.Spacing.spacing2xs)
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            27 -> {
                l.top.linkTo(hashtag.bottom, margin = AllosDimensions.Spacing.spacing2xl)
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            28 -> {
                l.top.linkTo(hashtag.bottom, margin = 0.dp)
                l.start.linkTo(l.parent.start, margin = 0.dp)
                l.end.linkTo(l.parent.end, margin = 0.dp)
            }
            else -> {
                l.top.linkTo(hashtag.bottom, margin = 0.dp)
                l.start.linkTo(l.parent.start, margin = Dimensions.dimen_12dp)
                l.end.linkTo(l.parent.end, margin = Dimensions.dimen_12dp)
                l.width = Dimension.fillToConstraints
            }
        }
    }
}
