package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.domain.ChannelSelectionSocialUserDomain
import br.com.garrora.signup.implementation.social.usecases.ChannelSelectionSocialUseCase
import br.com.garrora.signup.implementation.social.usecases.GetChannelTypesSocialAccountUseCase

/**
 * Both states start as Initial, and the helper classes in this package update them through
 * stateUiLocal.
 */
class SocialChannelSelectionViewModel(
    val getChannelTypesSocialAccountUseCase: GetChannelTypesSocialAccountUseCase,
    val channelSelectionSocialUseCase: ChannelSelectionSocialUseCase,
) : BaseViewModel<SocialChannelSelectionState>(
    SocialChannelSelectionState(
        ViewStates.Initial, ViewStates.Initial
    )
) {

    /**
     * One shared instance: a selection fills sendBy, and the sender copies it with token, provider
     * and cpf.
     */
    val channelSelected = ChannelSelectionSocialUserDomain()
}
