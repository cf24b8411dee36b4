/*
 * Draws the departments strip: a TitleHeader whose see-more link opens the department list, over a
 * LazyRow of DepartmentItem entries. Navigation comes from a Koin-injected StoreNavigation, while
 * the list and the loading flag come from the caller. While loading, five null departments take
 * the place of the list, and DepartmentItem turns each department, or null, into a round image
 * over a name.
 */
package departments.presentation.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.TitleHeader
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.StoreNavigation
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import departments.presentation.viewmodel.Department
import departments.presentation.viewmodel.DepartmentsViewModel
import org.koin.compose.koinInject

/**
 * The departments' title with "see more" (the departments list) over a row of departments, five
 * placeholders while loading; a tap opens that department.
 */
@Composable
fun DepartmentsList(
    activity: ComponentActivity,
    departments: List<Department>,
    viewModel: DepartmentsViewModel,
    isLoading: Boolean,
) {
    // Resolved from Koin during composition; both the header link and every item use it together
    // with the given activity.
    val storeNavigation = koinInject<StoreNavigation>()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // See more opens the full department list for the given activity. This is separate from
        // the taps on single departments below.
        TitleHeader(
            title = stringResource(R.string.top_bar_title_departments),
            description = "",
            clickableTitle = stringResource(R.string.see_more),
            onClick = { storeNavigation.openDepartmentListActivity(activity) },
            paddingValues = PaddingValues(horizontal = 16.dp),
        )
        // Items carry 12dp end padding, so 4dp here leaves 16dp after the last one, matching the
        // 16dp start. The 12dp top padding separates the row from the header.
        LazyRow(contentPadding = PaddingValues(start = 16.dp, end = 4.dp, top = 12.dp)) {
            if (isLoading) {
                // A null department makes each placeholder draw empty content. Its empty click
                // lambda never runs, because loading disables the click.
                items(5) { DepartmentItem(null, true) {} }
            } else {
                items(departments) { department ->
                    DepartmentItem(department, false) {
                        // Details open by departmentId, with the department's name passed along.
                        storeNavigation.openDepartmentDetailsActivity(department.departmentId, activity, department.name)
                    }
                }
            }
        }
    }
}

/** A department's round image over its name, shimmering while loading. */
@Composable
internal fun DepartmentItem(department: Department?, isLoading: Boolean, onClick: () -> Unit) {
    // Each item is 80dp wide, and its 12dp gap lies outside the tap area because the padding comes
    // before width and clickable.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(end = 12.dp)
            .width(80.dp)
            .clickable(enabled = !isLoading, onClick = onClick),
    ) {
        // The clip comes before the placeholder, so the shimmer is round too. The 64dp image
        // centred in the 80dp column leaves 8dp on each side.
        Image(
            painter = rememberImagePainter(department?.image),
            contentDescription = department?.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
        )
        // A null department, as during loading, shows empty text. Names wrap to at most two
        // centred lines and end with an ellipsis.
        Text(
            text = department?.name.orEmpty(),
            fontSize = 12.sp,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .padding(top = 8.dp)
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
        )
    }
}
