/*
 * Building blocks of the Allos sort and filter sheet. The toolbar forwards dismiss and clear, and
 * four sections list sort options, benefit types, dates and stores. Each section is wrapped by
 * SheetSection, which keeps its own remembered expanded flag and composes its content only while
 * open. No section holds selection state. The current choices come in as parameters, and every tap
 * is reported through callbacks, so the caller owns the draft. Types and dates share CheckList,
 * while stores report only the tapped store and leave toggling to the caller.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

// Sections of the sort and filter sheet (FilterAndSortSheetContent). Each opens when its title is
// tapped and reports it through onExpand.

@Composable
fun AllosSheetToolbar(onDismiss: () -> Unit, onClickClear: () -> Unit) {
    // The title's weight of 1f takes the free width, which pushes the clear link to the right
    // edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AllosDimensions.Padding.paddingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onDismiss) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
        }
        SheetTitle(text = "Filtrar e ordenar", modifier = Modifier.weight(1f))
        BodySmall(
            text = stringResource(R.string.clear_filters),
            color = LocalAllosColors.current.functionPrimaryAction,
            modifier = Modifier.clickable { onClickClear() },
        )
    }
}

@Composable
fun AllosSortSelection(
    sort: SortOptions,
    onExpand: () -> Unit,
    onChangeSort: (SortOptions) -> Unit,
) {
    SheetSection(title = "Ordenar por", onExpand = onExpand) {
        // Options are listed in enum order. Both the row and the radio button call onChangeSort,
        // so a tap on either selects.
        SortOptions.values().forEach { option ->
            OptionRow(text = option.text, onClick = { onChangeSort(option) }) {
                RadioButton(selected = sort == option, onClick = { onChangeSort(option) })
            }
        }
    }
}

@Composable
fun AllosFilterBenefitType(
    benefitList: List<FilterItemDomain>,
    selectedBenefits: List<FilterItemDomain>,
    onExpand: () -> Unit,
    onCheckChange: (FilterItemDomain, Boolean) -> Unit,
) {
    SheetSection(title = "Tipos de benefício", onExpand = onExpand) {
        CheckList(benefitList, selectedBenefits, onCheckChange)
    }
}

@Composable
fun AllosFilterDate(
    filterDateList: List<FilterItemDomain>,
    selectedFilterDate: List<FilterItemDomain>,
    onExpand: () -> Unit,
    onCheckChange: (FilterItemDomain, Boolean) -> Unit,
) {
    SheetSection(title = "Data", onExpand = onExpand) {
        CheckList(filterDateList, selectedFilterDate, onCheckChange)
    }
}

@Composable
fun AllosFilterStore(
    stores: List<StoreChipItem>,
    selectedStores: List<StoreChipItem>,
    onExpand: () -> Unit,
    onCheckChange: (StoreChipItem) -> Unit,
) {
    SheetSection(title = "Lojas", onExpand = onExpand) {
        // The label appends the store's benefit count, for example "Shop (4)". Checked state uses
        // equality against selectedStores, and the callback gets only the store, without a new
        // checked value.
        stores.forEach { store ->
            CheckSelectionContent(text = "${store.name} (${store.totalBenefit})", isChecked = store in selectedStores) { onCheckChange(store) }
        }
    }
}

/**
 * An item is checked when it is equal to an entry of selected. The callback passes the item
 * together with the new value reported by CheckSelectionContent.
 */
@Composable
private fun CheckList(
    items: List<FilterItemDomain>,
    selected: List<FilterItemDomain>,
    onCheckChange: (FilterItemDomain, Boolean) -> Unit,
) {
    items.forEach { item ->
        val checked = item in selected
        CheckSelectionContent(text = item.title, isChecked = checked) { onCheckChange(item, it) }
    }
}

/**
 * Each section starts collapsed and keeps its flag only while it stays in composition. onExpand
 * fires on opening, never on collapsing.
 */
@Composable
private fun SheetSection(title: String, onExpand: () -> Unit, content: @Composable () -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        SheetTitle(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    expanded = !expanded
                    if (expanded) onExpand()
                }
                .padding(AllosDimensions.Padding.paddingSm),
        )
        if (expanded) content()
    }
}

@Composable
private fun SheetTitle(text: String, modifier: Modifier = Modifier) {
    BodySmall(text = text, modifier = modifier, color = LocalAllosColors.current.ambientGrayscale90)
}

/**
 * The control is drawn before the text. The row's click and the control's own click are separate
 * handlers, so callers pass the same action to both.
 */
@Composable
private fun OptionRow(text: String, onClick: () -> Unit, control: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = AllosDimensions.Padding.paddingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        control()
        BodySmall(text = text)
    }
}
