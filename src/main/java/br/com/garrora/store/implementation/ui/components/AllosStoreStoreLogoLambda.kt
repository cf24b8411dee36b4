/*
 * Draws one composable of ui chosen by classId: 0 the logo, 1 the department, 2 the floor place,
 * otherwise the name.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.ui.model.AllosStoreUi

class AllosStoreStoreLogoLambda(
    private val ui: AllosStoreUi,

    private val classId: Int,
) {
    @Composable
    operator fun invoke() = when (classId) {
        0 -> ui.StoreLogo()
        1 -> ui.StoreDepartment()
        2 -> ui.StoreFloorPlace()
        else -> ui.StoreName()
    }
}
