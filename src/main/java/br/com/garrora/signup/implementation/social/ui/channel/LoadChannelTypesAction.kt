package br.com.garrora.signup.implementation.social.ui.channel

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import br.com.garrora.signup.shared.social.model.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Action that loads the social channel types for the user's CPF.
 *
 * @param viewModel [SocialChannelSelectionViewModel] instance.
 * @param userInfo [UserInfo] instance.
 */
internal class LoadChannelTypesAction(
    private val viewModel: SocialChannelSelectionViewModel,
    private val userInfo: UserInfo,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Action invoke method.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The CPF is read once here and captured by the first step.
        val cpf = userInfo.cpf
        // This runs on the view model's scope, not the given scope, so the load is cancelled only
        // when the view model is cleared.
        viewModel.loadChannelTypes(cpf)
    }
}
