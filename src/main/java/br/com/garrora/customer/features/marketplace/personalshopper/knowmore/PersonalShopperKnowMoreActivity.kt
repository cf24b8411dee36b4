/*
 * Shows an information screen for the personal shopper feature. It asks the view model to load the
 * content, then switches between a Compose loading view, a StateView for errors and a RecyclerView
 * filled with the loaded items. The StateView button repeats the load, and the toolbar back icon
 * calls onBackPressed. Each resume records a screen view for tracking.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalShopperKnowMoreActivity: BaseActivity() {

    /**
     * Koin supplies this view model, and its personalShopperKnowMore state drives the observers in
     * onCreate.
     */
    val viewModel: PersonalShopperKnowMoreViewModel by viewModel()

    private val personalShopperKnowMoreAdapter by lazy {
        PersonalShopperKnowMoreAdapter()
    }
    private val trackingViewModel: MarketplaceTrackingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_shopper_know_more)

        viewModel.loadPersonalShopperKnowMore()

        viewModel.personalShopperKnowMore.apply {
            setLifecycleOwner(this@PersonalShopperKnowMoreActivity)
            // Hiding the error state while loading leaves only the Compose placeholder visible,
            // including on a retry.
            observeOnLoading {
                findViewById<StateView>(R.id.stateView).hide()
                findViewById<ComposeView>(R.id.loading).show()
            }
            observeOnSuccess {
                findViewById<ComposeView>(R.id.loading).hide()
                findViewById<StateView>(R.id.stateView).hide()
                // Clearing the list before refilling it makes a retry replace the entries instead
                // of adding to them.
                personalShopperKnowMoreAdapter.knowMoreList.clear()
                personalShopperKnowMoreAdapter.knowMoreList.addAll(it)
                personalShopperKnowMoreAdapter.notifyDataSetChanged()
            }
            observeOnError { errorStatus ->
                findViewById<ComposeView>(R.id.loading).hide()
                findViewById<StateView>(R.id.stateView).show()
                // The StateView chooses what to display from the error status, and its button
                // retries through the handler set below.
                findViewById<StateView>(R.id.stateView).showStateByStatusCode(errorStatus, null)
            }
        }

        findViewById<RecyclerView>(R.id.rvKnowMorePs).adapter = personalShopperKnowMoreAdapter

        // A retry calls the same load, so the loading, success and error observers above run
        // again.
        findViewById<StateView>(R.id.stateView).onButtonClick = {
            viewModel.loadPersonalShopperKnowMore()
        }

        // The loading content is set only once, and the observers just toggle its visibility.
        findViewById<ComposeView>(R.id.loading).setContent {
            PersonalShopperKnowMoreLoading()
        }

        findViewById<Toolbar>(R.id.toolbarPersonalShopperKnowMore).apply {
            setSupportActionBar(this)

            // If navigationIcon is null, no tint is applied.
            navigationIcon?.setTint(getColor(R.color.colorPrimaryLight))

            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen records another screen view.
        trackingViewModel.tracking.setScreenView("/assistente-de-compras/informacoes")
    }
}
