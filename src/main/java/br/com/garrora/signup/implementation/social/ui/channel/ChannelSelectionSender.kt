/*
 * Marks the channel selection as loading, then posts the chosen channel to the API together with
 * the social login's token, provider and CPF. It reads and writes the view model's shared state
 * and selection object.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.data.SocialRepositoryImpl
import br.com.garrora.signup.implementation.social.usecases.ChannelSelectionSocialUseCaseImpl
import br.com.garrora.signup.shared.social.model.UserInfo

internal class ChannelSelectionSender(
    private val model: SocialChannelSelectionViewModel,
    private val userInfo: UserInfo,
) {

    suspend fun send() {
        val current = model.stateUiLocal.value
        // Loading is set before the request, so the screen shows progress until the success or
        // error handler replaces it.
        model.stateUiLocal.value = current.copy(
            socialChannelSelectionState = ViewStates.loading
        )

        val channelSelected = model.channelSelected
        val token = userInfo.token
        val cpf = userInfo.cpf
        // The copy keeps the sendBy value that SocialChannelTypesContentSelection already wrote
        // and only adds token, provider and cpf.
        val data = channelSelected.copy(
            token = token,
            provider = userInfo.provider,
            cpf = cpf
        )

        // Both casts need the concrete implementations; any other use case or repository type
        // throws ClassCastException here.
        val sendChannelSelectedUseCase = model.channelSelectionSocialUseCase as ChannelSelectionSocialUseCaseImpl
        (sendChannelSelectedUseCase.repository as SocialRepositoryImpl).api
            .sendChannelSocialAccount(data.toModel())
    }
}
