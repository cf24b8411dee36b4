package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Makes an item span the whole line of the grid.
 */
val AllosBenefitsFullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan
    get() = { GridItemSpan(maxLineSpan) }
