/*
 * Stores a non-null response, and a null response leaves the stored one as it was. Loading ends in
 * either case.
 */
package dalsanex.presentation.viewmodel

import dalsanex.core.data.model.DalsaNexResponse

suspend fun DalsaNexViewModel.applyDalsaNexResponse(response: DalsaNexResponse?) {
    response?.let { _dalsaNexResponse.value = it }
    _isLoading.value = false
}
