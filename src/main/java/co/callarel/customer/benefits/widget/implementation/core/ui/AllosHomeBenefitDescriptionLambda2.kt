/*
 * Calls AllosHomeBenefitDescription again with the stored arguments when Compose runs this lambda,
 * using the composer it is given. The flags argument is not used; the stored changed value is
 * passed instead, with its lowest bit set.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Restart lambda for the benefit description: classId 0 belongs to the vertical card, any other to the horizontal item.
class AllosHomeBenefitDescriptionLambda2(
    val tagIcon: Int,
    val tagLabel: Int,
    val title: String,
    val description: String,
    val dateExpire: String,
    val isDisabledBenefits: Boolean,
    val isInitialLevel: Boolean,
    val ctaIcon: Int,
    val ctaLabel: Int,
    val onCtaClick: () -> Unit,
    val changed: Int,
    val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Both branches make the same call, so classId does not affect the result. For example, a
     * stored changed of 0x30 is passed on as 0x31.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> AllosHomeBenefitDescription(
                tagIcon, tagLabel, title, description, dateExpire,
                isDisabledBenefits, isInitialLevel, ctaIcon, ctaLabel, onCtaClick, composer, changed or 1
            )
            else -> AllosHomeBenefitDescription(
                tagIcon, tagLabel, title, description, dateExpire,
                isDisabledBenefits, isInitialLevel, ctaIcon, ctaLabel, onCtaClick, composer, changed or 1
            )
        }
    }
}
