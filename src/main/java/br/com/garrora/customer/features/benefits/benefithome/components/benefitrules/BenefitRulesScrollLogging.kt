/*
 * Resets the tagging state once the user starts scrolling. If a scroll is in progress and the
 * passed state is ReadyToPublish, the view model's state returns to Initial.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun BenefitRulesComponentViewModel.ruleVerifyScrollingStatus(
    lazyListState: LazyListState,
    readyToLogEvent: MutableState<BenefitRulesTaggingScrollState>,
) {
    if (lazyListState.isScrollInProgress) {
        if (readyToLogEvent.value is BenefitRulesTaggingScrollState.ReadyToPublish) {
            _readyToLogEvent.value = BenefitRulesTaggingScrollState.Initial.INSTANCE
        }
    }
}
