/*
 * A singleton function object, so every use shares the same instance.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

// Default no-op callback.
object AllosTypeInInputTextKtTypeInInputText1 : Function0<Unit> {
    override fun invoke() {
    }
}
