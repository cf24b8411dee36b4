/*
 * Function object that forwards each invocation to the wrapped onClick callback.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

class KnowMoreOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
