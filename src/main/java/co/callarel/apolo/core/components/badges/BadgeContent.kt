/*
 * Holds badge settings in an object that is itself a composable lambda, so it can be passed as
 * content and chooses the badge size when invoked.
 */
package co.callarel.apolo.core.components.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BadgeContent(
    private val modifier: Modifier,
    private val type: BadgeType,
    private val text: String,
    private val leftIconId: Int?,
    private val rightIconId: Int?,
    // 0 renders the medium badge, any other value the small one
    private val classId: Int,
): @Composable () -> Unit{
    @Composable
    override fun invoke() {
        when(classId){
            // Both branches receive the same arguments, so only the size differs.
            0 -> BadgeMd(modifier, type, text, leftIconId, rightIconId)
            else -> BadgeSm(modifier, type, text, leftIconId, rightIconId)
        }
    }
}
