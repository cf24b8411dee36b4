/*
 * Adds one lazy grid item per benefit, and an empty list adds none. Each item is drawn by
 * CarouselStoreItemsDefault, which gets the whole list, the level flag, both tap callbacks, dirty
 * and a fixed 2.
 */
package br.com.garrora.customer.features.alllosbenefits.benefitlisting.collection

import androidx.compose.foundation.lazy.grid.LazyGridScope
import melvalix.presentation.ui.CarouselStoreItemsDefault

class AllosBenefitListingCollectionContent(
    private val benefitList: List<BenefitModel>,
    private val isInitialLevel: Boolean,
    private val openBenefitDetail: (BenefitModel, CategoryItemModel) -> Unit,
    private val openPromotionBenefit: (BenefitModel, CategoryItemModel) -> Unit,
    private val dirty: Int
) {
    /**
     * As a LazyGridScope extension, this can only be called inside a lazy grid's content block.
     */
    operator fun LazyGridScope.invoke() {
        // Every item reports a null content type, so the grid treats all items as one reuse type.
        items(
            benefitList.size,
            contentType = {
                null
            },
            itemContent = CarouselStoreItemsDefault(
                benefitList,
                isInitialLevel,
                openBenefitDetail,
                openPromotionBenefit,
                dirty,
                2
            )
        )
    }
}
