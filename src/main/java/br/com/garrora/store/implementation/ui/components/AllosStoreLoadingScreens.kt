/*
 * Renders the store's loading skeleton: a full-size themed LazyColumn holding header, search and
 * button placeholders followed by content placeholders. It also holds an empty composable and two
 * composables that feed fixed sample phone data into AllosStorePhoneBottomSheet and PhoneListItem.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.store.implementation.ui.states.AllosStorePhoneUiState
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
public fun AllosStoreLoadingScreen() {
    // Colors come from the composition local, so the background follows whatever Allos theme the
    // caller provides.
    val colors = LocalAllosColors.current
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .background(colors.ambientDeepLight, RectangleShape)
            .padding(AllosDimensions.Spacing.spacingSm)
    ) {
        // The header, search and button placeholders share one lazy item, so they scroll together
        // as a single block above the content rows.
        item {
            AllosStoreHeaderPlaceHolder()
            AllosStoreSearchPlaceHolder()
            AllosStoreButtonPlaceHolder()
        }
        // Adds two content placeholders, each as its own lazy item.
        items(count = 2) { AllosStoreContentPlaceHolder() }
    }
}

@Composable
public fun AllosStoreLoadingEmptyContent() {}

@Composable
public fun AllosStorePhoneBottomSheetPreview() {
    AllosStorePhoneBottomSheet(
        uiState = AllosStorePhoneUiState(
            phones = listOf("+5511900000000", "+5511900000000"),
            showCallScreen = true
        ),
        hideBottomSheet = {}
    )
}

@Composable
public fun AllosStorePhoneListItemPreview() {
    PhoneListItem(
        phone = "+5511900000000",
        call = {}
    )
}
