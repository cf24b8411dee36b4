/*
 * Reacts to focus changes of an input by copying isFocused into a shared MutableState. When the
 * input gains focus, it launches a coroutine in the given scope that asks the requester to bring
 * the input into view. Every value of type, including those outside 0 to 3, gets the same
 * handling.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * hasFocus is written on every callback, including repeated callbacks with an unchanged value.
 */
class InputTextMdFocusListener(
    private val hasFocus: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val type: Int
) : (androidx.compose.ui.focus.FocusState) -> Unit {

    /**
     * Losing focus only clears the flag and requests no scrolling. launch returns immediately, so
     * bringIntoView completes asynchronously and is cancelled if the scope is cancelled first.
     */
    override fun invoke(focusState: FocusState) {
        when (type) {
            0 -> {
                hasFocus.value = focusState.isFocused
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            1 -> {
                hasFocus.value = focusState.isFocused
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            2 -> {
                hasFocus.value = focusState.isFocused
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            3 -> {
                hasFocus.value = focusState.isFocused
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            else -> {
                hasFocus.value = focusState.isFocused
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
        }
    }
}
