/*
 * Builds the home's news section. DalsaNexSection gets the activity's view models through Koin,
 * launches the load effect once and hands the state to DalsaNexCarousel. The carousel keeps no
 * state of its own, and a tap on a news card goes through the navigateTo extension, which tracks
 * the tap and then opens the details.
 */
package dalsanex.presentation.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import dalsanex.core.data.model.DalsaNexResponse
import dalsanex.core.data.model.Data
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.presentation.viewmodel.navigateTo
import dalsanex.tracking.HappensAtMallTrackingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's "happens at the mall" section: loads the news once, then shows their carousel; a
 * failed load hides the section.
 */
@Composable
fun DalsaNexSection(activity: ComponentActivity) {
    // viewModel returns a lazy delegate. Remembering it per activity keeps the same delegate, and
    // its value is resolved only when first read below.
    val viewModelDelegate = remember(activity) { activity.viewModel<DalsaNexViewModel>() }
    val trackingViewModel = remember(activity) { activity.viewModel<HappensAtMallTrackingViewModel>() }
    // Keyed on Unit, so the effect runs once when the section enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        dalsaNexSectionEffect(viewModelDelegate)
    }
    val viewModel = viewModelDelegate.value
    // Checked before anything is drawn, so an error removes the title as well as the row.
    if (viewModel.error.value) return
    DalsaNexCarousel(
        viewModel,
        viewModel.dalsaNexResponse.value,
        viewModel.isLoading.value,
        activity,
        trackingViewModel.value,
    )
}

/**
 * The section's title over a row of news cards: three placeholders while loading, then one card
 * per news; a tap opens that news.
 */
@Composable
fun DalsaNexCarousel(
    viewModel: DalsaNexViewModel,
    dalsaNexResponse: DalsaNexResponse,
    isLoading: Boolean,
    context: Context,
    trackingViewModel: HappensAtMallTrackingViewModel,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.stay_inside),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        )
        // Cards carry 12dp end padding, so the 4dp end padding here leaves 16dp after the last
        // card, matching the 16dp at the start.
        LazyRow(contentPadding = PaddingValues(start = 16.dp, end = 4.dp)) {
            if (isLoading) {
                // Each placeholder uses an empty Data with the loading flag set, which also
                // disables its click.
                items(3) { HappensAtMallItem(Data(), true, HappensAtMallCarouselEmptyAction) }
            } else {
                // One card per response entry, in list order; each tap passes that entry to
                // navigateTo.
                items(dalsaNexResponse.response) { item ->
                    HappensAtMallItem(item, false) {
                        viewModel.navigateTo(activity = context, data = item, trackingViewModel = trackingViewModel)
                    }
                }
            }
        }
    }
}
