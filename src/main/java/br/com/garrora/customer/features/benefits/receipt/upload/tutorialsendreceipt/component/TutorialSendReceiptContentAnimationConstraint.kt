/*
 * Positions the two animation children by their layout ids. The background gets the shared block
 * that centres it at 232 dp. The Lottie view's constraints come from a block built from the
 * background reference and the value 7, so the animation is placed relative to the background
 * rather than to the parent.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.features.benefits.sharebenefit.`ShareUIComponentKt$ShareUIComponent$1$2$1`

val TutorialSendReceiptContentAnimationConstraint: ConstraintSetScope.() -> Unit = {
    val animationBackground = createRefFor("tutorial_send_receipt_container_animation_bg")
    val animationLottie = createRefFor("tutorial_send_receipt_container_animation_lottie")
    constrain(animationBackground, TutorialSendReceiptContentAnimationConstraintBlock)
    @Suppress("UNCHECKED_CAST")
    constrain(
        animationLottie,
        `ShareUIComponentKt$ShareUIComponent$1$2$1`(animationBackground, 7) as ConstrainScope.() -> Unit,
    )
}
