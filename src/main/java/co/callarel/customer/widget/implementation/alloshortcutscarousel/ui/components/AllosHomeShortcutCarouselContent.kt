/*
 * Draws the shortcut carousel as a full-width column tinted with the ambientGrayscale10 theme
 * color, with a horizontally scrolling LazyRow between two spacingLg-high spacers. Each entry of
 * shortcutList goes unchanged to AllosHomeShortcutCarouselItemContent, along with the same
 * context, flags, navigation object and showDialog state, and that function decides what the entry
 * draws and does on click. The caller owns showDialog, and the items only write to it.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosShortcutComponentDomain
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation

/**
 * Content of [AllosHomeShortcutCarousel]: renders the shortcuts inside a
 * [androidx.compose.foundation.lazy.LazyRow] between two spacers.
 */
@Composable
internal fun AllosHomeShortcutCarouselContent(
    shortcutList: List<AllosShortcutComponentDomain>,
    context: Context,
    isFeatureBenefitEnabled: Boolean,
    isUserLogged: Boolean,
    shortcutNavigation: AllosShortcutNavigation,
    showDialog: MutableState<Boolean>
) {

    // The same background is set here and again on the LazyRow, so the area behind the spacers and
    // the area behind the row share one color.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientGrayscale10, RectangleShape)
    ) {
        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingLg))

        // Only end padding is set here. The gap on the start side comes from the Spacer that each
        // item draws before its shortcut, so the first shortcut is inset as well.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAllosColors.current.ambientGrayscale10, RectangleShape),
            contentPadding = PaddingValues(end = AllosDimensions.Spacing.spacingMd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An entry whose type has no branch, or a benefit entry while the flag is off, still
            // takes a slot in the row but draws nothing.
            items(shortcutList) { item ->
                AllosHomeShortcutCarouselItemContent(
                    item = item,
                    context = context,
                    isFeatureBenefitEnabled = isFeatureBenefitEnabled,
                    isUserLogged = isUserLogged,
                    shortcutNavigation = shortcutNavigation,
                    showDialog = showDialog
                )
            }
        }

        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingLg))
    }
}
