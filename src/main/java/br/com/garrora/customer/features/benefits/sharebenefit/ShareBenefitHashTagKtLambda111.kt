package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Constrains a 24dp square element 4dp from the parent's start, top and bottom
object ShareBenefitHashTagKtLambda111 : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 4.dp)
        // Linking both top and bottom centres the fixed height, so a wrapping parent is 4 + 24 + 4
        // = 32dp tall.
        scope.top.linkTo(scope.parent.top, 4.dp)
        scope.bottom.linkTo(scope.parent.bottom, 4.dp)
        scope.width = Dimension.value(24.dp)
        scope.height = Dimension.value(24.dp)
    }
}
