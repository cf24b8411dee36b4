/*
 * Holds a block and a classId and, when invoked, calls the block once with a fixed argument chosen
 * by that id: the shared graphics layer scope for 0, and for the rest a state object, short
 * strings, the integers 0 or -1, payment or promotion enum values, or action singletons.
 */
package androidx.compose.ui.node

import br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn.CouponBurnAction
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.CardSelection
import br.com.garrora.promotions.shared.enums.PromotionTypeEnum
import br.com.garrora.store.implementation.ui.actions.Action
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class `NodeCoordinator$updateLayerParameters$1`(
    @JvmField val classId: Int,
    @JvmField val layerBlock: Function1<Any?, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Read on every call, though only ids 1 and 2 pass it on.
        val state = CouponBurnAction.ResetActivatedState
        // Each class id passes its own fixed argument to the block
        when (classId) {
            0 -> layerBlock.invoke(NodeCoordinator.graphicsLayerScope)
            1 -> layerBlock.invoke(state)
            2 -> layerBlock.invoke(state)
            // Ids 7 to 10 repeat the strings of ids 3 to 6 in the same order, so for example both
            // 5 and 9 pass "data".
            3 -> layerBlock.invoke("ordenar")
            4 -> layerBlock.invoke("tipos-beneficio")
            5 -> layerBlock.invoke("data")
            6 -> layerBlock.invoke("lojas")
            7 -> layerBlock.invoke("ordenar")
            8 -> layerBlock.invoke("tipos-beneficio")
            9 -> layerBlock.invoke("data")
            10 -> layerBlock.invoke("lojas")
            11 -> layerBlock.invoke(CardSelection.Pix)
            12 -> layerBlock.invoke(CardSelection.TemporaryCard)
            13 -> layerBlock.invoke(PromotionTypeEnum.BUYANDWIN)
            14 -> layerBlock.invoke(0)
            15 -> layerBlock.invoke(-1)
            16 -> layerBlock.invoke(-1)
            17 -> layerBlock.invoke(0)
            18 -> layerBlock.invoke(-1)
            19 -> layerBlock.invoke(0)
            20 -> layerBlock.invoke(-1)
            21 -> layerBlock.invoke(0)
            22 -> layerBlock.invoke(-1)
            23 -> layerBlock.invoke(-1)
            24 -> layerBlock.invoke(0)
            25 -> layerBlock.invoke(Action.Back.`INSTANCE$1`)
            26 -> layerBlock.invoke(Action.OpenFilter.INSTANCE)
            27 -> layerBlock.invoke(Action.Back.`INSTANCE$2`)
            // Id 28 is the last explicit case; 29 and above, and any negative id, fall through to
            // the close-bottom-sheet action below.
            28 -> layerBlock.invoke(Action.Back.`INSTANCE$3`)
            else -> layerBlock.invoke(Action.CloseBottomSheet.INSTANCE)
        }
    }
}
