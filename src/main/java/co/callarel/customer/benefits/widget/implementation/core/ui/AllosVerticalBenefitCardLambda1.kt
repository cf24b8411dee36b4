/*
 * Wraps the benefit content in a clickable Material Card and passes the content to Compose as a
 * tracked composable lambda. Each branch first keeps one interaction source and one click value
 * across recompositions, using the composer's remembered slots. It then passes both to clickable
 * with a null indication. Finally it builds an AllosVerticalBenefitCardContentLambda, choosing 0
 * for the column layout and 1 for the row. The vertical card rounds its top corners; the other
 * branch rounds its start corners and sets a transparent card color.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.callarel.apolo.core.theme.AllosDimensions
import kotlin.jvm.internal.Lambda
import unnamed.RestaurantCardKtOutlines

// Clickable card around the benefit content; classId 0 is the vertical card, any other the horizontal item.
class AllosVerticalBenefitCardLambda1(
    val modifier: Modifier,
    val onCardClick: () -> Unit,
    val dirty1: Int,
    val image: String,
    val isDisabledBenefits: Boolean,
    val hasFinished: Boolean,
    val dirty: Int,
    val tagIcon: Int,
    val tagLabel: Int,
    val title: String,
    val description: String,
    val dateExpire: String,
    val isInitialLevel: Boolean,
    val ctaIcon: Int,
    val ctaLabel: Int,
    val onCtaClick: () -> Unit,
    val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Composer.Empty marks a slot with nothing stored yet. Both remember blocks compare
        // against it by identity.
        val empty = Composer.Empty
        when (classId) {
            0 -> {
                // If the masked flags equal 2 and the composer is skipping, the card is skipped.
                // Flags 3, with bit 0 set, always rebuild it.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val borderRadiusXs = AllosDimensions.BorderRadius.borderRadiusXs
                val shape = RoundedCornerShape(
                    topStart = borderRadiusXs, topEnd = borderRadiusXs
                )
                val elevationShadow0 = AllosDimensions.Elevation.elevationShadow0
                val impl = composer as ComposerImpl
                // newInteractionSource is called only while this slot is still empty; on later
                // passes the stored value from rememberedValue is used.
                impl.startReplaceableGroup(-492369756)
                val remembered = impl.rememberedValue()
                val source = if (remembered === empty) RestaurantCardKtOutlines.newInteractionSource(impl) else remembered
                impl.end(false)
                val interactionSource = source as MutableInteractionSourceImpl
                impl.startReplaceableGroup(1157296644)
                // changed(onCardClick) compares the callback with the one recorded on the previous
                // pass. A new click value is obtained only when they differ or the slot is empty;
                // otherwise the stored one is reused.
                val changed = impl.changed(onCardClick)
                val rememberedClick = impl.rememberedValue()
                val onClick = if (changed || rememberedClick === empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(12, onCardClick, impl)
                } else {
                    rememberedClick
                }
                impl.end(false)
                // onClick is cast to () -> Unit, so the stored value must be a function of that
                // type or the cast fails. The content lambda gets dirty and dirty1 unchanged and
                // repacks them for its children.
                Card(
                    modifier.clickable(
                        interactionSource, null, onClick = onClick as () -> Unit
                    ),
                    shape, elevation = elevationShadow0,
                    content = composableLambda(
                        impl, 919340413, true,
                        AllosVerticalBenefitCardContentLambda(
                            image, isDisabledBenefits, hasFinished, dirty, dirty1, tagIcon, tagLabel, title,
                            description, dateExpire, isInitialLevel, ctaIcon, ctaLabel, onCtaClick, 0
                        )
                    )
                )
                return
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only the top-start and bottom-start corners are rounded here, whereas the
                // vertical branch rounds top-start and top-end.
                val borderRadiusXs = AllosDimensions.BorderRadius.borderRadiusXs
                val shape = RoundedCornerShape(
                    topStart = borderRadiusXs, bottomStart = borderRadiusXs
                )
                val elevationShadow0 = AllosDimensions.Elevation.elevationShadow0
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                val remembered = impl.rememberedValue()
                val source = if (remembered === empty) RestaurantCardKtOutlines.newInteractionSource(impl) else remembered
                impl.end(false)
                val interactionSource = source as MutableInteractionSourceImpl
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(onCardClick)
                val rememberedClick = impl.rememberedValue()
                val onClick = if (changed || rememberedClick === empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(11, onCardClick, impl)
                } else {
                    rememberedClick
                }
                impl.end(false)
                // The card color is set to Color.Transparent here, while the vertical branch
                // leaves the Card default.
                Card(
                    modifier.clickable(
                        interactionSource, null, onClick = onClick as () -> Unit
                    ),
                    shape, Color.Transparent, elevation = elevationShadow0,
                    content = composableLambda(
                        impl, -675003607, true,
                        AllosVerticalBenefitCardContentLambda(
                            image, isDisabledBenefits, hasFinished, dirty, dirty1, tagIcon, tagLabel, title,
                            description, dateExpire, isInitialLevel, ctaIcon, ctaLabel, onCtaClick, 1
                        )
                    )
                )
                return
            }
        }
    }
}
