/*
 * Unit-tests two rules PromotionViewModel exposes as static members, with no Android runtime:
 * whether a benefit can be redeemed on a given weekday, and whether a list of progress entries
 * counts as a redeemed prize.
 */
package br.com.garrora.promotions.implementation.home.ui

import br.com.garrora.promotions.implementation.home.domain.UserProgressStatusDomain
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PromotionViewModelRulesTest {

    /**
     * Builds a progress entry that varies only in its promotion type and redeemed flag; every
     * other argument is fixed.
     */
    private fun progress(type: String, redeemed: Boolean) =
        UserProgressStatusDomain(1, 0.0, 0, true, redeemed, true, "Panetone", 0.0, type, "ACTIVE")

    @Test
    fun `a benefit is redeemable only on one of the promotion's active days`() {
        val weekend = listOf(PromotionActiveDaysEnum.SATURDAY, PromotionActiveDaysEnum.SUNDAY)
        // Days are Calendar's weekday constants, so Calendar.SUNDAY must match the SUNDAY active
        // day; an empty active-day list allows no day at all.
        assertTrue(PromotionViewModel.benefitCanBeRedeemedToday(Calendar.SUNDAY, weekend))
        assertFalse(PromotionViewModel.benefitCanBeRedeemedToday(Calendar.MONDAY, weekend))
        assertFalse(PromotionViewModel.benefitCanBeRedeemedToday(Calendar.SUNDAY, emptyList()))
    }

    @Test
    fun `only a redeemed buy-and-win prize counts as redeemed`() {
        // One redeemed buy-and-win entry is enough even beside an unredeemed raffle. A redeemed
        // raffle alone and a null list both count as not redeemed.
        assertTrue(PromotionViewModel.isPrizeRedeemed(listOf(progress("RAFFLE", false), progress("BUYANDWIN", true))))
        assertFalse(PromotionViewModel.isPrizeRedeemed(listOf(progress("RAFFLE", true))))
        assertFalse(PromotionViewModel.isPrizeRedeemed(null))
    }
}
