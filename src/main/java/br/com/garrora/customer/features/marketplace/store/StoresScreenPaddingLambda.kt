/*
 * Supplies a content lambda that receives padding and, unless skipped, calls StoresSession with
 * the captured screen arguments and flags derived from dirty.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.marketplace.Shop

class StoresScreenPaddingLambda(
    private val activity: ComponentActivity,
    private val viewModel: StoresViewModel,
    private val extraBundleShopDepartmentId: Int,
    private val extraBundleShopCategoryId: Int,
    private val onItemSelected: (Shop) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBackPressClick: () -> Unit,
    private val showBottomBar: Boolean,
    private val dirty: Int
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Skips only if the masked flags equal 16 and the composer can skip: changed 0x10 skips,
        // while 0x11 runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The six masks keep bits 7 to 24 of dirty, drop all other bits and OR in 0x48, so a
            // dirty of 0x47F becomes 0x448; defaults is always 0.
            StoresSession(
                activity, viewModel, extraBundleShopDepartmentId,
                extraBundleShopCategoryId, onItemSelected, onRetryClick, onBackPressClick, showBottomBar,
                composer,
                (dirty and 0x380) or 0x48 or (dirty and 0x1c00) or (dirty and 0xe000) or
                    (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000),
                0
            )
        }
    }
}
