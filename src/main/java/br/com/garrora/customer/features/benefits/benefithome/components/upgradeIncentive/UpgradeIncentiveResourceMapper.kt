package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.customer.moocaplaza.R

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Where the user stands: not loaded yet, a next category to reach, or the last one to keep.
 */
enum class UpgradeStatus {
    NONE,
    NEXT_CATEGORY,
    KEEP_CATEGORY,
}

data class UpgradeIncentiveResource(@StringRes val title: Int)

class UpgradeIncentiveResourceMapper {
    fun map(status: UpgradeStatus) = UpgradeIncentiveResource(
        title = when (status) {
            UpgradeStatus.KEEP_CATEGORY -> R.string.allos_keep_category_label
            UpgradeStatus.NONE, UpgradeStatus.NEXT_CATEGORY -> R.string.next_category_label
        },
    )
}

/**
 * Covers the content with a fading placeholder while it loads.
 */
@Composable
fun Modifier.loadingEffect(isLoading: Boolean): Modifier =
    placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade())
