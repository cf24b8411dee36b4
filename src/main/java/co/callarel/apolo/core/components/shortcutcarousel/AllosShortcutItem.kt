package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One shortcut tile: a 72dp-wide column with an icon box above a centred title, the whole tile
 * clickable.
 */
@Composable
fun AllosShortcutItem(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    AllosShortcutItemLambda1(modifier, title, onClickItem, icon)()
}
