/*
 * Shows the promotion's FAQ as a list of expandable questions. The screen asks a remembered loader
 * to load once on entry, then observes the view model's view state: a spinner while loading and
 * the questions on success. Each question row keeps its own saved expanded flag and composes its
 * answer only while that answer is shown.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.faq.domain.PromotionFaqQuestion
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.GarroRaBody

/**
 * The promotion's FAQ: loads the list once, then shows each question; a tap opens or closes its
 * answer.
 */
@Composable
internal fun PromotionFaqScreen(
    promotionFaqViewModelDelegate: Lazy<PromotionFaqViewModel>,
    onBackPressed: () -> Unit,
) {
    // remember keeps one loader across recompositions, and LaunchedEffect(Unit) calls load() once
    // when the screen enters composition, not on every recomposition.
    val loader = remember { PromotionFaqSectionLoader(promotionFaqViewModelDelegate) }
    LaunchedEffect(Unit) { loader.load() }
    // Reading the Lazy's value creates the view model if it does not exist yet, and the delegated
    // read makes this composable recompose when the view state changes.
    val viewState by promotionFaqViewModelDelegate.value.promotionFaqViewState

    AllosTheme {
        Scaffold(
            topBar = {
                MallToolbar(
                    title = stringResource(R.string.promotion_home_promotion_faq),
                    mainIconResource = R.drawable.ic_arrow_back,
                    mainIconOnPressClick = onBackPressed,
                )
            },
        ) { padding ->
            when (viewState.status) {
                // Only LOADING and SUCCESS draw content. Every other status reaches else -> Unit
                // and leaves the area under the toolbar empty.
                Status.LOADING -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }

                Status.SUCCESS -> {
                    // Null data or null questions give an empty list, and elements that are not
                    // PromotionFaqQuestion are dropped.
                    val questions = viewState.data?.questions.orEmpty().filterIsInstance<PromotionFaqQuestion>()
                    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                        items(questions) { question -> PromotionFaqQuestionItem(question) }
                    }
                }

                else -> Unit
            }
        }
    }
}

@Composable
private fun PromotionFaqQuestionItem(question: PromotionFaqQuestion) {
    // rememberSaveable keeps an opened answer open across configuration changes and when the row
    // scrolls out of the lazy list and back.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the 24 dp padding is inside the touch area.
        GarroRaBody(
            text = question.title,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(24.dp),
        )
        AnimatedVisibility(visible = expanded) {
            // The answer is composed only while expanded or while the visibility animation is
            // running.
            with(PromotionFaqAnswerContent(question, 0)) { invoke() }
        }
        Divider()
    }
}
