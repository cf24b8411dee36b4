/*
 * Shows the terms-of-use screen for credentials passed as intent extras, handing them to the
 * LoginViewModel before composing the UI. The screen can open the terms web page. Any activity
 * result returned here finishes this activity: RESULT_OK means acceptance and RESULT_CANCELED
 * means going back, and both send the starting intent back to the caller.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.StoreFeatureNavigation
import br.com.garrora.signup.implementation.BuildConfig
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TermsOfUseActivity : ComponentActivity() {

    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * Read lazily, so the intent is only touched when onCreate first uses it; a missing extra
     * becomes an empty string, not null.
     */
    private val login: String by lazy { intent.getStringExtra("LOGIN").orEmpty() }
    private val password: String by lazy { intent.getStringExtra("PASSWORD").orEmpty() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The requestCode is not checked, so an OK or canceled result from any started activity
        // closes this screen; other codes leave it open.
        when (resultCode) {
            RESULT_CANCELED -> onBack()
            RESULT_OK -> onAcceptTerms()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so the view model holds the credentials when the screen is first
        // composed.
        loginViewModel.updateUserLogin(
            email = login,
            password = password
        )

        setContent {
            AppTheme {
                // The terms URL is a string resource formatted with the build flavor.
                TermsOfUseScreen(
                    loginViewModel = loginViewModel,
                    action = TermsOfUseActivityAction(this),
                    openWebViewTerms = {
                        val url = getString(R.string.url_terms_of_use, BuildConfig.FLAVOR)
                        StoreFeatureNavigation.openWebViewActivity(
                            this@TermsOfUseActivity,
                            url,
                            getString(R.string.privacy_policy_and_terms),
                            getString(R.string.text_redirect_terms_of_use)
                        )
                    }
                )
            }
        }
    }

    private fun onAcceptTerms() {
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onBack() {
        setResult(RESULT_CANCELED, intent)
        finish()
    }
}
