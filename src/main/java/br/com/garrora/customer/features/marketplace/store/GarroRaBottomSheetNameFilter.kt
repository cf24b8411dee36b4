/*
 * Shows a modal bottom sheet where the user picks one ShopLetter from a radio-button list, with a
 * headline above and clear and apply buttons below. The outer composable only hosts the content in
 * a ModalBottomSheetLayout driven by the caller's sheet state. The inner composable places its
 * three parts through a ConstraintSet keyed by layoutId strings. Selection is not stored here:
 * rows report taps through onItemSelected, and the radio state changes only when the caller passes
 * a new selectedItem back in.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.Row
import br.com.garrora.customer.model.marketplace.ShopLetter
import br.com.garrora.customer.moocaplaza.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarroRaBottomSheetNameFilter(
    state: ModalBottomSheetState,
    itens: List<ShopLetter>,
    selectedItem: ShopLetter,
    onItemSelected: (ShopLetter) -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    showBottomBar: Boolean
) {

    // The background content is empty, so the caller's state alone decides when the sheet is shown
    // or hidden.
    ModalBottomSheetLayout(
        sheetContent = {
            GarroRaBottomSheetNameFilterContent(
                itens,
                selectedItem,
                onItemSelected,
                onClearClick,
                onApplyClick,
                showBottomBar
            )
        },
        sheetState = state,
        content = {}
    )
}

/**
 * Items may be null, in which case the list renders no rows while the headline and buttons still
 * appear.
 */
@Composable
fun GarroRaBottomSheetNameFilterContent(
    items: List<ShopLetter>?,
    selectedItem: ShopLetter,
    onItemSelected: (ShopLetter) -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    showBottomBar: Boolean
) {

    // Each reference name must match a layoutId string used below exactly, or that child is left
    // without these constraints.
    val constraints = ConstraintSet {

        val departmentHeadline = createRefFor("department_headline_constraints")
        val contentList = createRefFor("content_list_constraints")
        val bottomGroup = createRefFor("bottom_group_constraints")

        constrain(departmentHeadline) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)

            width = Dimension.matchParent
            height = Dimension.wrapContent
        }

        // The list has only vertical links, so its vertical placement is anchored between the
        // headline's bottom and the button group's top; it has no start or end links.
        constrain(contentList) {
            top.linkTo(departmentHeadline.bottom)
            bottom.linkTo(bottomGroup.top)

            width = Dimension.matchParent
            height = Dimension.matchParent
        }

        // The button group is pinned to the parent's bottom edge and fills its width, so it stays
        // under the list.
        constrain(bottomGroup) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)

            width = Dimension.matchParent
            height = Dimension.wrapContent
        }

    }

    ConstraintLayout(
        constraintSet = constraints
    ) {

        val title = stringResource(R.string.screen_store_filter_name)
        GarroRaBottomSheetHeadline(modifier = Modifier.layoutId("department_headline_constraints"), title = title)
        LazyColumn(
            modifier = Modifier
                .selectableGroup()
                .layoutId("content_list_constraints")
        ) {
            // A null list skips row creation entirely instead of throwing.
            items?.let { list ->
                items(list) { item ->
                    val selected = item == selectedItem

                    // The whole row is the selectable target with the radio-button role, so a tap
                    // anywhere on it selects the item, and selectableGroup groups the rows for
                    // accessibility.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = selected,
                                onClick = { onItemSelected(item) },
                                role = Role.RadioButton
                            )
                            .padding(horizontal = 24.dp, vertical = 9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null onClick leaves click handling to the row, so taps are not handled
                        // twice.
                        RadioButton(
                            selected = selected,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = R.color.colorPrimary),
                                unselectedColor = colorResource(id = R.color.stepLightGray),
                                disabledColor = colorResource(id = R.color.stepLightGray)
                            )
                        )

                        // The label colour follows the same selected flag as the radio, using the
                        // primary colour only for the chosen letter.
                        Body1Text(
                            item.letter,
                            modifier = Modifier.padding(start = 16.dp),
                            color = if (selected)
                                R.color.colorPrimary
                            else
                                R.color.stepLightGray2,
                            fontSize = 14.sp,
                            fontStyle = FontStyle.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

        // Bottom padding grows from 28dp to 50dp when showBottomBar is true. Apply is enabled only
        // when the selected letter has at least one character; for example "B" has count 1 and
        // enables it.
        GarroRaBottomSheetButtonGroup(
            modifier = Modifier
                .layoutId("bottom_group_constraints")
                .padding(bottom = if (showBottomBar) 50.dp else 28.dp),
            applyEnabled = selectedItem.letter.count() != 0 ,
            onClearClick = onClearClick,
            onApplyClick = onApplyClick
        )
    }
}
