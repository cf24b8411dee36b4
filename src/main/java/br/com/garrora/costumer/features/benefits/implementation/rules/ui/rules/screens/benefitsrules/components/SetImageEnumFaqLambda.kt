/*
 * Replays one of two FAQ image composables with the captured domain value and the captured changed
 * flags against whichever Composer invokes it. classId 0 picks SetImageEnumFaq, and any other
 * value picks accessSetImageEnumFaq.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.ImageEnumFaqDomain
import kotlin.jvm.internal.Lambda

/**
 * Recomposes a FAQ image; [classId] 0 draws the standard image, any other value the alternate themed one.
 */
class SetImageEnumFaqLambda(
    private val imageEnumFaqDomain: ImageEnumFaqDomain,
    private val changed: Int,
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored, and each call passes the captured changed value with its
     * lowest bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> {
                SetImageEnumFaq(
                    this.imageEnumFaqDomain,
                    composer,
                    this.changed or 1
                )
            }
            else -> {
                accessSetImageEnumFaq(
                    this.imageEnumFaqDomain,
                    composer,
                    this.changed or 1
                )
            }
        }
    }
}
