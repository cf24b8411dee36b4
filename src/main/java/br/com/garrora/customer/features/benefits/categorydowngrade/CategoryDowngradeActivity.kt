/*
 * Shows a screen telling the customer how many days remain before a category downgrade, using a
 * count read from the launching intent. onCreate picks either a Compose screen under AppTheme or
 * an XML layout, based on a remote config flag, and both paths close the activity on navigate-up.
 * The XML path wires the toolbar, icon, message text and close button. It shows an e-shopping
 * button only when the marketplace feature is enabled; that button opens e-shopping through the
 * view model and then finishes.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDowngradeActivity : BaseActivity() {

    private val viewModel by viewModel<CategoryDowngradeViewModel>()
    private val remoteConfigUseCase: RemoteConfigUseCase by inject()
    private val featureManager: FeatureManager by inject()

    /**
     * Read lazily so the intent is accessed only once the activity is running; a missing extra
     * yields 0.
     */
    private val daysToExpire: Int by lazy {
        intent.getIntExtra(CATEGORY_DOWNGRADE_EXTRA, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose screen is used only when the flag is activated and its stored value also
        // reads as true. A flag that is active but holds any other value falls back to the XML
        // layout.
        val isFeatureActivated = remoteConfigUseCase.isActivatedFeature(FEATURE_FLAG_VALUE)
        val booleanFeatureValue = remoteConfigUseCase.findByKey(FEATURE_FLAG_VALUE).toBoolean()
        val isDesignSystemActive = isFeatureActivated and booleanFeatureValue
        if (isDesignSystemActive) {
            setContent {
                AppTheme {
                    CategoryDowngradeScreen(
                        daysToExpire = daysToExpire,
                        onNavigateUp = {
                            this.finish()
                        })
                }
            }
        } else {
            setLegacyContent()
        }
    }

    private fun setLegacyContent() {
        setContentView(R.layout.activity_category_downgrade)

        val toolbarCategoryDowngrade = findViewById<Toolbar>(R.id.toolbarCategoryDowngrade)
        setSupportActionBar(toolbarCategoryDowngrade)

        toolbarCategoryDowngrade.setNavigationOnClickListener {
            finish()
        }

        val downgradeImage = findViewById<ImageView>(R.id.imageIconCategoryDowngrade)
        downgradeImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_category_downgrade
            )
        )

        // Counts of 1 or less, including the default 0, take the one-day wording. For example, 5
        // gives the plural message and 1 the singular one, and both are formatted with the count.
        if (daysToExpire > 1) {
            findViewById<TextView>(R.id.textTitleDowngrade).text = getString(
                R.string.benefit_downgrade_message,
                daysToExpire
            )
        } else {
            findViewById<TextView>(R.id.textTitleDowngrade).text = getString(
                R.string.benefit_downgrade_message_one_day,
                daysToExpire
            )
        }

        findViewById<Button>(R.id.buttonCategoryDowngradeCloseScreen).setOnClickListener {
            finish()
        }

        // When the feature is off, the button keeps whatever visibility the layout declares and
        // gets no click listener.
        if (featureManager.isFeatureEnabled("marketplace")) {
            findViewById<Button>(R.id.buttonCategoryDowngradeEShopping).visibility = View.VISIBLE
            findViewById<Button>(R.id.buttonCategoryDowngradeEShopping).setOnClickListener {
                viewModel.getMarketplaceNavigation().openEShoppingHomeActivity(this)
                // Finishing right after the launch removes this screen from the back stack, so
                // returning from e-shopping does not land here.
                finish()
            }
        }
        // Registration happens inside onCreate, which the activity result API requires before the
        // activity reaches the started state.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

        // The content is hidden and a loading state shown, then both are reversed in the same
        // pass. The end state is the content visible and the state view hidden.
        val contentConstraints = findViewById<ConstraintLayout>(R.id.categoryDowngradeContent)
        contentConstraints.hide()

        findViewById<StateView>(R.id.categoryDowngradeStateView).showStateLoading()

        contentConstraints.show()
        findViewById<StateView>(R.id.categoryDowngradeStateView).hide()
    }

    companion object {
        const val CATEGORY_DOWNGRADE_EXTRA = "CATEGORY_DOWNGRADE"
        const val FEATURE_FLAG_VALUE = "new_home_downgrade_screen_enabled"
    }
}
