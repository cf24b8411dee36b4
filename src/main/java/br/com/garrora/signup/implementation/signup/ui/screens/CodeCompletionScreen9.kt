/*
 * Back-press callback that stores the current user's email in Hawk under the "EMAIL_USER" key,
 * then runs the given back action.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import com.orhanobut.hawk.Hawk

internal class CodeCompletionScreen9(
    val viewModel: SignUpPinCodeViewModel,
    val onBackPressed: () -> Unit,
    val userState: MutableState<SignUpUser>
) : () -> Unit {
    override fun invoke() {
        // The email is written before the back action runs.
        saveEmail()
        onBackPressed()
    }

    private fun saveEmail() {
        val user = userState.value.email
        Hawk.put("EMAIL_USER", user)
    }
}
