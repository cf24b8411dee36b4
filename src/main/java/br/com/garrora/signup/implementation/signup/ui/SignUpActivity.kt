/*
 * Hosts the sign-up navigation graph and hands off to the PIN-code activity. The start step and
 * user come from the "PinStep" and "SignUpUser" intent extras, defaulting to 0 and a new
 * SignUpUser. The nav host gets three callbacks: a plain finish, opening the PIN screen at its
 * default route, and opening it at "SUCCESS". A result of OK or canceled from the launched
 * activity is passed on to this activity's caller with the original intent, and then this activity
 * finishes.
 */
package br.com.garrora.signup.implementation.signup.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SignUpActivity : ComponentActivity() {

    private val viewModel: SignUpViewModel by viewModel()
    private val signUpNavigation: SignUpNavigation by inject()

    /**
     * Lazy, so the intent is read only on first use, after the activity has its intent.
     */
    private val step by lazy { intent.getIntExtra("PinStep", 0) }
    private val signUpUser by lazy {
        intent.getParcelableExtra<SignUpUser>("SignUpUser") ?: SignUpUser()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves this activity open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            Activity.RESULT_CANCELED -> {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val navController = rememberNavController()
                SignUpNavHost(
                    navController,
                    viewModel,
                    step,
                    signUpUser,
                    { finish() },
                    { openSignUpPinCode() },
                    { openSignUpPinCode("SUCCESS") },
                )
            }
        }
    }

    /**
     * The injected SignUpNavigation must be SignUpNavigationImpl or the cast throws. An intent
     * user with a non-empty email is sent; otherwise the view model's user is sent.
     */
    private fun openSignUpPinCode(startRoute: String = "CODE_COMPLETION") {
        val mSignUpUser = if (signUpUser.email.isNotEmpty()) signUpUser else viewModel.user

        (signUpNavigation as SignUpNavigationImpl).openSignUpPinCodeActivity(
            this@SignUpActivity,
            2,
            mSignUpUser,
            startRoute,
        )
    }
}
