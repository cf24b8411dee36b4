/*
 * Composes the home activity's one screen. A full-height column holds the home screen above the
 * bottom bar, and the benefits information sheet wraps it all. Two flags are created here and
 * handed to the home screen; one of them also controls the benefits sheet, so the home screen
 * opens that sheet by setting it. The sheet's text comes from Hawk storage and the feature
 * manager, and it is read again whenever that flag changes.
 */
package br.com.garrora.customer.features.home.hub

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.garrora.customer.custombottomnavigation.TypeNavBarBottomBar
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.allosbottomsheet.AllosBenefitsHomeInformationBottomsheet
import br.com.garrora.customer.features.home.ui.screen.HomeScreen
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import com.orhanobut.hawk.Hawk

internal const val HOME_COMPONENTS_ROUTE = "home_components"

/**
 * The home's one route: its sections, in the order the remote config gives, with the sheets they
 * may open, and the bottom bar of the remote config's type.
 */
@Composable
internal fun HomeActivity.HomeComponentsComposable() {
    val showSheet = remember { mutableStateOf(false) }
    val benefitsBottomSheet = remember { mutableStateOf(false) }
    AppTheme {
        AllosBenefitsHomeInformationBottomsheet(
            screenContent = {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the home screen all height the bottom bar leaves, so the
                    // bar stays at the bottom.
                    Box(modifier = Modifier.weight(1f)) {
                        HomeScreen(this@HomeComponentsComposable, viewModel, showSheet, benefitsBottomSheet)
                    }
                    // Reading the bar type's .value here subscribes this composable, so a new type
                    // redraws the bar.
                    TypeNavBarBottomBar(viewModel.getTypeNavBar.value, "home", R.layout.home_bottom_navigation)
                }
            },
            bottomSheetState = benefitsBottomSheet,
            informationText = remember(benefitsBottomSheet.value) { benefitLevelHelpText() },
        )
    }
}

/** The help text of the benefit level the welcome section stored. */
private fun HomeActivity.benefitLevelHelpText(): String {
    // With no stored level, the default domain object is used, and a missing id falls back to 1.
    // The help text is therefore always built for some level id.
    val level = Hawk.get("CURRENT_BENEFIT_LEVEL", AllosBenefitLevelDomain())
    return BenefitsViewModel.loadTextHelpMessage(
        resources,
        level.name,
        level.id ?: 1,
        viewModel.featureManager.isFeatureEnabled(MenuFeatureItem.SHOPPING_ASSISTANT.value),
    )
}
