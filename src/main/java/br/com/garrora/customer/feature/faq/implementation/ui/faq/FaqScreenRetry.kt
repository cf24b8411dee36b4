/*
 * Function object that reloads the FAQ list through the view model when invoked.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq

class FaqScreenRetry(
    private val viewModel: FaqViewModel,
): () -> Unit {

    override fun invoke() {
        this
            .viewModel
            .getFaqList()
    }
}
