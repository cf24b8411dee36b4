/*
 * Fixes a status code at construction and applies it to whichever StateView is passed in, with
 * null as the second argument.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.stateview.StateView

class ShowStateByStatusCodeAction(
    private val statusCode: Int,
) : (StateView) -> Unit {

    override fun invoke(stateView: StateView) {
        stateView.showStateByStatusCode(statusCode, null)
    }
}
