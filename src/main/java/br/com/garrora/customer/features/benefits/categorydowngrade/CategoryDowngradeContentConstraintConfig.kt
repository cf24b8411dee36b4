/*
 * Builds the Compose ConstraintSet for the downgrade content: an image, a primary label and a
 * secondary label stacked vertically and centred horizontally, plus a call-to-action pinned near
 * the bottom. Elements are matched by string layout ids. The two label builders take the reference
 * of the element above, so each label hangs from the previous element's bottom.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet
import co.callarel.apolo.core.theme.Dimensions

/**
 * Each id string must equal the layoutId given to the matching composable; an element with a
 * different id gets none of these constraints.
 */
fun createContentConstraintSet() = ConstraintSet {
    val downgradePrimaryImageRef = createRefFor("downgrade_primary_image")
    val downgradePrimaryLabelRef = createRefFor("downgrade_primary_label")
    val downgradeSecondaryLabelRef = createRefFor("downgrade_secondary_label")
    val downgradeUnderstoodCta = createRefFor("downgrade_understood_cta")

    constrain(downgradePrimaryImageRef, downgradePrimaryImageConstraints)
    constrain(downgradePrimaryLabelRef, downgradePrimaryLabelConstraints(downgradePrimaryImageRef))
    constrain(downgradeSecondaryLabelRef, downgradeSecondaryLabelConstraints(downgradePrimaryLabelRef))
    constrain(downgradeUnderstoodCta, downgradeUnderstoodConstraints)
}

/**
 * Linking start and end to the parent centres the image horizontally; only the top edge has a
 * margin, 70dp.
 */
val downgradePrimaryImageConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = Dimensions.dimen_70dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

fun downgradePrimaryLabelConstraints(downgradePrimaryImageRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(downgradePrimaryImageRef.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

fun downgradeSecondaryLabelConstraints(downgradePrimaryLabelRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(downgradePrimaryLabelRef.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Only the bottom edge is constrained, 16dp above the parent bottom; no horizontal link is set
 * here.
 */
val downgradeUnderstoodConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
}
