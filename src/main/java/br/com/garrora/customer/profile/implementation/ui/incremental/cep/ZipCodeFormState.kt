package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Holds the zip code form's view state.
 */
data class ZipCodeFormState(
    val zipCodeFormState: ViewStates,
) : BaseStateUI
