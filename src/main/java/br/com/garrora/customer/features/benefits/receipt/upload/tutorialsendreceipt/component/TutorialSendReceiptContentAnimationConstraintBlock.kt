/*
 * Centres the item in its parent by linking all four edges, and fixes its size at 232 by 232 dp
 * whatever size the parent has.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val TutorialSendReceiptContentAnimationConstraintBlock: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.value(232.dp)
    height = Dimension.value(232.dp)
}
