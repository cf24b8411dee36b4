/*
 * A check with no arguments that returns true on every call.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker

object AlwaysTrueSelectionCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
