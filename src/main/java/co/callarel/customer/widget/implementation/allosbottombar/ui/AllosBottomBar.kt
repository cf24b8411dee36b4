/*
 * Draws the white bottom bar. A cookie banner appears on top while the view model's cookie check
 * says so, and below it a navigation row is built from the feature's items. The main scan button
 * is inserted into that row when mainButtonAction asks for it. Normal items open their screen
 * through the view model's open use cases, and the main button opens receipt scanning.
 */
package co.callarel.customer.widget.implementation.allosbottombar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import co.callarel.apolo.core.components.buttons.ButtonPrimarySm
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.allosbottombar.viewmodel.AllosBottomBarViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The main button is inserted under this name and is later detected by it. A mainButtonAction of
 * "sendPromotion" also inserts it under this name.
 */
private const val MAIN_BUTTON_NAME = "sendLoyaltyInvoice"

/**
 * The bar of the new design system: the feature's items with the main (send receipt) button among
 * them, and the cookie banner above it while consent is missing.
 */
@Composable
fun AllosBottomBar(
    itens: List<BottomBarModel>?,
    selectedItem: String,
    mainButtonAction: String?,
    from: String?,
    viewModel: AllosBottomBarViewModel = koinViewModel(),
) {
    // Remembered without a key, so cookieBannerUserCase runs only on the first composition; later
    // changes to its answer are not seen while this stays composed.
    val showCookieBanner = remember { mutableStateOf(viewModel.cookieBannerUserCase()) }
    val mainButtonTitle = stringResource(R.string.label_main_button_action_bottom_bar)
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        if (showCookieBanner.value) {
            // Accepting records it through setAcceptTermsUseCase and then hides the banner in
            // local state.
            AllosCookieBanner {
                viewModel.setAcceptTermsUseCase()
                showCookieBanner.value = false
            }
        }
        AllosMallBottomBarNavigation {
            // A null list becomes empty, and the copy lets the insertion below leave the caller's
            // list untouched.
            val items = itens.orEmpty().toMutableList()
            // Insert index by item count: 0 items gives index 0, 1 gives 1 (the end), 2 gives 1
            // (the middle), and 3 or 5 give 2.
            if (mainButtonAction == MAIN_BUTTON_NAME || mainButtonAction == "sendPromotion") {
                // Between two items, else third
                items.add(if (items.count() == 2) 1 else minOf(2, items.size), BottomBarModel(MAIN_BUTTON_NAME, mainButtonTitle))
            }
            items.forEach { item ->
                val selected = item.name == selectedItem
                // The match ignores case, so a feature item spelled differently in case also draws
                // as the main button.
                if (item.name.equals(MAIN_BUTTON_NAME, ignoreCase = true)) {
                    // The main button ignores selection; every tap opens receipt scanning.
                    AllosBottomNavigationItemMainActionButton(
                        modifier = Modifier.wrapContentWidth(),
                        label = { Caption(text = item.title, maxLines = 1) },
                        icon = {
                            Image(painter = painterResource(id = R.drawable.ic_scan_nf_bottom_bar), contentDescription = null, modifier = Modifier.size(60.dp))
                        },
                        onPositioned = AllosBottomBarLambda1,
                        onClick = { viewModel.openScanReceiptUseCase() },
                    )
                } else {
                    // A normal item's icon is picked from its name and its selected state.
                    AllosBottomNavigationItem(
                        modifier = Modifier.wrapContentWidth(),
                        selected = selected,
                        icon = { AllosBottomBarIcon(item.name, selected) },
                        label = { Caption(text = item.title, maxLines = 1) },
                        // The selected item's screen is the one on show
                        onClick = { if (!selected) viewModel.openItem(item.name) },
                    )
                }
            }
        }
    }
}

/** Opens the screen of a bar item by its feature name. */
private fun AllosBottomBarViewModel.openItem(name: String) {
    // An unknown name does nothing. Both "marketplace" and "store" open the stores home.
    when (name) {
        "home" -> openHomeUseCase()
        "benefit" -> openBenefitHomeUseCase()
        "marketplace", "store" -> openStoresHomeUseCase()
        "menu" -> openMenuUseCase()
        "coupon" -> openCouponHomeUseCase()
    }
}

/**
 * Icons for home, benefit and marketplace switch with selection. Store and coupon use one icon
 * either way. Any other name, including "menu", gets the menu icon.
 */
@Composable
private fun AllosBottomBarIcon(name: String, selected: Boolean) {
    val icon = when (name) {
        "home" -> if (selected) R.drawable.ic_bottom_home else R.drawable.ic_bottom_home_unselected
        "benefit" -> if (selected) R.drawable.ic_bottom_benefit else R.drawable.ic_bottom_benefit_unselected
        "marketplace" -> if (selected) R.drawable.ic_bottom_marketplace else R.drawable.ic_bottom_marketplace_unselected
        "store" -> R.drawable.ic_store
        "coupon" -> R.drawable.ic_coupon
        else -> if (selected) R.drawable.ic_bottom_menu else R.drawable.ic_bottom_menu_unselected
    }
    // Every bar icon is drawn at 24dp, while the main button's image is 60dp.
    Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
}

/** Asks a visitor to accept the privacy policy and terms; accepting hides it for good. */
@Composable
private fun AllosCookieBanner(onAccept: () -> Unit) {
    // The policy text sits above a small primary button, and that button's tap calls onAccept.
    Column(modifier = Modifier.fillMaxWidth().padding(AllosDimensions.Padding.paddingSm)) {
        BodySmall(text = stringResource(R.string.privacy_policy_and_terms))
        ButtonPrimarySm(
            modifier = Modifier.padding(top = AllosDimensions.Padding.padding2xs),
            text = stringResource(R.string.button_name_understood),
            onClick = onAccept,
        )
    }
}
