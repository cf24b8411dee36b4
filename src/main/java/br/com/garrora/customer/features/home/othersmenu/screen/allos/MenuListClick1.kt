/*
 * Factory functions that each return a callback for one menu entry; the callback reaches its
 * target, usually through a navigation object on viewModel.menuNavigation, then calls
 * trackingViewModel.sendEventClickMenu with the feature title and the menu's contextTitle. When
 * contextTitle is null, the fixed label "sem-secao" is sent in its place. Since tracking runs
 * second, an exception thrown while opening the destination skips the event. Nothing runs when a
 * factory is called; the work happens only when the returned lambda is invoked.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import android.content.Intent
import androidx.activity.ComponentActivity
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.utils.openBrowserActivity
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryActivity
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel

// Menu item clicks: each opens its destination and then tracks the click.

fun openEShoppingClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.marketplaceNavigation.openEShoppingHomeActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Passes null as the second argument of openDepartmentListActivity; how that is handled is up to
 * storeNavigation.
 */
fun openDepartmentsClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.storeNavigation.openDepartmentListActivity(activity, null)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Builds the Intent here instead of going through a navigation object, so this function chooses
 * the launch flags.
 */
fun openParkingReceiptHistoryClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    val intent = Intent(activity, ParkingReceiptHistoryActivity::class.java)
    if (!activity.isActivity()) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context; the flag is added only when isActivity() returns false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity.startActivity(intent)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Goes through homeNavigation, the same object openShoppingInfoClick uses.
 */
fun openServicesMallClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.homeNavigation.openServicesMallActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Delegates to the view model's own openMoviesListing rather than a navigation object, so any
 * logic there runs before tracking.
 */
fun openMoviesListingClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.openMoviesListing(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Opens the promotion home through promotionNavigation, passing the activity along.
 */
fun openPromotionHomeClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.promotionNavigation.openPromotionHomeActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Shares homeNavigation with openServicesMallClick; only the target method differs.
 */
fun openShoppingInfoClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.homeNavigation.openShoppingInfoActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Like openMoviesListingClick, routes through a view model method instead of menuNavigation.
 */
fun openFaqListClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.openFaqList(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Opens a fixed, hard-coded address with openBrowserActivity; changing the destination means
 * editing this string.
 */
fun openPrivacyNoticesClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    openBrowserActivity(activity, "https://privacy.example/#/?tab=PRIVACY_NOTICES")
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * The only handler here that uses linkAppFeatureNavigation; the activity is its sole argument.
 */
fun openWhatsappClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.linkAppFeatureNavigation.openWhatsappByLink(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * One of three handlers on marketplaceNavigation, together with openEShoppingClick and
 * openFavoriteProductsClick.
 */
fun openOrderClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.marketplaceNavigation.openOrderActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Uses marketplaceNavigation like openOrderClick; only the list that is opened differs.
 */
fun openFavoriteProductsClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.marketplaceNavigation.openFavoriteProductsListActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Uses benefitNavigation, as openBenefitReceiptHistoryClick does, but this call passes the
 * activity.
 */
fun openOfflineWalletClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.benefitNavigation.openOfflineWalletActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * The benefit navigation call here takes no context argument, unlike openOfflineWalletClick.
 */
fun openBenefitReceiptHistoryClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.benefitNavigation.openBenefitReceiptHistory()
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}

/**
 * Goes through newBenefitNavigation, a separate object from the benefitNavigation used by the two
 * handlers above.
 */
fun openBenefitRulesListClick(
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    item: FeatureModel,
    menuItem: MenuModel,
): () -> Unit = {
    viewModel.menuNavigation.newBenefitNavigation.openBenefitRulesListActivity(activity)
    trackingViewModel.sendEventClickMenu(item.title, menuItem.contextTitle ?: "sem-secao")
}
