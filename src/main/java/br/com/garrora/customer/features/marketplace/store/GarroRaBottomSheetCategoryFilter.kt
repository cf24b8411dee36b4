/*
 * Shows a modal bottom sheet where the user picks shop categories as round chips, with a clear and
 * apply button pair below. The outer composable ties the sheet state to a ModalBottomSheetLayout
 * and passes every argument on to the content composable. The content lays out a headline, a
 * scrollable chip grid and the button group through a ConstraintSet whose references match the
 * children's layoutId strings. Each item's hasSelected flag decides how it is drawn, but this code
 * never changes that flag, so the caller must update the list for a tap to show.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.model.marketplace.ShopCategory
import br.com.garrora.customer.moocaplaza.R

/**
 * The opt-in is required because ModalBottomSheetState and ModalBottomSheetLayout are experimental
 * Material APIs. Since content is empty, this layout draws only the sheet and its scrim, with
 * nothing behind them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarroRaBottomSheetCategoryFilter(
    state: ModalBottomSheetState,
    itens: List<ShopCategory>,
    onItemSelected: (Int, ShopCategory) -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    showBottomBar: Boolean = false
) {
    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {
            GarroRaBottomSheetCategoryFilterContent(
                itens,
                onItemSelected,
                onClearClick,
                onApplyClick,
                showBottomBar
            )
        },
        content = {}
    )
}

/**
 * This composable has no sheet state of its own, so it can be shown without the bottom sheet. Chip
 * clicks and both buttons only call the given lambdas.
 */
@Composable
fun GarroRaBottomSheetCategoryFilterContent(
    items: List<ShopCategory>,
    onItemSelected: (Int, ShopCategory) -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    showBottomBar: Boolean
) {
    BoxWithConstraints {
        // Headline on top, bottom group at the bottom, list in between
        val constraints = ConstraintSet {

            // These three id strings must exactly match the layoutId modifiers on the children
            // below. A child whose id does not match gets no constraints from this set.
            val headline = createRefFor("category_headline_constraints")
            val contentList = createRefFor("category_content_list_constraints")
            val bottomGroup = createRefFor("category_bottom_group_constraints")

            constrain(headline) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(contentList) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking both the top and the bottom places the list between the headline and the
                // button group. With a wrapContent height, a list shorter than that gap is centred
                // by the default bias.
                top.linkTo(headline.bottom)
                bottom.linkTo(bottomGroup.top)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(bottomGroup) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        }

        ConstraintLayout(constraints) {
            GarroRaBottomSheetHeadline(
                stringResource(R.string.screen_store_filter_categories),
                modifier = Modifier.layoutId("category_headline_constraints")
            )
            // The verticalScroll modifier lets a long category list scroll inside the space
            // between the headline and the buttons.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .wrapContentHeight()
                    .padding(bottom = 16.dp)
                    .layoutId("category_content_list_constraints")
            ) {
                GarroRaChipVerticalGrid(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    8.dp
                ) {
                    // The index is passed together with the item, so the caller can find which
                    // entry in its list to toggle.
                    items.forEachIndexed { index, item ->
                        var colorIsSelected = R.color.stepDarkGray
                        var backgroundColorSelected = android.R.color.white
                        var border: BorderStroke? = BorderStroke(1.dp, colorResource(R.color.stepLightGray))
                        var fontWeightIsSelected = FontWeight.Normal
                        // A selected chip has white text on the primary color in bold, and its
                        // border is removed by setting it to null.
                        if (item.hasSelected) {
                            colorIsSelected = android.R.color.white
                            backgroundColorSelected = R.color.colorPrimary
                            fontWeightIsSelected = FontWeight.Bold
                            border = null
                        }
                        Button(
                            onClick = { onItemSelected(index, item) },
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 6.dp,
                                disabledElevation = 0.dp
                            ),
                            shape = CircleShape,
                            border = border,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(backgroundColorSelected),
                                contentColor = colorResource(colorIsSelected)
                            )
                        ) {
                            // The text gets the same circle-shaped background color as the button,
                            // so its background blends with the chip fill in both states.
                            CaptionText(
                                text = item.name,
                                color = colorIsSelected,
                                textSize = 12.sp,
                                fontWeight = fontWeightIsSelected,
                                modifier = Modifier
                                    .background(
                                        colorResource(backgroundColorSelected),
                                        CircleShape
                                    )
                                    .wrapContentWidth()
                            )
                        }
                    }
                }
            }
            // The selected count is computed twice, once for the test and once as the format
            // argument. For example, with 3 items selected the clear title uses the count string
            // with the value 3, and with none it uses the plain clear string. Apply is disabled
            // while nothing is selected. When showBottomBar is true, the bottom padding grows from
            // 28dp to 50dp.
            GarroRaBottomSheetButtonGroup(
                clearActionTitle = if (items.count { it.hasSelected } > 0)
                    stringResource(
                        R.string.screen_store_filter_bottomsheet_group_clear_count,
                        items.count { it.hasSelected }
                    )
                else
                    stringResource(R.string.screen_store_filter_bottomsheet_group_clear),
                applyActionDisabled = !items.any { it.hasSelected },
                modifier = Modifier
                    .layoutId("category_bottom_group_constraints")
                    .padding(bottom = if (showBottomBar) 50.dp else 28.dp),
                clearActionClick = onClearClick,
                applyActionClick = onApplyClick,
            )
        }
    }
}
