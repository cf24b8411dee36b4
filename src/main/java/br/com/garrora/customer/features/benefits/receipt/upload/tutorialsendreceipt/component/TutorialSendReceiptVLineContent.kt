/*
 * Composable wrapper that forwards its thickness, nullable colour and modifier unchanged to
 * TutorialSendReceiptVLine, adding no layout or state of its own.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun TutorialSendReceiptVLineContent(
    thickness: Dp,
    color: Int?,
    modifier: Modifier
) {
    TutorialSendReceiptVLine(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}
