/*
 * Base for view models that keep their UI state in a Compose MutableState and run their calls in
 * viewModelScope through the bifrost launchResource.
 */
package br.com.garrora.customer.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource

/**
 * T is the screen's state type; stateInitial is the first value stateUiLocal holds.
 */
abstract class BaseViewModel<T : BaseStateUI>(stateInitial: T) : ViewModel() {

    @JvmField
    val stateUiLocal: MutableState<T> = mutableStateOf(stateInitial, structuralEqualityPolicy())

    // Runs block in viewModelScope through launchResource.
    fun <R> launch(
        block: suspend () -> R,
        onSuccess: suspend (R) -> Unit,
        onError: suspend (code: Int?, response: Errors, tag: String?) -> Unit = { _, _, _ -> }
    ) = viewModelScope.launchResource(block, onSuccess, onError)

    // Like launch; onError gets the reply's error tag, empty when it has none.
    fun <R> launchDefault(
        block: suspend () -> R,
        onSuccess: suspend (R) -> Unit,
        onError: suspend (code: Int?, response: Errors, tag: String) -> Unit
    ) = viewModelScope.launchResource(block, onSuccess) { code, response, tag -> onError(code, response, tag.orEmpty()) }
}
