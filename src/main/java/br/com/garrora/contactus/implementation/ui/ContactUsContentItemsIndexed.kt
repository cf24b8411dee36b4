package br.com.garrora.contactus.implementation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import br.com.garrora.contactus.implementation.domain.ContactUsItemDomain
import br.com.garrora.customer.features.marketplace.designsystem.filterlist.GarroRaFilterItem
import br.com.garrora.customer.features.marketplace.designsystem.filterlist.GarroRaFilterVO
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import kotlinx.coroutines.CoroutineScope

// Contact entries, each followed by a divider except the last one
internal fun LazyListScope.contactUsItems(contactUsList: List<ContactUsItemDomain>) {
    itemsIndexed(contactUsList) { index, contactUsItem ->
        ContactUsContentItem(contactUsItem)
        // Only entries before the last get a divider, so three entries give dividers after indexes
        // 0 and 1 and none trails the list.
        if (index < contactUsList.lastIndex) {
            Divider(
                modifier = Modifier
                    .padding(top = Dimensions.dimen_32dp)
                    .height(Dimensions.dimen_1dp)
                    .fillMaxSize()
            )
        }
    }
}

// Filter chips: the first filter type is a plain chip, the second one shows a drop-down arrow
internal fun LazyListScope.garroRaFilterItems(
    filters: List<GarroRaFilterVO>,
    coroutineScope: CoroutineScope,
    onFilterClick: (GarroRaFilterVO) -> Unit,
    onDropdownFilterClick: (CoroutineScope, GarroRaFilterVO) -> Unit
) {
    // The chip style depends on the filter type: 0 is a plain chip, 1 shows a drop-down
    // arrow; any other type renders nothing.
    itemsIndexed(filters) { _, filter ->
        when (filter.type) {
            0 -> GarroRaFilterItem(
                filter.title,
                filter.isSelected,
                filter.isDisabled,
                onClick = { onFilterClick(filter) }
            )
            1 -> GarroRaFilterItem(
                filter.title,
                filter.isSelected,
                filter.isDisabled,
                painterResource(R.drawable.ic_arrow_down_2),
                { onDropdownFilterClick(coroutineScope, filter) }
            )
            else -> Unit
        }
    }
}
