/*
 * Maps one Benefit to an AllosVerticalBenefitCard by choosing a tag and a call to action from its
 * flags, type and benefitType, then passing them along with the benefit's own fields. The card is
 * always marked disabled, and isInitialLevel comes straight from the caller.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardCTAConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardTagConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.ui.AllosVerticalBenefitCard

/**
 * One benefit of the next category, as a locked vertical card: it opens only once the user
 * reaches that category, so the card and its call to action do nothing.
 */
@Composable
internal fun AllosNextBenefitItem(benefit: Benefit, isInitialLevel: Boolean) {
    val context = LocalContext.current
    // Kept per context, so the date label is formatted by the same instance across recompositions.
    val format = remember(context) { ExpirationDateFormat(context) }
    val isRaffleOrCampaign = benefit.benefitType == BenefitTypesEnum.RAFFLE ||
        benefit.benefitType == BenefitTypesEnum.CAMPAIGN
    // Storekeeper-only wins over everything, then the COMING_SOON type, then benefitType; only
    // raffles and campaigns switch on hasExpired. The inner when has no else, so every
    // BenefitTypesEnum constant needs a branch here.
    val tag = when {
        benefit.storekeeperOnly -> AllosBenefitCardTagConfigDomain.StorekeeperOnly
        benefit.type == BenefitType.COMING_SOON -> AllosBenefitCardTagConfigDomain.NotifyMe
        else -> when (benefit.benefitType) {
            BenefitTypesEnum.RAFFLE ->
                if (benefit.hasExpired) AllosBenefitCardTagConfigDomain.FinishedRaffle else AllosBenefitCardTagConfigDomain.Raffle
            BenefitTypesEnum.CAMPAIGN ->
                if (benefit.hasExpired) AllosBenefitCardTagConfigDomain.FinishedCampaign else AllosBenefitCardTagConfigDomain.Campaign
            BenefitTypesEnum.BUYANDWIN -> AllosBenefitCardTagConfigDomain.BuyAndWin
            BenefitTypesEnum.DISCOUNT -> AllosBenefitCardTagConfigDomain.Discount
            BenefitTypesEnum.EXPERIENCE -> AllosBenefitCardTagConfigDomain.Experience
            BenefitTypesEnum.FREEBIE -> AllosBenefitCardTagConfigDomain.Freebie
            BenefitTypesEnum.SERVICES -> AllosBenefitCardTagConfigDomain.Services
        }
    }
    // Uses a different order from the tag: COMING_SOON first, then isPromotion, then raffle or
    // campaign, then Use. For example, an expired storekeeper-only campaign that is not a
    // promotion gets the StorekeeperOnly tag with the RaffleResult action.
    val cta = when {
        benefit.type == BenefitType.COMING_SOON -> AllosBenefitCardCTAConfigDomain.Notify
        benefit.isPromotion -> AllosBenefitCardCTAConfigDomain.Activate
        isRaffleOrCampaign ->
            if (benefit.hasExpired) AllosBenefitCardCTAConfigDomain.RaffleResult else AllosBenefitCardCTAConfigDomain.Raffle
        else -> AllosBenefitCardCTAConfigDomain.Use
    }
    // hasFinished mirrors hasExpired, the same flag that chose the finished tags and the result
    // action above.
    AllosVerticalBenefitCard(
        modifier = Modifier,
        image = benefit.image,
        tagIcon = tag.icon,
        tagLabel = tag.label,
        title = benefit.title,
        description = benefit.store.name,
        dateExpire = benefit.getDateLabel(format),
        ctaIcon = cta.icon,
        ctaLabel = cta.label,
        isDisabledBenefits = true,
        isInitialLevel = isInitialLevel,
        hasFinished = benefit.hasExpired,
        onCardClick = {},
        onCtaClick = {},
    )
}
