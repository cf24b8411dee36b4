/*
 * Turns an indexed lazy-list item callback into a composable that renders one HappensAtMallItem
 * from the held list and sends its click to navigateTo with the stored activity and tracking view
 * model.
 */
package melvalix.presentation.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dalsanex.core.data.model.Data
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.tracking.HappensAtMallTrackingViewModel
import dalsanex.presentation.ui.HappensAtMallItem
import dalsanex.presentation.viewmodel.navigateTo

class HappensAtMallItemLambda(
        private val items: List<Data>,
        private val isLoading: Boolean,
        private val viewModel: DalsaNexViewModel,
        private val activity: Context,
        private val trackingViewModel: HappensAtMallTrackingViewModel,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the items list, or the lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        HappensAtMallItem(
                item,
                isLoading,
                {
                    // The lambda captures this row's item, so a click navigates with that row's
                    // data.
                    viewModel.navigateTo(
                            activity = activity,
                            data = item,
                            trackingViewModel = trackingViewModel
                    )
                },
        )
    }
}
