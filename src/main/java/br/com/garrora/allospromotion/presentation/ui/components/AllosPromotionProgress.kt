/*
 * Lays out a promotion's progress as a full-width column holding one progress bar, with the
 * current value and promotion count on its leading side and the target and status on its trailing
 * side. Callers pass preformatted strings and a progress number.
 */
package br.com.garrora.allospromotion.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import br.com.garrora.promotions.implementation.home.enums.PromotionStatusEnum

import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Every argument except progress is passed to the child composables unchanged.
 */
@Composable
fun AllosPromotionProgress(
    modifier: Modifier = Modifier,
    actualValueItem: String,
    value: AnnotatedString,
    targetValue: String,
    promotionStatus: PromotionStatusEnum,
    promotionType: String,
    progress: Float,
    countPromotions: Int,
    trailingString: String
) {
    // Only top padding is added, on top of whatever the caller's modifier already sets.
    Column(
        modifier
            .padding(
                top = AllosDimensions.Padding.padding2xs
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Any progress at or below 0.05 is drawn as 0.02. For example, 0 and 0.04 both become
        // 0.02, while 0.06 stays 0.06.
        AllosProgressBarWithInfoMd(
            leadingInfo = {
                PromotionProgressInfo(
                    actualValueItem, countPromotions, promotionType, value
                )
            },
            trailingInfo = {
                PromotionTargetInfo(
                    promotionStatus,
                    targetValue,
                    trailingString
                )
            },
            // Very small progress values still show a minimal bar.
            progress = if (progress > 0.05f) progress else 0.02f,
        )
    }
}
