/*
 * Turns a benefit into the three pieces a card needs: its texts and image, its tag and its call to
 * action. Each mapper reads only fields of AllosBenefitDomain, and AllosCoreUiComponentsImpl calls
 * all three for every card it draws. The first mapper needs a composition to reach the Context
 * used for date formatting.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypeDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypesEnumDomain
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardCTAConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardTagConfigDomain
import co.callarel.customer.benefits.widget.implementation.core.ui.ext.RaffleAndCampaignDateFormatter

/**
 * True only for RAFFLE and CAMPAIGN; both the date mapping and the call-to-action mapping branch
 * on it.
 */
private val AllosBenefitDomain.isRaffleOrCampaign: Boolean
    get() = benefitType == AllosBenefitTypesEnumDomain.RAFFLE || benefitType == AllosBenefitTypesEnumDomain.CAMPAIGN

/**
 * Texts and image of a card. Raffles and campaigns show their draw date (the expired wording once
 * they ended); the others show their final date when displayTime is set.
 */
@Composable
internal fun AllosBenefitDomain.toBenefitCardConfigDomain(): AllosBenefitCardConfigDomain {
    val context = LocalContext.current
    // Keyed on context, so the formatter is built once and rebuilt only when the Context changes.
    val format = remember(context) { ExpirationDateFormat(context) }
    val dateExpire = when {
        // Uses drawDate when present and finalDate otherwise. The formatter object is applied as a
        // function through let, and it receives 0 for expired items and 1 for the rest.
        isRaffleOrCampaign -> (drawDate ?: finalDate).let(RaffleAndCampaignDateFormatter(format, if (hasExpired) 0 else 1))
        // Other types show a date only when displayTime is true; otherwise dateExpire is null and
        // the card leaves out its date line.
        displayTime -> format.formatCardBenefitDate(finalDate)
        else -> null
    }
    // The arguments are positional, so their order must follow AllosBenefitCardConfigDomain's
    // constructor.
    return AllosBenefitCardConfigDomain(hasExpired, storekeeperOnly, title, store.storeName, image, dateExpire)
}

/**
 * Checks run in order. A storekeeper-only benefit gets StorekeeperOnly even if it is an expired
 * raffle, and a coming-soon one gets NotifyMe whatever its benefitType.
 */
@Composable
internal fun AllosBenefitDomain.toBenefitCardTagConfig(): AllosBenefitCardTagConfigDomain = when {
    storekeeperOnly -> AllosBenefitCardTagConfigDomain.StorekeeperOnly
    type == AllosBenefitTypeDomain.COMING_SOON -> AllosBenefitCardTagConfigDomain.NotifyMe
    else -> when (benefitType) {
        AllosBenefitTypesEnumDomain.RAFFLE ->
            if (hasExpired) AllosBenefitCardTagConfigDomain.FinishedRaffle else AllosBenefitCardTagConfigDomain.Raffle
        AllosBenefitTypesEnumDomain.CAMPAIGN ->
            if (hasExpired) AllosBenefitCardTagConfigDomain.FinishedCampaign else AllosBenefitCardTagConfigDomain.Campaign
        AllosBenefitTypesEnumDomain.BUYANDWIN -> AllosBenefitCardTagConfigDomain.BuyAndWin
        AllosBenefitTypesEnumDomain.DISCOUNT -> AllosBenefitCardTagConfigDomain.Discount
        AllosBenefitTypesEnumDomain.EXPERIENCE -> AllosBenefitCardTagConfigDomain.Experience
        AllosBenefitTypesEnumDomain.FREEBIE -> AllosBenefitCardTagConfigDomain.Freebie
        AllosBenefitTypesEnumDomain.SERVICES -> AllosBenefitCardTagConfigDomain.Services
    }
}

/**
 * Order matters here too. COMING_SOON gives Notify before isPromotion is checked, and a promotion
 * that is also a raffle shows Activate rather than Raffle.
 */
@Composable
internal fun AllosBenefitDomain.toBenefitCardCallToActionConfig(): AllosBenefitCardCTAConfigDomain = when {
    type == AllosBenefitTypeDomain.COMING_SOON -> AllosBenefitCardCTAConfigDomain.Notify
    isPromotion -> AllosBenefitCardCTAConfigDomain.Activate
    isRaffleOrCampaign ->
        if (hasExpired) AllosBenefitCardCTAConfigDomain.RaffleResult else AllosBenefitCardCTAConfigDomain.Raffle
    else -> AllosBenefitCardCTAConfigDomain.Use
}
