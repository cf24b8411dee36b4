/*
 * Draws a carousel section header with a one-line title, read from a string resource, on the left
 * and a see-more text button on the right. The button calls onSeeMoreClick, which does nothing by
 * default.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import br.com.garrora.events.implementation.R

import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosTypography

/**
 * Component for the carousel section title.
 */
@Composable
internal fun EventSectionTitle(
    titleResId: Int,
    onSeeMoreClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(id = titleResId),
            style = AllosTypography.titleXl,
            color = AllosColors.Gray.gray50,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        TextButton(
            onClick = onSeeMoreClick
        ) {
            Text(
                text = stringResource(R.string.see_more),
                style = AllosTypography.textMdRegular,
                color = AllosColors.Primary.greenPrimary
            )
        }
    }
}
