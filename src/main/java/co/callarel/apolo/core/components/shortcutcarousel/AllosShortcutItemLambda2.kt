/*
 * Wraps four composables in small holder classes. Each class captures an icon resource id, a
 * title, a modifier and a click callback when it is built, and passes them on unchanged when its
 * invoke operator runs in a composition.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AllosShortcutItemLambda2(
    private val icon: Int,
    private val title: String,
    private val modifier: Modifier,
    private val onClickItem: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Named arguments keep this call correct even though the constructor lists its fields in a
        // different order.
        AllosShortcutItem(
            icon = icon,
            title = title,
            modifier = modifier,
            onClickItem = onClickItem,
        )
    }
}

// Re-runs UpgradeIncentiveBoxBottomIconComponent on recomposition.
class UpgradeIncentiveBoxBottomIconComponentLambda(
    private val icon: Int,
    private val title: String,
    private val modifier: Modifier,
    private val onClickItem: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // These arguments are positional, so they depend on the target taking icon, title,
        // modifier and onClickItem in that order.
        UpgradeIncentiveBoxBottomIconComponent(icon, title, modifier, onClickItem)
    }
}

// Re-runs BenefitClickableRow on recomposition.
class BenefitClickableRowLambda(
    private val icon: Int,
    private val title: String,
    private val modifier: Modifier,
    private val onClickItem: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BenefitClickableRow(icon, title, modifier, onClickItem)
    }
}
