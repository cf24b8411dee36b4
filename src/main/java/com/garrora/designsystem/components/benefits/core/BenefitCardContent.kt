/*
 * Builds a benefit card from its image, title, tag, divider, description, optional expiration
 * line, optional call-to-action and optional lock circle, all inside one ConstraintLayout.
 * BenefitCardContent tags each child with a layoutId string, and benefitCardConstraintSet creates
 * references from the same strings. The two sides must stay in sync, because a child whose id
 * matches no reference loses its constraints. The variation chooses between portrait and landscape
 * placement. isLoading adds a shimmer to the image and most texts, and isDisabled goes to the tag
 * and CTA and also controls the lock circle.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle1
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import co.callarel.apolo.core.theme.Dimensions

import coil.compose.rememberImagePainter

/**
 * Main content of the card, with a constraint layout with all its children.
 * */
@Composable
internal fun BenefitCardContent(
    variation: BenefitCardVariation,
    cardConfig: BenefitCardConfig,
    imageShape: RoundedCornerShape,
    isLoading: Boolean,
    cardColorFilter: ColorFilter?,
    isDisabled: Boolean,
    tagConfig: BenefitCardTagConfig?,
    descriptionAlignment: TextAlign,
    expirationAlignment: TextAlign,
    ctaConfig: BenefitCardCTAConfig?,
    onCtaClick: () -> Unit,
) = Box(modifier = Modifier.fillMaxSize()) {
    // The constraint set depends only on the variation, so switching between portrait and
    // landscape moves the same children without changing what is composed.
    ConstraintLayout(
        constraintSet = benefitCardConstraintSet(variation),
        modifier = Modifier.fillMaxSize()
    ) {

        // A null cardColorFilter draws the image unfiltered. The same drawable serves as both the
        // placeholder and the error image, so a failed load looks the same as one still in
        // progress.
        Image(
            modifier = Modifier
                .layoutId("benefit_card")
                .clip(imageShape)
                .displayLoadingShimmer(isLoading),
            painter = rememberImagePainter(
                data = cardConfig.image,
                builder = {
                    // The header is added only on the first composition
                    remember {
                        val VTEX_SUBSCRIPTION_KEY_BACKEND_HEADER: String =
                            "GarroRa-Subscription-Key-Backend"
                        val VTEX_SUBSCRIPTION_KEY_BACKEND_VALUE: String =
                            "YOUR_SUBSCRIPTION_KEY"
                        // Attaches this header and value to the request that fetches the card
                        // image.
                        addHeader(
                            VTEX_SUBSCRIPTION_KEY_BACKEND_HEADER,
                            VTEX_SUBSCRIPTION_KEY_BACKEND_VALUE
                        )
                    }
                    crossfade(true)
                    placeholder(R.drawable.ic_error_placeholder)
                    error(R.drawable.ic_error_placeholder)
                }
            ),
            colorFilter = cardColorFilter,
            contentDescription = null
        )

        // Placed beside the image in landscape and below it in portrait, and it fills the width up
        // to the card's end.
        GarroRaSubtitle1(
            modifier = Modifier
                .layoutId("benefit_card_label")
                .displayLoadingShimmer(isLoading),
            text = cardConfig.title,
            color = AllosTheme.colors.stepDarkGray
        )

        // Passes tagConfig through even when it is null, and the constraint set pins it to the
        // card's top-end corner in both variations.
        BenefitCardTag(
            modifier = Modifier
                .layoutId("benefit_card_type_icon")
                .displayLoadingShimmer(isLoading),
            isDisabled = isDisabled,
            cardTypeConfig = tagConfig,
        )

        Divider(
            modifier = Modifier.layoutId("benefit_card_divider"),
            color = AllosTheme.colors.stepLightGray
        )

        // Capped at two lines with an ellipsis, so a long description cannot push the divider,
        // expiration and CTA further down.
        GarroRaBody(
            modifier = Modifier
                .layoutId("benefit_card_content")
                .displayLoadingShimmer(isLoading),
            text = cardConfig.description,
            color = AllosTheme.colors.stepDarkGray,
            textAlign = descriptionAlignment,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The expiration text is composed only when a date exists; otherwise its row below the
        // divider holds just the CTA, if there is one.
        if (cardConfig.dateExpire != null) {
            GarroRaSubtitle2(
                modifier = Modifier
                    .layoutId("benefit_card_expiration")
                    .padding(horizontal = Dimensions.dimen_8dp)
                    .displayLoadingShimmer(isLoading),
                text = cardConfig.dateExpire,
                color = AllosTheme.colors.stepGray,
                fontSize = Dimensions.dimen_10sp,
                textAlign = expirationAlignment
            )
        }

        // Without a ctaConfig no CTA is composed, and onCtaClick is never wired to anything.
        if (ctaConfig != null) {
            BenefitCardCTA(
                modifier = Modifier
                    .displayLoadingShimmer(isLoading)
                    .layoutId("benefit_card_cta"),
                isDisabled = isDisabled,
                ctaConfig = ctaConfig,
                onClick = onCtaClick
            )
        }


        // Shown only when the card is disabled and finished loading, so a disabled card in its
        // loading state shows the shimmer without a lock. It is an empty 32dp grey circle centered
        // on the image.
        if (isDisabled && isLoading.not()) {
            Surface(
                modifier = Modifier
                    .layoutId("benefit_card_disabled_lock_icon")
                    .size(Dimensions.dimen_32dp),
                shape = CircleShape,
                color = AllosTheme.colors.stepGray,
                content = {}
            )
        }
    }
}

/**
 * Places each child of the card by its layoutId; the landscape variation puts the texts beside the image.
 * */
@Composable
private fun benefitCardConstraintSet(variation: BenefitCardVariation): ConstraintSet {
    // The description lambda is remembered per variation, so it is rebuilt only when the variation
    // changes. The ConstraintSet wrapping it at the end is created again on every call.
    val description = remember<ConstraintSetScope.() -> Unit>(variation) {
        {
            val image = createRefFor("benefit_card")
            val label = createRefFor("benefit_card_label")
            val typeIcon = createRefFor("benefit_card_type_icon")
            val divider = createRefFor("benefit_card_divider")
            val content = createRefFor("benefit_card_content")
            val expiration = createRefFor("benefit_card_expiration")
            val cta = createRefFor("benefit_card_cta")
            val lockIcon = createRefFor("benefit_card_disabled_lock_icon")
            // Every variation other than LANDSCAPE takes the portrait branches below.
            val isLandscape = variation == BenefitCardVariation.LANDSCAPE

            // In portrait the image spans the card's width along the top. In landscape it spans
            // the height along the start edge, leaving the rest of the width for the texts.
            constrain(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                if (isLandscape) bottom.linkTo(parent.bottom) else end.linkTo(parent.end)
            }
            constrain(typeIcon) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            // The label fills the space between its start anchor and the parent's end, which is
            // the image's end in landscape and the parent's start in portrait.
            constrain(label) {
                if (isLandscape) {
                    top.linkTo(parent.top)
                    start.linkTo(image.end)
                } else {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                }
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            // Content and divider reuse label.start, so the description, divider and expiration
            // share the label's left edge in both variations.
            constrain(content) {
                top.linkTo(label.bottom)
                start.linkTo(label.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            constrain(divider) {
                top.linkTo(content.bottom)
                start.linkTo(label.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            // Expiration and CTA both hang from the divider's bottom, forming one row with the
            // date at the label's start and the CTA at the card's end.
            constrain(expiration) {
                top.linkTo(divider.bottom)
                start.linkTo(label.start)
            }
            constrain(cta) {
                top.linkTo(divider.bottom)
                end.linkTo(parent.end)
            }
            // centerTo places the lock circle over the middle of the image in both variations.
            constrain(lockIcon) {
                centerTo(image)
            }
        }
    }
    return ConstraintSet(description)
}
