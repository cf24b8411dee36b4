/*
 * Sets the channel types state to loading, then fetches the channel types for one CPF straight
 * from the repository behind the view model's use case.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.data.SocialRepositoryImpl
import br.com.garrora.signup.implementation.social.usecases.GetChannelTypesSocialAccountUseCaseImpl

internal class ChannelTypesLoader(
    private val model: SocialChannelSelectionViewModel,
    private val cpf: String,
) {

    // Returns the repository result so the caller can hand it to the success or error handler.
    suspend fun load(): Any? {
        // Loading is shown before the fetch so the screen reflects the pending request.
        val current = model.stateUiLocal.value
        model.stateUiLocal.value = current.copy(
            socialChannelTypesState = ViewStates.loading
        )

        // Both casts require the concrete Impl classes; a different injected use case or
        // repository fails with ClassCastException.
        val getChannelTypesSocialAccountUseCase =
            model.getChannelTypesSocialAccountUseCase as GetChannelTypesSocialAccountUseCaseImpl
        return (getChannelTypesSocialAccountUseCase.repository as SocialRepositoryImpl)
            .getChannelTypesSocialAccount(cpf)
    }
}
