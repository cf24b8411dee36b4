/*
 * Event screens in two routes: the details route loads the event through EventDetailViewModel and
 * shows it according to its status, and the regulation route shows the event's regulation HTML as
 * plain text. The regulation string travels through the details entry's SavedStateHandle under the
 * route name; it is written just before navigating and read back from the previous back-stack
 * entry. Subscribing goes through a confirmation dialog, whose flag is shared with the details
 * content, and then opens the link in another app.
 */
package br.com.garrora.events.implementation.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.events.implementation.domain.EventDetailDomain
import br.com.garrora.events.implementation.tracking.EventTrackingViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.androidx.compose.koinViewModel

/**
 * Route names; REGULATION_ROUTE is also the SavedStateHandle key for the regulation text.
 */
private const val EVENT_DETAIL_ROUTE = "event_detail"
private const val REGULATION_ROUTE = "regulation"

/**
 * The event screens: the event's details and its regulation. Back on the details closes the
 * activity.
 */
@Composable
fun EventNavHost(navController: NavHostController, eventId: String?, onFinish: () -> Unit) {
    NavHost(navController = navController, startDestination = EVENT_DETAIL_ROUTE) {
        composable(EVENT_DETAIL_ROUTE) {
            // The regulation is stored on the current entry before navigating, because once the
            // regulation route is on top this entry becomes previousBackStackEntry, which is where
            // the regulation route reads it.
            EventDetailScreen(
                id = eventId,
                onBack = onFinish,
                onNavRegulations = { regulation ->
                    navController.currentBackStackEntry?.savedStateHandle?.set(REGULATION_ROUTE, regulation)
                    navController.navigate(REGULATION_ROUTE)
                },
            )
        }
        composable(REGULATION_ROUTE) {
            // A missing entry or key yields an empty string, so the screen then shows only its
            // toolbar.
            val regulation = navController.previousBackStackEntry?.savedStateHandle?.get<String>(REGULATION_ROUTE).orEmpty()
            RegulationScreen(regulationHtml = regulation, actionBack = { navController.popBackStack() })
        }
    }
}

@Composable
internal fun EventDetailScreen(id: String?, onBack: () -> Unit, onNavRegulations: (String) -> Unit) {
    val viewModel: EventDetailViewModel = koinViewModel()
    val trackingViewModel: EventTrackingViewModel = koinViewModel()
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    val launcherCalendarEvent = rememberEventDetailCalendarLauncher()
    // A plain call in the composable body, so it runs again on every recomposition of this screen.
    loadEventDetail(viewModel, id)
    // Reading .value here subscribes this screen to the view model's state, so every new state
    // recomposes it.
    val eventState = viewModel.stateUiLocal.value.eventState
    Scaffold(
        topBar = {
            MallToolbar(
                title = "Evento",
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBack,
            )
        },
    ) { paddingValues ->
        EventDetailStatusContent(paddingValues, eventState, trackingViewModel, context, onNavRegulations, showDialog,
            launcherCalendarEvent, viewModel, id)
    }
    // The safe cast gives null while the state holds no EventDetailDomain.
    val subscribeLink = (eventState.data as? EventDetailDomain)?.subscribeLink
    // The dialog needs both a set flag, which is passed into EventDetailStatusContent, and a
    // non-empty link.
    if (showDialog.value && !subscribeLink.isNullOrEmpty()) {
        SubscribeDialog(showDialog) {
            // runCatching swallows a failure such as ActivityNotFoundException when no app can
            // open the link, so the tap then does nothing.
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(subscribeLink))) }
        }
    }
}

@Composable
private fun SubscribeDialog(showDialog: MutableState<Boolean>, onConfirm: () -> Unit) {
    // Every way out clears showDialog; confirm clears it before opening the link, so the dialog
    // closes either way.
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        title = { Text("Inscrição") },
        text = { Text("Você será direcionado para a página de inscrição do evento.") },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                onConfirm()
            }) { Text("Continuar") }
        },
        dismissButton = {
            TextButton(onClick = { showDialog.value = false }) { Text("Cancelar") }
        },
    )
}

/**
 * The event: title, category and period, then its description, schedule, place and rating; the
 * regulation, subscription and calendar actions appear when the event has them.
 */
@Composable
internal fun EventDetailContent(
    event: EventDetailDomain,
    hasCalendarApp: Boolean,
    onNavRegulations: (String) -> Unit,
    onActionClick: () -> Unit,
    onAddToCalendarClick: () -> Unit,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolling area and scrolls with
    // the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            EventTag(event.category)
            EventTag(event.period)
        }
        Text(text = event.title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(text = event.description)
        EventInfo("Horário", event.eventSchedule)
        event.location?.let { EventInfo("Local", it) }
        event.classification?.let { EventInfo("Classificação", it) }
        // A null or empty regulation leaves out the button; otherwise onNavRegulations receives
        // its HTML.
        event.regulations?.takeIf { it.isNotEmpty() }?.let { regulation ->
            TextButton(onClick = { onNavRegulations(regulation) }) { Text("Ver regulamento") }
        }
        if (!event.subscribeLink.isNullOrEmpty()) {
            Button(onClick = onActionClick, modifier = Modifier.fillMaxWidth()) { Text("Inscreva-se") }
        }
        // Saving to the calendar needs the event to allow it and a calendar app on the device; if
        // either is false, the button is hidden.
        if (event.showSaveToCalendarButton && hasCalendarApp) {
            OutlinedButton(onClick = onAddToCalendarClick, modifier = Modifier.fillMaxWidth()) { Text("Salvar na agenda") }
        }
    }
}

@Composable
private fun EventTag(text: String) {
    // A small rounded chip, used here for the category and the period.
    Text(
        text = text,
        fontSize = 12.sp,
        modifier = Modifier
            .background(Color(0xFFEFEFEF), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

@Composable
private fun EventInfo(title: String, value: String) {
    // A bold title over its value; used for the schedule, the place and the rating.
    Column {
        Text(text = title, fontWeight = FontWeight.Bold)
        Text(text = value)
    }
}

// Grey blocks in the places of the title and text while the event loads.
@Composable
internal fun SkeletonScreen(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each number is a fraction of the width, so 0.4f draws a bar 40% as wide as the column;
        // there are five bars in all.
        listOf(0.4f, 0.9f, 1f, 1f, 0.7f).forEach { width ->
            Box(
                modifier = Modifier
                    .fillMaxWidth(width)
                    .height(20.dp)
                    .background(Color(0xFFE0E0E0), RoundedCornerShape(4.dp))
            )
        }
    }
}

@Composable
internal fun RegulationScreen(regulationHtml: String, actionBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(
            title = "Regulamento",
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = actionBack,
        )
        // toString drops the spans that fromHtml builds, so tags become plain text without bold,
        // links or other formatting.
        Text(
            text = HtmlCompat.fromHtml(regulationHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        )
    }
}
