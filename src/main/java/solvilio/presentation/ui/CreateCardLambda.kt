/*
 * Puts six composable calls behind one two-argument function. The captured arguments are stored
 * untyped, and invoke casts them to the types the chosen callee expects before it forwards the
 * Composer. Only the typed constructor is limited to classId 0. With the general constructor, the
 * caller must pair each id with arguments of matching types, or the casts fail when invoke runs.
 * No branch reads the flags argument or runs a skip check.
 */
package solvilio.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged.AllosLoggedWelcomeComponent
import coil.util._Lifecycles
import coil.util._Logs
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import com.google.accompanist.pager.PagerScopeImpl
import io.grpc.`Deadline$1`
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import okio.Utf8
import solvilio.core.data.model.SolviLioModelReview

/**
 * One class serves six composable bodies. classId picks one, and every id above 4 runs
 * SimpleSolviLioSession.
 */
class CreateCardLambda private constructor(
    // selects which of the merged lambda bodies runs
    private val classId: Int,
    private val thisCreateCard: Any?,
    private val page: Int,
    private val assistantModelReview: Any?,
    private val onClick: Any?,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Fixes classId to 0, so these typed arguments reach the page-card branch.
     */
    constructor(
        thisCreateCard: PagerScopeImpl,
        page: Int,
        assistantModelReview: SolviLioModelReview,
        onClick: () -> Unit,
        changed: Int
    ) : this(0, thisCreateCard, page, assistantModelReview, onClick, changed)

    /**
     * The argument order differs from the primary constructor: page comes after onClick, and
     * classId comes last. For ids 1 to 5, the page slot carries a flags word rather than a page
     * index.
     */
    constructor(
        thisCreateCard: Any?,
        assistantModelReview: Any?,
        onClick: Any?,
        page: Int,
        changed: Int,
        classId: Int
    ) : this(classId, thisCreateCard, page, assistantModelReview, onClick, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Negative ids also fall through to the else branch.
        when (classId) {
            // Here page passes as is and only the lowest bit of changed is set; for example,
            // changed 4 becomes 5.
            0 -> _Logs.`_access$CreateCard`(
                thisCreateCard as PagerScopeImpl?,
                page,
                assistantModelReview as SolviLioModelReview?,
                onClick as (() -> Unit)?,
                composer,
                changed or 1
            )
            // In branches 1 to 5 the roles swap: page is forwarded with its lowest bit set (page 6
            // becomes 7), and changed is passed unchanged as a second flags word.
            1 -> `Deadline$1`.AllosPagedProgressIndicator(
                thisCreateCard as Modifier?,
                assistantModelReview as List<*>?,
                onClick as PagerState?,
                composer,
                page or 1,
                changed
            )
            2 -> AllosLoggedWelcomeComponent(
                thisCreateCard as AllosBenefitLevelDomain?,
                assistantModelReview as String?,
                onClick as (() -> Unit)?,
                composer,
                page or 1,
                changed
            )
            // Casts to List<*> and Function3 check only the outer type, so element and parameter
            // types are not verified here.
            3 -> _Lifecycles.NextBenefitsComponent(
                thisCreateCard as List<*>?,
                assistantModelReview as NextBenefitsViewModel?,
                onClick as Function3<*, *, *, *>?,
                composer,
                page or 1,
                changed
            )
            4 -> _Logs.NextBenefitsForInitialCategoryComponent(
                thisCreateCard as List<*>?,
                assistantModelReview as NextBenefitsForInitialCategoryViewModel?,
                onClick as Function3<*, *, *, *>?,
                composer,
                page or 1,
                changed
            )
            else -> Utf8.SimpleSolviLioSession(
                thisCreateCard as ComponentActivity?,
                assistantModelReview as Modifier?,
                onClick as (() -> Unit)?,
                composer,
                page or 1,
                changed
            )
        }
    }

}
