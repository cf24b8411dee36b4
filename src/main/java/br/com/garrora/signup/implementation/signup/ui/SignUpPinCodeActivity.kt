/*
 * Runs the PIN-code step of sign-up and feeds SMS codes into it. On start it registers the SMS
 * receiver, launches any consent intent the receiver yields for a result, and starts listening.
 * The consent result arrives in onActivityResult and goes through the receiver, whose callback
 * value is written to the view model's _smsCodeState. The nav host starts at the "StartRoute"
 * extra, defaulting to "CODE_COMPLETION", and its Int callback becomes this activity's result
 * code.
 */
package br.com.garrora.signup.implementation.signup.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiver
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiverImpl
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SignUpPinCodeActivity : ComponentActivity() {

    private val viewModel: SignUpPinCodeViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val smsBroadcastReceiver: SmsBroadcastReceiver by inject()

    private val signUpUser: SignUpUser by lazy {
        intent.getParcelableExtra<SignUpUser>("SignUpUser") ?: SignUpUser()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        smsBroadcastReceiver.returnSmsCode(requestCode, resultCode, data) {
            viewModel._smsCodeState.value = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val navController = rememberNavController()

                SignUpPinCodeNavHost(
                    navController,
                    viewModel,
                    loginViewModel,
                    signUpUser,
                    {
                        // SignUpActivity acts only on RESULT_OK and RESULT_CANCELED, so other
                        // codes reach it without closing it.
                        setResult(it)
                        finish()
                    },
                    intent.getStringExtra("StartRoute") ?: "CODE_COMPLETION",
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A null consent intent is ignored, so no activity is launched.
        smsBroadcastReceiver.registerReceiver { consentIntent, requestCode ->
            if (consentIntent != null) {
                startActivityForResult(consentIntent, requestCode)
            }
        }
        smsBroadcastReceiver.startSmsListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver must be SmsBroadcastReceiverImpl, whose context is used to unregister it.
        val receiver = smsBroadcastReceiver as SmsBroadcastReceiverImpl
        receiver.context.unregisterReceiver(receiver)
    }
}
