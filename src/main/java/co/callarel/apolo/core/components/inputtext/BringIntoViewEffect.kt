@file:OptIn(ExperimentalFoundationApi::class)

package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Desplaza el contenido para que el elemento asociado a
 * [bringIntoViewRequester] quede visible.
 */
suspend inline fun BringIntoViewEffect(bringIntoViewRequester: BringIntoViewRequester) {
    // Suspends until the scroll completes, so callers must launch it from a coroutine.
    bringIntoViewRequester.bringIntoView()
}
