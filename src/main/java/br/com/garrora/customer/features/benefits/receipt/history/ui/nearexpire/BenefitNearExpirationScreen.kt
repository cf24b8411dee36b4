/*
 * Lays out the list of receipts about to expire, plus the small pieces its screen uses.
 * BenefitNearExpirationScreen reads the view model's current state on each composition and picks
 * one of three bodies from its status. SUCCESS shows the grouped list, ERROR shows an error text,
 * and any other status shows a spinner. A tap on a receipt row is handed, with the local Context,
 * to the BenefitItemActionListener; the screen itself navigates nowhere. NearExpirationTopBar and
 * ScreenInitializer are separate helpers for the host.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.benefit.BenefitReceipt

/**
 * What a tapped receipt of the near-expiration list does.
 */
interface BenefitItemActionListener {
    /**
     * The caller's Context, taken from LocalContext, is passed along with the tapped receipt.
     */
    fun onSeeMoreDetails(receipt: BenefitReceipt, context: Context)
}

@Composable
internal fun NearExpirationTopBar(title: String, showBackPressedButton: Boolean, onBackClickListener: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without the flag, no back control is drawn, so onBackClickListener is never reached from
        // here.
        if (showBackPressedButton) {
            IconButton(onClick = onBackClickListener) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        Text(title, fontWeight = FontWeight.Bold)
    }
}

// Runs the block once when the screen first composes and the flag is on.
@Composable
internal fun ScreenInitializer(shouldInitializeScreen: Boolean, block: () -> Unit) {
    // The effect is keyed on Unit, so it starts only when this enters composition and reads the
    // flag once at that point. Turning the flag on later does not run the block. Leaving and
    // re-entering composition runs it again.
    LaunchedEffect(Unit) {
        if (shouldInitializeScreen) block()
    }
}

/**
 * The approved receipts that expire this month, under a summary of how many and how much.
 */
@Composable
internal fun BenefitNearExpirationScreen(
    viewModel: BenefitNearExpirationViewModel,
    isPotentiallyInactive: Boolean,
    willExpireReceiptsQuantity: Int,
    willExpireReceiptsValue: String,
    benefitItemActionListener: BenefitItemActionListener,
) {
    val context = LocalContext.current
    val state = viewModel.currentState.value
    Column(Modifier.fillMaxSize()) {
        // For potentially inactive users the summary is hidden, while the list below still shows.
        if (!isPotentiallyInactive) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The singular is used only for exactly one: 1 reads "1 nota expira este mês",
                // while 0 and 3 take the plural form.
                Text("$willExpireReceiptsQuantity ${if (willExpireReceiptsQuantity == 1) "nota expira" else "notas expiram"} este mês", fontWeight = FontWeight.Bold)
                Text(willExpireReceiptsValue)
            }
        }
        when (state.status) {
            Status.SUCCESS -> LazyColumn(Modifier.fillMaxSize()) {
                // A SUCCESS with null data lists nothing. Each group adds a header item with its
                // day text, followed by one clickable row per receipt.
                state.data.orEmpty().forEach { month ->
                    item { Text(month.day, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
                    items(month.receipts) { receipt ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { benefitItemActionListener.onSeeMoreDetails(receipt, context) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(receipt.storeName.orEmpty())
                            Text(receipt.value)
                        }
                        // Every receipt row is followed by a divider, including the last row of a
                        // group.
                        HorizontalDivider()
                    }
                }
            }
            Status.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Não foi possível carregar as notas")
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Any status other than SUCCESS or ERROR, loading included, shows only the
                // spinner.
                CircularProgressIndicator()
            }
        }
    }
}
