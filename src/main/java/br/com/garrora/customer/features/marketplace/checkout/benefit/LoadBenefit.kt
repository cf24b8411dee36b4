package br.com.garrora.customer.features.marketplace.checkout.benefit

// Data

suspend fun BenefitCheckoutViewModel.loadBenefit(

    cartId: String

) = checkoutRepository.api.getBenefitCheckoutAsync(cartId)
