/*
 * Returns the content lambda for a scaffold: it receives the scaffold's padding and builds a
 * ConstraintLayout that uses OptionSendReceiptContentConstraints, with
 * OptionSendReceiptContentConstraintLayoutContent supplying its children.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is passed in the same order to OptionSendReceiptContentConstraintLayoutContent.
 * The padding is applied before fillMaxSize, so the layout fills only the area inside the
 * scaffold's padding.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun OptionSendReceiptContentScaffoldLayout(
    invoiceManualInputEnabled: Boolean,
    goToKeyAccessOnClick: () -> Unit,
    scope: CoroutineScope,
    goToReceiptOnClick: () -> Unit,
    bottomSheetResourcesState: ModalBottomSheetState,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ConstraintLayout(
        ConstraintSet(OptionSendReceiptContentConstraints),
        Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        content = OptionSendReceiptContentConstraintLayoutContent(
            invoiceManualInputEnabled,
            goToKeyAccessOnClick,
            scope,
            goToReceiptOnClick,
            bottomSheetResourcesState
        )
    )
}
