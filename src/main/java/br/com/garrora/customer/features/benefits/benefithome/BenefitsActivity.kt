/*
 * Android activity that starts the home-components and benefits-list loads as soon as it is
 * created, then renders BenefitsScreen with four view models and a set of callbacks. Most
 * callbacks open other screens through BenefitNavigation, MarketplaceNavigation, or an intent to a
 * class named by a string. The header's help callback instead shows a level help dialog built from
 * the loaded level. reloadAll repeats both loads and also reloads the benefit level, and a screen
 * view is tracked on every resume.
 */
package br.com.garrora.customer.features.benefits.benefithome

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import android.app.AlertDialog
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefithome.screens.BenefitsScreen
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import co.callarel.apolo.core.theme.AppTheme
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The benefits home: the user's level, the home components the remote config lists and the
 * benefits list. BenefitNavigation.openBenefitHomeActivity opens it, with an optional deep link.
 */
class BenefitsActivity : BaseComponentActivity() {

    /**
     * Koin view models scoped to this activity, so the screen receives the same instances and they
     * survive configuration changes.
     */
    private val viewModel: BenefitsViewModel by viewModel()
    private val benefitListingViewModel: BenefitListingViewModel by viewModel()
    private val headerStarsViewModel: HeaderStarsViewModel by viewModel()
    private val tracking: BenefitTrackingViewModel by viewModel()
    /**
     * Resolved lazily from Koin, on first use inside a callback.
     */
    private val benefitNavigation: BenefitNavigation by inject()
    private val marketplaceNavigation: MarketplaceNavigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both loads start before setContent. headerStarsViewModel.loadBenefitLevel is called in
        // this class only from reloadAll.
        viewModel.loadHomeComponents()
        benefitListingViewModel.getBenefits()
        setContent {
            AppTheme {
                BenefitsScreen(
                    viewModel = viewModel,
                    benefitListingViewModel = benefitListingViewModel,
                    headerStarsViewModel = headerStarsViewModel,
                    upgradeIncentiveGoToScanReceiptOnClick = { benefitNavigation.openScanReceiptActivity() },
                    upgradeIncentiveGoToMarketplaceOnClick = { marketplaceNavigation.openEShoppingHomeActivity(this) },
                    upgradeIncentiveSeeHowWorkOnClick = {
                        startActivity(Intent().setClassName(this, BENEFIT_CAROUSEL_RULES_ACTIVITY))
                    },
                    notificationOnClick = { benefitNavigation.openOfflineWalletActivity(this) },
                    headerStarsHelpOnClick = { levelId -> showLevelHelp(levelId) },
                    showTutorialBenefitIfNeeded = {
                        // The tutorial shows until it is finished once.
                        if (Hawk.get("FIRST_TIME_TUTORIAL_BENEFIT", true)) {
                            // The Hawk flag defaults to true when absent, so a user with no stored
                            // value gets the tutorial. The activity is opened with request code
                            // 100.
                            benefitNavigation.openTutorialBenefitActivity(this, REQUEST_TUTORIAL_BENEFIT)
                        }
                    },
                    reloadAll = {
                        viewModel.loadHomeComponents()
                        headerStarsViewModel.loadBenefitLevel()
                        benefitListingViewModel.getBenefits()
                    },
                    tracking = tracking,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen opened here logs another view of
        // /beneficios.
        tracking.setScreenView("/beneficios")
    }

    private fun showLevelHelp(levelId: Int) {
        // Takes the level name from the header's current state. A missing payload or current level
        // yields an empty name rather than an exception. levelId comes from the screen's callback.
        val levelName = (headerStarsViewModel.currentState.value.data as UserBenefitLevelResponse?)?.current?.name.orEmpty()
        // Platform AlertDialog whose only button, OK, just dismisses it. The message comes from
        // BenefitsViewModel.loadTextHelpMessage with false as its last argument.
        AlertDialog.Builder(this)
            .setMessage(BenefitsViewModel.loadTextHelpMessage(resources, levelName, levelId, false))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        const val DEEP_LINK = "DEEP_LINK"
        private const val REQUEST_TUTORIAL_BENEFIT = 100
        /**
         * The rules screen is opened by its fully qualified class name through setClassName. A
         * rename of that class must be mirrored in this string, as the compiler does not check it.
         */
        private const val BENEFIT_CAROUSEL_RULES_ACTIVITY =
            "br.com.garrora.customer.features.benefits.rules.main.BenefitCarouselRulesActivity"
    }
}
