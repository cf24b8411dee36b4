package br.com.garrora.customer.features.benefits.rules.linkrule

import android.content.Context
import br.com.garrora.customer.utils.openBrowserActivity

class RegulationLinkClick(
    private val sendSeeRegulationEventClick: () -> Unit,
    private val context: Context,
    private val regulationLinkNotNull: String,
)  : () -> Unit {
    /**
     * The callback runs before openBrowserActivity, so the event is sent even if that call throws.
     */
    override fun invoke() {
        sendSeeRegulationEventClick()
        openBrowserActivity(context, regulationLinkNotNull)
    }
}
