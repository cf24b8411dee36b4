package br.com.garrora.customer.features.store.departmentdetails.ui.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Constraints para o header do grupo que assume toda a largura. */
object HeaderFullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // Linking both horizontal edges together with matchParent width makes the header span the
        // parent edge to edge.
        scope.linkTo(scope.parent.start, scope.parent.end)
        scope.width = Dimension.matchParent
    }
}
