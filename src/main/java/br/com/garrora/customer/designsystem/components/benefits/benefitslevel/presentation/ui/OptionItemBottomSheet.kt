/*
 * Draws one option row from two resource ids: a 24dp icon, then the text 12dp after it, vertically
 * centered in a full-width row padded 16dp by 8dp.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.components.Body2Text

/** One row of the benefits doubt bottom sheet: an icon beside its text. */
@Composable
fun OptionItemBottomSheet(@DrawableRes icon: Int, @StringRes text: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the text.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // text is a resource id resolved here, so callers pass an R.string id, not a literal
        // string.
        Body2Text(
            text = stringResource(text),
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}
