/*
 * Two Date-to-String function objects that each forward the date to a single ExpirationDateFormat
 * method. One gives the standard card benefit text and the other gives the expired-date text.
 */
package com.garrora.designsystem.components.benefits.core

import br.com.garrora.customer.utils.ExpirationDateFormat
import java.util.Date

internal class RaffleAndCampaignDateFormatter(
    private val format: ExpirationDateFormat
) : (Date) -> String {
    override fun invoke(date: Date): String {
        return format.formatCardBenefitDate(date)
    }
}

/**
 * Same shape as the class above, but it calls the expired-date method instead.
 */
internal class ExpiredDateFormatter(
    private val format: ExpirationDateFormat
) : (Date) -> String {
    override fun invoke(date: Date): String {
        return format.formatCardBenefitExpiredDate(date)
    }
}
