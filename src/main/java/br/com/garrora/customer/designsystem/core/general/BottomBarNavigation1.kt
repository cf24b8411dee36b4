/*
 * A private no-op callback that accepts a Rect and ignores it.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.geometry.Rect

private val BottomBarNavigation1: (Rect) -> Unit = {}
