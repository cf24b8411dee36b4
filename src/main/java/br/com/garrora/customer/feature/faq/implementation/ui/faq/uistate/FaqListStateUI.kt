/*
 * Immutable UI state carrying two separate ViewStates values; updates come from data class copies.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.uistate

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class FaqListStateUI(
    val faqListCurrentState: ViewStates,
    val faqListCurrentState2: ViewStates,
): BaseStateUI
