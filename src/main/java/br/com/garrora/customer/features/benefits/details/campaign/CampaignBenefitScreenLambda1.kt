package br.com.garrora.customer.features.benefits.details.campaign

/**
 * Does nothing when invoked; a shared callback with no effect.
 */
internal object CampaignBenefitScreenLambda1 : Function0<Unit> { public override operator fun invoke() { }
}
