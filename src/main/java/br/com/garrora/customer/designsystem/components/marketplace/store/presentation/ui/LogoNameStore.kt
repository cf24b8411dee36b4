/*
 * Draws one store tile, 80dp wide: a circular 64dp logo frame over a name of at most two lines.
 * Loading comes from two sources, the caller's isLoading flag and Coil's painter state. Either one
 * keeps the loading image showing, while the name shimmers only on the caller's flag.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.designsystem.core.general.LogoNameStoreEmptyAction
import br.com.garrora.customer.designsystem.core.general.LogoNameStoreLoadingImage
import co.callarel.apolo.core.theme.GarroRaLabel1
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * A store of a carousel: its logo in a circle with its name below; the logo shimmers while it
 * (or the list) loads. A tap calls onClick.
 */
@Composable
fun LogoNameStore(
    logoImageUrl: String?,
    name: String?,
    isLoading: Boolean = false,
    onClick: () -> Unit = LogoNameStoreEmptyAction,
) {
    // The painter's state drives both the loading and the error flag passed to the logo image
    // below.
    val painter = rememberImagePainter(logoImageUrl)
    // Clicks are disabled while isLoading, so a tap on a placeholder tile calls nothing.
    Column(
        modifier = Modifier
            .width(80.dp)
            .clickable(enabled = !isLoading, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // clip comes before border, so the logo is cut to the circle and the 1dp ring is drawn
        // along that same circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .border(1.dp, LocalAppColors.current.stepLightGray, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // LogoNameStoreLoadingImage returns a composable lambda, which the trailing () invokes
            // at once.
            LogoNameStoreLoadingImage(
                stateIsLoading = isLoading || painter.state is ImagePainter.State.Loading,
                stateIsError = painter.state is ImagePainter.State.Error,
                painter = painter,
            )()
        }
        // orEmpty turns a null name into an empty label, so the text slot still takes its place
        // under the logo.
        GarroRaLabel1(
            text = name.orEmpty(),
            modifier = Modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
