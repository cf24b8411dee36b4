package br.com.garrora.contactus.implementation.ui

/**
 * Requests the contact list when the screen is first composed.
 */
internal suspend fun ContactUsViewModel.loadContactUsOnStart() {
    // Delegates to the same request the error screen's retry issues.
    getContactUs()
}
