/*
 * Draws a loading skeleton for one benefit card: a box with the card's width and height resources,
 * a start padding and an always-visible fading placeholder with rounded corners.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Skeleton of one benefit card, of the card's size.
 */
@Composable
internal fun AllosHomeBenefitItemLoading() {
    // Padding comes before width and height, so the placeholder covers exactly the card-sized area
    // and the spacingSm gap stays outside it; the total width is the card width plus spacingSm.
    Box(
        modifier = Modifier
            .padding(start = AllosDimensions.Spacing.spacingSm)
            .width(dimensionResource(R.dimen.home_benefit_card_width))
            .height(dimensionResource(R.dimen.home_benefit_card_height))
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                highlight = PlaceholderHighlight.fade(),
            ),
    )
}
