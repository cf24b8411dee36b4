package br.com.garrora.notification.implementation.ui.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.marketplace.designsystem.emptyscreen.BrMallsEmptyScreen
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import br.com.garrora.notification.implementation.ui.component.notificationListLoadingItem
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.core.context.GlobalContext

/**
 * The notifications screen: its toolbar, the section and the bottom bar of the remote config's
 * type. No list of a user's notifications is served (the API answers one notification by id,
 * which a push's link opens), so the section shows its empty state once it has loaded.
 */
@Composable
internal fun NotificationHomeScreen(activity: ComponentActivity, viewModel: NotificationViewModel) {
    val featureManager = remember { GlobalContext.get().get<FeatureManager>() }
    val bottomBar = remember { NotificationListScreenBottomBar(featureManager, activity, viewModel.getTypeNavBar, 1) }
    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.notification_home_title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { activity.onBackPressed() },
            )
        },
        bottomBar = { bottomBar() },
    ) { padding ->
        NotificationSection(Modifier.padding(padding))
    }
}

/** Loading cards while the section loads, then its empty state. */
@Composable
private fun NotificationSection(modifier: Modifier) {
    val loading = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        notificationSectionBlock()
        loading.value = false
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        if (loading.value) {
            items(3, itemContent = notificationListLoadingItem)
        } else {
            item {
                BrMallsEmptyScreen(
                    icon = R.drawable.ic_notification_off,
                    emptyScreenTitle = stringResource(R.string.notification_home_empty_title),
                    emptyScreenDescription = stringResource(R.string.notification_home_empty_description),
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    onActionButtonClick = NotificationSectionEmptyAction2,
                )
            }
        }
    }
}
