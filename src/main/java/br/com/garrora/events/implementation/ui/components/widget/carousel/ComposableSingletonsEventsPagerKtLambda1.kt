/*
 * Draws one pager indicator dot, a small circle whose fill switches between two color resources
 * based on whether its page is selected.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

// Pager indicator dot; both colors are resolved on every composition.
val pageIndicatorDot: @Composable (
    Boolean
) -> Unit =
    { selected: Boolean ->
        val selectedColor = colorResource(id = R.color.colorPrimaryLight)
        val unselectedColor = colorResource(
            id = R.color.stepGrayMedium
        )
        Box(
            modifier = Modifier
                .padding(Dimensions.dimen_8dp)
                .background(
                    color = if (selected) {
                        // Padding comes before background in the chain, so only the sized area is
                        // filled and the margin stays transparent. If dimen_8dp and dimen_4dp are
                        // 8dp and 4dp, each dot takes 20dp of space.
                        selectedColor
                    } else {
                        // Any dot whose selected flag is false gets stepGrayMedium.
                        unselectedColor
                    },
                    shape = CircleShape
                )
                .size(Dimensions.dimen_4dp)
        )
    }
