/*
 * Wraps the PromotionProgress composable in a class that stores its ten arguments and passes them
 * on when invoked.
 */
package br.com.garrora.promotions.implementation.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import br.com.garrora.promotions.implementation.home.enums.PromotionStatusEnum

class PromotionProgress2(
    val modifier: Modifier,
    val actualValueItem: String?,
    val value: AnnotatedString,
    val targetValue: String,
    val progressBarIcon: Int?,
    val promotionStatus: PromotionStatusEnum,
    val promotionType: String,
    val progress: Float,
    val countPromotions: Int,
    val trailingString: String?,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so they must stay in PromotionProgress's parameter
        // order; several share a type, such as the String fields, and swapping them would still
        // compile.
        PromotionProgress(
            modifier,
            actualValueItem,
            value,
            targetValue,
            progressBarIcon,
            promotionStatus,
            promotionType,
            progress,
            countPromotions,
            trailingString,
        )
    }
}
