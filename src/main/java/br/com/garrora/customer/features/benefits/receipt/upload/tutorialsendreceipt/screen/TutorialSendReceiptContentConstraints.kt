/*
 * Assembles the screen's constraint set from four references matched by id. The animation and the
 * take-picture button are placed by their own fixed constraint objects, and the checkbox is
 * constrained relative to the button. The info block takes both the animation and the checkbox as
 * references.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.screen

import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.features.benefits.sharebenefit.`ShareUIComponentKt$ShareUIComponent$1$2$1`
import solvilio.presentation.ui.`SolviLioKt$AssistantCarouselItemContent$1$3$1`

object TutorialSendReceiptContentConstraints: (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {

        val animation = scope.createRefFor("tutorial_send_receipt_content_animation")
        val info = scope.createRefFor("tutorial_send_receipt_content_info")
        val checkbox = scope.createRefFor("tutorial_send_receipt_content_checkbox")
        val takePictureButton = scope.createRefFor("tutorial_send_receipt_content_take_picture_button")

        scope.constrain(animation, TutorialSendReceiptAnimationConstraints)

        scope.constrain(takePictureButton, TutorialSendReceiptButtonConstraints)

        // The checkbox refers only to the button, and the info block refers to the checkbox, so
        // changes to the button's constraints can carry through to both.
        scope.constrain(checkbox,
            `ShareUIComponentKt$ShareUIComponent$1$2$1`(takePictureButton, 13))

        scope.constrain(info, `SolviLioKt$AssistantCarouselItemContent$1$3$1`(
            animation,
            checkbox,
            15
        ))
    }

}
