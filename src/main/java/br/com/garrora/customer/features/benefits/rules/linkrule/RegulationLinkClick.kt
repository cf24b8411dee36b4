package br.com.garrora.customer.features.benefits.rules.linkrule

import android.content.Context
import com.useinsider.insider.G

class RegulationLinkClick(
    private val sendSeeRegulationEventClick: () -> Unit,
    private val context: Context,
    private val regulationLinkNotNull: String,
)  : () -> Unit {
    /**
     * The callback runs before G.openUrl, so the event is sent even if that call throws.
     */
    override fun invoke() {
        sendSeeRegulationEventClick()
        G.openUrl(context, regulationLinkNotNull)
    }
}
