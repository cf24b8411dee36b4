/*
 * Shows a benefit promotion screen where the user accepts or denies a raffle, and closes with
 * RESULT_OK once the view model reports success. onCreate copies the benefit and CEP from the
 * launching Intent into the view model, wires the toolbar, the regulation link and the two
 * buttons, and then observes two live data streams: the accept state and the response stream. Both
 * streams show the state view while loading, finish on success and send error codes through
 * applyError, each retrying its own call. A 403 opens a Compose dialog by writing to the shared
 * errorDialogState, and any other code goes to the state view with a retry button.
 */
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

import android.content.Intent
import android.net.Uri
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner

import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsPromotionActivity : BaseActivity() {

    val viewModel by viewModel<BenefitsPromotionViewModel>()
    /**
     * Holds the dialog's open flag, title and message and is passed to ErrorDialog; applyError
     * changes its values instead of rebuilding the Compose content.
     */
    val errorDialogState by mutableStateOf(PromotionActivityErrorDialogState())

    fun applyError(statusCode: Int, onLoadDenyRaffle: () -> Unit) {
        // Only a 403 uses the dialog: the state view is made invisible and the dialog gets the
        // redeemed title and description.
        if (statusCode == 403) {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.INVISIBLE
            val title = getString(R.string.benefit_redeemed_title)
            val description = getString(R.string.benefit_redeemed_description)
            errorDialogState.openDialog.value = true
            errorDialogState.message.value = description
            errorDialogState.title.value = title
        } else {
            // Any other code goes to the state view, whose button runs the retry callback that the
            // caller passes in.
            findViewById<StateView>(R.id.promotionStateView).showStateByStatusCode(statusCode, null)
            findViewById<StateView>(R.id.promotionStateView).onButtonClick = { onLoadDenyRaffle() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_promotion)

        // The launching Intent must carry the "BENEFIT" parcelable and the "PROMOTION_SEARCH_CEP"
        // string; if either is missing, the !! throws and onCreate fails.
        viewModel.benefit = intent.getParcelableExtra<Benefit>("BENEFIT")!!

        viewModel.cep = intent.getStringExtra("PROMOTION_SEARCH_CEP")!!

        setSupportActionBar(findViewById(R.id.promotionToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
        }

        findViewById<Toolbar>(R.id.promotionToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.promotionDescriptionTextView).setOnClickListener {
            val url = viewModel.benefit.regulationUrl.orEmpty()
            // A null regulationUrl becomes an empty string and fails this check, so a tap then
            // opens nothing.
            if (URLUtil.isValidUrl(url)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        findViewById<Button>(R.id.mallButton)
            .setOnClickListener {
                viewModel.acceptRaffle()
            }

        findViewById<Button>(R.id.anotherMallButton).setOnClickListener {
            viewModel.denyRaffle()
        }

        // The dialog is composed once here and reacts to later writes made by applyError.
        findViewById<ComposeView>(R.id.errorDialog).setContent {
            ErrorDialog(errorDialogState, Modifier.padding(horizontal = 40.dp))
        }

        viewModel.benefitsAcceptLiveData.observe(this, {
            onAcceptState(it)
        })

        val responseLiveData = viewModel.benefitsResponseLiveData
        responseLiveData.setLifecycleOwner(this)

        // On success the state view is hidden and the activity finishes with RESULT_OK, the same
        // result that a successful accept gives.
        responseLiveData.observeOnSuccess {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.GONE
            setResult(Activity.RESULT_OK)
            finish()
        }

        responseLiveData.observeOnLoading {
            findViewById<StateView>(R.id.promotionStateView).visibility = View.VISIBLE
        }

        // Errors on this stream retry denyRaffle, while accept errors retry acceptRaffle.
        responseLiveData.observeOnError { errorCode ->
            applyError(errorCode) {
                viewModel.denyRaffle()
            }
        }
    }

    // Accepting shows the state view while loading, closes with RESULT_OK on success, and shows
    // the error with a retry of the accept.
    private fun onAcceptState(state: BenefitsAcceptResponseUIState) {
        when (state) {
            is BenefitsAcceptResponseUIState.Loading ->
                findViewById<StateView>(R.id.promotionStateView).visibility = View.VISIBLE
            is BenefitsAcceptResponseUIState.SuccessAccept -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is BenefitsAcceptResponseUIState.HasErrorCode -> applyError(state.errorCode) { viewModel.acceptRaffle() }
        }
    }
}
