/*
 * Holds a view model and a callback and, when invoked, runs one of three back or forward sequences
 * picked by classId. Ids 0 and 1 invoke the callback first and then clear state on the view model,
 * while any other id clears create state before invoking the callback. The two-argument
 * constructor fixes classId at 2, so it always takes that reset-then-callback path; the
 * three-argument constructor accepts any id.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import kotlin.jvm.internal.Lambda
import br.com.garrora.customer.designsystem.viewstate.ViewStates

/**
 * Back / forward navigation callbacks; [classId] selects which action runs.
 */
class `CreateSocialAccountScreenKt$CreateSocialAccountScreen$10` : Lambda<Any?>, Function0<Any?> {

    @JvmField
    val classId: Int

    @JvmField
    val viewModel: SocialViewModel

    @JvmField
    val onBackPressed: Function0<*>

    constructor(viewModel: SocialViewModel, onBackPressed: Function0<*>) : super(0) {
        classId = 2
        this.viewModel = viewModel
        this.onBackPressed = onBackPressed
    }

    constructor(onBackPressed: Function0<*>, viewModel: SocialViewModel, classId: Int) : super(0) {
        this.classId = classId
        this.onBackPressed = onBackPressed
        this.viewModel = viewModel
    }

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    fun perform() {
        when (classId) {
            0 -> {
                onBackPressed.invoke()
                viewModel.resetCreateState()
            }
            1 -> {
                onBackPressed.invoke()
                val stateUiLocal = viewModel.stateUiLocal
                // copy replaces only the second component of the stored value with
                // ViewStates.initial and writes the result back, so observers of stateUiLocal see
                // one new value.
                stateUiLocal.value = stateUiLocal.value.copy(second = ViewStates.initial)
            }
            else -> {
                viewModel.resetCreateState()
                onBackPressed.invoke()
            }
        }
    }
}
