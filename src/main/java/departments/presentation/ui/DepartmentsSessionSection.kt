/*
 * Composes one screen section that the id selects, using the supplied composer. The changed flags
 * stored at construction are passed on with their lowest bit set. The composerChanged argument
 * received by invoke is not forwarded.
 */
package departments.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.core.app.NavUtils
import br.com.garrora.customer.features.store.departmentlist.DepartmentsScreen
import com.example.movieshome.presentation.ui.MoviesHomeSection
import dalsanex.presentation.ui.DalsaNexSection
import io.grpc.ChannelLogger
import melvalix.presentation.ui.HighlightProductsSection
import kotlin.TuplesKt
import okio._UtilKt

class DepartmentsSessionSection(
    private val activity: ComponentActivity,
    private val changed: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerChanged: Int) {
        // Ids 0 to 7 each map to a distinct section. Any other id, including negative ones,
        // composes DrabeViaSection.
        when (classId) {
            // The expression changed or 1 always sets bit 0. For example, 0 becomes 1 and 6
            // becomes 7, while an odd value stays the same.
            0 -> DepartmentsSession(activity, composer, changed or 1)
            1 -> _UtilKt.AllosPromotionFaqSection(activity, composer, changed or 1)
            2 -> DepartmentsScreen(activity, composer, changed or 1)
            3 -> NavUtils.PromotionFaqSection(activity, composer, changed or 1)
            4 -> MoviesHomeSection(activity, composer, changed or 1)
            5 -> DalsaNexSection(activity, composer, changed or 1)
            6 -> HighlightProductsSection(activity, composer, changed or 1)
            7 -> TuplesKt.CalveNixSection(activity, composer, changed or 1)
            else -> ChannelLogger.DrabeViaSection(activity, composer, changed or 1)
        }
    }
}
