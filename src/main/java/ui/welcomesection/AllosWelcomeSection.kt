package ui.welcomesection

import androidx.compose.runtime.Composable

/**
 * The home's greeting: the logged user's, with their benefit level, or a visitor's with the way to log in.
 */
interface AllosWelcomeSection {
    @Composable
    fun AllosLoggedWelcomeSectionComponent(onClickHelpButton: () -> Unit)

    @Composable
    fun AllosVisitorWelcomeSectionComponent()
}
