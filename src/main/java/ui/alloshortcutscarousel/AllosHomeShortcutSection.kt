package ui.alloshortcutscarousel

import androidx.compose.runtime.Composable

/**
 * The home's shortcuts carousel, loaded by its own view model.
 */
interface AllosHomeShortcutSection {
    @Composable
    fun AllosHomeShortcutSectionComponent()
}
