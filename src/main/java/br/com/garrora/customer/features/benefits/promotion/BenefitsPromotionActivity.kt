package br.com.garrora.customer.features.benefits.promotion

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity

import com.useinsider.insider.G
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for one benefit's promotion, where the user accepts or declines it via the mall buttons.
 */
class BenefitsPromotionActivity : BaseActivity() {

    val viewModel by viewModel<BenefitsPromotionViewModel>()
    val errorDialogState by mutableStateOf(PromotionActivityErrorDialogState())

    /**
     * A 403 hides the state view and opens the Compose error dialog instead. Any other code is
     * shown by the state view, whose button calls onLoadDenyRaffle.
     */
    fun applyError(statusCode: Int, onLoadDenyRaffle: () -> Unit) {
        if (statusCode == 403) {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.INVISIBLE
            val title = getString(R.string.benefit_redeemed_title)
            val description = getString(R.string.benefit_redeemed_description)
            errorDialogState.openDialog.value = true
            errorDialogState.message.value = title
            errorDialogState.title.value = description
        } else {
            findViewById<StateView>(R.id.promotionStateView).showStateByStatusCode(statusCode)
            findViewById<StateView>(R.id.promotionStateView).setOnButtonClick { onLoadDenyRaffle() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_promotion)

        // Both extras are required; the !! makes onCreate throw when either is absent.
        viewModel.benefit = intent.getParcelableExtra<Benefit>("BENEFIT")!!

        viewModel.cep = intent.getStringExtra("PROMOTION_SEARCH_CEP")!!

        setSupportActionBar(findViewById(R.id.promotionToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The toolbar's up arrow behaves like the back button.
        findViewById<Toolbar>(R.id.promotionToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.promotionDescriptionTextView).setOnClickListener {
            // A null or malformed regulation URL makes the tap do nothing.
            val url = viewModel.benefit.regulationUrl.orEmpty()
            if (URLUtil.isValidUrl(url)) {
                G.openUrl(this, url)
            }
        }

        findViewById<Button>(R.id.mallButton)
            .setOnClickListener {
                viewModel.acceptRaffle()
            }

        findViewById<Button>(R.id.anotherMallButton).setOnClickListener {
            viewModel.denyRaffle()
        }

        // The dialog reads errorDialogState, whose fields applyError sets.
        findViewById<ComposeView>(R.id.errorDialog).setContent {
            ErrorDialog(errorDialogState, Modifier.padding(horizontal = 40.dp))
        }

        viewModel.benefitsAcceptLiveData.observe(this, {
            it.catch { }
        })

        val responseLiveData = viewModel.benefitsResponseLiveData
        I.setLifecycleOwner(responseLiveData, this)

        // On success the caller receives RESULT_OK and this screen closes.
        I.observeOnSuccess(responseLiveData) {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.GONE
            setResult(Activity.RESULT_OK)
            finish()
        }

        I.observeOnLoading(responseLiveData) {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.VISIBLE
        }

        // The state view's retry button always reissues denyRaffle.
        I.observeOnError(responseLiveData) { errorCode ->
            applyError(errorCode) {
                viewModel.denyRaffle()
            }
        }
    }
}
