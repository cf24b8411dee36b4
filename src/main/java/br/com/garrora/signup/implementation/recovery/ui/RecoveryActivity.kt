/*
 * Hosts the account recovery flow in Compose and turns its outcome into this activity's result.
 * onCreate builds a RecoveryNavHost around both Koin view models. Opening the policy view launches
 * terms of use with request code 4, and onActivityResult then finishes with whatever that screen
 * returned. Backing out of the flow cancels and finishes directly, without going through terms of
 * use.
 */
package br.com.garrora.signup.implementation.recovery.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RecoveryActivity : ComponentActivity() {
    private val viewModel: RecoveryViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val termsOfUseNavigation: TermsOfUseNavigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The policy id the nav host passes in is sent together with the login that
                // loginViewModel currently holds, so that login must already be set when the view
                // opens.
                RecoveryNavHost(
                    navController = rememberNavController(),
                    viewModel = viewModel,
                    loginViewModel = loginViewModel,
                    onOpenRecoveryView = {
                        termsOfUseNavigation.showTermsOfUse(
                            activity = this,
                            requestCode = 4,
                            login = loginViewModel.userLogin,
                            policyId = it,
                            action = Action.PrivacyPolicyAlreadyChecked.name
                        )
                    },
                    onBackPressed = {
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored, and a result code other than OK or
        // canceled leaves this activity open.
        if (requestCode == 4) {
            when (resultCode) {
                RESULT_OK -> {
                    setResult(RESULT_OK)
                    finish()
                }

                RESULT_CANCELED -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }
}
