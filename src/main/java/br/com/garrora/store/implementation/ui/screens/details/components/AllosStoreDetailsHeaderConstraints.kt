/*
 * Places an element at its parent's start edge, with its top below the parent's top by the small
 * spacing dimension.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions

internal object AllosStoreDetailsHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top, AllosDimensions.Spacing.spacingSm)
    }
}
