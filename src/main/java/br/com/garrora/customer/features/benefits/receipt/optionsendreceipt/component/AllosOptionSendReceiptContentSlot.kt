/*
 * Nests two bottom sheets around a TextComponent: the outer sheet's overlap is
 * TakePictureBottomSheetContent and the inner sheet's overlap is BottomSheetContent. Whether each
 * sheet is open lives in a caller-owned MutableState<Boolean>, which the caller writes to open a
 * sheet and each sheet's onDismissed resets to false. The TextComponent's onClick launches a
 * coroutine on the given scope that sets the inner sheet's flag to true, opening the resource
 * options.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.permissions.shared.utils.PermissionsManager
import co.callarel.apolo.core.components.bottomsheet.AllosBottomSheet
import dalsanex.presentation.ui.TextComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both sheet contents receive the MutableState objects themselves rather than their values, so
 * they share the same flags that drive isOpen here.
 */
@Composable
internal fun AllosOptionSendReceiptContentSlot(
    showTakePictureBottomsheet: MutableState<Boolean>,
    onTakePictureClick: () -> Unit,
    bottomSheetResourcesState: MutableState<Boolean>,
    invoiceManualInputEnabled: Boolean,
    permissionsManager: PermissionsManager,
    onOpenTakePictureTutorialClick: () -> Unit,
    onItemSelectedPictureClick: () -> Unit,
    onItemSendDocumentClick: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    goToKeyAccessOnClick: () -> Unit,
    scope: CoroutineScope,
    goToReceiptOnClick: () -> Unit,
    paddingValues: PaddingValues
){
    // isOpen reads .value, so any write to showTakePictureBottomsheet recomposes this call.
    // Resetting the flag to false on dismiss keeps it in step with a sheet the user closed, so a
    // later write of true opens the sheet again.
    AllosBottomSheet(
        isOpen = showTakePictureBottomsheet.value,
        skipHalfExpanded = false,
        onDismissed = { showTakePictureBottomsheet.value = false },
        overlap = {
            TakePictureBottomSheetContent(showTakePictureBottomsheet, onTakePictureClick)
        }
    ){
        // Works the same way as the outer sheet, but is driven by bottomSheetResourcesState
        // instead.
        AllosBottomSheet(
            isOpen = bottomSheetResourcesState.value,
            skipHalfExpanded = false,
            onDismissed = {
                bottomSheetResourcesState.value = false
            },
            overlap = {
                BottomSheetContent(
                    invoiceManualInputEnabled,
                    permissionsManager,
                    onOpenTakePictureTutorialClick,
                    onItemSelectedPictureClick,
                    onItemSendDocumentClick,
                    trackingViewModel,
                    bottomSheetResourcesState = bottomSheetResourcesState
                )
            }
            ){
            // The two navigation callbacks pass through unchanged, and onClick is the only place
            // in this function that sets the resources flag to true.
            TextComponent(
                paddingValues = paddingValues,
                invoiceManualInputEnabled = invoiceManualInputEnabled,
                goToKeyAccessOnClick = goToKeyAccessOnClick,
                goToReceiptOnClick = goToReceiptOnClick,
                onClick = {
                    scope.launch {
                        // setBottomSheetResourcesVisible is declared suspend, so it has to be
                        // called from a coroutine. It only sets value to true.
                        bottomSheetResourcesState.setBottomSheetResourcesVisible()
                    }
                }
            )
        }
    }
}
