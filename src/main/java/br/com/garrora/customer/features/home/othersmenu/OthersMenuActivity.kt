/*
 * Hosts the others-menu screen in Compose and keeps it in step with the login state. On create it
 * sets the navigation content and asks the view model to load the nav bar type. On each resume it
 * compares the login flag stored in the view model with the current one, recreates the activity
 * when they differ, and logs a screen view. On start it registers the login and register result
 * launchers on the injected result helper, both handled by a home result callback.
 */
package br.com.garrora.customer.features.home.othersmenu

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.navigation.utils.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.customer.features.home.hub.HomeActivityResultCallback
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OthersMenuActivity: BaseComponentActivity() {

    val viewModel by viewModel<OthersMenuViewModel>()

    private val trackingViewModel by viewModel<MenuTrackingViewModel>()

    private val resultActivityHelper: ResultActivityHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavHostContent()
        }
        viewModel.loadTypeNavBar()
    }

    override fun onResume() {
        super.onResume()

        // A null flag means the first resume, so the value is only recorded and no recreate
        // happens; later resumes recreate only after a login or logout.
        viewModel.stateLogged.value?.let {
            if (it != isUserLogged()){
                viewModel.stateLogged.value = isUserLogged()
                recreate()
            }
        } ?: run {
            viewModel.stateLogged.value = isUserLogged()
        }

        trackingViewModel.tracking.tracking.setScreenView("/menu")
    }

    override fun onStart() {
        // The cast requires the injected helper to be ResultActivityHelperImpl, otherwise it
        // throws ClassCastException.
        super.onStart()
        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin =
            registerForActivityResult(LoginResultContract(0), HomeActivityResultCallback(this, 2))
        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherRegister =
            registerForActivityResult(LoginResultContract(1), HomeActivityResultCallback(this, 2))
    }
}
