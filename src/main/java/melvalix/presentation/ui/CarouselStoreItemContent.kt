/*
 * Builds per-index item lambdas for lazy lists and grids. Each lambda reads items[index] and
 * passes it, with the values captured when the lambda was built, to a screen-specific composable.
 * Compose then calls the lambda for each index, so every index must be below items.size.
 */
package melvalix.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.feature.faq.implementation.domain.CategoriesDomain
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.feature.faq.implementation.ui.faq.components.FaqCategoryListItemContent
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist.AllosAvailableBenefitItem
import br.com.garrora.customer.model.benefit.Benefit
import melvalix.core.data.model.Data

/**
 * Every cell gets listStore.first(), whatever its index. That call throws on an empty list, but
 * the row builder passes items.size as the count, so an empty list produces no calls.
 */
internal fun CarouselStoreStateItem(
    items: List<Data>,
    isLoading: Boolean,
    state: MutableState<Data>,
    listStore: List<Data>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    Store(
        isLoading,
        state,
        item,
        listStore.first()
    )
}

/**
 * The row is shown only while isLoading is true. It expands when the flag turns true and shrinks
 * away when it turns false.
 */
internal fun CarouselStoreQuestionItem(
    items: List<QuestionDomain>,
    isLoading: Boolean,
    state: (CategoriesDomain, QuestionDomain) -> Unit,
    listStore: CategoriesDomain
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    AnimatedVisibility(
        visible = isLoading,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        FaqCategoryListItemContent(
            item,
            listStore,
            state
        )
    }
}

/**
 * The two (Benefit, Boolean) callbacks are forwarded unchanged, listStore first and then state.
 */
internal fun CarouselStoreBenefitItem(
    items: List<Benefit>,
    isLoading: Boolean,
    listStore: (Benefit, Boolean) -> Unit,
    state: (Benefit, Boolean) -> Unit
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    AllosAvailableBenefitItem(
        item,
        isLoading,
        listStore,
        state
    )
}
