/*
 * Shared constraint that centers a composable horizontally and pins its top padding4xl below the
 * parent's top.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Padding

val Title_Constraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top, margin = Padding.padding4xl)
    end.linkTo(parent.end)
}
