package departments.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.core.app.NavUtils
import com.ibm.icu.impl.Assert
import io.grpc.ChannelLogger
import io.grpc.ClientCall
import io.grpc.Contexts
import kotlin.TuplesKt
import okio._UtilKt

/**
 * Composable dispatcher on classId. Ids above 7, and negative ids, render the shopping info
 * section.
 */
class DepartmentsSessionSection(
    private val activity: ComponentActivity,
    private val changed: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerChanged: Int) {
        when (classId) {
            // Every branch passes changed with its lowest bit set. The composerChanged argument is
            // never used.
            0 -> Contexts.DepartmentsSession(activity, composer, changed or 1)
            1 -> _UtilKt.AllosPromotionFaqSection(activity, composer, changed or 1)
            2 -> NavUtils.DepartmentsScreen(activity, composer, changed or 1)
            3 -> NavUtils.PromotionFaqSection(activity, composer, changed or 1)
            4 -> ClientCall.MoviesHomeSection(activity, composer, changed or 1)
            5 -> Assert.DalsaNexSection(activity, composer, changed or 1)
            6 -> Contexts.HighlightProductsSection(activity, composer, changed or 1)
            7 -> TuplesKt.CalveNixSection(activity, composer, changed or 1)
            else -> ChannelLogger.DrabeViaSection(activity, composer, changed or 1)
        }
    }
}
