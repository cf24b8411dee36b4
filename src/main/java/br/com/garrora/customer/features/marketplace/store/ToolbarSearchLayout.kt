/*
 * Lays out the search toolbar in a ConstraintLayout scope: a back arrow pinned at the start, a
 * close icon pinned at the end only while there is search text, and the text field stretched
 * between them. Each invocation resets the scope and creates fresh references. It also compares
 * the scope's helpers hash before and after, so the owner is notified when helpers change.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.moocaplaza.R

internal class ToolbarSearchLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onBackPressed: () -> Boolean,
    private val viewModel: StoreSearchViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before the reset, so the final comparison can tell whether this pass changed the
        // helpers.
        val scopeHelpersHashCode = with(scope) { helpersHashCode }
        // The reset must precede createRefs so that references and constraints from the previous
        // pass are cleared first.
        scope.reset()
        val (hspRef, searchFieldRef, closeIconRef) = scope.createRefs()

        val arrowDropDownModifier = with(scope) {
            Modifier
                .height(40.dp)
                .width(45.dp)
                .padding(start = 20.dp)
                .constrainAs(hspRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable {
                    // The Boolean returned by the back handler is ignored here.
                    onBackPressed()
                }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = arrowDropDownModifier,
            tint = colorResource(id = R.color.colorPrimary)
        )
        val searchText = viewModel.searchText.value
        // The close icon is composed only while there is text to clear; for example, "" leaves it
        // out and "a" shows it.
        if (searchText.isNotEmpty()) {
            val replaceByFrameIconModifier = with(scope) {
                Modifier
                    .size(42.dp)
                    .padding(end = 20.dp)
                    .constrainAs(closeIconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        viewModel.setSearchText("")
                    }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = replaceByFrameIconModifier,
                tint = colorResource(id = R.color.colorPrimary)
            )
        }

        val searchFieldModifier = with(scope) {
            Modifier
                .padding(start = 10.dp)
                .constrainAs(searchFieldRef) {
                    start.linkTo(hspRef.end)
                    // The field is aligned vertically to the back arrow's top and bottom, not to
                    // the parent's.
                    top.linkTo(hspRef.top)
                    bottom.linkTo(hspRef.bottom)
                    end.linkTo(closeIconRef.start)
                    // fillToConstraints sizes the field to span the gap from the back arrow's end
                    // to the close icon's start, instead of using its own preferred width.
                    width = Dimension.fillToConstraints
                }
        }
        ToolbarSearchTextField(viewModel, searchFieldModifier)

        // This is checked after all children are constrained; a different hash means this pass
        // changed the helpers, so the owner is told.
        if (with(scope) { helpersHashCode } != scopeHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
