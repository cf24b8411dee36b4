/*
 * Singleton callback that accepts a user benefit level response and does nothing with it.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse

object BenefitLevelResponseHandler : (UserBenefitLevelResponse) -> Unit {
    override fun invoke(response: UserBenefitLevelResponse) {}
}
