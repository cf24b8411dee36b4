/*
 * Variant 0 emits a center-aligned column padded top and bottom by the large spacing. The column
 * holds a 136 dp image, a heading, body text and a primary button labelled from a string resource.
 * The two public constructors fix the variant by argument order, and the primary is private, so
 * variant is always 0 or 1. In variant 0, dirty supplies flags that are shifted and masked
 * separately for title and subtitle. The confirm action is rebuilt only when buttonAction changes.
 */
package br.com.garrora.customer.features.benefits.receipt.common

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.component.AllosStoreItem
import coil.util._Lifecycles
import okio.Utf8
import unnamed.RestaurantCardKtOutline

/**
 * Variant 0 composes the image alert body (image, title, subtitle and confirm button);
 * variant 1 recomposes a store item, where [image] carries the changed flags and [dirty] the default mask.
 */
@Suppress("UNCHECKED_CAST")
class ShowAlertWithImage_4 private constructor(
    val variant: Int,
    val image: Int,
    val dirty: Int,
    val title: String,
    val subtitle: String,
    val buttonAction: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Image comes first here: variant 0, where image must be a drawable resource id because
     * painterResource loads it.
     */
    constructor(image: Int, dirty: Int, title: String, subtitle: String, buttonAction: () -> Unit) :
        this(0, image, dirty, title, subtitle, buttonAction)

    /**
     * Title comes first here: variant 1. Both constructors take the same types, so only argument
     * order decides the variant.
     */
    constructor(title: String, subtitle: String, buttonAction: () -> Unit, image: Int, dirty: Int) :
        this(1, image, dirty, title, subtitle, buttonAction)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Uses the same skip rule as the dialog bodies: only a masked value of exactly 2
                // on a skipping composer returns early, for example changed = 6.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val companion = Modifier
                val spacingLg = AllosDimensions.Spacing.spacingLg
                // spacingLg pads the column and, further down, also separates the image from the
                // title.
                val modifier = companion.padding(top = spacingLg, bottom = spacingLg)
                val horizontal = Alignment.CenterHorizontally
                val impl = composer as ComposerImpl
                // Column layout node holding the alert body
                impl.startReplaceableGroup(-483455358)
                // Every child is centered horizontally and stacked top-down in call order.
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // If the applier is not an Applier, invalidApplier is called and a
                // NullPointerException ends composition before the node is started.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A node is created only while inserting; later passes reuse it, and the setters
                // below run either way.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                _Lifecycles.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs, so
                // an unchanged hash causes no write.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    RestaurantCardKtOutline.setCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                RestaurantCardKtOutline.materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(impl), impl, 2058660585)
                val imageModifier = companion.size(136.dp)
                // The image has an empty content description and a fixed 136 dp square size.
                Image(painterResource(image), "", imageModifier)
                Spacer(companion.height(spacingLg))
                // Title flags come from (dirty shr 3) and 0xe: dirty = 0x5a shifts to 0xb, which
                // masks to 0xa.
                Heading5(
                    title, null, 0L, TextAlign.Center, 0, false, 0, false, null, impl, (dirty shr 3) and 0xe, 502
                )
                val spacingSm = AllosDimensions.Spacing.spacingSm
                Spacer(companion.height(spacingSm))
                // Subtitle flags use bits six places up: dirty = 0x5a shifts to 1, which masks to
                // 0, so nothing is marked for it.
                BodyMedium(
                    subtitle, null, 0L, TextAlign.Center, 0, false, 0, false, null, impl, (dirty shr 6) and 0xe, 502
                )
                val buttonModifier = `Scale$$ExternalSyntheticOutline0`.m(companion, spacingSm.value, impl, companion, 1.0f)
                val buttonText = stringResource(R.string.scan_error_dialog_confirm_text)
                impl.startReplaceableGroup(1157296644)
                val actionChanged = impl.changed(buttonAction)
                val remembered = impl.rememberedValue()
                // The wrapper is rebuilt only on first composition or when buttonAction changes;
                // otherwise the remembered one is reused as it is.
                val confirmAction = if (actionChanged || remembered == Composer.Empty) {
                    `Scale$$ExternalSyntheticOutline0`.m_4(9, buttonAction, impl)
                } else {
                    remembered
                }
                impl.endReplaceableGroup()
                // The button flags 6 and 60 are fixed and do not depend on dirty.
                ButtonPrimaryMd(
                    buttonModifier, buttonText, false, false, null, null, confirmAction as () -> Unit, impl, 6, 60
                )
                `Worker$1$$ExternalSyntheticOutline0`.m(companion, spacingSm.value, impl, false, true)
                // These two ends pair with the two replaceable groups started before the node,
                // innermost first.
                impl.endReplaceableGroup()
                impl.endReplaceableGroup()
            }
            else -> AllosStoreItem(title, subtitle, buttonAction, composer, image or 1, dirty)
        }
    }
}
