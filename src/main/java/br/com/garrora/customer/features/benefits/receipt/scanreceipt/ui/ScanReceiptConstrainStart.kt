/*
 * Constraint block that centres an element horizontally in its parent and puts its top 32dp below
 * the parent's top.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ScanReceiptConstrainStart: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top, 32.dp)
    end.linkTo(parent.end)
}
