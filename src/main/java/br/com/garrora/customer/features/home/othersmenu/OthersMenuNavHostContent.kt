/*
 * Builds the menu activity's content. It keeps one coroutine scope tied to this composition and
 * takes the sign-in manager and the login dialog from Koin. It passes these, with the activity's
 * view model and its feature manager, to the menu screen under the theme.
 */
package br.com.garrora.customer.features.home.othersmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import br.com.garrora.customer.features.home.othersmenu.screen.allos.AllosOthersMenuScreen
import br.com.garrora.signup.shared.social.GoogleSignInManager
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import org.koin.android.ext.android.get

/** The menu screen, with the sign-in manager and login dialog the app's graph provides. */
@Composable
internal fun OthersMenuActivity.NavHostContent() {
    val scope = rememberCoroutineScope()
    // remember keeps Koin from being asked again on each recomposition. The same manager and
    // dialog last as long as this composition.
    val manager = remember { get<GoogleSignInManager>() }
    val loginDialog = remember { get<AllosLoginDialog>() }
    AllosTheme {
        AllosOthersMenuScreen(
            viewModel = viewModel,
            activity = this,
            scope = scope,
            manager = manager,
            featureManager = viewModel.featureManager,
            context = this,
            loginDialog = loginDialog,
        )
    }
}
