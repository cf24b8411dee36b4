/*
 * Pins the header to the parent's top, start and end; its width stretches between those edges,
 * while its height follows its own content.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val OptionSendReceiptContentHeaderConstraints: ConstrainScope.() -> Unit
    get() = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
