/*
 * Builds the FAQ accordion as one lazy column: a heading item for each epic, followed by one row
 * for each of its categories. Tapping a row toggles whether that category's questions are shown
 * beneath it. The expanded flags live in one map keyed by category, kept for as long as FaqContent
 * stays in composition. A tap on a question travels up through FaqCategoryListItemContent and
 * reaches the caller as the question plus its category's name.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.faq.implementation.domain.CategoriesDomain
import br.com.garrora.customer.feature.faq.implementation.domain.FaqEpicsDomain
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.Heading5

/**
 * Each epic's title, then its categories; a category opens to show its questions.
 */
@Composable
fun FaqContent(
    modifier: Modifier = Modifier,
    epicsList: List<FaqEpicsDomain>,
    onClickQuestion: (QuestionDomain, String) -> Unit,
) {
    // FaqExpandedStateMapFactory returns a new, empty SnapshotStateMap, and remember keeps that
    // same map across recompositions. Writing a flag into it recomposes the rows that read it.
    // Keys are matched with CategoriesDomain's own equals.
    val expandedStateMap = remember { FaqExpandedStateMapFactory.INSTANCE.invoke() }
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Runs inside the LazyColumn builder, adding each epic's heading and then its categories
        // in list order.
        epicsList.forEach { epic ->
            item { Heading5(text = epic.title, modifier = Modifier.padding(16.dp)) }
            // items is given no key, so rows are identified by position. A category absent from
            // the map reads as collapsed, and a tap stores the negation of the flag read during
            // that composition.
            items(epic.categoriesList) { category ->
                val expanded = expandedStateMap[category] ?: false
                // clickable comes before padding, so the whole 16dp-padded row is the tap target,
                // not only the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expandedStateMap[category] = !expanded }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyMediumBold(text = category.name)
                }
                // The questions animate in and out as the category's flag flips, instead of
                // appearing or vanishing at once.
                AnimatedVisibility(visible = expanded) {
                    androidx.compose.foundation.layout.Column {
                        // Each question gets its own clickable line. The adapter lambda swaps the
                        // argument order, so FaqContent's caller receives the question first and
                        // the category's name second.
                        category.questionList.forEach { question ->
                            FaqCategoryListItemContent(question, category) { c, q -> onClickQuestion(q, c.name) }
                        }
                    }
                }
                // Every category, expanded or not, ends with a full-width divider.
                Divider(Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * One question of a category; a tap hands both to onClick.
 */
@Composable
fun FaqCategoryListItemContent(
    item: QuestionDomain,
    category: CategoriesDomain,
    onClick: (CategoriesDomain, QuestionDomain) -> Unit,
) {
    // Padding follows clickable, so the whole padded area, 24dp at the sides and 12dp above and
    // below, responds to taps.
    BodyMedium(
        text = item.title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(category, item) }
            .padding(horizontal = 24.dp, vertical = 12.dp)
    )
}
