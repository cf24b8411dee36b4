/*
 * Shows one news item's details from HappensScreenViewModel's state. The error flag wins over
 * everything: the error screen replaces the page, and its retry fetches the same id again.
 * Otherwise the layout is drawn even while loading, each block under a shimmer placeholder until
 * isLoading turns false, so the page keeps its shape.
 */
package br.com.garrora.occursatshoppingscreen.implementation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * The news' details: its image, title, subtitle and description under a toolbar with a back
 * arrow; shimmering placeholders while loading, the error screen when the fetch failed.
 */
@Composable
fun HappensScreenContent(id: Int, screenViewModel: HappensScreenViewModel, onBackPressed: () -> Unit) {
    // The early return keeps the toolbar and content from being drawn under the error screen;
    // retry is the only fetch this composable starts.
    if (screenViewModel.error.value) {
        MallNewErrorScreen(
            onBackClick = onBackPressed,
            onTryAgainClick = { screenViewModel.getHappensDetail(id) },
        )
        return
    }
    // Both values are state reads, so the page recomposes when loading ends or the detail arrives.
    val isLoading = screenViewModel.isLoading.value
    val detail = screenViewModel.happensDetail.value
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        MallToolbar(
            title = stringResource(R.string.stay_inside),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackPressed,
        )
        // Only this inner column scrolls; the toolbar above stays in place.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Loads detail.image through Coil, cropped to fill a full-width 220dp box; the title
            // doubles as the image's content description.
            Image(
                painter = rememberImagePainter(detail.image),
                contentDescription = detail.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(220.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
            // Null texts become empty strings, so a missing title still lays out as a line that
            // the placeholder can cover.
            Text(
                text = detail.title.orEmpty(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
            // The subtitle is smaller and drawn in the app palette's stepGray.
            Text(
                text = detail.subtitle.orEmpty(),
                fontSize = 14.sp,
                color = LocalAppColors.current.stepGray,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
            // The description gets 16dp on all sides, which closes the page with bottom spacing.
            Text(
                text = detail.description.orEmpty(),
                fontSize = 16.sp,
                color = MaterialTheme.colors.onSurface,
                modifier = Modifier.padding(16.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
        }
    }
}
