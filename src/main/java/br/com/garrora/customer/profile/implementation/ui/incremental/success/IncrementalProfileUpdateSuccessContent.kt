/*
 * Wraps IncrementProfileSuccessContent as a composable slot that takes padding, which it ignores.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.success

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val incrementalProfileUpdateSuccessContent : @Composable (PaddingValues) -> Unit = { IncrementProfileSuccessContent() }
