/*
 * Renders a snackbar row with a white message and an optional white, borderless action button. A
 * ConstraintSet places both children by matching string ids, and the same strings are passed to
 * each child's layoutId. The message runs from the parent's start to the label's start, and the
 * label from the message's end to the parent's end, both bottom-aligned.
 */
package co.callarel.apolo.core.components.snackbar

import co.callarel.apolo.core.components.texts.MallBody
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

@Composable
fun MallSnackBar(
    message: String,
    actionLabel: String?,
    onActionClick: () -> Unit,
) {
    // ConstraintSet references are looked up by string, so each id here must equal the layoutId
    // given to the child below, or that child is laid out without these constraints.
    val constraints = ConstraintSet {
        val screenSnackbarMessage = createRefFor("screen_snackbar_message")
        val screenSnackbarActionLabel = createRefFor("screen_snackbar_action_label")

        // Both children share the same spacingLg inset from their outer parent edge.
        constrain(screenSnackbarMessage) {
            start.linkTo(
                parent.start,
                margin = AllosDimensions.Spacing.spacingLg,
            )
            // Linking this end to the label's start, and the label's start back to this end,
            // chains the two children horizontally between the parent edges.
            end.linkTo(screenSnackbarActionLabel.start)
            bottom.linkTo(parent.bottom)
        }
        constrain(screenSnackbarActionLabel) {
            start.linkTo(screenSnackbarMessage.end)
            end.linkTo(
                parent.end,
                margin = AllosDimensions.Spacing.spacingLg,
            )
            bottom.linkTo(parent.bottom)
        }
    }

    ConstraintLayout(
        constraints,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        MallBody(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .layoutId("screen_snackbar_message"),
            color = colorResource(id = android.R.color.white),
            fontSize = Dimensions.dimen_14sp,
            fontWeight = FontWeight.W400,
        )
        // With a null label no button is composed, so onActionClick can never fire.
        if (actionLabel != null) {
            // Flat, transparent button so only the label text is visible
            Button(
                onClick = onActionClick,
                modifier = Modifier.layoutId("screen_snackbar_action_label"),
                elevation = ButtonDefaults.elevation(0.dp),
                border = null,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The label uses 16sp at W700, against the message's 14sp at W400, so the action
                // stands out from the message.
                MallBody(
                    text = actionLabel,
                    color = colorResource(id = android.R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                )
            }
        }
    }
}
