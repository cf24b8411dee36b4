/*
 * Draws one store tab's label inside a Column: a 20dp icon followed by the tab title, on one row
 * centred across the column. The caller builds it with the tab item and a flag saying whether this
 * tab is selected, then invokes it with the enclosing ColumnScope. That scope is required because
 * the row is centred with ColumnScope's align modifier. Being selected only changes the title's
 * font weight.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.designsystem.core.texts.Typography

class StoreTabColumnContent(
    private val tabBarItem: StoreTabItem,
    private val selectedTab: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // apply makes the ColumnScope the receiver, so the align modifier below can be called; it
        // is not available outside a column scope.
        scope.apply {
            Row(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 12.dp)
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // contentDescription is null, so accessibility services skip the icon and rely on
                // the title text next to it.
                Icon(
                    painter = painterResource(id = tabBarItem.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )

                // The explicit fontSize and fontWeight override whatever Typography.subtitle1
                // sets, so the title is always 10sp, and it is bold only when selectedTab is true.
                Text(
                    text = tabBarItem.title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 6.dp),
                    fontSize = 10.sp,
                    fontWeight = if (selectedTab) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = Typography.subtitle1
                )
            }

        }
    }
}
