/*
 * Each time it is invoked, records a CTA click for the receipt status detail through the hosting
 * activity's tracking view model.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

class BenefitReceiptDetailTrackingClick(
    private val activity: BenefitReceiptDetailActivity,
) : () -> Unit {

    override fun invoke() {
        with(activity.tracking) {
            tracking.tracking.clickCta("detalhe-status", "historico-de-compras")
        }
    }
}
