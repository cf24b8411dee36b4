package br.com.garrora.customer.profile.implementation.ui.incremental.form

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Holds the overall incremental form's view state; its data is the form to ask for.
 */
data class ProfileIncrementalFormState(
    val formState: ViewStates,
) : BaseStateUI
