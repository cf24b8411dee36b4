package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.LogoNameStore
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.model.StoresByDepartmentResponseItem
import br.com.garrora.customer.designsystem.core.general.StoreCarousel
import co.callarel.apolo.core.theme.GarroRaTitle4

/**
 * Title of the department's stores section; a tap on it calls onClick.
 */
@Composable
fun StoresByDepartmentSectionName(
    title: String = "",
    onClick: () -> Unit = StoresByDepartmentSectionNameCallback,
) {
    GarroRaTitle4(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * The department's stores, each as its logo and name, in a row that scrolls sideways; a tap hands
 * on the store.
 */
@Composable
fun StoresByDepartmentCarousel(
    storeList: List<StoresByDepartmentResponseItem> = emptyList(),
    onClickItem: (StoresByDepartmentResponseItem) -> Unit = {},
    showShimmer: Boolean = false,
) {
    StoreCarousel(
        isLoading = showShimmer,
        itemSpace = 8.dp,
        indentation = 16.dp,
    ) {
        storeList.forEach { store ->
            LogoNameStore(
                store.logoImageUrl,
                store.name,
                onClick = { onClickItem(store) },
            )
        }
    }
}
