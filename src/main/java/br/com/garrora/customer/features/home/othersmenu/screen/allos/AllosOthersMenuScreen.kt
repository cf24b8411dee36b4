/*
 * Draws the others menu from the feature configuration stored in the feature manager: a header
 * chosen by login state, an optional row of mosaic shortcuts, the sections whose entries pass the
 * visibility check, and a logout entry. Each entry's tap is built by matching its feature name to
 * a MenuFeatureItem and choosing that feature's click. The shared showDialog and requestCode flags
 * let a click raise the login dialog and record which action should follow it. When no local
 * configuration is stored, the bottom bar draws nothing and the body has no sections.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.features.home.othersmenu.components.allos.EditProfileAction
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryLg
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.components.texts.Heading4
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCase
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import ui.allosbottombar.AllosBottomBarNavigation

/** The bar type the remote config chose for this screen, held by the screen's view model. */
@Composable
internal fun rememberGetTypeNavBarDelegate(): MutableState<TypeNavBar> {
    // The cast ties this to OthersMenuActivity. Any other host throws ClassCastException.
    val activity = LocalContext.current as OthersMenuActivity
    // remember returns the view model's own state object, not a copy of its value. Callers
    // therefore see later changes to the bar type.
    return remember { activity.viewModel.getTypeNavBar }
}

/** The app's bottom bar with the menu selected; nothing without the stored feature configuration. */
@Composable
internal fun OthersMenuBottomBar(
    featureManager: FeatureManager,
    activity: ComponentActivity,
    typeNavBar: MutableState<TypeNavBar>,
) {
    val featureManagerLocal = featureManager.featureManagerLocal ?: return
    // Koin's global context supplies the navigation. The activity and the bar type are the
    // remember keys, so a new bar type causes a fresh lookup.
    val bottomBarNavigation = remember(activity, typeNavBar.value) { GlobalContext.get().get<AllosBottomBarNavigation>() }
    bottomBarNavigation(
        featureManagerLocal.navigation.bottomBar,
        "menu",
        featureManagerLocal.navigation.mainButtonAction,
        "FROM_OTHERS_MENU",
    )
}

/**
 * The menu's body: the header for the logged user (or the login call for a visitor), the sections
 * of the stored feature configuration, and the logout entry for a logged user.
 */
@Composable
internal fun AllosLoadingLayout(
    featureManager: FeatureManager,
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    showDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    requestCode: MutableState<Int>,
    contentPadding: PaddingValues,
) {
    // LaunchedEffect(Unit) runs once when this layout enters composition, not on recomposition.
    // loadUserName returns a function, which is invoked inside the effect's coroutine.
    LaunchedEffect(Unit) { loadUserName(viewModel).invoke() }
    val navigation = featureManager.featureManagerLocal?.navigation
    val menu = navigation?.menu.orEmpty()
    // Mosaic entries without a name are dropped first, so name.value can be read safely. Each
    // remaining entry becomes a FeatureModel of that value and its title. With no navigation, menu
    // and mosaic are both empty.
    val mosaic = navigation?.mosaic.orEmpty().filter { it.name != null }.map { FeatureModel(it.name.value, it.title) }
    // The view model's logged flag wins whenever it is set. While it is null, the stored login
    // state decides.
    val logged = viewModel.stateLogged.value ?: isUserLogged()
    Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        if (logged) {
            // The tracking view model comes from the activity's ViewModel store, so it is the same
            // instance the menu list resolves.
            val trackingViewModel = remember { activity.getViewModel<MenuTrackingViewModel>() }
            LoggedHeader(
                username = viewModel.userName.value.orEmpty(),
                onEditProfileClick = openAccount(viewModel),
                onTrackEditProfileClick = { trackingViewModel.sendEventClickMenu("editar-perfil", "sem-secao") },
            )
        } else {
            // openLogin and openAccount are called during composition and return the click
            // handlers.
            VisitorHeader(onLoginClick = openLogin(viewModel))
        }
        Column(modifier = Modifier.weight(1f)) {
            // weight(1f) gives the sections all height below the header.
            AllosOthersMenuSection(activity, menu, viewModel, showDialog, showLogoutDialog, requestCode, mosaic)
        }
    }
}

@Composable
internal fun LoggedHeader(
    username: String,
    onEditProfileClick: () -> Unit,
    onTrackEditProfileClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AllosDimensions.Padding.paddingMd),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The greeting reads "Olá, " with no name until loadUserName fills userName, because the
        // caller passes an empty string for null.
        Heading4(text = "Olá, $username")
        // EditProfileAction receives both the navigation callback and the tracking callback and
        // yields the single click handler.
        BodyMediumBold(
            text = "Editar perfil",
            modifier = Modifier.clickable(onClick = EditProfileAction(onEditProfileClick, onTrackEditProfileClick)),
        )
    }
}

@Composable
private fun VisitorHeader(onLoginClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(AllosDimensions.Padding.paddingMd)) {
        Heading4(text = "Olá, visitante")
        Spacer(modifier = Modifier.height(8.dp))
        ButtonPrimaryLg(modifier = Modifier.fillMaxWidth(), text = "Entrar", onClick = onLoginClick)
    }
}

/** Asks before ending the session: cancel closes the dialog, confirm signs out. */
@Composable
internal fun AllosLogoutDialogContent(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Column(modifier = Modifier.padding(AllosDimensions.Padding.paddingMd)) {
        Heading4(text = "Deseja sair da sua conta?")
        Spacer(modifier = Modifier.height(16.dp))
        // Confirm is the primary button and cancel the secondary one. Swapping the handlers would
        // make the prominent button keep the session instead.
        ButtonPrimaryLg(modifier = Modifier.fillMaxWidth(), text = "Sair", onClick = onConfirm)
        Spacer(modifier = Modifier.height(8.dp))
        ButtonSecondaryLg(modifier = Modifier.fillMaxWidth(), text = "Cancelar", onClick = onCancel)
    }
}

/**
 * The mosaic's shortcuts, then each section under its title with the entries the user may see;
 * each entry opens its destination through the menu's clicks. A logged user gets the logout entry.
 */
@Composable
internal fun MenuList(
    menu: List<MenuModel>,
    activity: ComponentActivity,
    viewModel: OthersMenuViewModel,
    showDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    requestCode: MutableState<Int>,
    mosaic: List<FeatureModel>,
) {
    // This is the activity-scoped tracking view model, resolved once per composition of this list
    // and passed into every entry's click.
    val trackingViewModel = remember { activity.getViewModel<MenuTrackingViewModel>() }
    // The mosaic shortcuts are wrapped in a MenuModel built from null and the mosaic list. Their
    // clicks therefore get a section argument, just as listed entries do.
    val mosaicMenu = MenuModel(null, mosaic)
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty mosaic draws no row. Otherwise each shortcut takes an equal share of the width.
        if (mosaic.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = AllosDimensions.Padding.paddingMd)) {
                mosaic.forEach { item ->
                    Caption(
                        text = item.title,
                        modifier = Modifier.weight(1f).clickable(
                            onClick = menuItemClick(item, mosaicMenu, viewModel, activity, trackingViewModel, showDialog, requestCode)
                        ).padding(8.dp),
                    )
                }
            }
        }
        // An entry is kept only if its name matches a MenuFeatureItem and checkIsVisibleWhenLogged
        // accepts that item. An unknown name becomes null and is dropped by ?: false. A section
        // with no kept entries draws neither its title nor a list.
        menu.forEach { section ->
            val items = section.features.filter { item ->
                MenuFeatureItem.values().firstOrNull { it.value == item.name }
                    ?.let { OthersMenuViewModel.checkIsVisibleWhenLogged(it) } ?: false
            }
            if (items.isNotEmpty()) {
                BodyMediumBold(
                    text = section.contextTitle.orEmpty(),
                    modifier = Modifier.padding(horizontal = AllosDimensions.Padding.paddingMd, vertical = 8.dp),
                )
                items.forEach { item ->
                    BodyMedium(
                        text = item.title,
                        modifier = Modifier.fillMaxWidth().clickable(
                            onClick = menuItemClick(item, section, viewModel, activity, trackingViewModel, showDialog, requestCode)
                        ).padding(horizontal = AllosDimensions.Padding.paddingMd, vertical = 12.dp),
                    )
                }
            }
        }
        // The logout entry depends only on the stored login state. A tap just sets the flag that
        // shows the logout dialog.
        if (isUserLogged()) {
            Row(modifier = Modifier.padding(AllosDimensions.Padding.paddingMd)) {
                BodyMediumBold(text = "Sair", modifier = Modifier.clickable { showLogoutDialog.value = true })
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/** The click of a menu entry by its feature name; a name with no screen here does nothing. */
private fun menuItemClick(
    item: FeatureModel,
    menuItem: MenuModel,
    viewModel: OthersMenuViewModel,
    activity: ComponentActivity,
    trackingViewModel: MenuTrackingViewModel,
    showDialog: MutableState<Boolean>,
    requestCode: MutableState<Int>,
): () -> Unit = when (MenuFeatureItem.values().firstOrNull { it.value == item.name }) {
    // Each MenuFeatureItem's value is compared with the name, and the first match picks the
    // branch. An unmatched name becomes null and falls to else, which gives a no-op.
    MenuFeatureItem.PRODUCTS -> openEShoppingClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.SHOPPING_ASSISTANT -> openWhatsappClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.ORDERS -> openOrderClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.STARRED -> openFavoriteProductsClick(viewModel, activity, trackingViewModel, item, menuItem)
    // Scan receipt and parking are the only helpers here that get requestCode and showDialog.
    // Those are the flags the store-keeper branch below uses to ask for login.
    MenuFeatureItem.SCAN_RECEIPT -> MenuListClick(viewModel, activity, requestCode, showDialog, trackingViewModel, item, menuItem)
    // The benefits, map, stores, contact and terms helpers are built without the activity.
    MenuFeatureItem.BENEFITS -> MenuListBenefitHomeClick(viewModel, trackingViewModel, item, menuItem)
    MenuFeatureItem.WALLET -> openOfflineWalletClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.RECEIPT_HISTORY -> openBenefitReceiptHistoryClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.BENEFITS_HELP -> openBenefitRulesListClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.MAP_INDOOR -> MenuListMapIndoorClick(viewModel, trackingViewModel, item, menuItem)
    MenuFeatureItem.STORE -> MenuListStoresClick(viewModel, trackingViewModel, item, menuItem)
    MenuFeatureItem.PARKING -> MenuListParkingClick(viewModel, activity, trackingViewModel, item, menuItem, requestCode, showDialog)
    MenuFeatureItem.PARKING_RECEIPT_HISTORY -> openParkingReceiptHistoryClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.MOVIES -> openMoviesListingClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.MALL_SERVICES -> openServicesMallClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.ABOUT -> openShoppingInfoClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.CONTACT_US -> MenuListContactUsClick(viewModel, trackingViewModel, item, menuItem)
    MenuFeatureItem.FAQ -> openFaqListClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.TERMS_OF_USE -> MenuListTermsOfUseClick(viewModel, trackingViewModel, item, menuItem)
    MenuFeatureItem.PRIVACY_POLICE -> openPrivacyNoticesClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.DEPARTMENTS -> openDepartmentsClick(viewModel, activity, trackingViewModel, item, menuItem)
    MenuFeatureItem.PROMOTION -> openPromotionHomeClick(viewModel, activity, trackingViewModel, item, menuItem)
    // The coupon branch passes neither the view model nor tracking. Each tap resolves
    // OpenCouponHomeUseCase from Koin's global context and invokes it.
    MenuFeatureItem.COUPON -> ({ GlobalContext.get().get<OpenCouponHomeUseCase>()() })
    MenuFeatureItem.STORE_KEEPER_CODE -> {
        {
            // Code 11 opens the storekeeper code once the login returns
            if (isUserLogged()) {
                // A logged user opens the code directly, without the dialog.
                viewModel.openStoreKeeperCode()
            } else {
                requestCode.value = 11
                showDialog.value = true
            }
        }
    }
    else -> ({})
}
