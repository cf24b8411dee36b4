/*
 * Builds the bottom bar. BottomBarNavigation stacks an animated cookie banner over the bar content
 * and adds the login dialog; it shares the banner flag with BottomBarNavigation4Banner and the
 * dialog flag with BottomBarNavigation4Content and LoginDialog. initClick routes a tapped item by
 * its feature name, reaching some navigators as objects and others through Koin's GlobalContext.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.OpenOthersMenuActivityLambda
import br.com.garrora.navigation.utils.IntentUtils
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * The bar of the feature's items with the scan button among them, the cookie banner above it
 * while consent is missing, and the login dialog the scan button opens for visitors.
 */
@Composable
fun BottomBarNavigation(
    activity: ComponentActivity,
    features: List<BottomBarModel>?,
    selectedItem: String?,
    mainButtonAction: String?,
    origin: String,
    nfButtonPosition: (Rect) -> Unit,
    othersMenuTAGEvent: () -> Unit,
    onMainButtonClick: () -> Unit,
) {
    // koinViewModel resolves from the nearest ViewModelStoreOwner in the composition; the bar
    // content receives the result.
    val trackingViewModel: BottomBarTrackingViewModel = koinViewModel()
    // inject returns a Lazy, so the cookie helper is created only when it is first used; remember
    // keeps that Lazy across recompositions.
    val cookieBannerHelper = remember { GlobalContext.get().inject<CookieBannerHelper>() }
    // The consent check runs only when this composable enters composition; after that, only the
    // banner's own writes to this flag hide it.
    val showCookieBanner = remember { mutableStateOf(CookieBannerHelper.showCookieBanner()) }
    val showLoginDialog = remember { mutableStateOf(false) }
    // Unlike the cookie helper above, this helper is resolved at once on first composition.
    val helper = remember { GlobalContext.get().get<ResultActivityHelper>() }

    Column(modifier = Modifier.fillMaxWidth()) {
        AnimatedVisibility(
            visible = showCookieBanner.value,
            content = BottomBarNavigation4Banner(cookieBannerHelper, showCookieBanner)
        )
        // The bar content gets the dialog flag and the tracking view model along with the click
        // inputs.
        BottomNavigationContent(
            backgroundColor = LocalAppColors.current.bottomBarBackgroud,
            content = BottomBarNavigation4Content(
                features,
                mainButtonAction,
                selectedItem,
                nfButtonPosition,
                onMainButtonClick,
                activity,
                origin,
                showLoginDialog,
                trackingViewModel
            )
        )
    }
    // The dialog comes after the Column, not inside it, and reads the same flag the bar content
    // was given; requestCode 0, the alert text and the helper go to LoginDialog unchanged.
    LoginDialog(
        openDialog = showLoginDialog,
        requestCode = 0,
        text = R.string.login_alert_text,
        helper = helper
    )
}

/** Asks a visitor to accept the privacy policy and terms. */
@Composable
fun CookieBanner(onClick: () -> Unit) {
    // White background with 16dp padding; the button spans the full width with 8dp above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(Dimensions.dimen_16dp)
    ) {
        MallBody(text = stringResource(R.string.privacy_policy_and_terms))
        MallRoundedTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.dimen_8dp),
            text = stringResource(R.string.button_name_understood),
            onClick = onClick
        )
    }
}

/**
 * Opens the screen of a bar item by its feature name; the item already on show opens nothing.
 * The scan button opens the receipt scan with origin for its snackbar.
 */
internal fun initClick(activity: ComponentActivity, name: String, selected: Boolean, origin: String) {
    // This check comes before the name match, so a selected item is ignored for every name, the
    // scan button included.
    if (selected) return
    // Names other than these five do nothing. "marketplace" opens its activity by class name
    // through IntentUtils, and "benefit" and "sendLoyaltyInvoice" look up BenefitNavigation in
    // Koin on each tap.
    when (name) {
        "home" -> HomeNavigation.openHomeActivity(activity, false)
        "menu" -> HomeNavigation.openOthersMenuActivity(activity)
        "marketplace" -> IntentUtils.openFeatureIntent(
            activity,
            "br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity",
            OpenOthersMenuActivityLambda.INSTANCE1
        )
        "benefit" -> GlobalContext.get().get<BenefitNavigation>().openBenefitHomeActivity()
        "sendLoyaltyInvoice" -> GlobalContext.get().get<BenefitNavigation>().openScanReceiptActivity(origin)
    }
}
