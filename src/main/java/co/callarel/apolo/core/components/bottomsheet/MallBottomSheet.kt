/*
 * Wraps a screen in a Material modal bottom sheet whose visibility follows the caller's showSheet
 * flag. An effect keyed on that flag animates the sheet open or closed. Going the other way, the
 * close icon, the sheet content and any sheet move to Hidden that passes through
 * confirmValueChange all report back through onSheetDismissed, so the caller can set the flag to
 * false. The sheet body stacks a drag-handle bar, an optional close icon, the caller's content and
 * a bottom gap, inside the top-rounded shape declared here.
 */
package co.callarel.apolo.core.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AppTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

import kotlinx.coroutines.launch

/**
 * Only the top corners are rounded, at 20dp; the bottom stays square because the sheet sits on the
 * bottom edge of the screen.
 */
val bottomSheetShape = RoundedCornerShape(
    topStart = 20.dp,
    topEnd = 20.dp,
    bottomEnd = 0.dp,
    bottomStart = 0.dp
)

/**
 * Componente default para mostrar Bottom Sheet com logica do Material.
 * @param modifier Modificador para alterar configurações do Composable.
 * @param showSheet Indica se o bottom sheet esta visível ou não.
 * @param showCloseButton Indica se a seta de fechar é visível ou não.
 * @param onSheetDismissed Callback chamado quando as ações de fechar é acionada.
 * @param sheetContent conteúdo do bottom sheet.
 * @param content Tela que deve mostrar o bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MallBottomSheet(
    modifier: Modifier = Modifier,
    showSheet: Boolean,
    showCloseButton: Boolean = true,
    onSheetDismissed: () -> Unit,
    sheetContent: @Composable (onDismiss: () -> Unit) -> Unit,
    content: @Composable () -> Unit,
) {
    // A state change the sheet asks to confirm calls onSheetDismissed only when its target
    // value is Hidden, and is always accepted.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) onSheetDismissed()
            true
        },
        skipHalfExpanded = false
    )

    // This scope belongs to the composition, so coroutines launched from it are not tied to the
    // effect below.
    val coroutineScope = rememberCoroutineScope()

    // The effect restarts on every change of showSheet. On first composition with false, it calls
    // hide on a sheet that already starts Hidden.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            // Launching in the remembered scope rather than the effect's own coroutine means an
            // animation that has already started is not cancelled when a new showSheet value
            // restarts the effect.
            coroutineScope.launch { bottomSheetState.show() }
        } else {
            coroutineScope.launch { bottomSheetState.hide() }
        }
    }

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = bottomSheetState,
        sheetShape = bottomSheetShape,
        sheetContent = {
            Column(
                modifier = Modifier
                    .background(Color.White, RectangleShape)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An 8dp gap sits above a centered 60 by 4dp gray bar that serves as the drag
                // handle.
                Spacer(modifier = Modifier.size(8.dp))
                Divider(
                    modifier = Modifier
                        .width(60.dp)
                        .height(4.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    color = LocalAppColors.current.stepLightGray
                )
                // Tapping the icon only calls onSheetDismissed and does not hide the sheet itself.
                // The sheet closes once the caller passes showSheet = false.
                if (showCloseButton) {
                    CloseButtonBottomSheet(
                        Modifier
                            .padding(
                                start = 0.dp,
                                top = Dimensions.dimen_16dp,
                                end = Dimensions.dimen_16dp,
                                bottom = Dimensions.dimen_16dp
                            )
                            .align(alignment = Alignment.End)
                            .clickable(
                                onClick = { onSheetDismissed() }
                            )
                    )
                }
                // Sheet content receives the same dismiss callback, so it can request closing the
                // same way the close icon does.
                sheetContent.invoke(onSheetDismissed)
                // This fixed 36dp gap keeps the content clear of the sheet's bottom edge.
                Spacer(modifier = Modifier.height(Dimensions.dimen_36dp))
            }
        },
        content = {
            AppTheme {
                // Only the underlying screen is wrapped in AppTheme. The sheet body reads
                // LocalAppColors from whatever surrounds MallBottomSheet.
                content()
            }
        }
    )
}

/**
 * All placement, padding and click handling come from the modifier the caller passes in.
 */
@Composable
private fun CloseButtonBottomSheet(
    modifier: Modifier
) {
    // The icon has no content description, so accessibility services get no label for it.
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_close),
        tint = LocalAppColors.current.stepGray,
        contentDescription = null
    )
}
