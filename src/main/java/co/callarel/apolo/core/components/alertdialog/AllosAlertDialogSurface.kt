/*
 * Renders dialog content on a shadowed Surface with a light rounded background and padding. When
 * showCloseButton is true, a close icon is overlaid in the top-end corner. Clicking the icon first
 * sets the shared openDialog state to false and then calls onDefaultDismiss, so any composable
 * reading that state can hide the dialog.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * [Surface] wrapping [content], with optional top-end close affordance when
 * [showCloseButton] is true.
 */
@Composable
internal fun AllosAlertDialogSurface(
    content: @Composable () -> Unit,
    showCloseButton: Boolean,
    openDialog: MutableState<Boolean>,
    onDefaultDismiss: () -> Unit,
) {
    val colors = LocalAllosColors.current
    // The horizontal spacing value also serves as the corner radius of the background shape below.
    val horizontalPadding = AllosDimensions.Spacing.spacingLg
    val verticalPadding = AllosDimensions.Spacing.spacingSm
    Surface(
        modifier = Modifier
            .shadow(AllosDimensions.Spacing.spacingXl)
            .shadow(AllosDimensions.Spacing.spacing2xs)
            .wrapContentHeight()
            .background(
                colors.ambientBaseLight,
                RoundedCornerShape(horizontalPadding),
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {
        // A Box lets the icon align to TopEnd over the content instead of being placed after it.
        Box(
            modifier = Modifier
                .background(colors.ambientBaseLight, RectangleShape),
        ) {
            content()
            // The icon comes after the content, so it draws on top and gets taps wherever the two
            // overlap.
            if (showCloseButton) {
                // On click, the state is cleared before the callback runs, so onDefaultDismiss
                // already sees openDialog as false.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            onClick = {
                                openDialog.value = false
                                onDefaultDismiss()
                            },
                        ),
                )
            }
        }
    }
}
