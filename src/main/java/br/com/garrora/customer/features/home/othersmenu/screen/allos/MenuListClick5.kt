/*
 * Click factories for menu entries that need a logged-in user: when isUserLogged() is false, they
 * set requestCode and raise showDialog, which AllosOthersMenuScreen turns into the login dialog
 * with that code.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel

/*
funcao clicar item do menu
 */
fun MenuListClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    requestCode: MutableState<Int>,
    showDialog: MutableState<Boolean>,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit {
    return {
        // isUserLogged() is checked when the click runs, not when the lambda is built, so a login
        // in between takes effect.
        if (isUserLogged()) {
            viewModel.openScanReceipt(activity)
        } else {
            // Code 6 reaches loginDialog through AllosOthersMenuScreen; keep it distinct from the
            // 5 that the parking handler sets.
            requestCode.value = 6
            showDialog.value = true
        }
        // Sits outside the if, so the click is tracked whether or not the user is logged in.
        trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
    }
}

// The parking click is only tracked when the user is logged in.
fun MenuListParkingClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
    requestCode: MutableState<Int>,
    showDialog: MutableState<Boolean>,
): () -> Unit {
    return {
        if (isUserLogged()) {
            viewModel.menuNavigation.parkingNavigation.openParkingHomeActivity()
            trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
        } else {
            requestCode.value = 5
            showDialog.value = true
        }
    }
}
