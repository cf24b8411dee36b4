/*
 * Composable object for content slots that must be filled but should draw nothing.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable

object ProgressBarEmptyLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Renders nothing.
    }
}
