/*
 * Hosts the offline wallet screen in an activity and handles back navigation around it. onCreate
 * stores an optional "screen" extra, then renders one of two Compose screens based on the view
 * model's isNewDesignSystemEnabled flag. Both screens get the same callbacks: back presses go
 * through this activity's onBackPressed, and login requests open the login activity for a result.
 */
package br.com.garrora.customer.features.benefits.offlinewallet

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.ui.BaseComponentActivity
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineWalletActivity : BaseComponentActivity() {
    /**
     * Set from the launching intent in onCreate and read only in onBackPressed, where just its
     * emptiness matters.
     */
    private var screen: String? = null
    private val homeNavigation: HomeFeatureNavigation by inject()
    private val loginNavigation: LoginNavigation by inject()
    private val viewModel: OfflineWalletViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no "screen" extra was passed.
        screen = intent?.getStringExtra("screen")

        setContent {
            AppTheme {
                if (viewModel.isNewDesignSystemEnabled) {
                    AllosOfflineWalletScreen(
                        onBackPressed = {
                            onBackPressed()
                        },
                        loginScreenOnNavigation = {
                            loginNavigation.openLoginActivityForResult(this@OfflineWalletActivity)
                        }
                    )
                } else {
                    OfflineWalletScreen(
                        onBackPressed = {
                            onBackPressed()
                        },
                        loginScreenOnNavigation = {
                            loginNavigation.openLoginActivityForResult(this@OfflineWalletActivity)
                        }
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Without anything behind this activity, the home screen is opened
        if (isTaskRoot) {
            homeNavigation.openHomeActivity()
        }
        super.onBackPressed()
        // Any non-empty "screen" value opens home after the activity finishes. This check is
        // separate from the task-root check above.
        if (screen.isNullOrEmpty().not()) {
            homeNavigation.openHomeActivity()
        }
    }
}
