/*
 * Holds an empty composable block that draws nothing.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTutorialSendReceiptIndiceKt {
  val lambda_1: @Composable () -> Unit = {}
}
