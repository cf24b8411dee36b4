/*
 * Composes the others menu screen: a Scaffold holding the bottom bar and the loading layout, with
 * the login and logout dialogs drawn after it. The screen owns three rememberSaveable states,
 * showDialog, requestCode and showLogoutDialog, which survive configuration changes and are handed
 * into AllosLoadingLayout. Each dialog appears only while its flag is true. Confirming logout
 * starts viewModel.newSignOut in the caller's coroutine scope.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import co.callarel.apolo.core.components.alertdialog.AllosAlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.signup.shared.social.GoogleSignInManager
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AllosOthersMenuScreen(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    scope: CoroutineScope,
    manager: GoogleSignInManager,
    featureManager: FeatureManager,
    context: Context,
    loginDialog: AllosLoginDialog,
) {

    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Starts at 1; whatever value it holds when showDialog turns true is the one loginDialog
    // receives.
    val requestCode = rememberSaveable { mutableStateOf(1) }

    val showLogoutDialog = rememberSaveable { mutableStateOf(false) }
    val getTypeNavBarDelegate = rememberGetTypeNavBarDelegate()

    Scaffold(
        modifier = Modifier.background(color = colorResource(id = R.color.colorPrimary)),
        bottomBar = {
            OthersMenuBottomBar(featureManager, activity, getTypeNavBarDelegate)
        },
        content = {
            AllosLoadingLayout(
                featureManager,
                viewModel,
                activity,
                showDialog,
                showLogoutDialog,
                requestCode,
                it,
            )
        },
    )
    if (showDialog.value) {
        // The dialog gets the showDialog state itself, not just its value, plus the current
        // request code.
        loginDialog.invoke(showDialog, requestCode.value)
    }
    if (showLogoutDialog.value) {
        AllosAlertDialog(showLogoutDialog) {
            AllosLogoutDialogContent(
                { showLogoutDialog.value = false },
                {
                    // Runs newSignOut as a coroutine in the passed scope, so its lifetime follows
                    // that scope rather than this composition.
                    scope.launch {
                        viewModel.newSignOut(manager, context)
                    }
                },
            )
        }
    }
}
