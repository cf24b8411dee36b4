package br.com.garrora.customer.features.marketplace.checkout.benefit

import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutBody

// Data

suspend fun BenefitCheckoutViewModel.applyBenefit(

    cartId: String,
    benefitCheckoutBody: BenefitCheckoutBody

) = checkoutRepository.api.postBenefitCheckoutAsync(cartId, benefitCheckoutBody)
