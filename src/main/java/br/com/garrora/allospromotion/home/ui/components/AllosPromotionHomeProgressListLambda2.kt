/*
 * Forwards a captured promotion to one of two progress-list composables, chosen by classId. The
 * flags passed on are the captured changed value with bit 0 set.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.runtime.Composer
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeProgressList
import co.callarel.apolo.core.theme.AllosTheme
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AllosPromotionHomeProgressListLambda2(
    private val promotion: PromotionDomain,
    private val changed: Int,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, i: Int) {
    when (classId) {
      // The composer argument is passed through, while i is ignored. Any classId other than 0
      // selects PromotionHomeProgressList.
      0 -> AllosTheme.AllosPromotionHomeProgressList(promotion, composer, changed or 1)
      else -> PromotionHomeProgressList(promotion, composer, changed or 1)
    }
  }
}
