/*
 * Turns an email callback into a no-argument click handler that passes the held email domain's
 * email string when invoked.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsEmailDomain

internal class AllosStoreDetailsEmailClick(
    private val onEmailClick: (String) -> Unit,
    private val emailDomain: AllosStoreDetailsEmailDomain
) : () -> Unit {
    override fun invoke() {
        onEmailClick(emailDomain.email)
    }
}
