package ui.allosmainbanner

import androidx.compose.runtime.Composable

/**
 * The home's main banners, loaded by their own view model.
 */
interface AllosMainBanner {
    @Composable
    fun invoke()
}
