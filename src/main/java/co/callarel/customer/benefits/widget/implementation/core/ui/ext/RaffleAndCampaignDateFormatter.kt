/*
 * Formats a Date as display text, using the expired-benefit format when classId is 0 and the
 * regular benefit format for any other classId.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui.ext

import br.com.garrora.customer.utils.ExpirationDateFormat
import java.util.Date

internal class RaffleAndCampaignDateFormatter(
    private val format: ExpirationDateFormat,
    val classId: Int,
) : (Date) -> String {
    override fun invoke(date: Date): String {
        return when (classId) {
            0 -> format.formatCardBenefitExpiredDate(date)
            else -> format.formatCardBenefitDate(date)
        }
    }
}
