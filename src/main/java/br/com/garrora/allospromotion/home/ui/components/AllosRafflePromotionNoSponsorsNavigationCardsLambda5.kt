/*
 * Forwards the captured modifier, promotion, coupon count and the numbers and winners callbacks to
 * one of two no-sponsor raffle card composables, chosen by classId. The arguments keep the order
 * of the constructor, followed by the composer, the flags and defaults.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.util.DBUtil
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import com.ibm.icu.text.`Edits$1`
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AllosRafflePromotionNoSponsorsNavigationCardsLambda5(
    private val modifier: Modifier,
    private val promotion: PromotionDomain,
    private val couponCount: Int,
    private val onNavigateToNumbers: () -> Unit,
    private val onNavigateToWinners: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            // Ignores i and sends changed with bit 0 set, so changed 0 becomes 1. defaults passes
            // through unchanged. Every nonzero classId calls the DBUtil variant.
            0 -> `Edits$1`.AllosRafflePromotionNoSponsorsNavigationCards(
                modifier,
                promotion,
                couponCount,
                onNavigateToNumbers,
                onNavigateToWinners,
                composer,
                changed or 0x1,
                defaults
            )
            else -> DBUtil.RafflePromotionNoSponsorsNavigationCards(
                modifier,
                promotion,
                couponCount,
                onNavigateToNumbers,
                onNavigateToWinners,
                composer,
                changed or 0x1,
                defaults
            )
        }
    }
}
