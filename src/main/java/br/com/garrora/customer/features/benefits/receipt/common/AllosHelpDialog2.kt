/*
 * Composes the content of one of ten dialog shapes, chosen by a variant fixed at construction. The
 * shapes are image alerts and icon alerts built from string resources, two account-linking
 * dialogs, two alert dialogs whose body is a composable lambda, and a column holding a dialog that
 * can open a second one. Most branches first run skipUnchanged and return early when the composer
 * allows it. Variants 6 and 7 delegate without that check. Alert branches pass their callbacks
 * through rememberAction, so a wrapper is rebuilt only when the underlying lambda changes.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import evvotra.presentation.ui.`ErrorScreenKt$ButtonErrorScreen$2`
import br.com.garrora.customer.features.benefits.offlinecoupon.`ScreenCouponKt$ContentCoupon$1`
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.alertdialog.AllosAlertDialog
import coil.util._Lifecycles
import com.google.accompanist.swiperefresh.`SwipeRefreshIndicatorKt$SwipeRefreshIndicator$1$1$1`
import dalsanex.presentation.ui.`HappensAtMallItemKt$ShimmerLoad$3`
import okio.Okio
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.RestaurantCardKtOutline

/**
 * Content of the receipt, account linking and help dialogs; [variant] selects which content is composed.
 */
@Suppress("UNCHECKED_CAST")
class AllosHelpDialog_2 private constructor(
    val variant: Int,
    val openDialog: MutableState<Boolean>,
    val dirty: Int,
    val buttonAction: () -> Unit,
    val onShowRequest: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * With no variant argument the object takes variant 8, the alert whose body lambda is built
     * from both actions and dirty.
     */
    constructor(openDialog: MutableState<Boolean>, dirty: Int, buttonAction: () -> Unit, onShowRequest: () -> Unit) :
        this(8, openDialog, dirty, buttonAction, onShowRequest)

    /**
     * Takes any variant, with dirty placed between the two actions. Together with the next
     * constructor, this lets callers pick an argument order while the JVM signatures stay
     * distinct.
     */
    constructor(
        openDialog: MutableState<Boolean>,
        buttonAction: () -> Unit,
        dirty: Int,
        onShowRequest: () -> Unit,
        variant: Int,
    ) : this(variant, openDialog, dirty, buttonAction, onShowRequest)

    /**
     * Takes the same values as the constructor above, with dirty after onShowRequest. Both forward
     * to the private primary constructor unchanged.
     */
    constructor(
        openDialog: MutableState<Boolean>,
        buttonAction: () -> Unit,
        onShowRequest: () -> Unit,
        dirty: Int,
        variant: Int,
    ) : this(variant, openDialog, dirty, buttonAction, onShowRequest)

    /**
     * changed is used only for the skip test and never reaches a child call. The branches forward
     * the dirty value captured at construction instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Returning right after skipToGroupEnd means a skipped pass resolves no strings
                // and leaves the remembered actions untouched.
                if (skipUnchanged(composer, changed)) return
                val title = stringResource(R.string.receipt_send_help_title)
                val subtitle = stringResource(R.string.receipt_send_help)
                // Requires the runtime composer to be a ComposerImpl, because rememberAction takes
                // that type.
                val impl = composer as ComposerImpl
                val confirmAction = rememberAction(impl, buttonAction) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(23, buttonAction, it)
                }
                val showAction = rememberAction(impl, onShowRequest) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(24, onShowRequest, it)
                }
                // Case 0 is the only image alert with a real drawable and default mask 0. Its
                // changed flags are dirty and 0xe, so dirty = 0x1f passes 0xe and dirty = 5 passes
                // 4.
                _Lifecycles.`_access$ShowAlertWithImage`(
                    openDialog, title, subtitle, R.drawable.illustrationn_nota_qrcode,
                    confirmAction, showAction, impl, dirty and 0xe, 0
                )
            }
            1 -> {
                if (skipUnchanged(composer, changed)) return
                // buttonAction reaches the dialog directly without rememberAction, and
                // onShowRequest reaches only the body lambda. For dirty = 0x12, the low mask gives
                // 0x2 and (0x90 and 0x380) gives 0x80, so the dialog receives 0x180cb2.
                AllosAlertDialog(
                    openDialog, true, buttonAction, true, false, null,
                    RestaurantCardKt.composableLambda(
                        composer, 308686794, `ErrorScreenKt$ButtonErrorScreen$2`(dirty, 28, onShowRequest)
                    ),
                    composer, (dirty and 0xe) or 0x180c30 or ((dirty shl 3) and 0x380), 48
                )
            }
            2 -> {
                if (skipUnchanged(composer, changed)) return
                val title = stringResource(R.string.something_went_wrong)
                val subtitle = stringResource(R.string.others_sending_options_dialog_subtitle)
                val impl = composer as ComposerImpl
                val confirmAction = rememberAction(impl, buttonAction) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(27, buttonAction, it)
                }
                val showAction = rememberAction(impl, onShowRequest) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(28, onShowRequest, it)
                }
                // Passes image id 0 with default mask 8, where case 0 passes a drawable and 0.
                _Lifecycles.`_access$ShowAlertWithImage`(
                    openDialog, title, subtitle, 0, confirmAction, showAction, impl, dirty and 0xe, 8
                )
            }
            3 -> {
                if (skipUnchanged(composer, changed)) return
                val title = stringResource(R.string.duplicated_receipt_dialog_title)
                val subtitle = stringResource(R.string.duplicated_receipt_dialog_subtitle)
                val impl = composer as ComposerImpl
                val confirmAction = rememberAction(impl, buttonAction) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(29, buttonAction, it)
                }
                val showAction = rememberAction(impl, onShowRequest) {
                    // Here onShowRequest is wrapped by m_4 and buttonAction by m_3, unlike case 2,
                    // where both use m_3.
                    `Scale$$ExternalSyntheticOutline0`.m_4(1, onShowRequest, it)
                }
                _Lifecycles.`_access$ShowAlertWithImage`(
                    openDialog, title, subtitle, 0, confirmAction, showAction, impl, dirty and 0xe, 8
                )
            }
            // Cases 4 and 5 share one shape and differ only in subtitle and wrapper tags. Both use
            // the icon alert, which takes no image argument.
            4 -> {
                if (skipUnchanged(composer, changed)) return
                val title = stringResource(R.string.something_went_wrong)
                val subtitle = stringResource(R.string.generic_error_dialog_subtitle)
                val impl = composer as ComposerImpl
                val confirmAction = rememberAction(impl, buttonAction) {
                    `Scale$$ExternalSyntheticOutline0`.m_4(2, buttonAction, it)
                }
                val showAction = rememberAction(impl, onShowRequest) {
                    `Scale$$ExternalSyntheticOutline0`.m_4(3, onShowRequest, it)
                }
                _Lifecycles.`_access$ShowAlertWithIcon`(
                    openDialog, title, subtitle, confirmAction, showAction, impl, dirty and 0xe, 0
                )
            }
            5 -> {
                if (skipUnchanged(composer, changed)) return
                val title = stringResource(R.string.something_went_wrong)
                val subtitle = stringResource(R.string.over_limit_dialog_subtitle)
                val impl = composer as ComposerImpl
                val confirmAction = rememberAction(impl, buttonAction) {
                    `Scale$$ExternalSyntheticOutline0`.m_4(4, buttonAction, it)
                }
                val showAction = rememberAction(impl, onShowRequest) {
                    `Scale$$ExternalSyntheticOutline0`.m_4(5, onShowRequest, it)
                }
                _Lifecycles.`_access$ShowAlertWithIcon`(
                    openDialog, title, subtitle, confirmAction, showAction, impl, dirty and 0xe, 0
                )
            }
            // There is no skip test here: the linking dialog runs on every pass and receives dirty
            // with its lowest bit set, so 6 arrives as 7. Case 7 does the same.
            6 -> Okio.ShowEmailAndPasswordLinkingDialogAccount(openDialog, buttonAction, onShowRequest, composer, 1 or dirty)
            7 -> Okio.ShowSimplifiedLinkingDialogAccount(openDialog, buttonAction, onShowRequest, composer, 1 or dirty)
            8 -> {
                if (skipUnchanged(composer, changed)) return
                // Unlike case 1, the dialog gets null for its action and false in the first
                // boolean slot, so both callbacks reach only the body lambda. The default mask is
                // 62.
                AllosAlertDialog(
                    openDialog, false, null, false, false, null,
                    RestaurantCardKt.composableLambda(
                        composer, 466622071, `ScreenCouponKt$ContentCoupon$1`(buttonAction, dirty, onShowRequest, 14)
                    ),
                    composer, 0x180000 or (dirty and 0xe), 62
                )
            }
            else -> {
                // Reached for any variant outside 0 to 8, negative values included.
                if (skipUnchanged(composer, changed)) return
                val impl = composer as ComposerImpl
                // Column layout node holding both dialogs
                impl.startReplaceableGroup(-483455358)
                val modifier = Modifier
                // Uses Top arrangement and Start alignment over a bare Modifier, so no padding or
                // size is added around the two dialogs.
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // If the applier is not an Applier, invalidApplier is called and a
                // NullPointerException ends this composition before any node is started.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting; later passes reuse the existing one.
                // The setters below run in both cases.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, so an unchanged hash triggers no write.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutline.setCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutline.materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(impl), impl, 2058660585)
                impl.startReplaceableGroup(-492369756)
                // Holds the second dialog's open state. It is created once as false and then read
                // back from the slot on every pass, so it survives recomposition. Both body
                // lambdas below receive it.
                var remembered = impl.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = mutableStateOf(false, structuralEqualityPolicy())
                    impl.updateRememberedValue(remembered)
                }
                impl.endReplaceableGroup()
                val nestedDialog = remembered as MutableState<Boolean>
                // Only buttonAction is remembered in this branch; onShowRequest goes to the body
                // lambda as it is.
                val confirmAction = rememberAction(impl, buttonAction) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(16, buttonAction, it)
                }
                // The first dialog takes the remembered confirmAction. Its body lambda gets
                // onShowRequest, openDialog, dirty, the raw buttonAction and nestedDialog.
                AllosAlertDialog(
                    openDialog, false, confirmAction, false, false, null,
                    RestaurantCardKt.composableLambda(
                        impl, 568052941,
                        `HappensAtMallItemKt$ShimmerLoad$3`(onShowRequest, openDialog, dirty, buttonAction, nestedDialog)
                    ),
                    impl, (dirty and 0xe) or 0x180000, 58
                )
                // The second dialog is driven only by nestedDialog and passes fixed flags, so it
                // does not depend on dirty.
                AllosAlertDialog(
                    nestedDialog, false, null, false, false, null,
                    RestaurantCardKt.composableLambda(
                        impl, -1837960380, `SwipeRefreshIndicatorKt$SwipeRefreshIndicator$1$1$1`(nestedDialog, 6)
                    ),
                    impl, 1572870, 62
                )
                RestaurantCardKtOutline.endGroups(impl, false, true, false, false)
            }
        }
    }

    /** Skips this group when nothing changed since the last composition. */
    private fun skipUnchanged(composer: Composer, changed: Int): Boolean {
        // Masks changed with 0xb and requires exactly 2 before checking whether the composer is
        // skipping. For example, changed = 2 or 6 gives 2 and may skip, while changed = 3 gives 3
        // and never does.
        if ((changed and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                // After skipToGroupEnd the caller must return at once without emitting anything,
                // which the true result signals.
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    /** Remembers the action built by [create], building it again when [key] changes. */
    private fun rememberAction(impl: ComposerImpl, key: Any?, create: (ComposerImpl) -> Any?): () -> Unit {
        // Every call uses this same group key, so within a branch the calls must keep a fixed
        // order from pass to pass.
        impl.startReplaceableGroup(1157296644)
        // changed must run before rememberedValue, because both read the slots in sequence.
        val changed = impl.changed(key)
        val remembered = impl.rememberedValue()
        // create receives the composer, and rememberAction itself never writes the slot, so any
        // storing of a new action happens inside create. On first composition the slot is Empty,
        // so create always runs.
        val action = if (changed || remembered == Composer.Empty) create(impl) else remembered
        impl.endReplaceableGroup()
        // Unchecked cast: both create's result and the stored slot value are expected to be a ()
        // -> Unit.
        return action as () -> Unit
    }
}
