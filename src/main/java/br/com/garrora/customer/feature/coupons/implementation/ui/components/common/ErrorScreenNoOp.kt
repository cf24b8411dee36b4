/*
 * An empty callback for places that require a () -> Unit but need nothing done.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

internal val ErrorScreenNoOp: () -> Unit = {}
