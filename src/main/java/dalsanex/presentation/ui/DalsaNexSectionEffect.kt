/*
 * Starts the DalsaNex section load by passing launchResource the view model's fetch as the block,
 * its response handler as onSuccess, and an error-flag setter as onError.
 */
package dalsanex.presentation.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.launchResource

import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.presentation.viewmodel.applyDalsaNexResponse
import dalsanex.presentation.viewmodel.fetchDalsaNex

suspend fun dalsaNexSectionEffect(viewModelDelegate: Lazy<DalsaNexViewModel>) {
    // Reading value here creates the lazy view model if it does not exist yet.
    val viewModel = viewModelDelegate.value
    launchResource(
        scope = viewModel.viewModelScope,
        liveData = null,
        block = viewModel::fetchDalsaNex,
        onSuccess = viewModel::applyDalsaNexResponse,
        onError = { viewModel.error.value = true },
    )
}
