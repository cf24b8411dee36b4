/*
 * Stores every argument of the navigation card so the composition runtime can call it again as a
 * (Composer, Int) function and redraw the card with the same values.
 */
package br.com.garrora.promotions.implementation.home.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.room.util.StringUtil

/**
 * Re-runs the navigation card with the arguments of its previous composition.
 */
internal class NavigationCardContent(
    private val scope: RowScope,
    private val modifier: Modifier,
    private val icon: Int,
    private val title: AnnotatedString,
    private val showTooltip: Boolean,
    private val isEnabled: Boolean,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The runtime's flags are ignored and the stored changed value is forwarded instead, with its
     * lowest bit set, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        StringUtil.NavigationCard(
            scope,
            modifier,
            icon,
            title,
            showTooltip,
            isEnabled,
            action,
            composer,
            changed or 1,
            defaults
        )
    }
}
