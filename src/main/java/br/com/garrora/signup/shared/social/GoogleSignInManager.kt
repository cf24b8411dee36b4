/*
 * Contract for a suspending sign-in driven by a Credential Manager GetCredentialRequest on a
 * LoginActivity. Results arrive through callbacks, either a UserInfo or an Exception, not through
 * the return value.
 */
package br.com.garrora.signup.shared.social

import androidx.credentials.GetCredentialRequest
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.shared.social.model.UserInfo

interface GoogleSignInManager {
    suspend fun requestSignIn(
        activity: LoginActivity,
        request: GetCredentialRequest,
        onSuccess: (UserInfo) -> Unit,
        onFailure: (Exception) -> Unit
    )
}
