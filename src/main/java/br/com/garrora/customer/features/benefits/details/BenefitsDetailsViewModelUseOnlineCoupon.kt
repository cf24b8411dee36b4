/*
 * Returns the API's online-coupon call for the benefit, with its id as text, and updates no
 * view-model state.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

suspend fun BenefitsDetailsViewModel.useOnlineCoupon(benefit: Benefit) =
    benefitRepository.api.getCouponOnlineAsync(benefit.id.toString())
