/*
 * Logs the user out by deleting the stored user credentials and three Hawk entries, clearing
 * Credential Manager state, and then opening the home activity.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.signup.shared.social.GoogleSignInManager
import com.orhanobut.hawk.Hawk

internal suspend fun logoutAllos(
    othersMenuViewModel: OthersMenuViewModel,
    googleSignInManager: GoogleSignInManager,
    context: Context,
    activity: ComponentActivity
) {
    // Each step runs in order and nothing is caught, so an exception here or in the suspending
    // clear call below stops the remaining steps.
    othersMenuViewModel.userCredentials.delete()
    Hawk.delete("COUPON_ID")
    Hawk.delete("FIRST_TIME_TUTORIAL_BENEFIT")
    Hawk.delete("CURRENT_LEVEL_BENEFIT")
    // Clears the stored Google sign-in credential state before leaving
    CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
    // Navigation comes last, after clearCredentialState returns, so home opens only once the
    // stored state above is gone.
    othersMenuViewModel.menuNavigation.homeNavigation.openHomeActivity()
}
