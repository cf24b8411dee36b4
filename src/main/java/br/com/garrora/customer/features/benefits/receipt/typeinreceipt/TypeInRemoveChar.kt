/*
 * Function object that, when invoked, asks the view model to remove the code character at its
 * fixed index.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

class TypeInRemoveChar(
    private val  viewModel: AllosTypeInReceiptViewModel,
    val index: Int,
    private val classId: Int
) : () -> kotlin.Unit {
    override fun invoke() {
        invokeRemove()
    }
    private fun invokeRemove() {
                viewModel.removeCodeChar(index)
    }
}
