/*
 * Captures the screen state, selections, modal sheet states, callbacks and view model of one
 * StoresContent call, along with its change and default flags, and replays that call whenever the
 * object is invoked with a Composer and an Int. Nothing is computed here. Each field is handed
 * back in the order it was received, so the constructor order must match the StoresContent
 * parameter order exactly. Neighbouring parameters of the same type would not be caught by the
 * compiler if swapped.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.ShopCategory
import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.model.marketplace.ShopLetter
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import kotlinx.coroutines.CoroutineScope
import unnamed.StoresContent

// Restarts StoresContent with the captured arguments, forcing recomposition.
class StoresContentLambda(
    private val activity: ComponentActivity,
    private val onItemSelected: (Shop) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBackPressClick: () -> Unit,
    private val onSearchClick: (String) -> Unit,
    private val onSolviLioClick: () -> Unit,
    private val showBottomBar: Boolean,
    private val scope: CoroutineScope,
    private val currentState: ViewState,
    private val shopListState: LazyListState,
    private val shopCategoryList: List<ShopCategory>,
    private val shopLetterCache: List<ShopLetter>,
    private val isBenefitsOptionSelected: Boolean,
    private val onBenefitsOptionSelected: (Boolean) -> Unit,
    private val isBuyOnAppOptionSelected: Boolean,
    private val onBuyOnAppOptionSelected: (Boolean) -> Unit,
    private val departmentItemSelected: ShopDepartment?,
    private val departmentModalState: ModalBottomSheetState,
    private val categoryItemsSelected: List<ShopCategory?>,
    private val categoryModalState: ModalBottomSheetState,
    private val letterItemSelected: ShopLetter?,
    private val letterModalState: ModalBottomSheetState,
    private val featureManager: FeatureManager,
    private val onClearAllClick: () -> Unit,
    private val viewModel: StoresViewModel,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is not read. The flags passed on come only from the values captured at
     * construction, so every invocation repeats the same call.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first flag word is altered: OR with 1 sets its lowest bit, so a captured
        // changed of 0x10 becomes 0x11. changed1, changed2 and defaults pass through exactly as
        // captured.
        StoresContent(
            activity, onItemSelected, onRetryClick, onBackPressClick, onSearchClick,
            onSolviLioClick, showBottomBar, scope, currentState, shopListState,
            shopCategoryList, shopLetterCache, isBenefitsOptionSelected, onBenefitsOptionSelected,
            isBuyOnAppOptionSelected, onBuyOnAppOptionSelected, departmentItemSelected,
            departmentModalState, categoryItemsSelected, categoryModalState, letterItemSelected,
            letterModalState, featureManager, onClearAllClick, viewModel,
            composer, changed or 1, changed1, changed2, defaults
        )
    }
}
