/*
 * Wraps a deferred composable call as a Function2<Composer, Int, Unit>. Each public constructor
 * records a kind number and packs its arguments into shared untyped fields. invoke later casts
 * those fields back and forwards them, with the composer, to the composable that the kind selects.
 * The stored changed flags go with each call, with bit 0 forced on.
 */
package melvalix.presentation.ui

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosHomeShortcutCarousel
import coil.compose.ImagePainter
import coil.util._Lifecycles
import melvalix.core.data.model.Data
import io.grpc.`Deadline$1`

/**
 * The fields are shared across kinds, so a field's meaning depends on kind. For kind 1, state
 * holds the OffsetProvider, item the text direction and rememberImagePainter the Modifier.
 */
class StoreCreateCardContent private constructor(
    private val kind: Int,
    private val state: Any?,
    private val isLoading: Boolean,
    private val item: Any?,
    private val stateIsSuccess: Boolean,
    private val rememberImagePainter: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        provider: OffsetProvider,
        isLoading: Boolean,
        direction: ResolvedTextDirection,
        stateIsSuccess: Boolean,
        modifier: Modifier,
        changed: Int,
    ) : this(1, provider, isLoading, direction, stateIsSuccess, modifier, changed)

    /**
     * Kind 2 stores the list in item and the navigation in rememberImagePainter; the state passed
     * last is stored in state.
     */
    constructor(
        list: List<*>,
        navigation: AllosShortcutNavigation,
        isLoading: Boolean,
        stateIsSuccess: Boolean,
        state: MutableState<*>,
        changed: Int,
    ) : this(2, state, isLoading, list, stateIsSuccess, navigation, changed)

    constructor(
        isLoading: Boolean,
        state: MutableState<*>,
        data: Data,
        stateIsSuccess: Boolean,
        painter: ImagePainter,
        changed: Int,
    ) : this(0, state, isLoading, data, stateIsSuccess, painter, changed)

    /**
     * The incoming Int is not used. The flags passed on come from the stored changed with bit 0
     * set, so changed = 6 becomes 7. Only kind 1 also runs them through updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> `Deadline$1`.CreateCard(
                isLoading,
                @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>?),
                (item as Data?),
                stateIsSuccess,
                (rememberImagePainter as ImagePainter?),
                composer,
                changed or 0x1,
            )

            1 -> _Lifecycles.SelectionHandle(
                (state as OffsetProvider?),
                isLoading,
                (item as ResolvedTextDirection?),
                stateIsSuccess,
                (rememberImagePainter as Modifier?),
                composer,
                EffectsKt.updateChangedFlags(changed or 0x1),
            )

            else -> AllosHomeShortcutCarousel(
                (item as List<*>?),
                (rememberImagePainter as AllosShortcutNavigation?),
                isLoading,
                stateIsSuccess,
                @Suppress("UNCHECKED_CAST") (state as MutableState<Boolean>?),
                composer,
                changed or 0x1,
            )
        }
    }
}
