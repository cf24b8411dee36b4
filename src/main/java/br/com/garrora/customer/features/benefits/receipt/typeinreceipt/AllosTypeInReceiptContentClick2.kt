/*
 * Click handler for the typed-in receipt code. Depending on classId, it either writes false into
 * the shared state and resets the view model's code, or sends the string held in that state as the
 * access key.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import androidx.compose.runtime.MutableState

internal class AllosTypeInReceiptContentClick2(
    private val openGenericErrorDialog: MutableState<Any?>,
    private val viewModel: AllosTypeInReceiptViewModel,
    private val classId: Int,
) : () -> Unit {

    // Variante que envia o código digitado guardado no estado
    constructor(viewModel: AllosTypeInReceiptViewModel, codeState: MutableState<Any?>) :
        this(codeState, viewModel, 1)

    override fun invoke() {
        invokeClick()
    }

    private fun invokeClick() {
        // Ids 0, 2 and every value other than 1 run the same reset; only 1 sends.
        when (classId) {
            0 -> {
                openGenericErrorDialog.value = false
                viewModel.resetCode()
            }
            1 -> {
                // The state must hold a String here; the cast throws if it holds null or any other
                // type, such as the false written by the reset branches.
                val accessKey = openGenericErrorDialog.value as String
                viewModel.sendReceipt(accessKey)
            }
            2 -> {
                openGenericErrorDialog.value = false
                viewModel.resetCode()
            }
            else -> {
                openGenericErrorDialog.value = false
                viewModel.resetCode()
            }
        }
    }
}
