/*
 * Shared constraint that pins a composable's bottom edge 32dp above its parent's bottom.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val Bottom_Constraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 32.dp)
}
