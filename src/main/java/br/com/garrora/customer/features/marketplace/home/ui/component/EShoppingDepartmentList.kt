/*
 * Shows the e-shopping home's departments as a titled horizontal row, fed by the view model's
 * departmentList LiveData. A refresh count from the caller triggers loads, and only a Success
 * result with at least one department is drawn. Taps go through the view model's storeNavigation.
 * The title opens the full list, and each item opens its department with its id and name.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.model.marketplace.home.DepartmentResponse
import br.com.garrora.customer.moocaplaza.R
import coil.compose.rememberImagePainter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's departments: loaded again whenever the home refreshes; shown only once they
 * arrive, hidden while loading, on error or when there are none. The section name opens the
 * departments list.
 */
@Suppress("DEPRECATION")
@Composable
fun EShoppingDepartmentList(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<EShoppingDepartmentListViewModel>() }.value
    // Runs on first composition and whenever refreshCount changes, loading only when shouldRefresh
    // allows that count.
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadDepartmentList()
    }
    val state by viewModel.departmentList.observeAsState()
    // as? yields null for loading, error or not-yet-emitted states. filterIsInstance then drops
    // any element that is not a DepartmentResponse, nulls included, so [department, null] becomes
    // [department].
    val departments = (state as? Resource.Success)?.data?.filterIsInstance<DepartmentResponse>()
    // An empty list draws nothing, not even the section name.
    if (departments.isNullOrEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title is the link to the full departments list, opened with null as its second
        // argument.
        Text(
            text = stringResource(R.string.top_bar_title_departments),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .clickable { viewModel.storeNavigation.openDepartmentListActivity(activity, null) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // contentPadding lets items scroll through the 16dp inset while the first and last still
        // start and end 16dp from the edges.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            // Each item's lambda captures its own department, so a tap opens the one shown.
            items(departments) { department ->
                EShoppingDepartmentItem(department) {
                    viewModel.storeNavigation.openDepartmentDetailsActivity(department.departmentId, activity, department.name)
                }
            }
        }
    }
}

/** A department's round carousel image over its name; a tap opens the department. */
@Suppress("DEPRECATION")
@Composable
private fun EShoppingDepartmentItem(department: DepartmentResponse, onClick: () -> Unit) {
    // Items are 80dp wide with a 12dp gap. The 64dp image is cropped to a circle, and the name is
    // centered and cut to two lines with an ellipsis.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(end = 12.dp).width(80.dp).clickable(onClick = onClick),
    ) {
        Image(
            painter = rememberImagePainter(department.carouselImage),
            contentDescription = department.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(CircleShape),
        )
        Text(
            text = department.name,
            fontSize = 12.sp,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
