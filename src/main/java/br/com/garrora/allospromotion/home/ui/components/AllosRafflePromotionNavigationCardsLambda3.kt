/*
 * Forwards a row scope, a coupon count and a navigation callback to one of two invoice count card
 * composables, picked by classId.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.room.util.DBUtil
import com.ibm.icu.text.`Edits$1`
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AllosRafflePromotionNavigationCardsLambda3(
    private val scope: RowScope,
    private val couponCount: Int,
    private val onNavigateToNumbers: () -> Unit,
    private val changed: Int,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            // Ignores i and passes the captured changed value with bit 0 set. For example, changed
            // 6 becomes 7. Any nonzero classId calls the DBUtil card.
            0 -> `Edits$1`.AllosInvoiceCountNavigationCard(scope, couponCount, onNavigateToNumbers, composer, changed or 0x1)
            else -> DBUtil.InvoiceCountNavigationCard(scope, couponCount, onNavigateToNumbers, composer, changed or 0x1)
        }
    }
}
