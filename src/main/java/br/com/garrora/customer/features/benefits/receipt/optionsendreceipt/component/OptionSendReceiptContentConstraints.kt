/*
 * Defines the constraint set for the content area: header and body are matched to their
 * composables only by these string IDs, so the composables' layoutId values must match exactly.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal val OptionSendReceiptContentConstraints: ConstraintSetScope.() -> Unit
    get() = {

        val header = createRefFor("option_send_receipt_content_header")
        val body = createRefFor("option_send_receipt_content_body")

        constrain(header, OptionSendReceiptContentHeaderConstraints)

        // The body sits below the header
        constrain(body) {
            top.linkTo(header.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With start and end linked to the parent, fillToConstraints stretches the body across
            // the full parent width.
            width = Dimension.fillToConstraints
        }
    }
