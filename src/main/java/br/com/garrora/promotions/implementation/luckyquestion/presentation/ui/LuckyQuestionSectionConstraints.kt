/*
 * Anchors the constrained element 44dp above the parent's bottom and centres it horizontally by
 * linking both start and end to the parent.
 */
package br.com.garrora.promotions.implementation.luckyquestion.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

val LuckyQuestionSectionConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, Dimensions.dimen_44dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
