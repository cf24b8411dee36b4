/*
 * Private composable lambda that emits no UI when it is composed.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.balance

import androidx.compose.runtime.Composable

private val ExpireEmptyContent: @Composable () -> Unit = {}
