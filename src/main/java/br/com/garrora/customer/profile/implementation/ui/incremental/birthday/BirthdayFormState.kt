package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Holds the birthday form's view state.
 */
data class BirthdayFormState(
    val birthdayFormState: ViewStates,
) : BaseStateUI
