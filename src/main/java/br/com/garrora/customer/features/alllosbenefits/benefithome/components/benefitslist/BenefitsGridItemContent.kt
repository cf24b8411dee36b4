/*
 * Renders one benefit cell of a lazy grid. The benefit at the given index is drawn by
 * ChannelLogger.AllosAvailableBenefitItem together with the loading flag. It also gets a click
 * action built from the view model and the current Android Context, and a details action built
 * from the view model alone.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.customer.features.benefits.benefithome.components.benefitslist.BenefitsListClickAction
import br.com.garrora.customer.features.benefits.benefithome.components.benefitslist.BenefitsListDetailsAction
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import io.grpc.ChannelLogger

/**
 * Content of one benefit item in the grid.
 */
data class BenefitsGridItemContent(
    private val items: List<Benefit>,
    private val isInitialLevel: Boolean,
    private val viewModel: BenefitListingViewModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val benefit = items[index]
        ChannelLogger.AllosAvailableBenefitItem(
            benefit,
            isInitialLevel,
            BenefitsListClickAction(viewModel, LocalContext.current),
            BenefitsListDetailsAction(viewModel)
        )
    }
}
