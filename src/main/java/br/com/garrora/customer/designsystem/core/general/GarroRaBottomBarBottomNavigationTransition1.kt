package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationAnimationSpec as AllosBottomNavigationAnimationSpec
import kotlin.jvm.internal.Lambda

class GarroRaBottomBarBottomNavigationTransition1(
    val content: Function3<Float, Composer, Int, Unit>,
    val dirty: Int,
    val animationProgress: State<Number>,
    val classId: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when the composer can skip and the bits of changed under mask 11 equal 2.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each bottom bar reads its own animation spec; the value itself is not used
        when (classId) {
            0 -> Unit
            1 -> BottomNavigationAnimationSpec
            else -> AllosBottomNavigationAnimationSpec
        }
        // After the shift, only the bits under mask 112 are kept. For example, dirty 7168 becomes
        // 112.
        content.invoke(
            animationProgress.value.toFloat(),
            composer,
            dirty shr 6 and 112
        )
    }
}
