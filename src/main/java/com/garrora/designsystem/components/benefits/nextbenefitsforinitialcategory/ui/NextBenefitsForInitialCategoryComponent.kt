package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.garrora.customer.moocaplaza.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * The constraint set and the title's layoutId both use this key, so the two strings must match or
 * the title is laid out without constraints.
 */
private const val NEXT_BENEFITS_FOR_INITIAL_CATEGORY_TITLE_KEY = "next_benefits_for_initial_category_title"

/**
 * The constraint set positions the collection under this key; the collection follows those
 * constraints only if the composable placed there carries this same layoutId.
 */
private const val NEXT_BENEFITS_FOR_INITIAL_CATEGORY_COLLECTION_KEY = "next_benefits_for_initial_category_collection"

@Composable
fun NextBenefitsForInitialCategoryComponent(
    viewModel: NextBenefitsForInitialCategoryViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the load starts once when the component enters composition and does not
    // restart on recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadNextBenefits()
    }

    // While loading, skeleton items replace the real list, so the layout keeps its shape under the
    // placeholder.
    val benefits = if (viewModel.isLoading) NextBenefitsForInitialCategorySkeleton() else viewModel.benefits

    // The title and the collection get the same modifier, so both shimmer while loading and render
    // plainly once isLoading turns false.
    val skeletonModifier = if (viewModel.isLoading) Modifier.placeholder(
        visible = true,
        highlight = PlaceholderHighlight.shimmer()
    ) else Modifier

    NextBenefitsForInitialCategoryContainer(
        benefits = benefits,
        skeletonModifier = skeletonModifier,
        isNewCardVariationEnabled = viewModel.isNewCardVariationEnabled,
        isLoading = viewModel.isLoading
    )
}

/**
 * Lays out the title and the benefits collection in a ConstraintLayout, with the title above the
 * collection.
 */
@Composable
private fun NextBenefitsForInitialCategoryContainer(
    benefits: List<NextBenefitsForInitialCategoryItemState>,
    skeletonModifier: Modifier = Modifier,
    isNewCardVariationEnabled: Boolean,
    isLoading: Boolean
) {
    // Title pinned to the top of the parent, collection placed relative to the title
    val constraints = ConstraintSet {
        val title = createRefFor(NEXT_BENEFITS_FOR_INITIAL_CATEGORY_TITLE_KEY)
        val collection = createRefFor(NEXT_BENEFITS_FOR_INITIAL_CATEGORY_COLLECTION_KEY)

        constrain(title) {
            // The title spans the width between 16dp side margins and sits 24dp below the top, and
            // fillToConstraints makes it take exactly that span.
            start.linkTo(parent.start, 16.dp)
            top.linkTo(parent.top, 24.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(collection) {
            // The collection starts 16dp below the title and spans the full width with no side
            // margins.
            top.linkTo(title.bottom, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        constraintSet = constraints
    ) {
        Body2Text(
            modifier = skeletonModifier
                .layoutId(NEXT_BENEFITS_FOR_INITIAL_CATEGORY_TITLE_KEY),
            fontSize = 16.sp,
            text = stringResource(id = R.string.next_category_benefits),
            fontWeight = FontWeight.W700
        )

        // Arguments are passed by position as benefits, modifier, variation flag and loading flag,
        // so the collection's parameters must keep that order.
        NextBenefitsForInitialCategoryCollection(
            benefits,
            skeletonModifier,
            isNewCardVariationEnabled,
            isLoading
        )
    }
}
