/*
 * Calls a benefit card composable again with its stored arguments when Compose runs this lambda.
 * classId 0 calls AllosVerticalBenefitCard and any other value calls
 * AllosHomeBenefitItemHorizontal, both with the same argument order. The flags argument is unused.
 * changed gets bit 0 set, while changed1 and defaults pass through as stored.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: classId 0 recomposes the vertical card, any other the horizontal item.
class AllosVerticalBenefitCardLambda2(
    val modifier: Modifier,
    val image: String,
    val tagIcon: Int,
    val tagLabel: Int,
    val title: String,
    val description: String,
    val dateExpire: String,
    val ctaIcon: Int,
    val ctaLabel: Int,
    val isDisabledBenefits: Boolean,
    val isInitialLevel: Boolean,
    val hasFinished: Boolean,
    val onCardClick: () -> Unit,
    val onCtaClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * For example, a stored changed of 0x4 is passed as 0x5, and a changed1 of 0x2 stays 0x2.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> AllosVerticalBenefitCard(
                modifier, image, tagIcon, tagLabel, title, description, dateExpire,
                ctaIcon, ctaLabel, isDisabledBenefits, isInitialLevel, hasFinished, onCardClick,
                onCtaClick, composer, changed or 1, changed1, defaults
            )
            else -> AllosHomeBenefitItemHorizontal(
                modifier, image, tagIcon, tagLabel, title, description,
                dateExpire, ctaIcon, ctaLabel, isDisabledBenefits, isInitialLevel, hasFinished,
                onCardClick, onCtaClick, composer, changed or 1, changed1, defaults
            )
        }
    }
}
