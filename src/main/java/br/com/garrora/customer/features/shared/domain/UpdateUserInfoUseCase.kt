package br.com.garrora.customer.features.shared.domain

import br.com.garrora.customer.features.shared.model.UserInfoModel

/**
 * Sends the answered profile fields to the server.
 */
interface UpdateUserInfoUseCase {
    suspend operator fun invoke(userInfoModel: UserInfoModel)
}
