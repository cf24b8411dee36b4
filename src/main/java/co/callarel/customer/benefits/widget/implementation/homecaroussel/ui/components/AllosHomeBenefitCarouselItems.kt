/*
 * Adds one lazy-list entry per benefit, turning each benefit into card, tag and call-to-action
 * configs before drawing a vertical card.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import co.callarel.customer.benefits.widget.implementation.core.ui.AllosVerticalBenefitCard
import co.callarel.customer.benefits.widget.implementation.core.ui.toBenefitCardCallToActionConfig
import co.callarel.customer.benefits.widget.implementation.core.ui.toBenefitCardConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.ui.toBenefitCardTagConfig

/**
 * One vertical card per benefit; a tap on the card or on its call to action is routed by
 * AllosHomeBenefitCarouselItemClick.
 */
internal fun LazyListScope.AllosHomeBenefitCarouselItems(
    listHomeBenefits: List<AllosBenefitDomain>,
    isDisabledBenefits: Boolean,
    isInitialLevel: Boolean,
    onPromotionClick: (AllosBenefitDomain) -> Unit,
    onItemClick: (AllosBenefitDomain) -> Unit,
) {
    // Entries get no explicit key, so the list tracks them by position.
    items(listHomeBenefits) { item ->
        val config = item.toBenefitCardConfigDomain()
        // The tag icon and label are read from a config built from the same benefit.
        val tag = item.toBenefitCardTagConfig()
        // The call-to-action icon and label come from a separate config.
        val cta = item.toBenefitCardCallToActionConfig()
        // This single handler is built once per entry.
        val click = AllosHomeBenefitCarouselItemClick(item, onPromotionClick, onItemClick)
        // The arguments are positional and must match the card's parameter order; the same click
        // handler is passed twice, so tapping the card and tapping its call to action do the same
        // thing.
        AllosVerticalBenefitCard(
            Modifier, config.image, tag.icon, tag.label, config.title, config.description, config.dateExpire,
            cta.icon, cta.label, isDisabledBenefits, isInitialLevel, config.hasFinished, click, click
        )
    }
}
