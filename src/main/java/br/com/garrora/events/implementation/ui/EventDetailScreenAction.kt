/*
 * Renders the event detail area from a view state: the event content on success, an error screen
 * with analytics on error, and a skeleton while loading. On success it checks whether any activity
 * can handle a calendar insert intent. If one can, the user may launch that intent, prefilled with
 * the event's title, location and period, through the supplied launcher. Errors are classified by
 * their code and reported through the tracking view model. Retry calls the view model's `getEvent`
 * again with the same id.
 */
package br.com.garrora.events.implementation.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Parameter
import br.com.garrora.events.implementation.domain.EventDetailDomain
import br.com.garrora.events.implementation.tracking.EventTrackingViewModel
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

@Composable
fun EventDetailStatusContent(
    paddingValues: PaddingValues,
    eventState: ViewStates,
    trackingViewModel: EventTrackingViewModel,
    context: Context,
    onNavRegulations: (String) -> Unit,
    showDialog: MutableState<Boolean>,
    launcherCalendarEvent: ManagedActivityResultLauncher<Intent, ActivityResult>,
    viewModel: EventDetailViewModel,
    id: String?
) {
    val contentModifier = Modifier.padding(paddingValues)
    when (eventState.status) {
        Status.SUCCESS -> {
            // Null data draws nothing for a success state; data of any other type would make this
            // cast throw.
            val data = eventState.data as EventDetailDomain?
            if (data != null) {
                // Only offers "add to calendar" when some app can handle the insert intent
                val calendarIntent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                // `MATCH_DEFAULT_ONLY` keeps only activities that accept the default category,
                // which is what an implicit launch of this intent can resolve to.
                val calendarApps = context.packageManager
                    .queryIntentActivities(calendarIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // The launched intent reuses the probed action and URI, so the calendar option is
                // offered only when that same intent has a handler; the event's period goes into
                // the description extra.
                EventDetailContent(
                    event = data,
                    hasCalendarApp = !calendarApps.isEmpty(),
                    onNavRegulations = onNavRegulations,
                    onActionClick = { showDialog.value = true },
                    onAddToCalendarClick = {
                        launcherCalendarEvent.launch(
                            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.Events.TITLE, data.title)
                                .putExtra(CalendarContract.Events.EVENT_LOCATION, data.location)
                                .putExtra(CalendarContract.Events.DESCRIPTION, data.period)
                        )
                    }
                )
            }
        }

        Status.ERROR -> {
            // A missing error or code becomes 0, which is treated as a network failure; for
            // example, code 500 gives `ERROR_DEFAULT` and adds `codigo_erro` with value 500 to
            // tracking.
            val errorCode = eventState.error?.code ?: 0
            val errorType = if (errorCode == 0) {
                MallErrorScreenStatus.ERROR_NETWORK
            } else {
                MallErrorScreenStatus.ERROR_DEFAULT
            }

            // The tracked `tipo_erro` value is this localized title, so the text sent depends on
            // the device language.
            val errorString = if (errorType == MallErrorScreenStatus.ERROR_NETWORK) {
                stringResource(R.string.error_screen_title_network)
            } else {
                stringResource(R.string.error_screen_title)
            }

            val parameters = mutableListOf<Parameter>().apply {
                add(Parameter("tipo_erro", errorString))
                add(Parameter("nome_etapa", "visualizou-tela-do-evento"))
                add(Parameter("nome_funil", "funil-de-eventos"))
                if (errorCode != 0) {
                    add(Parameter("codigo_erro", errorCode.toString()))
                }
            }

            // Keyed on `eventState`, so the error view event is sent when that state key changes
            // rather than on every recomposition.
            LaunchedEffect(eventState) {
                trackingViewModel.tracking.sendEvent(
                    "visualizacao_erro",
                    *parameters.toTypedArray()
                )
            }

            // Retry applies the same null-to-empty id fallback as the initial load.
            MallNewErrorScreen(
                modifier = contentModifier,
                backgroundColor = Color.White,
                buttonText = R.string.try_again,
                onTryAgainClick = { viewModel.getEvent(id ?: "") },
                errorStatus = errorType
            )
        }

        Status.LOADING -> {
            SkeletonScreen(modifier = contentModifier)
        }

        else -> Unit
    }
}
