/*
 * Wraps a retry callback in its own function object and forwards each call unchanged.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

class OnTryAgainClickAction(
    private val onTryAgainClick: () -> Unit
) : () -> Unit {

    override fun invoke() = onTryAgainClick()
}
