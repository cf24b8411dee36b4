/*
 * Returns a lambda that accepts a String and a Benefit and ignores both.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import br.com.garrora.customer.model.benefit.Benefit

@Suppress("FunctionName")
internal inline fun LoadingContentNoOp(): Function2<String, Benefit, Unit> = { _, _ -> }
