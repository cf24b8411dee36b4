/*
 * Shows one notification fetched by id. The screen asks the view model to load it, then draws
 * either a spinner or the loaded title, text and optional link button from the view model's state.
 */
package br.com.garrora.notification.implementation.ui.notificationdetails

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * One push notification's page: its title, text and, when it has one, the button that opens its
 * deep link.
 */
@Composable
internal fun NotificationDetailsScreen(viewModel: NotificationViewModel, notificationId: String?, onBackClick: () -> Unit) {
    // Keyed on notificationId, so a new id loads again while recompositions with the same id do
    // not; a null id is passed on unchanged.
    LaunchedEffect(notificationId) {
        viewModel.loadNotificationDetails(notificationId)
    }
    val context = LocalContext.current
    // Reading the state's value here recomposes the screen whenever the loaded details change.
    val details = viewModel.notificationDetails.value
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(
            title = "Notificação",
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackClick,
        )
        // While loading, the spinner replaces the whole body below the toolbar.
        if (viewModel.isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // The body scrolls, with 16dp padding on every side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Text(text = details.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(text = details.content, modifier = Modifier.padding(top = 12.dp))
                // The button needs both a title and a link; if either is empty, the button is left
                // out.
                if (details.buttonTitle.isNotEmpty() && details.deepLinkUrl.isNotEmpty()) {
                    // runCatching drops any failure to start the view intent, for instance when no
                    // app handles the link, so the tap then does nothing.
                    Button(
                        onClick = {
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(details.deepLinkUrl))) }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                    ) {
                        Text(details.buttonTitle)
                    }
                }
            }
        }
    }
}
