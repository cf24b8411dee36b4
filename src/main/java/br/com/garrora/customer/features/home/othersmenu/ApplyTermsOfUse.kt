/*
 * Marks a non-null terms-of-use response as success in the view model's state; null changes
 * nothing.
 */
package br.com.garrora.customer.features.home.othersmenu

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.termsofuse.TermsOfUse

internal fun OthersMenuViewModel.applyTermsOfUse(response: TermsOfUse?) {
    response?.let {
        _termsOfUseCurrentState.value = ViewState.success(it)
    }
}
