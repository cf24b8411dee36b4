/*
 * Lays out the others menu body: a fixed 32dp gap followed by a LazyColumn whose single item holds
 * the whole MenuList, with every argument passed through unchanged.
 */
package br.com.garrora.customer.features.home.othersmenu.screen.allos

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.featuremanager.shared.model.FeatureModel
import br.com.garrora.featuremanager.shared.model.MenuModel

@Composable
fun AllosOthersMenuSection(
    activity: ComponentActivity,
    menu: List<MenuModel>,
    viewModel: OthersMenuViewModel,
    showDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>,
    requestCode: MutableState<Int>,
    mosaic: List<FeatureModel>,
) {
    // The spacer is emitted before the LazyColumn in whatever layout calls this function.
    Spacer(modifier = Modifier.height(32.dp))
    // Because MenuList sits in one item, the column composes it as a single unit instead of lazily
    // per entry, though it still scrolls.
    LazyColumn(modifier = Modifier) {
        item {
            MenuList(
                menu = menu,
                activity = activity,
                viewModel = viewModel,
                showDialog = showDialog,
                showLogoutDialog = showLogoutDialog,
                requestCode = requestCode,
                mosaic = mosaic,
            )
        }
    }
}
