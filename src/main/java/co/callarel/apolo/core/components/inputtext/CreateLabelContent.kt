/*
 * Keeps every input for a field label as fixed values and, when invoked inside a composition,
 * passes them unchanged by name to CreateLabel, so the label is drawn from one captured snapshot.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class CreateLabelContent(
    private val label: String,
    private val error: String?,
    private val labelColor: Color,
    private val expandedLabelColor: Color,
    private val isEmptyText: Boolean,
    private val hasFocus: Boolean
) {
    @Composable
    operator fun invoke() = CreateLabel(
        label = label,
        error = error,
        labelColor = labelColor,
        expandedLabelColor = expandedLabelColor,
        isEmptyText = isEmptyText,
        hasFocus = hasFocus
    )
}
