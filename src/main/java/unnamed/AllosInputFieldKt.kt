/*
 * Suspends until the receiver's requester brings its attached content into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun BringIntoViewRequester.bringIntoViewOnInputSearch() {
            bringIntoView()
}
