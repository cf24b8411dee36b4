/*
 * Renders the coupon screen's snackbar from the ScaffoldState's snackbar host state, replacing the
 * default Material layout with a ConstraintLayout built from SnackBarConstraints. The message and
 * action label are placed by their layoutId strings, so those ids must match the ones in the
 * constraint set. Tapping the label launches dismissCurrentSnackbar in the caller's scope, so that
 * scope must outlive the snackbar.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.LinkMediumBold
import co.callarel.apolo.core.theme.LocalAllosColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coupon screen's snackbar: the message with its action label beside it; the label closes it.
 */
@Composable
fun ScreenCouponSnackbarHost(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    val colors = LocalAllosColors.current
    // The lambda is called for the snackbar currently shown; data carries its message and its
    // optional action label.
    SnackbarHost(hostState = scaffoldState.snackbarHostState) { data ->
        Snackbar(
            modifier = Modifier.padding(16.dp),
            backgroundColor = colors.ambientGrayscale90
        ) {
            // The constraint set is rebuilt from SnackBarConstraints each time this lambda
            // recomposes.
            ConstraintLayout(
                constraintSet = ConstraintSet(SnackBarConstraints),
                modifier = Modifier.fillMaxWidth()
            ) {
                BodyMedium(
                    text = data.message,
                    color = colors.ambientBaseLight,
                    modifier = Modifier.layoutId("screen_coupon_snackbar_message")
                )
                // A snackbar shown without an action label gets an empty string here, and that
                // empty text still carries the dismiss click.
                LinkMediumBold(
                    text = data.actionLabel.orEmpty(),
                    color = colors.functionPrimaryLight,
                    modifier = Modifier
                        .layoutId("screen_coupon_snackbar_action_label")
                        .clickable { scope.launch { dismissCurrentSnackbar(scaffoldState) } }
                )
            }
        }
    }
}
