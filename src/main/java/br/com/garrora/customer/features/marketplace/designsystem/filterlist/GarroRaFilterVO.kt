/*
 * Holds one filter chip's display flags and its click callback, plus an optional sheet state that
 * showFilterBottomSheet opens.
 */
package br.com.garrora.customer.features.marketplace.designsystem.filterlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.vector.ImageVector

data class GarroRaFilterVO(
    val type: Int,
    val title: String,
    val isSelected: Boolean,
    val isDisabled: Boolean,
    val isLoading: Boolean,
    val onClick: (Boolean) -> Unit = {},
    val icon: ImageVector? = null,
    val stateBottomSheet: ModalBottomSheetState? = null
)
