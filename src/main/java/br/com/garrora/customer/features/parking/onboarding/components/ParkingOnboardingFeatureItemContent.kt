/*
 * Emits the children of one onboarding step, the image, the title, the text and an optional link,
 * each tagged with the layout id that createConstraintSet uses to position it. No container is
 * emitted here, so placement depends on the caller laying these children out inside a constraint
 * layout built from that set. The link forwards a tap through a parameterless callback, so the
 * caller must already know which step it belongs to.
 */
package br.com.garrora.customer.features.parking.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingFeature
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyLarge
import co.callarel.apolo.core.components.texts.Heading4
import co.callarel.apolo.core.components.texts.LinkMediumBoldUnderline

@Composable
internal fun ParkingOnboardingFeatureItemContent(
    onboardingFeature: ParkingOnboardingFeature,
    onFeatureLinkClick: () -> Unit
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        modifier = Modifier
            .layoutId("parkingFeatureImageLayoutId")
            .size(dimensionResource(R.dimen.parking_onboarding_screen_step_item_image_size)),
        painter = painterResource(id = onboardingFeature.image),
        contentDescription = null
    )
    // The title and the text are centered to match the horizontally centered constraints.
    Heading4(
        modifier = Modifier.layoutId("parkingFeatureTitleLayoutId"),
        text = onboardingFeature.title,
        textAlign = TextAlign.Center
    )
    BodyLarge(
        modifier = Modifier.layoutId("parkingFeatureTextLayoutId"),
        text = onboardingFeature.text,
        textAlign = TextAlign.Center
    )
    // The link is emitted only for a non-null callToAction. For example, the Explore and
    // GetStarted steps in the activity's list render only three children.
    onboardingFeature.callToAction?.let { callToAction ->
        LinkMediumBoldUnderline(
            modifier = Modifier
                .layoutId("parkingFeatureCallToActionLayoutId")
                .clickable { onFeatureLinkClick() },
            text = callToAction,
            textAlign = TextAlign.Center
        )
    }
}
