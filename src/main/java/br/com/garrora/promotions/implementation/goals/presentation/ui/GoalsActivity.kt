/*
 * Hosts the goals screen by reading a sponsor list and a promotion type from the launching intent
 * and passing them to GoalsScreenContent, along with one callback that opens the FAQ screen and
 * one that goes back. Both extras are read lazily, on first use inside setContent, which runs
 * after super.onCreate.
 */
package br.com.garrora.promotions.implementation.goals.presentation.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.shared.model.SponsorsModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import org.koin.android.ext.android.inject

class GoalsActivity : BaseComponentActivity() {
    /**
     * Resolved from Koin on first access, not at construction.
     */
    private val promotionNavigation by inject<PromotionNavigation>()

    /**
     * Uses the class-typed lookup on Android 13 and above, where the untyped overload is
     * deprecated; either branch yields null when the extra is absent.
     */
    private val sponsors: ArrayList<SponsorsModel>? by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableArrayListExtra(
                    "promotion_goals",
                    SponsorsModel::class.java
                )
            }
            else -> intent.getParcelableArrayListExtra("promotion_goals")
        }
    }

    private val promotionType: String? by lazy {
        intent.getStringExtra("promotion_TYPE")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GoalsScreenContent(
                sponsors,
                promotionType,
                { promotionNavigation.openPromotionFaqActivity(this@GoalsActivity) },
                { onBackPressed() }
            )
        }
    }
}
