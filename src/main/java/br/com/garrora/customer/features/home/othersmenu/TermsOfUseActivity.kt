/*
 * Shows the terms-of-use text on a scrollable screen. onCreate sets the themed Compose content.
 * The screen asks the view model to fetch the terms once and reads its state holder. While loading
 * it shows a fading placeholder, and on success it shows the text in a classic TextView. A screen
 * view is reported through the tracking view model.
 */
package br.com.garrora.customer.features.home.othersmenu

import android.os.Bundle
import android.widget.TextView

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseComponentActivity

import co.callarel.apolo.core.theme.AllosTheme

import co.callarel.apolo.core.theme.AppTheme

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsOfUseActivity : BaseComponentActivity() {

    /**
     * Supplies termsOfUseCurrentState and getTermsOfUse; like the tracking view model below, it is
     * resolved lazily through Koin.
     */
    private val viewModel: OthersMenuViewModel by viewModel()
    private val trackingViewModel: HomeTrackingViewModel by viewModel()

    @Composable
    fun TermsOfUseComponent(
        content: String,
        modifier: Modifier = Modifier,
    ) {
        // Hosts an Android TextView in Compose: factory creates the view once, and update copies
        // content into it whenever the composable is called with a new string.
        AndroidView(
            modifier = modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            factory = { context ->
                TextView(context)
            },
            update = { textView -> textView.text = content },
        )
    }

    @Composable
    private fun TermsOfUseScreen() {
        val context = LocalContext.current
        val currentState = viewModel.termsOfUseCurrentState

        // Keyed on viewModel, so the fetch runs when the screen first enters composition and not
        // on every recomposition; results arrive through currentState.value.
        LaunchedEffect(key1 = viewModel) {
            viewModel.getTermsOfUse()
        }

        Scaffold(
            topBar = {
                AllosTheme.GarroRaToolbar(
                    title = stringResource(R.string.privacy_policy_and_terms),
                    navigationIcon = R.drawable.ic_arrow_back,
                    navigationIconColor = R.color.colorPrimaryLight,
                    titleTextColor = android.R.color.white,
                    elevation = 0.5.dp,
                    onPressBack = { onBackPressed() },
                    onPressMenu = { },
                )
            },
            content = { padding ->
                ResumedEffect {
                    // Runs inside ResumedEffect rather than directly in the content block, so the
                    // report follows that effect's timing instead of each recomposition. On
                    // success, a null response or missing term becomes an empty string, so the
                    // TextView shows nothing rather than failing.
                    trackingViewModel.setScreenView("/termos-de-uso")
                }
                currentState.value.launch(modifier = Modifier.fillMaxSize().padding(padding),
                    onLoading = { modifier -> TermsOfUseLoading(modifier) },
                    onSuccess = { content -> TermsOfUseComponent(content = content?.term?.content.orEmpty()) },
                )
            }
        )
    }

    /**
     * Reuses the success layout with empty text, so the placeholder covers the same padded,
     * full-size area the terms will later fill.
     */
    @Composable
    private fun TermsOfUseLoading(modifier: Modifier = Modifier) {
        TermsOfUseComponent(
            content = "",
            modifier = modifier.placeholder(visible = true, highlight = PlaceholderHighlight.fade()),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compose content is set only after super.onCreate has run.
        setContent {
            AppTheme {
                TermsOfUseScreen()
            }
        }
    }
}
