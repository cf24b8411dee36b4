/*
 * Hosts the store catalog screen. On each creation it deletes the stored "saved_filters" entry,
 * then sets Compose content in AllosTheme. That content is a nav host built from the injected
 * navigators, the bottom-bar flag from the intent and a close callback that finishes the activity.
 */
package br.com.garrora.store.implementation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.ui.navhost.AllosStoreNavHost
import br.com.garrora.store.shared.domain.AllosFeatureNavigationConfig
import co.callarel.apolo.core.theme.AllosTheme
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.android.inject

class AllosStoreCatalogActivity : ComponentActivity() {

    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val navigator: AllosStoreNavigator by inject()

    private val benefitNavigator: BenefitNavigation by inject()
    private val promotionNavigator: PromotionNavigation by inject()

    // Reads the "showBottomBar" flag from the launching intent's extras.
    private val navigationIntent by lazy {
        val extras = intent.extras ?: Bundle()
        AllosFeatureNavigationConfig(extras.getBoolean("showBottomBar", false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation after a configuration change, so stored
        // filters never survive it.
        Hawk.delete("saved_filters")

        setContent {
            AllosTheme {
                val showBottomBar = navigationIntent.showBottomBar
                val navController = rememberNavController()
                // Keeps the same navigator instance across recompositions.
                val store = remember { navigator }

                AllosStoreNavHost(
                    navigator = store,
                    navController = navController,

                    benefitNavigator = benefitNavigator,
                    promotionNavigator = promotionNavigator,

                    showBottomBar = showBottomBar,
                ) {
                    // The nav host's trailing callback closes the whole activity.
                    finish()
                }
            }
        }
    }
}
