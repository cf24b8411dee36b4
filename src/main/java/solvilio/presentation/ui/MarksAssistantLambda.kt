/*
 * Serves six composables through one two-argument function chosen by classId. Five ids forward
 * modifier, rotate and changed (with its lowest bit set) to a tag or marks composable. Id 1
 * renders inline: a thin divider, then a full-width constraint layout. That layout remembers its
 * measurer, scope and remeasure flag across recompositions, and its content is a composable lambda
 * built from the same captured values. Only id 1 runs the flags skip check.
 */
package solvilio.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.room.util.FileUtil
import br.com.garrora.customer.moocaplaza.R
import coil.util._Logs
import melvalix.presentation.ui.`CarouselStoreKt$SeeMoreProducts$$inlined$ConstraintLayout$1`
import melvalix.presentation.ui.`StoreKt$Store$4`
import io.grpc.Contexts
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import okio.Okio

class MarksAssistantLambda(
    private val modifier: Modifier,
    private val rotate: Boolean,
    private val changed: Int,
    // selects which of the merged lambda bodies runs
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Same fields with rotate first; classId still chooses the branch.
     */
    constructor(
        rotate: Boolean,
        modifier: Modifier,
        changed: Int,
        classId: Int
    ) : this(modifier, rotate, changed, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        when (classId) {
            // The flags word goes first here, and or 0b0001 sets only its lowest bit, so changed 4
            // becomes 5.
            0 -> _Logs.`_access$MarksAssistant`(
                changed or 0b0001,
                composer,
                modifier,
                rotate,
            )
            1 -> {
                // When flags masks to 2 and the composer is skipping, nothing in this branch is
                // emitted, the divider included.
                if ((flags and 0xb) == 2) {
                    if (composer!!.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val thickness = 0.5f
                // The divider has no modifier of its own, so the layout's full-width modifier does
                // not apply to it.
                Divider(
                    color = colorResource(R.color.stepGrayMedium),
                    thickness = thickness.dp,
                )
                val layoutModifier = modifier.fillMaxWidth()
                // Expanded ConstraintLayout: remembered measurer, scope and remeasure flag
                composer!!.startReplaceableGroup(-270267587)
                composer.startReplaceableGroup(-3687241)
                var measurerValue = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet, so the Measurer is created on
                // first composition and reused afterwards. The scope and the flag below follow the
                // same pattern.
                if (measurerValue == Composer.Empty) {
                    measurerValue = Measurer()
                    composer.updateRememberedValue(measurerValue)
                }
                composer.endReplaceableGroup()
                val measurer = measurerValue as Measurer
                composer.startReplaceableGroup(-3687241)
                var scopeValue = composer.rememberedValue()
                if (scopeValue == Composer.Empty) {
                    scopeValue = ConstraintLayoutScope()
                    composer.updateRememberedValue(scopeValue)
                }
                composer.endReplaceableGroup()
                val scope = scopeValue as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                var remeasureState = composer.rememberedValue()
                if (remeasureState == Composer.Empty) {
                    // Starts false; under structural equality, writing an equal value is not
                    // treated as a change.
                    remeasureState = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remeasureState)
                }
                composer.endReplaceableGroup()
                // The first element of the returned pair becomes the measure policy, and the
                // second becomes a callback handed to the content lambda.
                val pair = FileUtil.rememberConstraintLayoutMeasurePolicy(
                    scope,
                    remeasureState as MutableState<Boolean>,
                    measurer,
                    composer
                )
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as () -> Unit
                // Semantics and measurement share one Measurer, and the content lambda shares the
                // remembered scope with the measure policy.
                MultiMeasureLayout(
                    layoutModifier.semantics(
                        false,
                        `CarouselStoreKt$SeeMoreProducts$$inlined$ConstraintLayout$1`(measurer, 12)
                    ),
                    composableLambda(
                        composer,
                        -819894182,
                        true,
                        `StoreKt$Store$4`(scope, onHelpersChanged, rotate, modifier, changed, 22)
                    ),
                    measurePolicy,
                )
                composer.endReplaceableGroup()
            }
            // Ids 2 to 5 each forward to a different tag composable, with the same argument order
            // and the lowest bit of changed set.
            2 -> Okio.FinishedRaffleTag(changed or 0b0001, composer, modifier, rotate)
            3 -> Okio.ReservedRaffleTag(changed or 0b0001, composer, modifier, rotate)
            4 -> Contexts.`_access$AllosFinishedRaffleTag`(changed or 0b0001, composer, modifier, rotate)
            else -> Contexts.`_access$AllosReservedRaffleTag`(changed or 0b0001, composer, modifier, rotate)
        }
    }

}
