/*
 * Renders the clickable bottom row of an incentive box, with icon, label and arrow all in the
 * action colour.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * Bottom row of the upgrade incentive box: the icon 16dp from the start, the label centred
 * between the icons and an arrow 16dp from the end; the whole row is clickable.
 */
@Composable
fun UpgradeIncentiveBoxBottomIconComponent(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    // Padding is applied after clickable, so the 16dp sides and the 8dp top and bottom stay inside
    // the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickItem() }
            .padding(horizontal = Dimensions.dimen_16dp, vertical = Dimensions.dimen_8dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is fixed at 24dp whatever drawable id is passed.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AllosTheme.colors.functionPrimaryAction,
        )
        // Centring happens within the weighted slot, not the row: if the arrow drawable is
        // narrower than the 24dp icon, the label sits slightly right of the row's middle.
        BodyMediumBold(
            text = title,
            modifier = Modifier.weight(1f),
            color = AllosTheme.colors.functionPrimaryAction,
            textAlign = TextAlign.Center,
        )
        // No size modifier, so the arrow drawable keeps its intrinsic size.
        Icon(
            painter = painterResource(R.drawable.allos_ic_arrow_right),
            contentDescription = null,
            tint = AllosTheme.colors.functionPrimaryAction,
        )
    }
}
