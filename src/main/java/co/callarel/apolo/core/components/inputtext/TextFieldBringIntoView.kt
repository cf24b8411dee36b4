/*
 * Wraps a BringIntoViewRequester so that invoking it from a coroutine asks the layout attached to
 * it to scroll into view.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

private class TextFieldBringIntoView(
    private val bringIntoViewRequester: BringIntoViewRequester
) {
    /**
     * This is suspend, so it has to run in a coroutine, such as one started from an effect or a
     * focus handler.
     */
    suspend operator fun invoke() {
        bringIntoViewRequester.bringIntoView()
    }
}
