/*
 * Builds the lazy grid content for next-level benefits. The content is a header followed by one
 * item per benefit, and the grid gets nothing at all when the list is empty.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import br.com.garrora.customer.model.benefit.Benefit

internal class AllosNextBenefitsComponentListContent(
    private val benefits: List<Benefit?>,
    private val isInitialLevel: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if(benefits.isNotEmpty()) {
            // maxLineSpan makes the header fill the whole row, whatever the column count.
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                AllosNextBenefitsComponentListLambda1()
            }
            // Null entries still get a grid item but emit no content.
            scope.items(benefits) { benefit ->
                if (benefit != null) {
                    AllosNextBenefitItem(benefit, isInitialLevel)
                }
            }
        }
    }
}
