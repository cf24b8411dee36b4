package br.com.garrora.customer.features.store.departmentlist

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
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

/**
 * Takes the activity so the toolbar icon can run that activity's own back handling.
 */
@Composable
fun DepartmentsScreen(activity: ComponentActivity) {
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Remembered so the same interaction source, and its ripple state, survives
                // recomposition.
                val interactionSource = remember { MutableInteractionSource() }
                // onClick runs the activity's back handling first (which may open home), then
                // finish() closes the activity either way.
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
