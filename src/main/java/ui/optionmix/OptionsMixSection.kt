package ui.optionmix

import androidx.compose.runtime.Composable

/**
 * The home's options mix shortcuts, loaded by their own view model.
 */
interface OptionsMixSection {
    @Composable
    fun OptionsMixSectionComponent()
}
