/*
 * When invoked, passes the first character of the text field at index to addCodeChar. It throws if
 * that text is empty or the index is out of range.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

class TypeInDigitAddChar(
    private val  viewModel: AllosTypeInReceiptViewModel,
    private val digitStates: List<TextFieldState>,
    val index: Int,
    private val classId: Int
) : () -> kotlin.Unit {
    override fun invoke() {
        invokeAdd()
    }
    private fun invokeAdd() {
        viewModel.addCodeChar(digitStates[index].text.first(), index)
    }
}
