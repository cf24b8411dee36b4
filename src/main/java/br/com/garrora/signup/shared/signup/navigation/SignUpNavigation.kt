/*
 * Contract for starting the sign-up screens from a ComponentActivity with a request code; the pin
 * code screen also takes a SignUpUser.
 */
package br.com.garrora.signup.shared.signup.navigation

import androidx.activity.ComponentActivity
import br.com.garrora.signup.shared.signup.model.SignUpUser

interface SignUpNavigation {
    fun openSignUpActivity(context: ComponentActivity, requestCode: Int)

    fun openSignUpPinCodeActivity(context: ComponentActivity, requestCode: Int, signUpUser: SignUpUser)
}
