/*
 * Draws a row of two outlined card buttons for the indoor map, 20 dp apart, each with its text
 * from a string resource and a right-arrow icon. Both cards call the same onClick, so the caller
 * cannot tell which one was pressed. MapIndoorPrimary lays out the row, and the private
 * MapIndoorTrackButton builds each card with its text on the left and a tinted icon on the right.
 */
package br.com.garrora.mapindoor.implementation.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosTheme

@Composable
internal fun MapIndoorPrimary(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(modifier = modifier) {
        MapIndoorTrackButton(
            text = stringResource(R.string.map_indoor_primary_widget_place_and_discounts),
            icon = R.drawable.ic_arrow_right,
        ) {
            onClick()
        }

        Spacer(Modifier.width(20.dp))

        MapIndoorTrackButton(
            text = stringResource(R.string.map_indoor_primary_widget_routes),
            icon = R.drawable.ic_arrow_right,
        ) {
            onClick()
        }
    }
}

/**
 * The modifier parameter goes to the inner Row, not to the Card, so a caller's modifiers shape the
 * content inside the border while the card itself always wraps its content.
 */
@Composable
private fun MapIndoorTrackButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    iconTint: Color = colorResource(id = R.color.colorPrimaryLight),
    onClick: () -> Unit,
) {

    Card(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        onClick = { onClick() },
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the row width left after the 6 dp spacer and the
            // icon with its 16 dp horizontal padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(all = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Left,
                    style = AllosTheme.typography.heading6,
                )
            }
            Spacer(Modifier.width(6.dp))
            // ImageVector.vectorResource needs the id to point to a vector drawable, and every
            // button gets the same fixed English content description.
            Icon(
                modifier = Modifier.padding(horizontal = 16.dp),
                imageVector = ImageVector.vectorResource(
                    id = icon,
                ),
                contentDescription = "button icon",
                tint = iconTint,
            )
        }
    }
}
