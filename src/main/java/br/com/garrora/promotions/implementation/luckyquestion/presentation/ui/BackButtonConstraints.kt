/*
 * Pins the constrained element 20dp below the parent's top edge and 20dp in from its start edge,
 * for use in a Compose constrainAs block.
 */
package br.com.garrora.promotions.implementation.luckyquestion.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

val BackButtonConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, Dimensions.dimen_20dp)
    start.linkTo(parent.start, Dimensions.dimen_20dp)
}
