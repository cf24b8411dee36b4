/*
 * Wraps screen content in a modal bottom sheet that starts hidden and opens or closes to follow a
 * caller-owned Boolean. A LaunchedEffect keyed on that flag drives the sheet state. The state
 * reports dismissals through onHide, so the caller must set showSheet back to false itself. When
 * the half-expanded stop is skipped, a close icon sits at the sheet's top end and also calls
 * onHide.
 */
package co.callarel.apolo.core.components.bottomsheet

import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.LocalAllosColors

import co.callarel.apolo.core.theme.AllosTheme

/**
 * Only the top corners are rounded, so the sheet meets the bottom screen edge squarely.
 */
val allosBottomSheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

@Composable
fun AllosBottomSheet(
    modifier: Modifier = Modifier,
    showSheet: Boolean,
    skipPartiallyExpanded: Boolean = true,
    onHide: () -> Unit,
    sheetContent: @Composable (ColumnScope.() -> Unit),
    content: @Composable () -> Unit
) {

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipPartiallyExpanded,
        animationSpec = tween(500),
        confirmValueChange = remember(onHide) {
            { value: ModalBottomSheetValue ->
                // Only a move to Hidden is a dismissal; the sheet reaching Expanded is not.
                if (value == ModalBottomSheetValue.Hidden) onHide()
                // Returning true accepts every state change, so the callback observes moves
                // without ever blocking them.
                true
            }
        }
    )
    // Follow the caller's visibility flag
    LaunchedEffect(showSheet) {
        // Each flip of showSheet restarts the effect, cancelling an unfinished show or hide
        // animation before the opposite one starts.
        if (showSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    AllosTheme {
        ModalBottomSheetLayout(
            modifier = modifier,
            sheetState = sheetState,
            sheetShape = allosBottomSheetShape,
            sheetContent = {
                if (skipPartiallyExpanded) {
                    // The icon only calls onHide; the sheet closes once the caller turns showSheet
                    // false.
                    CloseButtonBottomSheet(
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable { onHide() }
                    )
                }
                sheetContent()
            }
        ) { content() }
    }
}

@Composable
private fun CloseButtonBottomSheet(modifier: Modifier) {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier,
        tint = LocalAllosColors.current.ambientBaseDark
    )
}
