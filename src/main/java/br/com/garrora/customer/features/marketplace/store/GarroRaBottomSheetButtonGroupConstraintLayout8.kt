/*
 * Composes the inner content in the same way as the Layout10 class: unless skipping, it creates
 * the measurer's design elements and then invokes the stored content lambda.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.constraintlayout.compose.Measurer

class GarroRaBottomSheetButtonGroupConstraintLayout8(
    private val `$measurer`: Measurer,
    private val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    val `$changed`: Int = 1572864

    override fun invoke(p1: Composer, p2: Int) {
        // Pula a recomposição quando nada mudou
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            this.`$measurer`.createDesignElements(p1, 8)
            // Changed is a constant, so the second argument never varies: 1572864 shr 18 is 6, and
            // masking with 14 leaves 6.
            this.content.invoke(p1, this.`$changed`.shr(18).and(14))
        }
    }
}
