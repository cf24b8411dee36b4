package dalsanex.presentation.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.launchResource

import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.presentation.viewmodel.applyDalsaNexResponse
import dalsanex.presentation.viewmodel.fetchDalsaNex

import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$1$1`

suspend fun dalsaNexSectionEffect(viewModelDelegate: Lazy<DalsaNexViewModel>) {
    // Reading value creates the view model on first access.
    val viewModel = viewModelDelegate.value
    // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
    I.launchResource(
        scope = viewModel.viewModelScope,
        flow = viewModel::fetchDalsaNex,
        successBlock = viewModel::applyDalsaNexResponse,
        reference = `FlowKt__ZipKt$combine$1$1`(viewModel, null, 14),
    )
}
