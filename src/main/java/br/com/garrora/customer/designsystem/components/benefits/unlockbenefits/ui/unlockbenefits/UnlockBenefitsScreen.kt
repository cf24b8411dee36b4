/*
 * Resolves the navigations, remote config and feature manager through Koin, then builds an
 * UnlockBenefitViewModel with a factory lambda so they reach its constructor. The flag chooses
 * between the compact new-design card and UnlockBenefitsContent, and both get the same
 * receipt-scan action.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.viewmodel.UnlockBenefitViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import co.callarel.apolo.core.theme.Dimensions
import org.koin.compose.koinInject

/**
 * The card that invites a user without benefits to unlock them: send a receipt, or shop online
 * (marketplace or the shopping assistant's WhatsApp); the new design system shows only the receipt.
 */
@Composable
fun UnlockBenefitsScreen(isNewDesignSystemEnabled: Boolean = false) {
    val benefitNavigation: BenefitNavigation = koinInject()
    val marketplaceNavigation: MarketplaceNavigation = koinInject()
    val remoteConfigUseCase: RemoteConfigUseCase = koinInject()
    val linkAppFeatureNavigation: LinkAppFeatureNavigation = koinInject()
    val featureManager: FeatureManager = koinInject()
    // The factory runs only when the current ViewModelStoreOwner has no instance yet, so later
    // recompositions reuse the first view model and the dependencies it was built with.
    val viewModel = viewModel {
        UnlockBenefitViewModel(benefitNavigation, marketplaceNavigation, remoteConfigUseCase, linkAppFeatureNavigation)
    }
    // Defined once and handed to both branches, so both open the same scan screen.
    val onClickScanReceipt = { viewModel.benefitNavigation.openScanReceiptActivity() }

    if (isNewDesignSystemEnabled) {
        AllosUnlockBenefitComponent(onClick = onClickScanReceipt)
    } else {
        // The "shopping_assistant" remote flag decides hasSolviLio. LocalContext must be a
        // ComponentActivity here, or the cast throws.
        UnlockBenefitsContent(
            hasSolviLio = viewModel.remoteConfigUseCase.isActivatedFeature("shopping_assistant"),
            paddingNormal = Dimensions.dimen_16dp,
            paddingSmall = Dimensions.dimen_8dp,
            onClickShopOnline = UnlockBenefitSectionOpenAction(
                featureManager, viewModel, LocalContext.current as ComponentActivity,
            ),
            onClickScanReceipt = onClickScanReceipt,
            featureManager = featureManager,
        )
    }
}
