/*
 * Builds the ConstraintSet for the wallet's empty state: an image 40dp below the top, then a title
 * and a subtitle stacked under it, with a CTA button 16dp above the bottom. Every element is
 * centred horizontally. These constraints apply only to composables whose layout ids match these
 * id strings.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet

import co.callarel.apolo.core.theme.Dimensions

internal fun getConstraintConfig(): ConstraintSet = ConstraintSet {
    // The image reference comes from createRefFor, while the other three are built directly; all
    // of them are matched by their id string.
    val ref_AdImageRef: ConstrainedLayoutReference = createRefFor("IMAGE_ID")
    val ref_TitleString: ConstrainedLayoutReference =
        ConstrainedLayoutReference("TITLE_ID")
    val ref_SubTitleString: ConstrainedLayoutReference =
        ConstrainedLayoutReference("SUBTITLE_ID")
    val ref_ctaButton: ConstrainedLayoutReference = ConstrainedLayoutReference("CTA_ID")
    constrain(ref_AdImageRef) {
        top.linkTo(parent.top, margin = Dimensions.dimen_40dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(ref_TitleString) {
        top.linkTo(ref_AdImageRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(ref_SubTitleString) {
        top.linkTo(ref_TitleString.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(ref_ctaButton) {
        // The button is anchored to the parent's bottom, not to the subtitle, so any spare height
        // falls between the subtitle and the button.
        bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
