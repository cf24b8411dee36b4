/*
 * Runs one of several composable bodies over up to three strings, chosen by `classId`, each time
 * the function is called with a composer and flags. Ids 0, 2, 3 and the default forward the three
 * strings to another composable with `changed or 1`. Ids 1 and 4 build their layout inline after a
 * skip test on the incoming flags. `changed` holds the creator's per-parameter flags, which the
 * inline bodies shift into the slots of the composables they call.
 */
package br.com.garrora.appupdate.implementation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.features.benefits.sharebenefit.ShareUIComponent
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import coil.util._Lifecycles
import com.useinsider.insider.p
import io.grpc.ClientCall
import okio.`Segment$Companion`
import okio.Utf8
import unnamed.RestaurantCardKtHelpers

/**
 * Several composable lambdas over three strings merged into one class; [classId] selects the body that runs.
 */
class UpdateScreenLambda2 private constructor(
    @JvmField val classId: Int,
    @JvmField val intentUri: String?,
    @JvmField val updateType: String?,
    @JvmField val storeUrl: String?,
    @JvmField val changed: Int,
) : (Composer?, Int) -> Unit {

    /**
     * Both constructors only reorder their arguments; the primary constructor takes `classId`
     * first.
     */
    constructor(intentUri: String?, updateType: String?, changed: Int, storeUrl: String?, classId: Int) :
        this(classId, intentUri, updateType, storeUrl, changed)

    constructor(intentUri: String?, updateType: String?, storeUrl: String?, changed: Int, classId: Int) :
        this(classId, intentUri, updateType, storeUrl, changed)

    /**
     * `flags` is the flag word of this call, while `changed` is the one captured when the object
     * was built.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        val zero: Any = 0
        val rectangleShape = RectangleShape
        val companion = Modifier.Companion
        when (classId) {
            // `changed or 1` sets bit 0. In this file's skip tests a set bit 0 never matches, so a
            // body handed such flags always runs.
            0 -> p.UpdateScreen(intentUri, updateType, storeUrl, composer, changed or 1)

            1 -> {
                // Skips only when `(flags and 0xb)` is exactly 2 (bit 1 set, bits 0 and 3 clear)
                // and the composer is skipping. Flags 2 may skip; flags 3 or 10 always run.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // id 1: a row with a neutral background holding an icon, then a column of title
                // and message.
                val modifier = companion.background(
                    AllosTheme.colors.ambientNeutral80,
                    rectangleShape,
                )
                val startArrangement = Arrangement.Start
                val spacingXs = AllosDimensions.Spacing.spacingXs
                val start = Alignment.Companion.Start
                // Children are spaced by `spacingXs` and packed at the start.
                val rowArrangement = Arrangement.spacedBy(spacingXs, start)
                val top = Alignment.Companion.Top
                val title = updateType
                val message = storeUrl
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val rowMaterializer = LayoutKt.modifierMaterializerOf(modifier)
                // Read once from the same composer and reused for the column node below.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                _Lifecycles.set_impl(impl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeModifier(impl, rowMaterializer, impl, zero, 2058660585)
                val iconModifier = companion.size(32f.dp)
                // The icon resource is `allosIcon` of what `Segment$Companion.from` returns for
                // `intentUri`. It is drawn at 32 dp with a light tint.
                val painter = painterResource(`Segment$Companion`.from(intentUri).allosIcon)
                Image(
                    painter,
                    null,
                    iconModifier,
                    colorFilter = ColorFilter.tint(AllosTheme.colors.ambientBaseLight),
                )
                val columnArrangement = Arrangement.spacedBy(spacingXs, Alignment.Companion.CenterVertically)
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalScope()
                // The column carries no modifier of its own.
                val columnMaterializer = LayoutKt.modifierMaterializerOf(companion)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, columnPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    RestaurantCardKtHelpers.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                RestaurantCardKtHelpers.materializeModifier(impl, columnMaterializer, impl, zero, 2058660585)
                // The title's flags come from `changed` bits 1 to 3, and the message's from bits 4
                // to 6 moved down by `shr 3`.
                Heading6(
                    title, null, AllosTheme.getColors(impl).ambientBaseLight, null, 0, false,
                    0, false, null, impl, changed and 0xe, 506,
                )
                BodyMedium(
                    message, null, AllosTheme.getColors(impl).ambientBaseLight, null, 0, false,
                    0, false, null, impl, changed shr 3 and 0xe, 506,
                )
                // One call for each layout opened above, the inner column first, then the row.
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
                RestaurantCardKtHelpers.endGroups(impl, false, true, false, false)
            }

            // ids 2 and 3 forward the three strings, with bit 0 set, to two different rule-item
            // composables.
            2 -> ClientCall.AllosHowToWorksRulesItem(intentUri, updateType, storeUrl, composer, changed or 1)

            3 -> ClientCall.`_access$HowToWorksRulesItem`(intentUri, updateType, storeUrl, composer, changed or 1)

            4 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // id 4: three coupon pieces tagged with layout ids, which a parent layout can use
                // to place each one.
                val couponTitle = intentUri
                val couponDescription = updateType
                val modifier = companion.layoutId("coupon_card_not_deatachable_ref")
                // The first card's flags keep `changed` bits 1 to 3, move bits 7 to 9 down into 4
                // to 6, and add 0x180.
                val shifted = changed shr 3
                _Lifecycles.ShareBenefitCardNotDetachable(
                    (changed and 0xe) or 0x180 or (shifted and 0x70),
                    0,
                    composer,
                    modifier,
                    couponTitle,
                    couponDescription,
                )
                // The detachable part shows `storeUrl`. Its flag is `changed` bits 4 to 6 moved
                // into bits 1 to 3, plus 0x30.
                Utf8.`_access$ShareBenefitCardDetachable`(
                    (shifted and 0xe) or 0x30,
                    0,
                    composer,
                    companion.layoutId("coupon_card_deatachable_ref"),
                    storeUrl,
                )
                // The dash line uses the stepGrayMedium colour and sits on a white background
                // under its own layout id.
                Utf8.`_access$DividerDash_THPkMYs`(
                    colorResource(R.color.stepGrayMedium),
                    10,
                    floatArrayOf(10.0f, 10.0f),
                    companion.layoutId("coupon_card_dash_line_ref").background(
                        Color.White,
                        rectangleShape,
                    ),
                    composer,
                    3632,
                    0,
                )
            }

            else -> ShareUIComponent(intentUri, updateType, storeUrl, composer, changed or 1)
        }
    }
}
