package co.callarel.customer.widget.implementation.allosbottombar.ui

import androidx.compose.runtime.Composable
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import ui.allosbottombar.AllosBottomBarNavigation

/**
 * Bottom bar entry point that hands its arguments to AllosBottomBar, whose view model comes from Koin.
 */
class AllosBottomBarNavigationImpl : AllosBottomBarNavigation {
    @Composable
    override fun invoke(itens: List<BottomBarModel>?, selectedItem: String, mainButtonAction: String?, from: String?) {
        AllosBottomBar(itens, selectedItem, mainButtonAction, from)
    }
}
