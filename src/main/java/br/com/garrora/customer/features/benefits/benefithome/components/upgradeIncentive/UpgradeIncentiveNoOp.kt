/*
 * Shared empty callback for parameters that need no action.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

internal val upgradeIncentiveNoOp: () -> Unit = {}
