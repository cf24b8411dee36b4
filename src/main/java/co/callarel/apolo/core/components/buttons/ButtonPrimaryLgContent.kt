/*
 * Draws the inside of a button within a RowScope: either a loading indicator or a centered row
 * with an optional left icon, a one-line label and an optional right icon. The variant number
 * picks both the icon size and which text composable draws the label. Both icons share one tint.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.ButtonLargeText
import co.callarel.apolo.core.components.texts.ButtonMediumText
import co.callarel.apolo.core.components.texts.ButtonSmallText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * All display inputs are fixed constructor values that Content reads on each composition, so
 * showing different content needs a new instance.
 */
class ButtonPrimaryLgContent(
    private val isLoading: Boolean,
    private val leftIconId: Int?,
    private val text: String,
    private val rightIconId: Int?,
    private val iconColors: Color,
    private val variant: Int
) {
    @Composable
    fun RowScope.Content() {
        // While loading, the label and both icons are left out entirely rather than drawn behind
        // the indicator.
        if (isLoading) {
            LoadingIndicator()
        } else {
            // Variants 0, 4 and 6 use large sizing, 1, 2, 5 and 7 medium, all others small.
            val iconSize = when (variant) {
                // For example, variant 4 gives 24.dp icons with ButtonLargeText, while variant 3
                // or any negative value falls through to 16.dp with ButtonSmallText.
                0, 4, 6 -> 24.dp

                1, 2, 5, 7 -> 20.dp

                else -> 16.dp
            }

            // Spacing only goes between children that are present, so a null icon leaves no extra
            // gap beside the label.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    AllosDimensions.Spacing.spacing2xs,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leftIconId?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = "",
                        modifier = Modifier.size(iconSize),
                        tint = iconColors
                    )
                }

                // These groups must match the iconSize groups above, or icons would be paired with
                // text of a different size.
                when (variant) {
                    0, 4, 6 -> {
                        ButtonLargeText(
                            text,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }

                    1, 2, 5, 7 -> {
                        ButtonMediumText(
                            text,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }

                    else -> {
                        ButtonSmallText(
                            text,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }

                rightIconId?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = "",
                        modifier = Modifier.size(iconSize),
                        tint = iconColors
                    )
                }
            }
        }
    }
}
