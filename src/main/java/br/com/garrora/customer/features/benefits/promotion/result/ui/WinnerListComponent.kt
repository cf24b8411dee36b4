/*
 * Lists raffle winners. WinnerListComponent lazily lays out one WinnerCard per winner, each
 * followed by a divider. WinnerCard uses ConstraintLayout to place the prize icon beside a column
 * of the winner's texts.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.model.benefit.promotion.result.Winner
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The promotion's winners, one card each.
 */
@Composable
fun WinnerListComponent(winners: List<Winner>, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        // Each card is followed by its own divider, so the last winner also ends with one.
        items(winners) { winner ->
            WinnerCard(winner, Modifier)
            HorizontalDivider(color = LocalAllosColors.current.ambientGrayscale20)
        }
    }
}

/**
 * A winner: the prize icon, then the name, the document and the drawn ticket.
 */
@Composable
fun WinnerCard(winner: Winner, modifier: Modifier) {
    val colors = LocalAllosColors.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = 8.dp, vertical = 16.dp)
    ) {
        // createRefs is destructured into exactly two references, one for each child below.
        val (icon, texts) = createRefs()
        Icon(
            painter = painterResource(R.drawable.ic_prizedraw),
            contentDescription = null,
            tint = colors.functionPrimaryDefault,
            modifier = Modifier.constrainAs(icon, WinnerListComponentKtWinnerCard111)
        )
        Column(
            modifier = Modifier.constrainAs(texts) {
                // The column spans from 16dp past the icon to 8dp before the parent's end; with
                // fillToConstraints, long names wrap inside that span instead of running past the
                // edge.
                start.linkTo(icon.end, 16.dp)
                end.linkTo(parent.end, 8.dp)
                // Linking both top and bottom to the parent centres the column vertically within
                // the card.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        ) {
            // A null name shows as an empty bold row, so that row is always present.
            Text(
                text = winner.name.orEmpty(),
                style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = colors.ambientGrayscale90,
            )
            // Document and ticket rows are left out entirely when null, so a winner with neither
            // shows only the name.
            winner.document?.let { Text(text = it, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale70) }
            winner.ticketNumber?.let { Text(text = it, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale70) }
        }
    }
}
