/*
 * Shows SocialPinCodeNavHost inside AppTheme, handing it the view model and the UserInfo taken
 * from the launching intent. The SMS flow goes through the injected receiver. onStart registers it
 * and starts listening. Any intent the receiver supplies is launched for a result, and
 * onActivityResult passes the returned code into the view model's SMS code state. When the nav
 * host reports a result code, the activity sets that code as its result and finishes.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiver
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiverImpl
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.signup.shared.social.model.UserInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SocialPinCodeActivity : ComponentActivity() {
    private val viewModel: SocialPinCodeViewModel by viewModel()
    private val smsBroadcastReceiver: SmsBroadcastReceiver by inject()

    /**
     * The value is read on first access. The `!!` throws if the launching intent has no extra
     * under EXTRA_USER_INFO.
     */
    private val userInfo: UserInfo by lazy {
        intent.getParcelableExtra(EXTRA_USER_INFO)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to the receiver. Whatever code it calls back with is written
        // straight into the view model's public state.
        smsBroadcastReceiver.returnSmsCode(requestCode, resultCode, data) {
            viewModel._smsCodeState.value = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                SocialPinCodeNavHost(
                    navHost = rememberNavController(),
                    viewModel = viewModel,
                    userInfo = userInfo
                ) { socialPinResultCode ->
                    setResult(socialPinResultCode, intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cast means the injected receiver must be SmsBroadcastReceiverImpl, or this throws.
        // Unregistering uses the context that class exposes.
        val receiver = smsBroadcastReceiver as SmsBroadcastReceiverImpl
        receiver.context.unregisterReceiver(receiver)
    }

    override fun onStart() {
        super.onStart()
        // A non-null intent from the receiver is started under its requestId, so the result
        // returns through onActivityResult.
        smsBroadcastReceiver.registerReceiver { selectIntent, requestId ->
            selectIntent?.let { startActivityForResult(it, requestId) }
        }
        smsBroadcastReceiver.startSmsListener()
    }

    companion object {
        // The key SocialNavigationImpl puts the user under
        const val EXTRA_USER_INFO = "USER_INFO"
    }
}
