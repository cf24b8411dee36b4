/*
 * A private no-op callback that takes no arguments and does nothing.
 */
package br.com.garrora.customer.designsystem.core.general

private val BottomBarNavigation3: (() -> Unit) = {}
