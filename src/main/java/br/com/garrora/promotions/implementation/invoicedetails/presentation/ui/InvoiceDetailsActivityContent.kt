/*
 * Renders the invoice detail screen with Material 3 from the invoice held in
 * InvoiceDetailViewModel. The view model's expandableState drives the details toggle: the
 * clickable label calls toggleDetails, and the recomposition that follows switches the label text
 * and adds or removes ExpandedContent. InvoiceProgressComponent marks each analysis step from its
 * own date string. A null invoice leaves the scaffold body empty under the toolbar.
 */
package br.com.garrora.promotions.implementation.invoicedetails.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.core.toolbar.GarroRaToolbar
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.statusText
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.shared.model.InvoiceModel
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import co.callarel.apolo.core.theme.Grey100

/**
 * The invoice's store and value, the steps of its analysis, and its details behind a toggle; the
 * help icon opens the promotion's FAQ.
 */
@Composable
fun InvoiceDetailsActivityContent(
    viewModel: InvoiceDetailViewModel,
    promotionViewModel: PromotionViewModel,
    activity: InvoiceDetailsActivity,
) {
    // The back icon finishes the activity; the banner icon goes through PromotionViewModel's
    // navigation, so this screen needs that view model as well.
    Scaffold(
        containerColor = Grey100,
        topBar = {
            GarroRaToolbar(
                title = "Detalhe da nota",
                icon = R.drawable.ic_arrow_back,
                bannerIcon = R.drawable.ic_help,
                elevation = 0.5f,
                onClickIcon = { activity.finish() },
                backgroundColor = R.color.colorPrimaryLight,
                titleColor = R.color.colorPrimary,
                onClickBanner = { promotionViewModel.promotionNavigation.openPromotionFaqActivity(activity) },
            )
        },
    ) { paddingValues ->
        val invoice = viewModel.invoice.value ?: return@Scaffold
        // Order matters: scaffold padding first, then scrolling, then the 16dp inset, so the inset
        // scrolls with the content instead of staying fixed around it.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    GarroRaSubtitle2(text = invoice.storeName)
                    GarroRaBody(text = invoice.totalValue)
                    GarroRaBody(text = statusText(invoice.status))
                    // The disclaimer line appears only when the message is non-null and not blank.
                    invoice.inAnalysisDisclaimerMessage?.takeIf { it.isNotBlank() }?.let { GarroRaBody(text = it) }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            InvoiceProgressComponent(invoice)
            Spacer(modifier = Modifier.height(16.dp))
            // Read from view model state, so a toggle recomposes this block.
            val expanded = viewModel.expandableState.value == ExpandableState.VISIBLE
            GarroRaSubtitle2(
                text = if (expanded) "Ocultar detalhes" else "Ver detalhes",
                modifier = Modifier.clickable { viewModel.toggleDetails() }.padding(vertical = 8.dp),
            )
            if (expanded) {
                ExpandedContent(invoice)
            }
        }
    }
}

/** The analysis steps: a step is done once its date is known. */
@Composable
internal fun InvoiceProgressComponent(model: InvoiceModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Steps are listed in a fixed order, and each is judged on its own date alone, so a filled
        // later step can follow a hollow earlier one.
        listOf(
            "Nota enviada" to model.sentAt,
            "Em análise" to model.analysisBegunAt,
            "Análise concluída" to model.analysisFinishedAt,
        ).forEach { (label, date) ->
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // For example, a non-blank sentAt with both analysis dates blank shows one filled
                // step with its date, then two hollow steps with labels only.
                GarroRaBody(text = if (date.isNotBlank()) "● $label - $date" else "○ $label")
            }
        }
    }
}

/** The invoice's fiscal data. */
@Composable
internal fun ExpandedContent(model: InvoiceModel) {
    // Values are shown as stored, with no formatting or blank checks.
    Column(modifier = Modifier.fillMaxWidth()) {
        GarroRaBody(text = "CNPJ: ${model.storeCNPJ}")
        GarroRaBody(text = "Chave de acesso: ${model.accessKey}")
        GarroRaBody(text = "Emitida em: ${model.issuedAt}")
        GarroRaBody(text = "Valor aprovado: ${model.approvedValue}")
    }
}
