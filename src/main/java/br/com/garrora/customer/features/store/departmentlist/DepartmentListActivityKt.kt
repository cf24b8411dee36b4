/*
 * Builds the Compose UI of the department list: a top app bar with a back arrow and title in one
 * row, and a lazy grid of departments. The grid starts loading once when it enters composition. It
 * shows eight placeholder cells while the viewmodel reports loading, then one cell per department,
 * and each tap hands the department's id and name to StoreNavigation. Both composables take the
 * hosting activity, which they use for back handling, viewmodel scoping and as the navigation
 * context.
 */
package br.com.garrora.customer.features.store.departmentlist

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Body1Text
import br.com.garrora.navigation.StoreNavigation
import departments.presentation.ui.DepartmentItem
import departments.presentation.viewmodel.DepartmentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject

@Composable
fun DepartmentsScreen(activity: ComponentActivity) {
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Remembered so that recompositions reuse the same interaction source and the
                // ripple keeps its pressed state.
                val interactionSource = remember { MutableInteractionSource() }
                // A tap calls onBackPressed first so the activity's own override runs (in
                // DepartmentListActivity that can open home), then finish closes the activity.
                Icon(
                    painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = true),
                            onClick = {
                                activity.onBackPressed()
                                activity.finish()
                            }
                        ),
                    tint = colorResource(R.color.colorPrimary)
                )
                Body1Text(
                    text = stringResource(id = R.string.top_bar_title_departments),
                    modifier = Modifier
                        .padding(start = 22.dp),
                    fontWeight = FontWeight.W700
                )
            }

        },
        backgroundColor = colorResource(id = android.R.color.white)
    )
}

/**
 * Every department, as the hub's departments section draws them (placeholders while loading); a
 * tap opens that department.
 */
@Composable
fun DepartmentsGrid(activity: ComponentActivity) {
    // The Koin viewModel delegate is created once per activity through remember and read with
    // .value, so recompositions reuse the same activity-scoped instance.
    val viewModel = remember(activity) { activity.viewModel<DepartmentsViewModel>() }.value
    val storeNavigation = koinInject<StoreNavigation>()
    // Keyed on Unit, so the load runs when the grid enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadDepartments() }
    // Adaptive fits as many columns of at least 92dp as the width allows: 328dp of usable width
    // gives three (328/92 ≈ 3.6, rounded down), and they share the leftover space.
    LazyVerticalGrid(columns = GridCells.Adaptive(92.dp), contentPadding = PaddingValues(16.dp)) {
        if (viewModel.isLoading.value) {
            // Placeholders pass no department and a click that does nothing.
            items(8) { DepartmentItem(null, true) {} }
        } else {
            items(viewModel.listDepartments.value) { department ->
                DepartmentItem(department, false) {
                    storeNavigation.openDepartmentDetailsActivity(department.departmentId, activity, department.name)
                }
            }
        }
    }
}
