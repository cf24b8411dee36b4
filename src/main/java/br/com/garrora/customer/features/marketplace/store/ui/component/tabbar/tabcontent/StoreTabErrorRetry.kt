/*
 * Wraps a retry callback as a plain function object; each call runs the callback once.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

class StoreTabErrorRetry(
    private val onTryAgainClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTryAgainClick.invoke()
    }
}
