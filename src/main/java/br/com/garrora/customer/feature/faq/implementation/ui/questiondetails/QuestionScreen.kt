/*
 * Shows one FAQ answer: a toolbar titled with the category name and a back action, then a
 * scrollable column with the question's title and its answer. The answer is parsed as HTML and
 * shown as plain text. A tracking call runs whenever the screen receives a new question.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.questiondetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.androidx.compose.koinViewModel

/**
 * The answer of one question, under its category's name.
 */
@Composable
fun QuestionScreen(
    question: QuestionDomain,
    categoryName: String,
    onBack: () -> Unit,
    trackingViewModel: FaqTrackingViewModel = koinViewModel(),
) {
    // Keyed on question, so tracking runs when the screen enters composition and again only if a
    // different question is passed, not on every recomposition.
    LaunchedEffect(question) { QuestionScreenTracking(question, trackingViewModel).track() }
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(title = categoryName, mainIconResource = R.drawable.ic_arrow_back, mainIconOnPressClick = onBack)
        // verticalScroll comes before padding, so the 16dp padding scrolls along with the text.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Heading5(text = question.title)
            // fromHtml parses the markup and toString keeps only the text, dropping spans. For
            // example, <b>Yes</b> shows as plain Yes, and links are not clickable.
            BodyMedium(
                text = HtmlCompat.fromHtml(question.answer, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
