/*
 * Holds the activity, view model, department and category ids, item, retry and back callbacks,
 * bottom bar flag and feature manager for one StoresScreen call. It replays that call each time it
 * is invoked with a Composer, passing the fields in constructor order.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import unnamed.StoresScreen

// Restarts StoresScreen with the captured arguments, forcing recomposition.
class StoresScreenContentLambda(
    private val activity: ComponentActivity,
    private val viewModel: StoresViewModel,
    private val extraBundleShopDepartmentId: Int,
    private val extraBundleShopCategoryId: Int,
    private val onItemSelected: (Shop) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBackPressClick: () -> Unit,
    private val showBottomBar: Boolean,
    private val featureManager: FeatureManager,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Of the flags, only changed is touched: OR with 1 sets its lowest bit, so 4 becomes 5,
        // and defaults is forwarded unchanged.
        StoresScreen(
            activity, viewModel, extraBundleShopDepartmentId,
            extraBundleShopCategoryId, onItemSelected, onRetryClick, onBackPressClick, showBottomBar, featureManager,
            composer, changed or 1, defaults
        )
    }
}
