package br.com.garrora.customer.features.shared.domain

/**
 * The user's answers to the incremental profile forms, with the forms to ask.
 */
interface ProfileIncrementFormUseCase {
    fun getUserInfo(): UserInfoDomain
}
