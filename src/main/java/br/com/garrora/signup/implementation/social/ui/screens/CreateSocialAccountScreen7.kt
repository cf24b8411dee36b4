/*
 * Maps classId to one view model action when invoked. Ids 0 and 1, and any id not listed, clear
 * the create state; id 2 resets the second part of stateUiLocal to the initial view state; id 3
 * opens the terms of use.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import br.com.garrora.customer.features.home.navigation.TermsOfUseNavigationImpl
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import kotlin.jvm.internal.Lambda
import br.com.garrora.customer.designsystem.viewstate.ViewStates

/**
 * View model callbacks of the screen; [classId] selects which action runs.
 */
class `CreateSocialAccountScreenKt$CreateSocialAccountScreen$7`(
    viewModel: SocialViewModel,
    classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val viewModel: SocialViewModel = viewModel

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    fun perform() {
        when (classId) {
            0, 1 -> viewModel.resetCreateState()
            2 -> {
                val stateUiLocal = viewModel.stateUiLocal
                stateUiLocal.value = stateUiLocal.value.copy(second = ViewStates.initial)
            }
            // The cast throws ClassCastException if the view model holds a different
            // termsOfUseNavigation implementation.
            3 -> (viewModel.termsOfUseNavigation as TermsOfUseNavigationImpl).openTermsOfUse()
            else -> viewModel.resetCreateState()
        }
    }
}
