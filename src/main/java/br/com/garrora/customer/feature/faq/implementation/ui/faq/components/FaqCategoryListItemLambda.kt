/*
 * Holds one of three composable bodies in a single lambda class, chosen by variant. Each secondary
 * constructor fixes the variant and loads its arguments into five shared slots. The invoke methods
 * cast those slots back to the types that variant expects. Variant 0 forwards a question and its
 * category name to G.QuestionItem. Variant 1 builds a gray full-size column that switches on a
 * ViewState's status: it shows a receipt history list, loading placeholders or nothing. Variant 2
 * builds a padded column whose content is wrapped in AllosTheme.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.feature.faq.implementation.domain.CategoriesDomain
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain
import br.com.garrora.customer.features.benefits.receipt.history.ui.balance.`ComposableSingletons$PurchaseReceiptHistoryBalanceExpireKt`
import br.com.garrora.customer.features.benefits.receipt.history.ui.balance.`PurchaseReceiptHistoryBalanceExpireKt$PurchaseReceiptHistoryBalanceExpireContainer$4$1$2$1`
import br.com.garrora.customer.features.benefits.receipt.history.ui.balance.`PurchaseReceiptHistoryBalanceExpireKt$PurchaseReceiptHistoryBalanceExpireContainer$4$1$2$3`
import br.com.garrora.customer.features.benefits.receipt.history.ui.list.HistoryTabItem
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeinReceiptActivity
import br.com.garrora.customer.features.shared.model.`FormType$EnumUnboxingLocalUtility`
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import coil.util._Lifecycles
import coil.util._Logs
import com.useinsider.insider.G
import com.useinsider.insider.p
import io.grpc.`Deadline$1`
import kotlin.jvm.internal.Lambda
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.RestaurantCardKtNodeHelpers
import unnamed.`RestaurantCardKt$RestaurantCard$2`

/**
 * The slots hold different types per variant, so a slot must be read only under the variant whose
 * constructor filled it; otherwise the casts in invoke throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class `FaqCategoriesListKt$FaqCategoryList$1$1$2$1` private constructor(
    // Selects which of the merged lambda bodies runs.
    @JvmField val variant: Int,
    @JvmField val `$it`: Any?,
    @JvmField val `$category`: Any?,
    @JvmField val `$$dirty`: Int,
    @JvmField val `$onClickQuestion`: Any?,
    @JvmField val `$$dirty$1`: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Variant 1 stores the view state in $it, the text in $category and the one-argument click
     * callback in $onClickQuestion.
     */
    constructor(state: ViewState<*>, text: String, dirty: Int, onClick: Function1<*, *>, dirty1: Int) :
        this(1, state, text, dirty, onClick, dirty1)

    /**
     * Variant 0 keeps question, category and click callback in the slots their names suggest.
     */
    constructor(
        question: QuestionDomain,
        category: CategoriesDomain,
        onClickQuestion: Function2<*, *, *>,
        dirty: Int,
        dirty1: Int
    ) : this(0, question, category, dirty, onClickQuestion, dirty1)

    /**
     * Variant 2 maps arguments out of parameter order: activity goes to $it, text to $category,
     * dirty to $$dirty, the MutableState to $onClickQuestion and dirty1 to $$dirty$1.
     */
    constructor(
        activity: AllosTypeinReceiptActivity,
        dirty: Int,
        text: String,
        dirty1: Int,
        state: MutableState<*>
    ) : this(2, activity, text, dirty, state, dirty1)

    /**
     * Serves as the Function3 entry point. Variant 0 uses only second, as the composer, and
     * ignores first and third. Variants 1 and 2 cast first to PaddingValues and unbox third before
     * delegating to the typed overload.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (variant) {
            // The flag mask combines both dirty values: $$dirty shifted right by 3 and masked with
            // 0xe, plus $$dirty$1 shifted left by 3 and masked with 0x380. For example, $$dirty
            // 0x30 gives 0x6 and $$dirty$1 0x10 gives 0x80, for 0x86 in all.
            0 -> G.QuestionItem(
                `$it` as QuestionDomain, (`$category` as CategoriesDomain).name,
                `$onClickQuestion` as Function2<Any?, Any?, Unit>, second as Composer,
                ((`$$dirty` shr 3) and 0xe) or ((`$$dirty$1` shl 3) and 0x380)
            )
            // Any variant other than 0 or 1 takes the else branch, which calls the same overload;
            // inside it, every value except 1 follows the variant 2 path.
            1 -> invoke(first as PaddingValues, second as Composer, (third as Number).toInt())
            else -> invoke(first as PaddingValues, second as Composer, (third as Number).toInt())
        }
    }

    /**
     * Composes a column for variant 1 or 2 from the padding, composer and changed flags. The
     * shared slots are first copied into locals and then cast inside each branch to that variant's
     * types.
     */
    fun invoke(values: PaddingValues, composer: Composer, i: Int) {
        val zero = 0
        // Start is the horizontal alignment for every column built in this method.
        val startAlignment = Alignment.Start
        val companion = Modifier
        val onClickQuestion = `$onClickQuestion`
        val category = `$category`
        val captured = `$it`
        when (variant) {
            1 -> {
                // Variant 1 skips only when the flags, taken with 0x51, equal 16 and the composer
                // reports skipping; the padding values are not checked here.
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The outer column gets the stepLightGray color resource as a rectangular
                // background and then fills all available space.
                val modifier = companion.background(
                    colorResource(R.color.stepLightGray), RectangleShape
                ).fillMaxSize()
                // Variant 1 reads its slots as a ViewState, a String label, a dirty mask and a
                // one-argument click callback.
                val state = captured as ViewState<*>
                val text = category as String
                val dirty = `$$dirty`
                val onClick = onClickQuestion as Function1<Any?, Unit>
                val impl = composer as ComposerImpl
                // This opens the standard column sequence: a column group, a layout group, node
                // creation or reuse, the setters for measure policy, locals and key hash, and then
                // modifier materialization. Each start needs a matching end before any return.
                impl.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.Top
                val measurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // The node can only be emitted through an Applier; without one,
                // Utf8.invalidApplier is called and a NullPointerException is thrown. The same
                // check result is reused for the nested loading column.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // During insertion, on first composition, a new node is built from
                // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                _Lifecycles.set_impl(impl, measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only on insert or when it differs from the
                // remembered value.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtNodeHelpers.applyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                RestaurantCardKtNodeHelpers.materializeAndStartGroup(impl, materializer, impl, zero, 2058660585)
                // Branching on the status ordinal: 1 shows the list, 2 and any value other than 0
                // and 3 emit an empty group, and 0 or 3 fall through to the loading placeholders
                // below.
                val ordinal = state.status.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        impl.startReplaceableGroup(-1942882133)
                        // When data is null, the group is still opened and closed, which leaves
                        // the column empty.
                        val data = state.data as List<*>?
                        if (data != null) {
                            // The list gets exactly one tab, Approved.
                            val tabs = listOf(HistoryTabItem.Approved)
                            val pagerState = p.rememberPagerState(1, 0, impl, 30)
                            val singletonLambda = `ComposableSingletons$PurchaseReceiptHistoryBalanceExpireKt`.lambda_1
                            val balanceExpireLambda =
                                `PurchaseReceiptHistoryBalanceExpireKt$PurchaseReceiptHistoryBalanceExpireContainer$4$1$2$1`.INSTANCE
                            // The click callback is remembered per onClick. It is rebuilt only
                            // when onClick changed or nothing is stored yet (Composer.Empty);
                            // otherwise the stored callback is reused across recompositions.
                            impl.startReplaceableGroup(1157296644)
                            val changed = impl.changed(onClick)
                            val remembered = impl.rememberedValue()
                            val rememberedCallback = if (changed || remembered === Composer.Empty)
                                `FormType$EnumUnboxingLocalUtility`.rememberLambda(5, onClick, impl) else remembered
                            impl.end(false)
                            val callback = rememberedCallback as Function1<Any?, Unit>
                            val balanceExpireTrailingLambda =
                                `PurchaseReceiptHistoryBalanceExpireKt$PurchaseReceiptHistoryBalanceExpireContainer$4$1$2$3`.INSTANCE
                            // $$dirty$1 shifted left by 9 supplies the bits kept by 0xe000 and
                            // 0x70000, which are OR-ed with the fixed 0x6181006. For example,
                            // $$dirty$1 0x10 becomes 0x2000, which survives only the 0xe000 mask.
                            val shiftedDirty = `$$dirty$1` shl 9
                            RestaurantCardKt.PurchaseReceiptHistoryList(
                                singletonLambda, tabs, pagerState, data, text, dirty, balanceExpireLambda,
                                callback, balanceExpireTrailingLambda, null, null, impl,
                                (0xe000 and shiftedDirty) or 0x6181006 or (shiftedDirty and 0x70000), 0,
                                1536
                            )
                        }
                        // The data group closes first, then the column's groups, before the early
                        // return; every non-loading branch ends the same way.
                        impl.end(false)
                        RestaurantCardKtNodeHelpers.endGroups(impl, false, true, false, false)
                        return
                    }
                    if (ordinal == 2) {
                        impl.startReplaceableGroup(-1942881120)
                        impl.end(false)
                        RestaurantCardKtNodeHelpers.endGroups(impl, false, true, false, false)
                        return
                    }
                    if (ordinal != 3) {
                        impl.startReplaceableGroup(-1942881087)
                        impl.end(false)
                        RestaurantCardKtNodeHelpers.endGroups(impl, false, true, false, false)
                        return
                    }
                }
                // Loading state: placeholder column.
                impl.startReplaceableGroup(-1942882356)
                // The nested column has no modifier of its own, so it sits inside the gray outer
                // column and holds the two loading placeholders.
                impl.startReplaceableGroup(-483455358)
                val loadingMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val loadingKeyHash = impl.compoundKeyHash
                val loadingLocalMap = impl.currentCompositionLocalScope()
                val loadingMaterializer = LayoutKt.modifierMaterializerOf(companion)
                // This reuses the applier check result taken for the outer column.
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, loadingMeasurePolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, loadingLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != loadingKeyHash) {
                    RestaurantCardKtNodeHelpers.applyCompositeKeyHash(loadingKeyHash, impl, loadingKeyHash, setKeyHash)
                }
                RestaurantCardKtNodeHelpers.materializeAndStartGroup(impl, loadingMaterializer, impl, zero, 2058660585)
                // The two placeholders are drawn top to bottom in this order, each with changed
                // flags 0.
                `Deadline$1`.BalanceDescriptionLoading(impl, 0)
                _Logs.PurchaseReceiptHistoryContainerLoading(impl, 0)
                impl.end(false)
                // The nested column's groups must be closed before the outer column's, which is
                // why these two calls come in this order.
                RestaurantCardKtNodeHelpers.endGroups(impl, true, false, false, false)
                RestaurantCardKtNodeHelpers.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // If bits 0xe of i are clear, the padding is compared: 4 is merged in when it
                // changed and 2 when it did not. Skipping then needs the result, taken with 0x5b,
                // to equal 18. For example, i 16 with unchanged padding gives 18 and can skip,
                // while i 0 gives 2 and recomposes.
                if (((if ((i and 0xe) == 0) i or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else i)
                        and 0x5b) == 18
                ) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column is inset by the given padding and then fills the remaining space.
                val modifier = companion.padding(values).fillMaxSize()
                // SpaceBetween spreads the column's children over its full height.
                val spaceBetween = Arrangement.SpaceBetween
                // Variant 2 reads its slots as the activity, a text label, both dirty masks and a
                // MutableState.
                val activity = captured as AllosTypeinReceiptActivity
                val dirty = `$$dirty`
                val text = category as String
                val dirty1 = `$$dirty$1`
                val state = onClickQuestion as MutableState<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnKt.columnMeasurePolicy(spaceBetween, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtNodeHelpers.applyCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                // Here the materializer is called directly with a SkippableUpdater, and then
                // content group 2058660585 is started by hand.
                materializer.invoke(SkippableUpdater(impl), impl, zero)
                impl.startReplaceableGroup(2058660585)
                // The content is wrapped in AllosTheme; the composable lambda captures the
                // activity, both dirty masks, the text and the MutableState, with 27 as its last
                // argument.
                AllosTheme(
                    composableLambda(
                        impl, -1877411159, true,
                        `RestaurantCardKt$RestaurantCard$2`(activity, dirty, text, dirty1, state, 27)
                    ), impl, 6
                )
                // These four ends close, in reverse order, the content group, the node, the layout
                // group and the column group opened above.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
        }
    }
}
