/*
 * Reports a screen view named after a question's title, and sends nothing when the question is
 * null.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.questiondetails

import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import java.util.Locale

internal class QuestionScreenTracking(
    private val question: QuestionDomain?,
    private val viewModel: FaqTrackingViewModel
) {

    fun track() {
        question?.let {
            var screenName = "/faq/"
            // The title is lowercased with the root locale and each space becomes a hyphen, so
            // "How To Pay" gives "/faq/how-to-pay".
            screenName += it.title.lowercase(Locale.ROOT)
                .replace(" ", "-")
            viewModel.tracking.tracking.setScreenView(screenName)
        }
    }
}
