/*
 * The file-level opt-in is required because BringIntoViewRequester belongs to an experimental
 * foundation API.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

private class PasswordFieldBringIntoView(
    private val bringIntoViewRequester: BringIntoViewRequester
) {
    /**
     * Because it is suspend, it must be called from a coroutine, and it suspends while the
     * requester handles the request.
     */
    suspend operator fun invoke() {
        bringIntoViewRequester.bringIntoView()
    }
}
