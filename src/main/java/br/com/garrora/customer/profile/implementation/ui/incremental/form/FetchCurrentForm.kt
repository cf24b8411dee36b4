/*
 * Fetches the current form; the manager must be a ProfileIncrementManagerImpl, or the cast throws.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import br.com.garrora.customer.profile.implementation.manager.ProfileIncrementManagerImpl

internal suspend fun ProfileIncrementalFormViewModel.fetchCurrentForm() =
    (profileIncrementManager as ProfileIncrementManagerImpl).getCurrentForm()
