/*
 * Chooses between two benefit status composables by an integer id. Id 0 renders
 * AllosBenefitStatusSpent, and any other value renders AllosBenefitStatusPurchases, both with the
 * same modifier and benefit level.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain

@Suppress("ktlint")
internal class AllosBenefitStatusSpentLambda1(
    private val modifier: Modifier,
    private val benefitLevel: AllosBenefitLevelDomain,
    private val classId: Int
) {
    @Composable
    operator fun invoke() {
        // Only the exact value 0 picks the spent view. For example, classId 1 or -1 falls through
        // to purchases.
        when (classId) {
            0 -> {
                AllosBenefitStatusSpent(
                    modifier = modifier,
                    benefitLevel = benefitLevel
                )
            }
            else -> {
                AllosBenefitStatusPurchases(
                    modifier = modifier,
                    benefitLevel = benefitLevel
                )
            }
        }
    }
}
