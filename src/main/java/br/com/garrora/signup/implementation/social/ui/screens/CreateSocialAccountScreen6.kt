/*
 * Puts the screen into its loading state and starts the social account association check. perform
 * raises isLoading, clears the view model's create state, and then passes three coroutine blocks
 * built for that view model to Resource.launchResource, which runs them in the view model's
 * viewModelScope. That scope ends when the view model is cleared.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import br.com.garrora.signup.implementation.social.ui.`SocialViewModel$checkUserCanAssociateSocialAccount$1`
import br.com.garrora.signup.implementation.social.ui.`SocialViewModel$checkUserCanAssociateSocialAccount$2`
import br.com.garrora.signup.implementation.social.ui.`SocialViewModel$createSocialAccount$3`
import kotlin.jvm.internal.Lambda

/**
 * Starts the loading state and checks whether the social account can be associated.
 */
class `CreateSocialAccountScreenKt$CreateSocialAccountScreen$6`(
    isLoading: MutableState<Boolean>,
    viewModel: SocialViewModel,
    classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val isLoading: MutableState<Boolean> = isLoading

    @JvmField
    val viewModel: SocialViewModel = viewModel

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    fun perform() {
        // Loading is raised before the reset and the launch, so the overlay is already requested
        // by the time the check starts.
        isLoading.value = true
        viewModel.resetCreateState()
        // Each block is built with the view model and a null second argument; the third reuses a
        // createSocialAccount block with id 1.
        Resource.launchResource(
            viewModel.viewModelScope,
            `SocialViewModel$checkUserCanAssociateSocialAccount$1`(viewModel, null),
            `SocialViewModel$checkUserCanAssociateSocialAccount$2`(viewModel, null),
            `SocialViewModel$createSocialAccount$3`(viewModel, null, 1),
        )
    }
}
