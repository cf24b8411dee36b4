package br.com.garrora.customer.features.benefits.details.campaign.components

/**
 * Singleton no-op action; invoking it changes no state and returns Unit.
 */
internal object CampaignOptInSuccessDialogContentAction1 : Function0<Unit> {
    override fun invoke() {
    }
}
