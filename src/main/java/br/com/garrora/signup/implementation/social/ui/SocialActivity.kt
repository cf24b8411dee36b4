/*
 * Hosts the social sign-up flow in Compose. It reads a UserInfo from the launching intent and
 * gives it to SocialNavHost with two callbacks: one that finishes this screen and one that opens
 * the PIN-code screen. When a launched screen returns OK or canceled, this activity sets the same
 * result and finishes, which passes the outcome back to its own caller.
 */
package br.com.garrora.signup.implementation.social.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SocialActivity : ComponentActivity() {

    /**
     * Koin builds the navigator with this activity as its parameter, so screens it launches report
     * back through onActivityResult here.
     */
    private val socialNavigation: SocialNavigationImpl by inject {
        parametersOf(this)
    }

    private val userInfo: UserInfo by lazy {
        // Read lazily on first use in onCreate. A missing extra gives a default UserInfo().
        intent.getParcelableExtra("USER_INFO") ?: UserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                SocialNavHost(
                    rememberNavController(),
                    userInfo,
                    { finish() },
                    { info: UserInfo -> socialNavigation.openSocialPinCodeActivity(info) }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, and any result code other than these two leaves this
        // activity open.
        when (resultCode) {
            RESULT_OK -> {
                // The result data is this activity's own launching intent, not the data returned
                // by the launched screen.
                setResult(RESULT_OK, intent)
                finish()
            }
            RESULT_CANCELED -> {
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }
    }
}
