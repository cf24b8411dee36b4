package br.com.garrora.customer.custombottomnavigation

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import org.koin.core.context.GlobalContext
import ui.allosbottombar.AllosBottomBarNavigation

/**
 * The bar of the remote config's "bottom_bar" type: the new design's bar for the secondary type,
 * else this view, inflated from [primaryLayout] (which names the selected item). Nothing without
 * the stored feature configuration.
 */
@Composable
fun TypeNavBarBottomBar(typeNavBar: TypeNavBar, selectedItem: String, primaryLayout: Int) {
    val featureManager = remember { GlobalContext.get().get<FeatureManager>() }
    val navigation = featureManager.featureManagerLocal?.navigation ?: return
    when (typeNavBar) {
        TypeNavBar.BOTTOM_NAVIGATION_SECONDARY -> remember { GlobalContext.get().get<AllosBottomBarNavigation>() }
            .invoke(navigation.bottomBar, selectedItem, navigation.mainButtonAction, null)
        else -> AndroidView(modifier = Modifier.fillMaxWidth(), factory = { View.inflate(it, primaryLayout, null) })
    }
}
