/*
 * A singleton callback that accepts a Rect and ignores it.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.ui.geometry.Rect

@Suppress("ktlint:standard:function-naming")
private object HomeScreenRectLambda2 : (Rect) -> Unit {
    override fun invoke(it: Rect) {}
}
