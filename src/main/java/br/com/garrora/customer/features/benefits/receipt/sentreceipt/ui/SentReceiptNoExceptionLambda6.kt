/*
 * Places a ConstraintLayout child by linking its start and end to the parent's edges with
 * dimen_24dp margins and its bottom with a dimen_52dp margin. Its width is set to match the
 * parent.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.Dimensions

internal object SentReceiptNoExceptionLambda6 : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start, Dimensions.dimen_24dp)
        scope.end.linkTo(parent.end, Dimensions.dimen_24dp)
        scope.bottom.linkTo(parent.bottom, Dimensions.dimen_52dp)
        scope.width = Dimension.matchParent
    }
}
