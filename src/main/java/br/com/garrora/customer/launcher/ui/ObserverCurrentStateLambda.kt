/*
 * Picks the composable to show from passValue and casts the untyped launcherViewModel to what that
 * branch needs. A value of the wrong type fails at the cast.
 */
package br.com.garrora.customer.launcher.ui

import androidx.compose.runtime.Composable
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class ObserverCurrentStateLambda(private val passValue: Int, private val launcherViewModel: Any) {

    @Composable
    operator fun invoke() {
        when(passValue) {
            0 -> observerCurrentState(launcherViewModel as LauncherViewModel)
            1 -> CheckYourBenefitsScreen(helper = launcherViewModel as ResultActivityHelper)
            else -> AllStoreItem(onClick = launcherViewModel as (Object) -> Any?)
        }
    }
}
