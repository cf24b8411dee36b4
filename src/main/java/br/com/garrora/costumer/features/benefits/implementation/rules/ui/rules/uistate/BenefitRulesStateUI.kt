/*
 * Bundles the benefit rules screen's view state with a nullable levelUserId as one BaseStateUI
 * value.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.uistate

import br.com.garrora.customer.base.BaseStateUI

import co.callarel.apolo.core.components.viewstate.ViewStates

data class BenefitRulesStateUI(
    val benefitRulesState: ViewStates,
    val levelUserId: Int?
) : BaseStateUI
