/*
 * Picks which composable draws the logged-in header from classId, passing the username and both
 * edit-profile callbacks through unchanged.
 */
package br.com.garrora.customer.features.home.othersmenu.components.allos

import androidx.compose.runtime.Composable

internal class LoggedHeaderContent(
    private val classId: Int,
    private val username: String,
    private val onEditProfileClick: () -> Unit,
    private val onTrackEditProfileClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only a classId of 0 shows LoggedHeader; every other value, negative ones included, falls
        // to AllosStoreDetailsContactsEmailItem.
        when (classId) {
            0 -> {
                LoggedHeader(
                    username = username,
                    onEditProfileClick = onEditProfileClick,
                    onTrackEditProfileClick = onTrackEditProfileClick
                )
            }

            else -> AllosStoreDetailsContactsEmailItem(
                username = username,
                onEditProfileClick = onEditProfileClick,
                onTrackEditProfileClick = onTrackEditProfileClick
            )
        }
    }
}
