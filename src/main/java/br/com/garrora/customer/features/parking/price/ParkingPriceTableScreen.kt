/*
 * Shows the parking price table: a toolbar over a lazy list of sections, with a full error screen
 * on failure and a spinner for every other unfinished status. The status of the view state in
 * ParkingPriceTableState picks the branch, and on success its data is read as a list of
 * ParkingPriceTableType. Each section draws an optional titled header, then one row per item,
 * chosen by the item's domain type. PriceRow lays out a title and value pair with an optional
 * second line.
 */
package br.com.garrora.customer.features.parking.price

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.parking.domain.ParkingAlertDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableType
import br.com.garrora.customer.features.parking.domain.ParkingRotaryDomain
import br.com.garrora.customer.features.parking.domain.ParkingScheduleDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallTitle4
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * The parking price table: one section per [ParkingPriceTableType] (rotary prices, opening hours,
 * alerts). The table is loaded once, when the screen is first shown.
 */
@Composable
fun ParkingPriceTableScreen(
    getPriceTable: () -> Unit,
    state: ParkingPriceTableState,
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so it runs when the screen enters composition and not again on recomposition;
    // a retry from the error screen calls getPriceTable directly.
    LaunchedEffect(Unit) { RunParkingPriceTableLoad(getPriceTable) }

    val viewState = state.parkingPriceTableState
    when (viewState.status) {
        // The error screen replaces the whole page, toolbar included.
        Status.ERROR -> MallNewErrorScreen(onBackClick = onBackClick, onTryAgainClick = getPriceTable)
        else -> Column(Modifier.fillMaxSize()) {
            MallToolbar(
                title = stringResource(R.string.parking),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackClick
            )
            // Every status other than SUCCESS and ERROR, loading for instance, falls through to
            // the spinner below.
            if (viewState.status == Status.SUCCESS) {
                // Data that is not a list becomes an empty list, so the screen then shows only the
                // toolbar.
                @Suppress("UNCHECKED_CAST")
                val tables = viewState.data as? List<ParkingPriceTableType> ?: emptyList()
                LazyColumn(Modifier.fillMaxSize()) {
                    items(tables) { ParkingPriceTableSection(it) }
                }
            } else {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun ParkingPriceTableSection(table: ParkingPriceTableType) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The header appears only when the section has a title; the icon inside it is optional.
        if (table.text != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                table.icon?.let { Image(painterResource(it), contentDescription = null) }
                MallTitle4(text = stringResource(table.text), modifier = Modifier.padding(start = 8.dp))
            }
        }
        // Only rotary items carry a second line; schedules and alerts pass nulls, so PriceRow
        // draws a single row for them.
        table.items.forEach { item ->
            when (item) {
                is ParkingRotaryDomain -> PriceRow(item.title, item.value, item.subTitle, item.subValue)
                is ParkingScheduleDomain -> PriceRow(item.title, item.value, null, null)
                is ParkingAlertDomain -> PriceRow(item.title, item.value, null, null)
            }
        }
    }
}

@Composable
private fun PriceRow(title: String?, value: String?, subTitle: String?, subValue: String?) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            MallBody(text = title.orEmpty())
            MallBody(text = value.orEmpty())
        }
        // The second row shows if either part has text: subTitle "" with subValue null hides it,
        // while subValue "5,00" alone shows it with an empty left side.
        if (!subTitle.isNullOrEmpty() || !subValue.isNullOrEmpty()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                MallBody(text = subTitle.orEmpty())
                MallBody(text = subValue.orEmpty())
            }
        }
    }
}
