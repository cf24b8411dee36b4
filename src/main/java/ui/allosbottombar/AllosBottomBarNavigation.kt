package ui.allosbottombar

import androidx.compose.runtime.Composable
import br.com.garrora.featuremanager.shared.model.BottomBarModel

/**
 * The new design system's bottom bar: the feature's items, the selected one, the main button's
 * action and the screen it is drawn from.
 */
interface AllosBottomBarNavigation {
    @Composable
    operator fun invoke(itens: List<BottomBarModel>?, selectedItem: String, mainButtonAction: String?, from: String?)
}
