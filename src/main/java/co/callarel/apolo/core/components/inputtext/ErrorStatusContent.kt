/*
 * Captures a modifier, a text and a validity flag, and on invoke picks one of four composables by
 * classId, handing the same three arguments to whichever is chosen.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ErrorStatusContent(
    private val modifier: Modifier,
    private val text: String,
    private val isValid: Boolean,
    private val classId: Int
) {
    /**
     * classId 0, 1 and 2 select fixed targets; any other value, negative ones included, falls
     * through to AllosPasswordRequirement.
     */
    @Composable
    operator fun invoke() = when (classId) {
        0 -> ShowErrorStatus(
            text = text,
            isValid = isValid,
            modifier = modifier
        )

        1 -> ParkingReceiptHistoryListSectionHeader(
            text = text,
            isValid = isValid,
            modifier = modifier
        )

        2 -> PromotionBanner(
            text = text,
            isValid = isValid,
            modifier = modifier
        )

        else -> AllosPasswordRequirement(
            text = text,
            isValid = isValid,
            modifier = modifier
        )
    }
}
