/*
 * Lays out the home benefits section as a heading row above the benefit carousel, both on the
 * light ambient background. The disabled flag picks the heading text and hides its icon. The flag
 * is then passed on, with the list, the level flag and both click handlers, to the carousel.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
internal fun AllosHomeBenefitCarouselComponentContent(
    isDisabled: Boolean,
    onSeeMoreClick: () -> Unit,
    listHomeBenefits: List<AllosBenefitDomain>,
    isInitialLevel: Boolean,
    onItemClick: (AllosBenefitDomain) -> Unit,
    onPromotionClick: (AllosBenefitDomain) -> Unit,
) {
    // Read from the composition local, so the background follows whichever theme colors the caller
    // provides.
    val allosColor = LocalAllosColors.current

    Column(
        modifier = Modifier
            .background(allosColor.ambientBaseLight)
            .padding(vertical = AllosDimensions.Spacing.spacingLg),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        AllosBenefitsCarouselName(
            modifier = Modifier.padding(start = AllosDimensions.Spacing.spacingSm, end = AllosDimensions.Spacing.spacingSm),
            text = if (isDisabled.not()) {
                stringResource(R.string.benefits_available)
            } else {
                stringResource(R.string.benefits_you_can_earn)
            },
            onClick = onSeeMoreClick,
            iconVisible = isDisabled.not()
        )
        AllosHomeBenefitCarousel(
            listHomeBenefits,
            isDisabled,
            isInitialLevel,
            onItemClick,
            onPromotionClick
        )
    }
}
