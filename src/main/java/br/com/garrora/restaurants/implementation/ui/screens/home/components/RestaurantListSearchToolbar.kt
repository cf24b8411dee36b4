/*
 * Search field for the restaurants list. It keeps its own text and forwards every edit. With the
 * default no-op callback it still accepts typing.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * The restaurants' search bar; each change of its text goes to onValueChange.
 */
@Composable
internal fun RestaurantListSearchToolbar(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {}
) {
    // rememberSaveable keeps the typed text across configuration changes, but the restored text is
    // not sent to onValueChange again.
    var text by rememberSaveable { mutableStateOf("") }
    // The field shows only the local text, so that text must be updated before the edit is
    // forwarded. Otherwise the typed character would not appear.
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        singleLine = true,
        placeholder = {
            Text(stringResource(R.string.restaurants_search_bar_placeholder), color = LocalAppColors.current.stepLightGray2)
        },
        leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
