/*
 * Lays out a title row and a subtitle in a column, 4dp apart. The placeholder modifier is built
 * once from showShimmer and given to both the title and the subtitle, so the two texts hide behind
 * the shimmer together and show together. The help icon is added only when requested and nothing
 * is loading.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaTitle4
import co.callarel.apolo.core.theme.LocalAppColors

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * A section's title, with an optional help icon at its side, and the subtitle below; both
 * shimmer while loading.
 */
@Composable
fun SectionNameWithSubtitle(
    modifier: Modifier = Modifier,
    title: String = "",
    @StringRes subTitle: Int,
    showShimmer: Boolean = false,
    showIconHelp: Boolean = false,
    onClickHelp: () -> Unit = {},
) {
    // Rebuilt on each recomposition. When showShimmer is false the placeholder is not visible and
    // the texts draw normally.
    val shimmer = Modifier.placeholder(visible = showShimmer, highlight = PlaceholderHighlight.shimmer())
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            GarroRaTitle4(text = title, modifier = shimmer)
            if (showIconHelp && !showShimmer) {
                // Only the 16dp icon is clickable, not the title. It has no content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_help),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onClickHelp),
                    tint = LocalAppColors.current.stepGray,
                )
            }
        }
        // subTitle is required and resolved from resources, while the title arrives as plain text.
        GarroRaBody(text = stringResource(id = subTitle), modifier = shimmer)
    }
}
