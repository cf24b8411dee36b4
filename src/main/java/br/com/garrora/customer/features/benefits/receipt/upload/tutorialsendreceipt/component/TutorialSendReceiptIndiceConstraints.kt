/*
 * Builds a two-element constraint set. The indice content is placed against the parent by
 * TutorialSendReceiptIndiceContentConstraints. The indice const element is then constrained
 * relative to that content through ShareUIComponentKt$ShareUIComponent$1$2$1.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.constraintlayout.compose.ConstraintSetScope
import br.com.garrora.customer.features.benefits.sharebenefit.`ShareUIComponentKt$ShareUIComponent$1$2$1`

object TutorialSendReceiptIndiceConstraints: (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        val indiceContent = scope.createRefFor("tutorial_send_receipt_indice_content_const")
        val indiceConst = scope.createRefFor("tutorial_send_receipt_indice_const")

        scope.constrain(indiceContent, TutorialSendReceiptIndiceContentConstraints)

        scope.constrain(indiceConst, `ShareUIComponentKt$ShareUIComponent$1$2$1`(
            indiceContent,
            12
        ))
    }
}
