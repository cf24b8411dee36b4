/*
 * Implements the shared card components by mapping each benefit with the three mappers and handing
 * the results to the horizontal or vertical card.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import co.callarel.customer.benefits.widget.shared.core.ui.AllosCoreUiComponents

class AllosCoreUiComponentsImpl : AllosCoreUiComponents {

    /**
     * Both the card click and the call-to-action click call onBenefitClick. isDisabledBenefits and
     * isInitialLevel are fixed to false, so the description always shows the call to action.
     */
    @Composable
    override fun AllosHorizontalBenefitCardComponent(modifier: Modifier, benefit: AllosBenefitDomain, onBenefitClick: () -> Unit) {
        val config = benefit.toBenefitCardConfigDomain()
        val tag = benefit.toBenefitCardTagConfig()
        val cta = benefit.toBenefitCardCallToActionConfig()
        AllosHomeBenefitItemHorizontal(
            modifier, config.image, tag.icon, tag.label, config.title, config.description, config.dateExpire,
            cta.icon, cta.label, false, false, config.hasFinished, { onBenefitClick() }, { onBenefitClick() }
        )
    }

    /**
     * Vertical variant with the same mapping; carouselFocused goes to the card's isInitialLevel.
     */
    @Composable
    override fun AllosVerticalBenefitCardComponent(modifier: Modifier, benefit: AllosBenefitDomain, carouselFocused: Boolean, onBenefitClick: () -> Unit) {
        // As in the horizontal card, isDisabledBenefits is false and both clicks go to
        // onBenefitClick.
        val config = benefit.toBenefitCardConfigDomain()
        val tag = benefit.toBenefitCardTagConfig()
        val cta = benefit.toBenefitCardCallToActionConfig()
        AllosVerticalBenefitCard(
            modifier, config.image, tag.icon, tag.label, config.title, config.description, config.dateExpire,
            cta.icon, cta.label, false, carouselFocused, config.hasFinished, { onBenefitClick() }, { onBenefitClick() }
        )
    }
}
