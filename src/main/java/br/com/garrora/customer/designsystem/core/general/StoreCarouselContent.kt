/*
 * Two builders capture layout arguments and return composable lambdas that forward them unchanged
 * to StoreCarousel or ConsumptionTargetProgressComponent when invoked.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * storeContent runs with RowScope as receiver, so the items it emits can use row-only modifiers
 * such as weight.
 */
fun StoreCarouselContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    itemSpace: Dp,
    indentation: Dp,
    storeContent: @Composable RowScope.() -> Unit,
): @Composable () -> Unit = {
    StoreCarousel(
        modifier = modifier,
        isLoading = isLoading,
        itemSpace = itemSpace,
        indentation = indentation,
        storeContent = storeContent,
    )
}

/**
 * totalValue is nullable and passed through as is, so the component decides how to show null.
 */
fun ConsumptionTargetProgressComponentContent(
    totalValue: Int?,
    itemSpace: Dp,
    indentation: Dp,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
): @Composable () -> Unit = {
    ConsumptionTargetProgressComponent(
        totalValue = totalValue,
        itemSpace = itemSpace,
        indentation = indentation,
        modifier = modifier,
        isLoading = isLoading,
    )
}
