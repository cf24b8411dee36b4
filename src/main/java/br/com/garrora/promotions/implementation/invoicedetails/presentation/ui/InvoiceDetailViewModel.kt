package br.com.garrora.promotions.implementation.invoicedetails.presentation.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import br.com.garrora.promotions.shared.model.InvoiceModel

/**
 * The invoice the history handed over in the "invoice" extra, and whether its details are open.
 */
class InvoiceDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val invoice = mutableStateOf(savedStateHandle.get<InvoiceModel>("invoice"))

    /** The details start closed. */
    val expandableState = mutableStateOf(ExpandableState.HIDDEN)

    fun toggleDetails() {
        expandableState.value =
            if (expandableState.value == ExpandableState.VISIBLE) ExpandableState.HIDDEN else ExpandableState.VISIBLE
    }
}
