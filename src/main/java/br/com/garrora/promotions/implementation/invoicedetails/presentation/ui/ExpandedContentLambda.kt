package br.com.garrora.promotions.implementation.invoicedetails.presentation.ui

import androidx.compose.runtime.Composer

import br.com.garrora.promotions.shared.model.InvoiceModel

import com.ibm.icu.text.UTF16

/**
 * Re-runs the expanded invoice content with the arguments of its previous composition.
 */
class ExpandedContentLambda(
    private val model: InvoiceModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The saved changed flags get the lowest bit set, which
     * Compose treats as a forced re-run.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        UTF16.`_access$ExpandedContent`(
            model,
            composer,
            changed or 1,
        )
    }
}
