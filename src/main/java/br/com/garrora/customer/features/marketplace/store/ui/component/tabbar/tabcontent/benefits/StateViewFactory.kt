/*
 * Builds a new StateView for each context it receives. The view's button is wired to the retry
 * callback through an OnTryAgainClickAction wrapper.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import android.content.Context
import br.com.garrora.customer.stateview.StateView

class StateViewFactory(
    private val onTryAgainClick: () -> Unit
) : (Context) -> StateView {

    override fun invoke(context: Context): StateView {
        return StateView(context).apply {
            setOnButtonClick(OnTryAgainClickAction(onTryAgainClick))
        }
    }
}
