/*
 * From the home info bottom sheet, suspends while animating the list to index 1, its second item.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstRuleIfFromBottomsheet(
    listState: LazyListState,
    isFromHomeInfoBottomsheet: Boolean
) {
    if (isFromHomeInfoBottomsheet)
        listState.animateScrollToItem(1)
}
