package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.compose.foundation.lazy.LazyListState

import br.com.garrora.customer.model.benefit.BenefitLevelId

import kotlinx.coroutines.delay

suspend fun BenefitRulesComponentViewModel.ruleScrollToLevel(lazyListState: LazyListState) {
    // The wait runs before the level lookup, so the scroll starts one second after this is called.
    delay(1000)
    val id = BenefitLevelId.from(benefitsUseCase.currentLevel())
    // Indexes follow the carousel order (items 0, 1, 2). LEVEL_ONE and any unmatched id scroll to
    // the first card.
    val index = when (id) {
        BenefitLevelId.LEVEL_TWO -> 1
        BenefitLevelId.LEVEL_THREE -> 2
        else -> 0
    }
    // This suspends until the scroll animation ends, so the flag below is set only once the list
    // has settled.
    lazyListState.animateScrollToItem(index)

    /// O método de analytics é dependente do local onde o usuário parou de deslizar a lista,
    /// logo ele deve ser chamado somente após ajustar a lista aos status do usuário
    _readyToLogEvent.value = BenefitRulesTaggingScrollState.ReadyToPublish.INSTANCE
}
