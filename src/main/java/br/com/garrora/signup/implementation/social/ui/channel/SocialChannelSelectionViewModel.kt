/*
 * Drives the social sign-up step where the user picks a channel. Loading passes through
 * ChannelTypesLoader, then ChannelTypesLoadedHandler or ChannelTypesErrorHandler. Sending passes
 * through ChannelSelectionSender, then ChannelSelectionSentHandler or the error handler. Each
 * helper reads and replaces stateUiLocal, so only one state field changes at a time.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.domain.ChannelSelectionSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.signup.implementation.social.usecases.ChannelSelectionSocialUseCase
import br.com.garrora.signup.implementation.social.usecases.GetChannelTypesSocialAccountUseCase

/**
 * Both state fields start as initial. Each launch call gets three lambdas: the work, a handler for
 * its result, and a handler for an error code and error details.
 */
class SocialChannelSelectionViewModel(
    val getChannelTypesSocialAccountUseCase: GetChannelTypesSocialAccountUseCase,
    val channelSelectionSocialUseCase: ChannelSelectionSocialUseCase,
) : BaseViewModel<SocialChannelSelectionState>(
    SocialChannelSelectionState(
        ViewStates.initial, ViewStates.initial
    )
) {

    /**
     * This one shared object is mutated in place: SocialChannelTypesContentSelection writes
     * sendBy, and ChannelSelectionSender copies it when it sends.
     */
    val channelSelected = ChannelSelectionSocialUserDomain()

    // Loads the channels that can receive the code for this CPF; UNKNOWN ones are left out.
    @Suppress("UNCHECKED_CAST")
    fun loadChannelTypes(cpf: String) = launch(
        { ChannelTypesLoader(this, cpf).load() as List<ChannelTypesSocialDomain>? },
        { ChannelTypesLoadedHandler(this).handle(it) },
        { code, errors, _ -> ChannelTypesErrorHandler(this).onTypesError(code, errors) },
    )

    // Sends the chosen channel with the social login's token, provider and CPF.
    fun sendChannelSelection(userInfo: UserInfo) = launch(
        { ChannelSelectionSender(this, userInfo).send() },
        { ChannelSelectionSentHandler(this).handle(it) },
        { code, errors, _ -> ChannelTypesErrorHandler(this).onSelectionError(code, errors) },
    )
}
