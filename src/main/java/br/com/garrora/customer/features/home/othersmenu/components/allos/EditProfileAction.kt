/*
 * Wraps two callbacks as one function value that runs the edit-profile action, then its tracking
 * callback.
 */
package br.com.garrora.customer.features.home.othersmenu.components.allos

internal class EditProfileAction(
    private val onEditProfileClick: () -> Unit,
    private val onTrackEditProfileClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEditProfileClick()
        onTrackEditProfileClick()
    }
}
