/*
 * Empty callback that takes no arguments; invoking it has no effect.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

internal val PersonalShopperNoOp: () -> Unit = {}
