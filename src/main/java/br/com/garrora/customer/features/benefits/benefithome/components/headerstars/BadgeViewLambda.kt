/*
 * Wraps a badge as a (Composer, Int) composable lambda. It keeps the level id, modifier and
 * changed flags, and its classId chooses the badge: 0 draws BadgeView, any other value draws
 * AllosBadgeView.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.BenefitLevelId

class BadgeViewLambda(
    private val benefitLevelId: BenefitLevelId?,
    private val modifier: Modifier,
    private val changed: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        when (classId) {
            0 -> {
                // The incoming Int is ignored; each branch passes the captured changed flags with
                // the lowest bit set instead.
                BadgeView(
                    benefitLevelId,
                    modifier,
                    composer,
                    changed or 1
                )
            }
            else -> {
                AllosBadgeView(
                    benefitLevelId,
                    modifier,
                    composer,
                    changed or 1
                )
            }
        }
    }
}
