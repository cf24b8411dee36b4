/*
 * Builds the constraint set for a three-step list in which each step has an indice and a text,
 * plus two line elements between consecutive indices. Every element is looked up by its string id,
 * so the layout ids given to the composables must match these strings exactly. Each indice is
 * paired with its own text through ShareUIComponentKt$ShareUIComponent$1$2$1. The second and third
 * texts and both lines each take two references through
 * SolviLioKt$AssistantCarouselItemContent$1$3$1.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.features.benefits.sharebenefit.`ShareUIComponentKt$ShareUIComponent$1$2$1`
import solvilio.presentation.ui.`SolviLioKt$AssistantCarouselItemContent$1$3$1`

object TutorialSendReceiptContentInfoConstraints: (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        val indiceOne = scope.createRefFor("tuntotial_send_receipt_content_info_indice_one")
        val textOne = scope.createRefFor("tuntotial_send_receipt_content_info_text_one")

        val indiceTwo = scope.createRefFor("tuntotial_send_receipt_content_info_indice_two")
        val textTwo = scope.createRefFor("tuntotial_send_receipt_content_info_text_two")

        val indiceThree = scope.createRefFor("tuntotial_send_receipt_content_info_indice_three")
        val textThree = scope.createRefFor("tuntotial_send_receipt_content_info_text_three")

        val lineOneTwo = scope.createRefFor("tuntotial_send_receipt_content_info_line_one_two")
        val lineTwoThree = scope.createRefFor("tuntotial_send_receipt_content_info_line_two_three")

        scope.constrain(indiceOne, `ShareUIComponentKt$ShareUIComponent$1$2$1`(
            textOne,
            8
        ))

        scope.constrain(textOne, `ShareUIComponentKt$ShareUIComponent$1$2$1`(
            indiceOne,
            9
        ))

        scope.constrain(indiceTwo, `ShareUIComponentKt$ShareUIComponent$1$2$1`(
            textTwo,
            10
        ))

        // Unlike textOne, this text is also given textOne, so its constraints depend on the first
        // step's text; textThree does the same with textTwo.
        scope.constrain(textTwo, `SolviLioKt$AssistantCarouselItemContent$1$3$1`(
            indiceTwo,
            textOne,
            11
        ))

        scope.constrain(indiceThree, `ShareUIComponentKt$ShareUIComponent$1$2$1`(
            textThree,
            11
        ))

        scope.constrain(textThree, `SolviLioKt$AssistantCarouselItemContent$1$3$1`(
            indiceThree,
            textTwo,
            12
        ))

        // Each line is given the indices of two consecutive steps: lineOneTwo the first and
        // second, lineTwoThree the second and third.
        scope.constrain(lineOneTwo, `SolviLioKt$AssistantCarouselItemContent$1$3$1`(
            indiceOne,
            indiceTwo,
            13
        ))

        scope.constrain(lineTwoThree, `SolviLioKt$AssistantCarouselItemContent$1$3$1`(
            indiceTwo,
            indiceThree,
            14
        ))
    }
}
