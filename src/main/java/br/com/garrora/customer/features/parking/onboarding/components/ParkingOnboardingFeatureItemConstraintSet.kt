/*
 * Builds a ConstraintSet that stacks image, title, text and call-to-action vertically. Its
 * references are matched to composables by the same layout-id strings that
 * ParkingOnboardingFeatureItemContent sets, so renaming an id in only one of the two files leaves
 * that element unplaced.
 */
package br.com.garrora.customer.features.parking.onboarding.components

import androidx.constraintlayout.compose.ConstraintSet
import co.callarel.apolo.core.theme.AllosDimensions.Spacing

internal fun createConstraintSet(): ConstraintSet = ConstraintSet {
    val image = createRefFor("parkingFeatureImageLayoutId")
    val title = createRefFor("parkingFeatureTitleLayoutId")
    val text = createRefFor("parkingFeatureTextLayoutId")
    val callToAction = createRefFor("parkingFeatureCallToActionLayoutId")

    // The image reuses the shared block, which anchors the top of the column.
    constrain(image, ParkingOnboardingFeatureItemConstrain)

    // Each of the three text elements links its top to the previous element's bottom and its
    // bottom to the parent's bottom. With the default bias it is therefore centered in the space
    // left below its predecessor, and spacingMd keeps it inset from both sides.
    constrain(title) {
        linkTo(
            start = parent.start,
            top = image.bottom,
            end = parent.end,
            bottom = parent.bottom,
            startMargin = Spacing.spacingMd,
            endMargin = Spacing.spacingMd
        )
    }

    constrain(text) {
        linkTo(
            start = parent.start,
            top = title.bottom,
            end = parent.end,
            bottom = parent.bottom,
            startMargin = Spacing.spacingMd,
            endMargin = Spacing.spacingMd
        )
    }

    // When callToAction is null, no child carries this id, so this constraint has nothing to
    // place.
    constrain(callToAction) {
        linkTo(
            start = parent.start,
            top = text.bottom,
            end = parent.end,
            bottom = parent.bottom,
            startMargin = Spacing.spacingMd,
            endMargin = Spacing.spacingMd
        )
    }
}
