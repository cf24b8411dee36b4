package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseItem

/**
 * The redeemed benefits grouped by date as the API sends them; count is the number of benefits in
 * all groups. A null list gives no groups and a count of 0.
 */
fun List<RedeemedBenefitsResponseItem>?.toUIState(): RedeemedBenefitsUIState {
    val byDate = orEmpty().map { item ->
        RedeemedBenefitsByDate(
            ArrayList(item.benefits.map { benefit ->
                RedeemedBenefit(
                    benefit.description,
                    benefit.isPromotion,
                    benefit.image,
                    benefit.benefitType ?: BenefitType.UNKNOWN,
                    benefit.storeName,
                    benefit.couponId,
                )
            }),
            item.date,
        )
    }
    return RedeemedBenefitsUIState(ArrayList(byDate), byDate.sumOf { it.benefits.size })
}
