/*
 * Forwards a modifier, a promotion, a coupon count and four navigation callbacks to one of four
 * raffle navigation card composables, selected by classId. Every branch passes its arguments in
 * the same order: couponCount, the flags, defaults, the composer, the modifier, the promotion, and
 * then the callbacks. The captured changed value is passed with bit 0 set, and the i argument is
 * ignored. Only the function called differs from branch to branch.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.util.DBUtil
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.RafflePromotionNavigationCards
import com.ibm.icu.text.`Edits$1`
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AllosRafflePromotionNavigationCardsLambda4(
    private val modifier: Modifier,
    private val promotion: PromotionDomain,
    private val couponCount: Int,
    private val onNavigateToNumbers: () -> Unit,
    private val onNavigateToWinners: () -> Unit,
    private val onNavigateToGoals: () -> Unit,
    private val onNavigateToPurchases: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Accepts couponCount after the four callbacks and moves it to third place for the primary
     * constructor. For example, a call passing (m, p, a, b, c, d, 3, …) stores couponCount 3. The
     * callbacks keep their order.
     */
    constructor(
        modifier: Modifier,
        promotion: PromotionDomain,
        onNavigateToNumbers: () -> Unit,
        onNavigateToWinners: () -> Unit,
        onNavigateToGoals: () -> Unit,
        onNavigateToPurchases: () -> Unit,
        couponCount: Int,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(
        modifier,
        promotion,
        couponCount,
        onNavigateToNumbers,
        onNavigateToWinners,
        onNavigateToGoals,
        onNavigateToPurchases,
        changed,
        defaults,
        classId,
    )

    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            // classId 0 and 1 call the Allos variants, with and without sponsors.
            0 -> `Edits$1`.AllosRafflePromotionNavigationCards(
                couponCount, changed or 0x1, defaults, composer, modifier, promotion,
                onNavigateToNumbers, onNavigateToWinners, onNavigateToGoals, onNavigateToPurchases,
            )
            1 -> `Edits$1`.AllosRafflePromotionWithSponsorsNavigationCards(
                couponCount, changed or 0x1, defaults, composer, modifier, promotion,
                onNavigateToNumbers, onNavigateToWinners, onNavigateToGoals, onNavigateToPurchases,
            )
            // classId 2 calls RafflePromotionNavigationCards; any value from 3 upward, and any
            // negative value, takes the last branch.
            2 -> RafflePromotionNavigationCards(
                couponCount, changed or 0x1, defaults, composer, modifier, promotion,
                onNavigateToNumbers, onNavigateToWinners, onNavigateToGoals, onNavigateToPurchases,
            )
            else -> DBUtil.RafflePromotionWithSponsorsNavigationCards(
                couponCount, changed or 0x1, defaults, composer, modifier, promotion,
                onNavigateToNumbers, onNavigateToWinners, onNavigateToGoals, onNavigateToPurchases,
            )
        }
    }
}
