/*
 * Holds three UI pieces that share a sealed base storing a caller-owned MutableState and an action
 * callback as protected fields. ButtonApply draws a full-width primary button that sets its
 * Boolean state to true and then sends OnApplyFilters. TutorialContent lays out four tagged
 * tutorial parts and passes the state to the checkbox. Its picture button sends the state's
 * current value, and CodeTypeConfirm sends the stored CodeType only when one is set.
 */
package br.com.garrora.store.implementation.ui.screens.filters.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.shared.signup.model.CodeType
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction

import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import coil.util.TutorialSendReceiptContentCheckBox
import coil.util.TutorialSendReceiptContentTakePictureButton

import okio.TutorialSendReceiptContentInfo

import unnamed.TutorialSendReceiptContentAnimation

// Content blocks that share a state holder and an action callback.
sealed class AllosFilterButtonApplyFiltersContent<T, A>(
    protected val isLoading: MutableState<T>,
    protected val onAction: (A) -> Unit
) {
    /**
     * This code only ever sets the state to true and never sets it back to false.
     */
    class ButtonApply(
        isLoading: MutableState<Boolean>,
        onAction: (AllosFilterAction) -> Unit
    ) : AllosFilterButtonApplyFiltersContent<Boolean, AllosFilterAction>(isLoading, onAction) {

        @Composable
        operator fun invoke() {
            ApplyButton()
        }

        @Composable
        private fun ApplyButton() {
            val label = stringResource(R.string.show_results)
            val modifier = Modifier.fillMaxWidth()

            // This delegated read subscribes the composable to the state, so the click handler's
            // write recomposes the button with loading set to true.
            val loading by isLoading
            // Marks the button as loading before dispatching the apply action
            val onCheckedChange: () -> Unit = remember(isLoading, onAction) {
                {
                    // The flag is set before dispatching, so anything the action triggers right
                    // away already sees it as true.
                    isLoading.value = true
                    onAction(AllosFilterAction.OnApplyFilters.INSTANCE)
                }
            }

            ButtonPrimaryMd(modifier, label, loading = loading, onClick = onCheckedChange)
        }
    }

    class TutorialContent(
        isLoading: MutableState<Boolean>,
        onAction: (Boolean) -> Unit
    ) : AllosFilterButtonApplyFiltersContent<Boolean, Boolean>(isLoading, onAction) {

        @Composable
        operator fun invoke() {
            // The layoutId strings let an enclosing layout find and place each part by id, so they
            // must match the ids that layout expects.
            TutorialSendReceiptContentAnimation(
                modifier = Modifier.layoutId("tutorial_send_receipt_content_animation")
            )
            TutorialSendReceiptContentInfo(
                modifier = Modifier.layoutId("tutorial_send_receipt_content_info")
            )
            TutorialSendReceiptContentCheckBox(
                isLoading = isLoading,
                modifier = Modifier.layoutId("tutorial_send_receipt_content_checkbox")
            )
            TutorialSendReceiptContentTakePictureButton(
                modifier = Modifier.layoutId("tutorial_send_receipt_content_take_picture_button"),
                onClick = remember(onAction, isLoading) {
                    {
                        // The value is read at click time rather than captured, so the value sent
                        // is the one the state holds at the moment of the click.
                        onAction(isLoading.value)
                    }
                }
            )
        }
    }

    class CodeTypeConfirm(
        isLoading: MutableState<CodeType?>,
        onAction: (CodeType) -> Unit
    ) : AllosFilterButtonApplyFiltersContent<CodeType?, CodeType>(isLoading, onAction) {

        // Dispatches the selected code type, if any
        fun onClick() {
            val value = isLoading.value
            if (value != null) {
                onAction(value)
            }
        }
    }
}
