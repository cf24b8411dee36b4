/*
 * Renders the benefits as a horizontally scrolling, full-width row on the light ambient
 * background, with small side padding and small gaps between entries, centred vertically. The
 * list, flags and handlers are handed unchanged to AllosHomeBenefitCarouselItems inside the row's
 * scope.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
internal fun AllosHomeBenefitCarouselRow(
    listHomeBenefits: List<AllosBenefitDomain>,
    isDisabledBenefits: Boolean,
    isInitialLevel: Boolean,
    onPromotionClick: (AllosBenefitDomain) -> Unit,
    onItemClick: (AllosBenefitDomain) -> Unit,
) {

    val allosColor = LocalAllosColors.current


    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(allosColor.ambientBaseLight),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Padding.paddingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Arguments are positional and both handlers share the type (AllosBenefitDomain) -> Unit,
        // so swapping onPromotionClick and onItemClick here would still compile but route clicks
        // to the wrong handler.
        AllosHomeBenefitCarouselItems(
            listHomeBenefits,
            isDisabledBenefits,
            isInitialLevel,
            onPromotionClick,
            onItemClick
        )
    }
}
