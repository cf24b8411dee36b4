/*
 * Exposes a load callback as a function object that just calls it.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

class CouponsListScreenLoader(
    private val loadCoupons: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loadCoupons()
    }
}
