/*
 * Registers the carousel's items on a LazyListScope, one item per element of buttons, each drawn
 * by a ShortcutCarouselItemContent wrapped as a composable lambda. The two branches differ only in
 * the classId given to the item content, which selects the shortcut-button or receipt layout.
 * dirty, modifier and buttons are passed through unchanged.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal class ShortcutCarouselListBuilder(
    private val dirty: Int,
    private val classId: Int,
    private val modifier: Modifier,
    private val buttons: List<Any?>
): (LazyListScope) -> Unit {

    override fun invoke(it: LazyListScope) {
        when(classId){
            0 -> {
                // No key is given, so items are identified by position. NoContentType makes every
                // contentType null, so all items share one content type.
                it.items(
                    count = buttons.size,
                    contentType = { index -> NoContentType(buttons[index]) },
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ShortcutCarouselItemContent(dirty, 0, modifier, buttons)
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                    key = null
                )
            }
            else -> {
                // The setup is identical except for classId 1, so buttons must hold
                // CampaignInvoicesForDay elements.
                it.items(
                    count = buttons.size,
                    contentType = { index -> NoContentType(buttons[index]) },
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ShortcutCarouselItemContent(dirty, 1, modifier, buttons)
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                    key = null
                )
            }
        }
    }
}
