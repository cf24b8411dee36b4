/*
 * Holds three composable lambdas that capture arguments and, when invoked with a Composer, call
 * the composables that draw their content. SolviLioComponentLambda and
 * ShoppingAssistanceComponentFrontLambda only forward their captured fields.
 * AssistantCarouselItemContentLambda builds a ConstraintLayout body for one review: it records the
 * scope's helper hash, resets the scope, creates four refs, then draws two marks, the reviewer's
 * name and the review text. The name and review constraints depend on other refs, so they are
 * cached in the composer's remembered values and rebuilt only when those refs change. After
 * drawing, it calls onHelpersChanged if the helper hash moved.
 */
package solvilio.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.garrora.components.Body1Text
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Logs
import com.useinsider.insider.G
import solvilio.core.data.model.SolviLioModelAdvisor
import solvilio.core.data.model.SolviLioModelReview

/**
 * Reruns SolviLioComponent with the captured arguments, with bit 0 of the change flags
 * set.
 */
internal class SolviLioComponentLambda(private val solviLio: SolviLioModelAdvisor, private val onClick: () -> Unit, private val onClickButton: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composable: Composer, synthetic: Int) {
        _Logs.SolviLioComponent(solviLio, onClick, onClickButton, composable, changed or 0x1)
    }
}

/**
 * Content lambda for a ConstraintLayout scope; the caller supplies the scope, its change flags and
 * the callback to run when the layout's helpers change.
 */
internal class AssistantCarouselItemContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val review: SolviLioModelReview
) : (Composer, Int) -> Unit {
    override fun invoke(composable: Composer, synthetic: Int) {
        // Skips recomposition when the inputs did not change
        if (((synthetic and 0xb) xor 2) == 0 && composable.skipping) {
            composable.skipToGroupEnd()
            return
        }
        // The hash is read before reset so it can be compared once the content has recreated its
        // refs and constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's refs from the previous pass so createRefs below starts from a fresh
        // set.
        scope.reset()
        // Moves the caller's flags into bits 4 to 6 and sets bit 3; for example changed = 0x100
        // gives 0x20, then 0x28.
        val dirty = ((changed shr 3) and 0x70) or 8
        // Adds 4 or 2 from composable.changed(scope) only when bits 1 to 3 of dirty are all clear.
        val flags = if ((dirty and 0xe) == 0) dirty or (if (composable.changed(scope)) 4 else 2) else dirty
        if ((flags and 0x5b) == 18 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            with(scope) {
                // Destructures four new refs, used in order for the two marks, the review text and
                // the name.
                val (firstMarkRef, secondMarkRef, reviewRef, nameRef) = createRefs()
                val dimen12dp = Dimensions.dimen_12dp
                val dimen16dp = Dimensions.dimen_16dp
                // First mark, constrained by AssistantCarouselItemFirstMarkConstraints and inset
                // 16dp from the start and 12dp from the top; its last argument is false.
                _Logs.`_access$MarksAssistant`(
                    48,
                    composable,
                    Modifier.constrainAs(firstMarkRef, AssistantCarouselItemFirstMarkConstraints)
                        .padding(start = dimen16dp, top = dimen12dp),
                    false
                )
                // Second mark, with its last argument true and inset 16dp from the end and 32dp
                // from the bottom.
                _Logs.`_access$MarksAssistant`(
                    48,
                    composable,
                    Modifier.constrainAs(secondMarkRef, AssistantCarouselItemSecondMarkConstraints)
                        .padding(end = dimen16dp, bottom = Dimensions.dimen_32dp),
                    true
                )

                // The remembered value must be read between this start and end group call so it
                // lines up with the same slot on every recomposition.
                composable.startReplaceableGroup(511388516)
                val nameRefsChanged = composable.changed(firstMarkRef) or composable.changed(secondMarkRef)
                var nameConstraints = composable.rememberedValue()
                // Composer.Empty means nothing is stored yet, so the first pass always builds the
                // constraints; later passes reuse them unless either mark ref changed.
                if (nameRefsChanged || nameConstraints == Composer.Empty) {
                    nameConstraints = AssistantCarouselItemNameConstraints(firstMarkRef, secondMarkRef, 0)
                    composable.updateRememberedValue(nameConstraints)
                }
                composable.endReplaceableGroup()
                // The cast is needed because rememberedValue returns an untyped value.
                val nameModifier = Modifier
                    .constrainAs(nameRef, nameConstraints as (ConstrainScope) -> Unit)
                    .padding(bottom = dimen16dp)
                val dimen12sp = Dimensions.dimen_12sp
                G.H6Text_SufLPRQ(
                    review.getName(), nameModifier, R.color.colorPrimary, dimen12sp, null, null, null, 0L, null,
                    TextAlign.Center, dimen12sp, 2, false, 1, null, composable, 0, 3120, 20976
                )

                // Same caching as the name constraints, but keyed on three refs, because the
                // review text is placed relative to both marks and the name.
                composable.startReplaceableGroup(1618982084)
                val reviewRefsChanged = composable.changed(firstMarkRef) or composable.changed(secondMarkRef) or
                    composable.changed(nameRef)
                var reviewConstraints = composable.rememberedValue()
                if (reviewRefsChanged || reviewConstraints == Composer.Empty) {
                    reviewConstraints = AssistantCarouselItemReviewConstraints(firstMarkRef, secondMarkRef, nameRef, 0)
                    composable.updateRememberedValue(reviewConstraints)
                }
                composable.endReplaceableGroup()
                // The two padding calls stack: 16dp above and below, then 12dp at the start and
                // 8dp at the end.
                val reviewModifier = Modifier
                    .constrainAs(reviewRef, reviewConstraints as (ConstrainScope) -> Unit)
                    .padding(vertical = dimen16dp)
                    .padding(start = dimen12dp, end = Dimensions.dimen_8dp)
                // Draws the review text in italic and centred, at 12sp with a 14sp size passed as
                // well, placed by reviewModifier.
                Body1Text(
                    review.getReview(), reviewModifier, 0, dimen12sp, FontStyle.Italic, null, null, 0L, null,
                    TextAlign.Center, Dimensions.dimen_14sp, 0, false, 3, null, composable, 0, 3072, 23012
                )
            }
        }
        // Lets the layout know that its helper constraints changed
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

/**
 * Restart lambda that forwards the captured modifier, items and click handler with bit 0 of the
 * change flags set.
 */
internal class ShoppingAssistanceComponentFrontLambda(private val modifier: Modifier, private val items: List<*>, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composable: Composer, synthetic: Int) {
        _Logs.`_access$ShoppingAssistanceComponentFront`(modifier, items, onClick, composable, changed or 0x1)
    }
}
