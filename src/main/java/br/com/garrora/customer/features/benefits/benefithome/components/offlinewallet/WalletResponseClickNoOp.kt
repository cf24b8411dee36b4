/*
 * Returns a lambda that takes a WalletResponse and ignores it, serving as a no-op click handler.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.benefit.WalletResponse

@Suppress("FunctionName")
@Composable
internal inline fun WalletResponseClickNoOp() = { _: WalletResponse -> }
