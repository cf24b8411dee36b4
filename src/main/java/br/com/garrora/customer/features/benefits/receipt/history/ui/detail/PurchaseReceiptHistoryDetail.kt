/*
 * Renders the detail of one BenefitReceipt in Compose, turning its raw fields into Portuguese
 * text. Status strings go through statusText and statusColor to get the header label and colours.
 * Dates go through the shared dateFormat pattern, and each timeline event goes through
 * description(). PurchaseReceiptHistoryDetail lays the parts out top to bottom in one scrolling
 * column, and PurchaseReceiptHistoryDetailContainer only wraps it in a Card. TimelineItem is a
 * separate row layout that draws its marker on a Canvas beside the event text.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.BenefitHistoryTimeline
import br.com.garrora.customer.model.BenefitHistoryTimelineEventSentByEnum
import br.com.garrora.customer.model.EventTimelineEnum
import br.com.garrora.customer.model.benefit.BenefitReceipt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This is a getter, so each access builds a new SimpleDateFormat and no instance is shared between
 * calls, since that class keeps mutable state while it formats. The pattern gives day/month/year,
 * then the quoted literal, then the time on a 24-hour clock.
 */
private val dateFormat get() = SimpleDateFormat("dd/MM/yyyy 'às' HH:mm", Locale("pt", "BR"))

/**
 * A null date gives an empty string instead of "null", so the label lines still show their prefix
 * with nothing after it.
 */
private fun Date?.format(): String = this?.let { dateFormat.format(it) }.orEmpty()

/**
 * Any status not listed is shown raw; for example "PENDING" stays "PENDING".
 */
internal fun statusText(status: String) = when (status) {
    "PROCESSING" -> "Em análise"
    "APPROVED" -> "Aprovada"
    "DENY" -> "Recusada"
    "EXPIRED" -> "Expirada"
    else -> status
}

/**
 * PROCESSING has no branch of its own, so like any unknown status it takes the last colour. The
 * header uses this same colour for its top bar and for its text.
 */
private fun statusColor(status: String) = when (status) {
    "APPROVED" -> Color(0xFF2E7D32)
    "DENY" -> Color(0xFFC62828)
    "EXPIRED" -> Color(0xFF757575)
    else -> Color(0xFFF9A825)
}

// Text of one timeline event; who sent the receipt names the scan step.
private fun BenefitHistoryTimeline.description(): String = when (event) {
    EventTimelineEnum.ANALYSIS -> "Nota em análise"
    EventTimelineEnum.SCORE -> "Pontuação registrada"
    EventTimelineEnum.APPROVED -> "Nota aprovada"
    EventTimelineEnum.SCAN -> when (sentBy) {
        BenefitHistoryTimelineEventSentByEnum.STOREKEEPER -> "Nota enviada pelo lojista"
        BenefitHistoryTimelineEventSentByEnum.AC -> "Nota enviada pelo atendimento"
        else -> "Nota enviada"
    }
    EventTimelineEnum.DENY -> "Nota recusada"
    EventTimelineEnum.EXPIRE -> "Nota expirada"
    // An event with no type gets an empty description, but its row is still drawn with its date.
    null -> ""
}

/**
 * One receipt: status header (its tap is tracked), store, values, dates, the access key (copied
 * with a message for the snackbar) and the status timeline.
 */
@Composable
fun PurchaseReceiptHistoryDetail(
    benefitReceipt: BenefitReceipt,
    onCopyClick: (String) -> Unit = NoOpCopyClick,
    sendStatusEventClick: () -> Unit = StatusHeaderStatusHeaderLambda,
) {
    // The clipboard is read here, during composition, because a CompositionLocal cannot be read
    // inside the onClick lambda below.
    val clipboard = LocalClipboardManager.current
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // The click modifier is on the whole header column, so a tap anywhere on the header calls
        // sendStatusEventClick. The header itself is built by StatusHeaderContainerContent and
        // invoked in place.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { sendStatusEventClick() }
        ) {
            // The receipt has no status message, so the header is not expandable.
            StatusHeaderContainerContent(
                topColor = statusColor(benefitReceipt.status),
                animationState = remember { MutableTransitionState(false) },
                textValue = statusText(benefitReceipt.status),
                textColor = statusColor(benefitReceipt.status),
                isExpandable = false,
                status = null,
            ).invoke()
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(benefitReceipt.storeName.orEmpty(), fontWeight = FontWeight.Bold)
            // valueDetail is used when it has text; when it is empty the line falls back to value.
            Text("Valor: ${benefitReceipt.valueDetail.ifEmpty { benefitReceipt.value }}")
            if (benefitReceipt.weightValueDetail.isNotEmpty()) {
                Text("Valor com multiplicador: ${benefitReceipt.weightValueDetail}")
            }
            Text("Data da compra: ${benefitReceipt.dateOrder.format()}")
            Text("Data de envio: ${benefitReceipt.dateSent.format()}")
            // With no access key, the whole section is left out, copy button included. Copying
            // puts the key on the clipboard first, then hands onCopyClick the confirmation text
            // for the host to show.
            if (benefitReceipt.accessKey.isNotEmpty()) {
                Text("Chave de acesso", Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
                Text(benefitReceipt.accessKey)
                TextButton(onClick = {
                    clipboard.setText(AnnotatedString(benefitReceipt.accessKey))
                    onCopyClick("Chave de acesso copiada")
                }) { Text("Copiar") }
            }
            // The heading is drawn only when there are events; for an empty list the loop below
            // draws nothing.
            if (benefitReceipt.timeline.isNotEmpty()) {
                Text("Acompanhe sua nota", Modifier.padding(vertical = 16.dp), fontWeight = FontWeight.Bold)
            }
            // sortedBy is stable and puts a null key first. So events without a type lead the
            // list, and events with equal positions keep the order they were received in.
            val timeline = benefitReceipt.timeline.sortedBy { it.event?.position }
            // Only the last row in sorted order is highlighted. With three events, index 0 is
            // first, index 2 is last and highlighted, and index 1 is neither. A single event is
            // first, last and highlighted at once.
            timeline.forEachIndexed { index, item ->
                TimelineItemContent(
                    isFirst = index == 0,
                    isLast = index == timeline.size - 1,
                    eventDescription = item.description(),
                    eventDate = item.date.format(),
                    isToHighlight = index == timeline.size - 1,
                ).invoke()
            }
        }
    }
}

/** The detail inside a card, for hosts that show it over other content. */
@Composable
fun PurchaseReceiptHistoryDetailContainer(
    benefitReceipt: BenefitReceipt,
    onCopyClick: (String) -> Unit = NoOpCopyClick,
    sendStatusEventClick: () -> Unit = StatusHeaderStatusHeaderLambda,
) {
    Card(Modifier.padding(16.dp)) {
        PurchaseReceiptHistoryDetail(benefitReceipt, onCopyClick, sendStatusEventClick)
    }
}

/** A timeline row: the dot and lines TimelineItemCanvasDraw draws, then the event and its date. */
@Composable
fun TimelineItem(
    isFirst: Boolean,
    isLast: Boolean,
    eventDescription: String,
    eventDate: String,
    isToHighlight: Boolean,
) {
    // The highlight colour goes to the canvas marker and the event text turns bold, so a
    // highlighted row stands out in both places.
    val color = if (isToHighlight) Color(0xFF2E7D32) else Color(0xFF9E9E9E)
    // The fixed height gives the canvas a bounded fillMaxHeight, so its lines span the full row.
    Row(Modifier.height(56.dp)) {
        Canvas(
            Modifier
                .width(16.dp)
                .fillMaxHeight(),
            onDraw = TimelineItemCanvasDraw(isFirst, color, isLast)
        )
        Column(Modifier.padding(start = 8.dp)) {
            Text(eventDescription, fontWeight = if (isToHighlight) FontWeight.Bold else null)
            Text(eventDate)
        }
    }
}
