/*
 * A suspending function of a CoroutineScope that asks the captured FocusRequester for focus and
 * ignores the scope.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RestaurantListSearchFocusRequest(val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
