/*
 * Wraps one account save: invoking it maps the given user with UserMapper.transformEntityToDomain
 * and passes the result to saveAccount on the view model's repository, cast to
 * ProfileRepositoryImpl.
 */
package br.com.garrora.customer.features.marketplace.checkout.completeregistration

import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl

class SaveAccountRequest(
    private val model: CompleteRegistrationViewModel,
    private val user: User
) {
    suspend operator fun invoke() =
        (model.repository as ProfileRepositoryImpl).saveAccount(
            UserMapper.transformEntityToDomain(
                user
            )
        )
}
