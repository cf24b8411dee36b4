/*
 * Shows a campaign benefit. The scaffold supplies the theme and toolbar, and
 * CampaignBenefitScreenContent loads the campaign once per benefit id and renders from the view
 * model's state. On success it lists the summary and participating stores. A member who is not
 * participating then sees the join button. Otherwise the member sees the progress bar, the receipt
 * button and any purchases actions. ERROR shows a fixed message and anything else a spinner.
 * Loading, joining and sending receipts all go through the one view model, whose state changes
 * recompose the page.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import br.com.garrora.components.Body1Text
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.components.Title4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.Dimensions

import org.koin.androidx.compose.getViewModel

/**
 * A campaign benefit's page: the campaign's summary and the member's progress, with the way to
 * join it or to send receipts for it.
 */
@Composable
fun CampaignBenefitScreen(
    activity: BenefitDetailsActivity,
    benefit: Int,
    onNavigateToPurchases: () -> Unit,
    onBackPressed: () -> Unit,
    viewModel: BenefitCampaignDetailsViewModel = getViewModel(),
) = CampaignBenefitScaffold(onBackPressed) { padding ->
    CampaignBenefitScreenPaddingContent(viewModel, benefit, onNavigateToPurchases, onBackPressed, activity)(padding)
}

/**
 * The campaign page's frame, in both designs: the toolbar with its back arrow over the content.
 */
@Composable
internal fun CampaignBenefitScaffold(onBackPressed: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    // AppTheme wraps the whole Scaffold, so the toolbar and the content share the same theme in
    // both designs.
    AppTheme {
        Scaffold(
            topBar = {
                AllosToolbar(
                    title = stringResource(R.string.campaign),
                    mainIconResource = R.drawable.ic_arrow_back,
                    mainIconOnPressClick = onBackPressed,
                )
            },
            content = content,
        )
    }
}

@Composable
fun CampaignBenefitScreenContent(
    viewModel: BenefitCampaignDetailsViewModel,
    benefitId: Int,
    onNavigateToPurchases: () -> Unit,
    onBackPressed: () -> Unit,
    activity: BenefitDetailsActivity,
) {
    // Keyed on benefitId, so the load runs on entry and again only when the id changes; the
    // effect's coroutine scope is passed in as this.
    LaunchedEffect(benefitId) { CampaignBenefitScreenContentLoadLambda(viewModel, benefitId)(this) }
    // Reading .value subscribes the page, so every new state from the view model recomposes it.
    val state = viewModel.state.value
    // data must be a CampaignProgressUIState or null; another type throws ClassCastException, and
    // null falls through to the spinner.
    val progress = state.data as CampaignProgressUIState?
    when {
        state.status == Status.SUCCESS && progress != null -> Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Dimensions.dimen_16dp),
            verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
        ) {
            Title4(progress.summary.title)
            Body1Text(progress.summary.description)
            // An empty name or an empty store list is left out, along with the stores heading.
            if (progress.summary.lucName.isNotEmpty()) Body2Text(progress.summary.lucName)
            if (progress.summary.participatingStores.isNotEmpty()) {
                Subtitle1Text(
                    stringResource(R.string.campaign_promotion_participating_stores_bottom_sheet_title),
                    fontWeight = FontWeight.Bold,
                )
                progress.summary.participatingStores.forEach { Body2Text(it) }
            }
            // Any progress state other than NotParticipating counts as joined and gets the
            // progress section. The join button stays visible but disabled unless ctaState is
            // ParticipateEnabled.
            if (progress.progressState is ProgressState.NotParticipating) {
                // Joining is offered while the campaign takes participants.
                Button(
                    onClick = { viewModel.joinToCampaign(benefitId) },
                    enabled = progress.ctaState == CampaignBenefitCtaType.ParticipateEnabled,
                    modifier = Modifier.fillMaxWidth(),
                ) { Subtitle1Text(stringResource(R.string.home_benefit_opt_in_cta_title)) }
            } else {
                // Without a target no progress label or bar is drawn; the receipt button still
                // appears.
                progress.target?.let { target ->
                    Subtitle1Text(stringResource(R.string.campaign_benefit_progress_label), fontWeight = FontWeight.Bold)
                    // progressValue goes straight to LinearProgressIndicator, whose fill runs from
                    // 0 to 1.
                    LinearProgressIndicator(progress = target.progressValue, modifier = Modifier.fillMaxWidth())
                }
                // SendInvoiceAction receives the activity as well as the view model.
                Button(onClick = SendInvoiceAction(viewModel, activity), modifier = Modifier.fillMaxWidth()) {
                    Subtitle1Text(stringResource(R.string.campaign_benefit_opt_in_success_send_invoice_button_label))
                }
                // Only GoToPurchasesAction entries draw a button, one per entry, so two such
                // entries give two buttons; other actions draw nothing here.
                progress.actions.forEach { action ->
                    if (action is CampaignBenefitNavigationAction.GoToPurchasesAction) {
                        OutlinedButton(onClick = onNavigateToPurchases, modifier = Modifier.fillMaxWidth()) {
                            Subtitle1Text(stringResource(R.string.campaign_benefit_purchases_empty_state_main_title))
                        }
                    }
                }
            }
        }
        // The message is the same whatever the error was.
        state.status == Status.ERROR -> Body1Text(
            stringResource(R.string.campaign_promotion_opt_in_error_modal_content),
            modifier = Modifier.padding(Dimensions.dimen_16dp),
        )
        else -> CircularProgressIndicator(modifier = Modifier.padding(Dimensions.dimen_16dp))
    }
}
