/*
 * Renders one portrait benefit card for a lazy list position. The benefit at the given index goes
 * through _Lifecycles to build the card, tag and call-to-action configs. Both the promo click and
 * the details click pass that benefit to the supplied callback through
 * BenefitDetailsScreenV2Lambda. The card shimmers while isInitialLevel is true.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.benefits.details.BenefitDetailsScreenV2Lambda
import br.com.garrora.customer.model.benefit.Benefit
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Lifecycles
import coil.util._Logs
import com.garrora.designsystem.components.benefits.core.BenefitCardVariation

/**
 * Content of one benefit card item in a lazy list.
 */
data class BenefitCardItemContent(
    private val items: List<Benefit>,
    private val isInitialLevel: Boolean,
    private val viewModel: (Benefit) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The card's modifier is this 8dp end padding, taken as the receiver of run.
        Modifier.padding(end = Dimensions.dimen_8dp).run {
            // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
            val benefit = items[index]
            _Logs.BenefitCard(
                modifier = this,
                config = _Lifecycles.toBenefitCardConfig(benefit),
                tagConfig = _Lifecycles.toBenefitCardTagConfig(benefit),
                cardVariation = BenefitCardVariation.PORTRAIT,
                ctaConfig = _Lifecycles.toBenefitCardCallToActionConfig(benefit),
                isShimmering = isInitialLevel,
                onPromoClick = BenefitDetailsScreenV2Lambda(viewModel, benefit),
                onDetailsClick = BenefitDetailsScreenV2Lambda(viewModel, benefit)
            )
        }
    }
}
