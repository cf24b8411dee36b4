/*
 * Builds the containers that hold bottom navigation items, each a full-width Row marked as a
 * selectable group so the items inside act as one set of choices. The primary bar nests a colored
 * bar inside a transparent outer Row, and the secondary bar is a single colored Row of fixed
 * height.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import co.callarel.apolo.core.theme.Dimensions

@Composable
fun BottomNavigationContent(backgroundColor: Color, content: @Composable RowScope.() -> Unit) {
    // The outer Row paints nothing itself and, being BottomNavigationRealHeight tall, pins the
    // colored inner Row to its bottom edge; any height the inner Row leaves uncovered stays
    // transparent.
    Row(modifier = Modifier
        .background(Color.Transparent, RectangleShape)
        .fillMaxWidth()
        .height(BottomNavigationRealHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom) {
        // Only this inner Row gets backgroundColor, its items are spread with SpaceAround and
        // top-aligned within BottomNavigationBackgroundHeight.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .height(BottomNavigationBackgroundHeight)
            .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top) {
            content()
        }
    }
}

@Composable
fun BottomNavigationSecondaryContent(backgroundColor: Color, content: @Composable RowScope.() -> Unit) {
    // Unlike the primary bar, this one has no transparent wrapper: the color fills the full 64dp
    // height and items are vertically centered.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor, RectangleShape)
        .height(Dimensions.dimen_64dp)
        .selectableGroup(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically) {
        content()
    }
}
