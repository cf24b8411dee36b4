/*
 * Acts as a no-argument click handler that sends the user to one of two destinations through the
 * view model's navigation helpers, using the given activity as the launch context.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits

import androidx.activity.ComponentActivity
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.viewmodel.UnlockBenefitViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager

// Opens the marketplace home when the feature is enabled, otherwise the WhatsApp link.
internal class UnlockBenefitSectionOpenAction(
    private val featureManager: FeatureManager,
    private val viewModel: UnlockBenefitViewModel,
    private val activity: ComponentActivity,
) : () -> Unit {
    override fun invoke() {
        // The flag is checked on every call, not when the object is built, so a change to the flag
        // applies from the next tap.
        if (featureManager.isFeatureEnabled("marketplace")) {
            viewModel.marketplaceNavigation.openEShoppingHomeActivity(activity)
        } else {
            viewModel.linkAppFeatureNavigation.openWhatsappByLink(activity)
        }
    }
}
