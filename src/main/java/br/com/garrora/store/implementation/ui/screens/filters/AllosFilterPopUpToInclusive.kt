/*
 * Builder block for popUpTo that also removes the target destination itself from the back stack.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.navigation.PopUpToBuilder

internal object AllosFilterPopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
