/*
 * Holds the first name that the welcome section's UI state shows.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui

import br.com.garrora.customer.base.BaseStateUI

data class AllosWelcomeState(
    val firstNameState: String
) : BaseStateUI
