/*
 * Builds deferred callbacks for the others menu; nothing happens until the returned lambda runs.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import com.orhanobut.hawk.Hawk

/**
 * Copies the Hawk entry USER_NAME into viewModel.userName, writing null when the key is absent.
 */
fun loadUserName(viewModel: OthersMenuViewModel): () -> Unit = {
    val userName: String? = Hawk.get("USER_NAME", null)
    viewModel.userName.value = userName
}

/**
 * Requires profileNavigation to be a ProfileNavigationImpl; any other implementation throws
 * ClassCastException on click.
 */
fun openAccount(viewModel: OthersMenuViewModel): () -> Unit = {
    val profileNavigation = viewModel.menuNavigation.profileNavigation
    (profileNavigation as ProfileNavigationImpl).openAccountActivity()
}

/**
 * Does nothing when resultLauncherLogin is null.
 */
fun openLogin(viewModel: OthersMenuViewModel): () -> Unit = {
    val helper = viewModel.helper as ResultActivityHelperImpl
    helper.resultLauncherLogin?.launch(0)
}
