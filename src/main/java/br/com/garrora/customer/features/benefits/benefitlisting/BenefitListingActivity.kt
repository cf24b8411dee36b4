/*
 * Shows a benefit listing screen, configured by intent extras that are each read lazily on first
 * use. The view model's feature check picks which of two composable contents to draw. Both
 * contents get the same callbacks: a load action that fetches filters and then benefits for the
 * requested discount type, a back action and a close action.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.navigation.HomeNavigation
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitListingActivity : BaseComponentActivity() {

    private val viewModel: BenefitListingViewModel by viewModel()

    private val benefitType by lazy { intent.getParcelableExtra<BenefitType?>("BENEFIT_TYPE") }
    private val toolbarTitleExtra by lazy { intent.getStringExtra("BENEFIT_TOOLBAR_TITLE") }
    private val benefitDiscountTypes by lazy {
        intent.getParcelableExtra<BenefitDiscountTypesEnum>("BENEFIT_DISCOUNT_TYPE")
    }
    /**
     * Both flags default to true when the extra is absent.
     */
    private val showToolbarClear by lazy { intent.getBooleanExtra("SHOW_TOOLBAR_CLEAR_ACTION", true) }
    private val useDefaultTitle by lazy { intent.getBooleanExtra("USE_DEFAULT_TITLE", true) }
    /**
     * Set at the end of onCreate and read by onBackPressed to decide whether to return to home.
     */
    private var screen: String? = null

    /**
     * A title extra always wins. Otherwise, with USE_DEFAULT_TITLE false and type OFFLINE, the
     * result is the shopping string.
     */
    private fun toolbarTitle(): String {
        val title = if (useDefaultTitle) {
            getString(R.string.benefit_listing_default_title)
        } else {
            getString(
                if (benefitType == BenefitType.OFFLINE) {
                    R.string.benefit_listing_shopping
                } else {
                    R.string.benefit_listing_title
                }
            )
        }
        return toolbarTitleExtra ?: title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any canceled result from a screen launched from here also closes this listing.
        if (resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    override fun onBackPressed() {
        // super runs first, so the listing is already closing when home is opened, and only if a
        // non-empty "screen" extra arrived.
        super.onBackPressed()
        if (!screen.isNullOrEmpty())
            HomeNavigation.openHomeActivity(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Only the legacy content receives showToolbarClear.
                if (viewModel.isBenefitsNewDesignSystemEnabledUseCase()) {
                    AllosBenefitListingContent(
                        viewModel,
                        toolbarTitle(),
                        benefitType,
                        {
                            // Filters load first, then benefits, and the discount type is null
                            // when its extra is missing.
                            viewModel.loadFilterBenefits()
                            viewModel.getBenefits(benefitDiscountType = benefitDiscountTypes)
                        },
                        { onBackPressed() },
                        { finish() }
                    )
                } else {
                    BenefitListingContent(
                        viewModel,
                        toolbarTitle(),
                        benefitType,
                        showToolbarClear,
                        {
                            viewModel.loadFilterBenefits()
                            viewModel.getBenefits(benefitDiscountType = benefitDiscountTypes)
                        },
                        { onBackPressed() },
                        { finish() }
                    )
                }
            }
        }
        // This is set after setContent, and it only needs to hold a value before the user presses
        // back.
        screen = intent?.getStringExtra("screen")
    }

}
