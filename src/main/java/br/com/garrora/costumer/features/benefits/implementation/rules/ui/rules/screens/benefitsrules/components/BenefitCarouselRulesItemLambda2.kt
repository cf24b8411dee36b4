/*
 * Re-runs one of two carousel rules item composables on restart, with classId 0 choosing the first
 * and any other value the second.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemDomain
import co.callarel.apolo.core.theme.AllosTheme
import com.useinsider.insider.p
import kotlin.jvm.internal.Lambda

// Restart lambda shared by two carousel item composables; classId picks which one is recomposed.
class BenefitCarouselRulesItemLambda2(
    @JvmField val item: RulesCarouselItemDomain,
    @JvmField val levelUserId: Int?,
    @JvmField val changed: Int,
    @JvmField val default: Int,
    @JvmField val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            // The lowest bit of changed is set before it is handed on, so 4 becomes 5, while the
            // incoming int i is not used.
            0 -> AllosTheme.BenefitCarouselRulesItem(item, levelUserId, composer, changed or 1, default)
            else -> p.AllosCarouselRulesItem(item, levelUserId, composer, changed or 1, default)
        }
    }
}
