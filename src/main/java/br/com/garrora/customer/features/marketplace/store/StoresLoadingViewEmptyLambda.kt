/*
 * Callback with no arguments that does nothing and returns Unit.
 */
package br.com.garrora.customer.features.marketplace.store

object StoresLoadingViewEmptyLambda : Function0<Unit> {
    override fun invoke() = Unit
}
