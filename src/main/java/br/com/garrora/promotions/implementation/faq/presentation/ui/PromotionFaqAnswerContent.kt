/*
 * Renders one FAQ question's answer text as a full-width column with top-start alignment, picking
 * one of two padding and typography styles from classId. Because invoke is an extension on
 * AnimatedVisibilityScope, it can only be called with such a scope as receiver, such as inside an
 * AnimatedVisibility content block.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.garrora.promotions.implementation.faq.domain.PromotionFaqQuestion

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.theme.GarroRaBody

/**
 * Both the question and the style selector are fixed at construction, so one instance renders the
 * same answer in the same style each time.
 */
internal class PromotionFaqAnswerContent(
    private val question: PromotionFaqQuestion,
    private val classId: Int
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() = when (classId) {
        // classId 0 gives 24dp bottom and side padding with GarroRaBody text; every other value,
        // including negatives, uses themed Xs vertical padding and BodyMedium.
        0 -> {
            // The two padding calls stack, giving 24dp below and on each side but nothing on top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GarroRaBody(text = question.answer)
            }
        }

        else -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AllosDimensions.Padding.paddingXs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BodyMedium(text = question.answer)
            }
        }
    }
}
