package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Centralizes the invocation logic for all button types.
 *
 * @param classId Represents the button type
 * @param modifier Modifier for styling and layout
 * @param text Text content displayed on the button
 * @param enabled Whether the button is enabled for interaction
 * @param isLoading Whether the button is in a loading state
 * @param leftIconId Resource ID for the optional left icon, null if no icon
 * @param rightIconId Resource ID for the optional right icon, null if no icon
 * @param onClick Callback to invoke when the button is clicked
 */
class ButtonContent(
    private val classId: Int,
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val leftIconId: Int?,
    private val rightIconId: Int?,
    private val onClick: () -> Unit,
) {
    /**
     * This is composable, so invoke() may only be called from within a composition.
     */
    @Composable
    operator fun invoke() {
        // classId picks the button variant: 0 to 3 are primary, 4 to 7 are secondary inverse or
        // plain secondary. Any other value, including negative ones, falls through to
        // ButtonSecondarySm instead of failing.
        when (classId) {
            // onClick is passed through unchanged, and every branch gets the same arguments.
            0 -> ButtonPrimaryLg(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            // Inverse variants need a matching collect function, as collectInverseMdInteractions
            // does for this size.
            1 -> ButtonPrimaryInverseMd(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            2 -> ButtonPrimaryMd(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            3 -> ButtonPrimarySm(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            // Ids 4 and 5 are the secondary inverse sizes; there is no secondary inverse small id.
            4 -> ButtonSecondaryInverseLg(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            5 -> ButtonSecondaryInverseMd(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            // Ids 6 and 7 are the plain secondary large and medium sizes; small is reached only
            // through the else branch.
            6 -> ButtonSecondaryLg(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            7 -> ButtonSecondaryMd(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )

            else -> ButtonSecondarySm(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isLoading = isLoading,
                leftIconId = leftIconId,
                rightIconId = rightIconId,
                onClick = onClick,
            )
        }
    }
}
