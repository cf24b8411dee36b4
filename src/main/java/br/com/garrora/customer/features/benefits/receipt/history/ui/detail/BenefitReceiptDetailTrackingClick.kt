package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl

class BenefitReceiptDetailTrackingClick(
    private val activity: BenefitReceiptDetailActivity,
) : () -> Unit {

    /**
     * Casts the repository to TrackingRepositoryImpl. Any other implementation throws
     * ClassCastException here.
     */
    override fun invoke() {
        with(activity.tracking) {
            (tracking.tracking as TrackingRepositoryImpl).clickCta("detalhe-status", "historico-de-compras")
        }
    }
}
