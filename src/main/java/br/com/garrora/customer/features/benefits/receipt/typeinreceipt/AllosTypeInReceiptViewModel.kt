/*
 * Keeps a 44-slot access-key buffer that is typed one character per slot, and sends a finished key
 * to the benefit API while exposing the request as a view state. Every edit replaces exactly one
 * slot and then recomputes the completion flag, so the flag always matches the buffer after
 * addCodeChar, removeCodeChar or resetCode. A space marks an empty slot, and the key counts as
 * complete only when no spaces remain.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.model.benefit.SendReceiptRequest
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class AllosTypeInReceiptViewModel(
    private val benefitRepository: BenefitRepository,
    val navigation: BenefitNavigation,
) : BaseViewModel<AllosTypeInReceiptState>(AllosTypeInReceiptState(ViewStates(Status.INITIAL, null, null))) {

    /**
     * The length stays at 44 because each edit swaps a one-character range for one character. An
     * index outside 0..43 makes replaceRange throw.
     */
    private val _codeChar: MutableState<String> = mutableStateOf(" ".repeat(44))
    val codeChar: State<String> = _codeChar

    private val _completedCode: MutableState<Boolean> = mutableStateOf(false)
    val completedCode: State<Boolean> = _completedCode

    fun addCodeChar(char: Char, index: Int) {
        _codeChar.value = _codeChar.value.replaceRange(index, index + 1, char.toString())
        codeIsComplete()
    }

    fun removeCodeChar(index: Int) {
        _codeChar.value = _codeChar.value.replaceRange(index, index + 1, " ")
        codeIsComplete()
    }

    fun codeIsComplete() {
        // Counts the non-space characters. For example, 43 filled slots and one space gives 43, so
        // the flag is false. A space passed to addCodeChar counts as an empty slot.
        _completedCode.value = _codeChar.value.filter { it != ' ' }.length == 44
    }

    fun resetCode() {
        _codeChar.value = " ".repeat(44)
        codeIsComplete()
    }

    fun sendReceipt(accessKey: String) {
        // Shows loading first; SUCCESS is set only after the API call returns, ERROR with its code
        // when it fails.
        stateUiLocal.value = AllosTypeInReceiptState(ViewStates(Status.LOADING, null, null))
        launch(
            { benefitRepository.api.sendReceiptAsyncV2(SendReceiptRequest(accessKey, null)) },
            onSuccess = { stateUiLocal.value = AllosTypeInReceiptState(ViewStates(Status.SUCCESS, Unit, null)) },
            onError = { code, errors, _ ->
                stateUiLocal.value = AllosTypeInReceiptState(ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code)))
            },
        )
    }
}
