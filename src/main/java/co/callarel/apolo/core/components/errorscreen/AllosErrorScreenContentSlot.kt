/*
 * Shows the error screen toolbar only when showToolbar is true, and emits nothing otherwise.
 */
package co.callarel.apolo.core.components.errorscreen

import androidx.compose.runtime.Composable

@Composable
internal fun AllosErrorScreenContentSlot(
    onBackPressed: () -> Unit,
    showToolbar: Boolean,
    toolbarTitle: Int?,
) {
    if (showToolbar) {
        AllosErrorScreenToolbar(
            onBackPressed,
            toolbarTitle,
        )
    }
}
