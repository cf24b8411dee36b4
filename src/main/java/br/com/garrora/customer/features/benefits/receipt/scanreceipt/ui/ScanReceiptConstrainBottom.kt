/*
 * Constraint block that pins an element's bottom edge 32dp above its parent's bottom.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ScanReceiptConstrainBottom: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, 32.dp)
}
