/*
 * Each call passes the Context captured at construction to openSendInvoiceScreen.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import android.content.Context

class SendInvoiceAction(
    private val model: BenefitCampaignDetailsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        model.openSendInvoiceScreen(context)
    }
}
