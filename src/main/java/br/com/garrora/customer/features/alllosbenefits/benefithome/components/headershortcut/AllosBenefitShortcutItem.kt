package br.com.garrora.customer.features.alllosbenefits.benefithome.components.headershortcut

import androidx.compose.runtime.Composable

/**
 * One shortcut of the benefits header: the design system's shortcut tile with its label.
 */
@Composable
internal fun AllosShortcutItem(icon: Int, label: String, onClick: () -> Unit) {
    co.callarel.apolo.core.components.shortcutcarousel.AllosShortcutItem(
        icon = icon,
        title = label,
        onClickItem = onClick,
    )
}
