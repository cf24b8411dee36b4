package br.com.garrora.customer.features.shared.domain

import br.com.garrora.customer.features.shared.model.User

/**
 * The profile's user: read from and saved to local storage, updated and deleted on the server.
 */
interface ProfileUseCase {
    fun getUser(): User

    fun saveData(user: User)

    suspend fun updateUserProfile(user: User): User?

    suspend fun deleteAccount()

    fun clearData()
}
