/*
 * Renders one benefit as a full-width tappable row of icon, title and trailing arrow.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

/** A benefit's entry as a clickable row: its icon, its title and an arrow at the end. */
@Composable
fun BenefitClickableRow(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    // clickable sits before padding, so the vertical padding is part of the tap area; spacedBy
    // puts the same gap between all three children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickItem() }
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any drawable id works as icon; it is forced to 24dp and tinted in the action colour.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AllosTheme.colors.functionPrimaryAction,
        )
        // weight(1f) hands the title all the width left after both icons, which pushes the arrow
        // to the row's end.
        BodyMedium(text = title, modifier = Modifier.weight(1f), color = AllosTheme.colors.ambientNeutral80)
        // The arrow has no size modifier, so it keeps its drawable's intrinsic size.
        Icon(
            painter = painterResource(R.drawable.ic_benefit_arrow_right),
            contentDescription = null,
            tint = AllosTheme.colors.ambientNeutral80,
        )
    }
}
