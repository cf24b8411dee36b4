/*
 * Draws the shopping info card from a domain object: the address as a heading, then one block per
 * schedule entry with its title and day/time lines. The domain object is first turned into display
 * data with toShoppingInfo. The two optional callbacks decide which parts react to taps.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.home.ScheduleType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

/**
 * The loaded shopping info card: the address (the card opens the map), then each opening-hours block,
 * which opens the full schedule.
 */
@Composable
fun AllosShoppingInfoSession(
    data: AllosShoppingInfoDomain?,
    useMapGradient: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    onClickSchedule: (() -> Unit)? = null
) {
    // With null data, or if toShoppingInfo yields null, nothing at all is drawn.
    val info = data?.toShoppingInfo() ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AllosDimensions.Padding.paddingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs)
    ) {
        // The clickable is disabled when onCardClick is null, so the heading then takes no taps.
        Heading5(
            text = info.address,
            modifier = Modifier.clickable(enabled = onCardClick != null) { onCardClick?.invoke() }
        )
        // Every block shares the single onClickSchedule callback, and the block's own data is not
        // passed to it.
        info.schedule.forEach { block ->
            Column(modifier = Modifier.clickable(enabled = onClickSchedule != null) { onClickSchedule?.invoke() }) {
                // Titled as ScheduleSectionAdapter titles it: another type gets no title.
                BodyMedium(text = when (block.type) {
                    ScheduleType.STORE.value -> stringResource(R.string.section_store_title)
                    ScheduleType.RESTAURANTS.value -> stringResource(R.string.section_restaurant_title)
                    ScheduleType.MOVIES.value -> stringResource(R.string.section_movies_title)
                    else -> ""
                })
                // Each line reads "days: time". For example, days "Mon-Sat" with time
                // "10:00-22:00" gives "Mon-Sat: 10:00-22:00".
                block.schedule.forEach { BodySmall(text = "${it.days}: ${it.time}") }
            }
        }
    }
}
