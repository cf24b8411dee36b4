/*
 * Supplies a three-argument content lambda whose work is chosen by classId. For 0 and 1, the typed
 * invoke builds a Row layout node through the composer: it opens groups, creates or reuses the
 * node, sets its measure policy, composition locals and key hash, and then emits otpCount
 * character cells that share one text and one flag. For any other classId, the generic invoke
 * treats its arguments as a lazy list item and draws the redeemed benefits count under a loading
 * shimmer. The typed overload is reached only through the generic one, which casts the Any?
 * arguments.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.room.util.DBUtil
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Lifecycles
import com.ibm.icu.text.UTF16
import kotlin.jvm.internal.Lambda
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

// Row content of the OTP fields (classId 0 and 1) or the redeemed benefits item (classId 2).
class OtpTextFieldLambda2(
    val otpCount: Int,
    val dirty: Int,
    val classId: Int,
    val text: Any?,
    val onSuccess: Boolean
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs for classId 0 and 1. The two branches build the same row and differ only in the spacing
     * value and the cell composable.
     */
    fun invoke(function: Function2<*, *, *>, composer: Composer, i: Int) {
        val integer = 0
        val vertical = Alignment.Companion.Top
        val horizontal = Alignment.Companion.CenterHorizontally
        val companion = Modifier
        val i2 = dirty
        val i3 = otpCount
        val o = text
        when (classId) {
            0 -> {
                // When the 0x51 bits of the mask equal 16 (e.g. a mask of 0x10 or 0x12) and the
                // composer is skipping, the previous output is kept and nothing below runs.
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val start = Arrangement.Start
                // Cells are spaced by Dimensions.dimen_8dp and centred horizontally, and the row
                // aligns them to the top.
                val aligned = Arrangement.spacedBy(Dimensions.dimen_8dp, horizontal)
                val s = o as String?
                val z = onSuccess
                val impl = composer as ComposerImpl
                // The groups opened here and below must be closed in reverse order on every pass.
                // Returning between these starts and the closing helper call would leave them
                // open.
                impl.startReplaceableGroup(693286680)
                val policy = RowKt.rowMeasurePolicy(aligned, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val impl1 = LayoutKt.modifierMaterializerOf(companion)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                // The first pass (inserting) creates a new layout node from the constructor. Later
                // passes reuse the existing node, so the row keeps its identity across
                // recompositions.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged row skips this update.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, impl1, impl, integer, 2058660585)
                // One cell is emitted per index from 0 until otpCount, so a count of 0 or less
                // emits none. The mask is shifted right 3 and masked with 0x380; e.g. a dirty
                // value of 0x1C00 gives 0x380.
                for (i4 in 0 until i3) {
                    UTF16.CharView(i4, (i2 shr 3) and 0x380, 0, impl, s, z)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
            }
            else -> {
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val start = Arrangement.Start
                // This branch uses the same layout as branch 0, but the spacing comes from
                // AllosDimensions.Padding.padding2xs.
                val aligned = Arrangement.spacedBy(AllosDimensions.Padding.padding2xs, horizontal)
                val s = o as String?
                val z = onSuccess
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(693286680)
                val policy = RowKt.rowMeasurePolicy(aligned, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val impl1 = LayoutKt.modifierMaterializerOf(companion)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, impl1, impl, integer, 2058660585)
                // Every Allos cell receives the same text and flag, and only its index differs.
                for (i4 in 0 until i3) {
                    DBUtil.AllosCharView(i4, (i2 shr 3) and 0x380, 0, impl, s, z)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
            }
        }
    }

    /**
     * For classIds 0 and 1, the Any? arguments are cast to a function, a Composer and an int and
     * handed to the typed overload. Any other classId draws the benefits item inline.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                invoke(o as Function2<*, *, *>, o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(o as Function2<*, *, *>, o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                // For this branch o must be a LazyItemScope and text a Modifier. Any other type
                // fails the cast.
                val scope = o as LazyItemScope
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // onSuccess is the flag passed to the shimmer here, not an OTP result.
                val modifier = (text as Modifier).displayLoadingShimmer(onSuccess)
                // Bits 7 to 9 of dirty become bits 1 to 3 of the mask; e.g. dirty 0x380 gives 0xE.
                val i = (dirty shr 6) and 0xe
                // For this classId, otpCount is the first argument to RedeemedBenefitsCount rather
                // than a number of cells.
                RestaurantCardKt.RedeemedBenefitsCount(otpCount, i, 0, composer, modifier)
                return unit
            }
        }
    }
}
