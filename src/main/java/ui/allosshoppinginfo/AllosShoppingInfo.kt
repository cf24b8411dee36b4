package ui.allosshoppinginfo

import androidx.compose.runtime.Composable
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

/**
 * The home's shopping info section: address, opening hours and contacts loaded by its own view model.
 */
interface AllosShoppingInfo {
    @Composable
    fun AllosShoppingInfoComponent(
        useMapGradient: Boolean,
        onCardClick: (() -> Unit)?,
        onClickSchedule: (AllosShoppingInfoDomain) -> Unit
    )
}
