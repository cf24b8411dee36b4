/*
 * Holds the arguments for one card-drawing composable call and replays them when invoked with a
 * composer. Which call runs depends on classId, which each constructor fixes. Ids 0 and 1 pass
 * their fields straight to p.UtilityCard or FileUtil.AllosNavigationCard. Id 2 draws a benefit
 * rule card inside a ConstraintLayoutScope, where the image, an optional tag, the title, the
 * description and a benefits column are chained through remembered constrain blocks from
 * UtilityCardConstraintsWithWifi2. The scope's helper hash is read before drawing and compared
 * afterwards, and the stored callback runs only when it differs.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.room.util.FileUtil
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesCardRule1
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesCardRule2
import br.com.garrora.customer.model.benefit.rules.RulesCarouselItem
import br.com.garrora.customer.model.benefit.rules.RulesCarouselItemBenefit
import br.com.garrora.customer.moocaplaza.R
import coil.util._Lifecycles
import com.useinsider.insider.p
import kotlin.jvm.internal.Lambda
import okio.Utf8

class UtilityCardBodyLambda : Lambda<Unit>, (Composer, Int) -> Unit {

    /**
     * Chooses the branch of invoke: 0, 1 or 2. It is set by whichever constructor was used and
     * cannot change afterwards.
     */
    private val classId: Int
    /**
     * Holds the String title for id 0, the RowScope for id 1 or the ConstraintLayoutScope for id
     * 2, and invoke casts it back according to classId.
     */
    private val title: Any?
    private val modifier: Modifier
    /**
     * Image resource for ids 0 and 1. Id 2 stores the fixed value 6, which only feeds the flag
     * arithmetic in invoke.
     */
    private val image: Int
    /**
     * Holds a String for id 0, an AnnotatedString for id 1 and a nullable RulesCarouselItem for id
     * 2.
     */
    private val subtitle: Any?
    private val hasWifi: Boolean
    /**
     * Click handler for ids 0 and 1. For id 2 it is the callback run when the scope's helper hash
     * changes during drawing.
     */
    private val onClick: () -> Unit
    /**
     * Changed flags passed on for ids 0 and 1. For id 2 it holds the icon resource id that is
     * given to painterResource.
     */
    private val changed: Int
    /**
     * Passed as the last argument for ids 0 and 1. For id 2 it holds the outer flags, and its shr
     * 3 and 0x70 slice goes to every benefit row; for example, 0x380 yields 0x70.
     */
    private val default: Int

    /**
     * Navigation-card variant (id 1), which keeps the RowScope in title so invoke can pass it on
     * unchanged.
     */
    constructor(scope: RowScope, modifier: Modifier, image: Int, subtitle: AnnotatedString, hasWifi: Boolean, onClick: () -> Unit, changed: Int, default: Int) : super(2) {
        classId = 1
        title = scope
        this.modifier = modifier
        this.image = image
        this.subtitle = subtitle
        this.hasWifi = hasWifi
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * Benefit rule variant (id 2), whose arguments land in fields named for the other variants:
     * icon goes into changed and outerChanged into default, while image is pinned to 6.
     */
    constructor(scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, icon: Int, outerChanged: Int, modifier: Modifier, hasWifi: Boolean, item: RulesCarouselItem?) : super(2) {
        classId = 2
        title = scope
        onClick = onHelpersChanged
        changed = icon
        default = outerChanged
        this.modifier = modifier
        this.hasWifi = hasWifi
        subtitle = item
        image = 6
    }

    /**
     * Utility-card variant (id 0), where every argument goes to the field of the same name.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, hasWifi: Boolean, title: String, subtitle: String, image: Int, changed: Int, default: Int) : super(2) {
        classId = 0
        this.onClick = onClick
        this.modifier = modifier
        this.hasWifi = hasWifi
        this.title = title
        this.subtitle = subtitle
        this.image = image
        this.changed = changed
        this.default = default
    }

    /**
     * changedFlags is ignored for ids 0 and 1 and only decides, in the id 2 branch, whether the
     * whole group is skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // In branch 2 this is the icon resource id rather than flags.
        val flags = changed
        when (classId) {
            0 -> {
                // The casts hold because constructor 0 is the only one that sets id 0, and it
                // stores Strings. The stored changed value gets its lowest bit set, so 4 becomes
                // 5.
                p.UtilityCard(onClick, modifier, hasWifi, title as String, subtitle as String, image, composer, flags or 0b0001, default)
            }

            1 -> {
                // The casts match what constructor 1 stored: a RowScope in title and an
                // AnnotatedString in subtitle.
                FileUtil.AllosNavigationCard(title as RowScope, modifier, image, subtitle as AnnotatedString, hasWifi, onClick, composer, flags or 0b0001, default)
            }

            else -> {
                // Benefit rule card: image, optional "you are here" tag, title, description and the list of benefits.
                if (changedFlags and 0b1011 == 0b0010 && (composer as ComposerImpl).skipping) {
                    // Returning here means neither the reset nor the helper-hash check runs on
                    // this pass.
                    composer.skipToGroupEnd()
                    return
                }
                val scope = title as ConstraintLayoutScope
                // Captured before the reset so that the comparison at the end can tell whether
                // drawing on this pass altered the scope's helpers.
                val realHashCode = scope.helpersHashCode
                // Resets the scope before this pass creates references and constraints in it.
                scope.reset()
                // Image is always 6 here, so 6 shr 3 and 0x70 is 0 and the value becomes 8.
                // Because 8 and 0x0e is 8, the scope changed check below is never reached.
                var contentChanged = image shr 3 and 0x70 or 0b0000_1000
                if (contentChanged and 0x0e == 0) {
                    contentChanged = contentChanged or if ((composer as ComposerImpl).changed(scope)) 0b0000_0100 else 0b0000_0010
                }
                // With contentChanged fixed at 8, 8 and 0x5b gives 8 rather than 0b10010 (18), so
                // this skip is not taken and the card is always emitted.
                if (contentChanged and 0x5b == 0b0001_0010 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The destructuring order (image, tag, title, description, benefits) decides
                    // which element each reference positions.
                    val (imageRef, wifiTagRef, titleRef, descriptionRef, benefitsRef) = scope.createRefs()
                    val painter = painterResource(flags)
                    // The image is placed by BenefitRulesCardRule1 and sized 56 by 56 dp.
                    val imageModifier = with(scope) { modifier.constrainAs(imageRef, BenefitRulesCardRule1) }
                    val imageSize = 56f
                    Image(painter, "", imageModifier.width(Dp(imageSize)).height(Dp(imageSize)))
                    val impl = composer as ComposerImpl
                    // The optional tag sits in its own replaceable group, so the slots that follow
                    // line up whether hasWifi is true or false.
                    impl.startReplaceableGroup(1_777_207_425)
                    if (hasWifi) {
                        val tagText = stringResource(R.string.benefit_carousel_rules_tag_item_you_are_here)
                        val tagWeight = FontWeight.W400
                        val tagSp = 12.sp
                        val tagFamily = FontFamily(Font(R.font.garrora))
                        val tagModifier = with(scope) { modifier.constrainAs(wifiTagRef, BenefitRulesCardRule2) }
                        val primaryColor = colorResource(R.color.colorPrimary)
                        val vertical = 4f
                        // The tag has a 0.5 dp primary-colour outline with 4 dp corners. The
                        // padding below is 6 dp horizontal and 4 dp vertical, reusing vertical as
                        // the corner radius.
                        val borderModifier = tagModifier.border(0.5.dp, primaryColor,
                            RoundedCornerShape(Dp(vertical)))
                        val horizontal = 6f
                        Body2Text(R.color.colorPrimary, 0, 0, 3072, 48, 55280, 0L, tagSp, 0L, impl,
                            borderModifier.padding(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical)), null, tagFamily, null, tagWeight,
                            null, null, tagText, null, false)
                    }
                    // Closes the tag group; each startReplaceableGroup in this branch is paired
                    // with an end(false).
                    impl.end(false)
                    // A null item leaves the title and description as empty strings and skips the
                    // benefits loop.
                    val item = subtitle as RulesCarouselItem?
                    val titleText = item?.title ?: ""
                    val titleWeight = FontWeight.W700
                    val titleSp = 16.sp
                    val titleFamily = FontFamily(Font(R.font.garrora))
                    // The title's constrain block is remembered and keyed on imageRef. It is
                    // rebuilt only when imageRef changed or nothing is remembered yet (Empty);
                    // otherwise the earlier block is reused.
                    impl.startReplaceableGroup(1_157_296_644)
                    val imageRefChanged = impl.changed(imageRef)
                    val rememberedTitleBlock = impl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    val titleBlock = if (imageRefChanged || rememberedTitleBlock === empty) {
                        // Case 19 places the title 8 dp below the image.
                        UtilityCardConstraintsWithWifi2(imageRef, 19).also { impl.updateRememberedValue(it) }
                    } else {
                        rememberedTitleBlock
                    }
                    impl.end(false)
                    val titleModifier = with(scope) { modifier.constrainAs(titleRef, titleBlock as (ConstrainScope) -> Unit) }
                    val textPadding = 24f
                    // The title is padded 24 dp on each side and fills the width.
                    Body2Text(0, 0, 0, 3072, 48, 55284, 0L, titleSp, 0L, impl,
                        titleModifier.padding(start = Dp(textPadding), end = Dp(textPadding)).fillMaxWidth(),
                        null, titleFamily, null, titleWeight, null, null, titleText, null, false)
                    val descriptionText = item?.description ?: ""
                    val descriptionWeight = FontWeight.W400
                    val descriptionSp = 14.sp
                    val descriptionFamily = FontFamily(Font(R.font.garrora))
                    impl.startReplaceableGroup(1_157_296_644)
                    val titleRefChanged = impl.changed(titleRef)
                    val rememberedDescriptionBlock = impl.rememberedValue()
                    val descriptionBlock = if (titleRefChanged || rememberedDescriptionBlock === empty) {
                        // Case 20 places the description 8 dp below the title.
                        UtilityCardConstraintsWithWifi2(titleRef, 20).also { impl.updateRememberedValue(it) }
                    } else {
                        rememberedDescriptionBlock
                    }
                    impl.end(false)
                    // The description is fixed at 64 dp tall regardless of text length and is
                    // drawn in stepGray.
                    Body2Text(R.color.stepGray, 0, 0, 3072, 48, 55280, 0L, descriptionSp, 0L, impl,
                        with(scope) { modifier.constrainAs(
                            descriptionRef, descriptionBlock as (ConstrainScope) -> Unit) }.height(64.dp).padding(start = Dp(textPadding), end = Dp(textPadding)),
                        null, descriptionFamily, null, descriptionWeight, null, null, descriptionText, null, false)
                    // The column gets its own fillMaxWidth modifier, while the card's modifier
                    // goes to each benefit row call instead.
                    val benefitsBase = Modifier.fillMaxWidth()
                    impl.startReplaceableGroup(1_157_296_644)
                    val descriptionRefChanged = impl.changed(descriptionRef)
                    val rememberedBenefitsBlock = impl.rememberedValue()
                    val benefitsBlock = if (descriptionRefChanged || rememberedBenefitsBlock === empty) {
                        // Case 21 places the benefits column 24 dp below the description.
                        UtilityCardConstraintsWithWifi2(descriptionRef, 21).also { impl.updateRememberedValue(it) }
                    } else {
                        rememberedBenefitsBlock
                    }
                    impl.end(false)
                    val benefitsModifier = with(scope) { benefitsBase.constrainAs(benefitsRef, benefitsBlock as (ConstrainScope) -> Unit) }
                    impl.startReplaceableGroup(-483_455_358)
                    // Column layout: children are stacked from the top and aligned to the start.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, impl)
                    impl.startReplaceableGroup(-1_323_940_314)
                    val compoundKeyHash = impl.compoundKeyHash
                    val currentCompositeLocalMap = impl.currentCompositionLocalScope()
                    val factory = ComposeUiNode.Companion.Constructor
                    val materializerOf = LayoutKt.modifierMaterializerOf(benefitsModifier)
                    // Emitting the node requires an Applier. Otherwise invalidApplier is called
                    // and a NullPointerException is thrown.
                    if (impl.applier !is Applier<*>) {
                        Utf8.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // A node is created on first composition (inserting) and reused on later
                    // passes.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    _Lifecycles.set_impl(impl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    _Lifecycles.set_impl(impl, currentCompositeLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is stored and applied only when inserting or when it differs
                    // from the remembered value.
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        impl.updateRememberedValue(compoundKeyHash)
                        impl.apply(compoundKeyHash, setCompositeKeyHash)
                    }
                    // Applies benefitsModifier to the column node before its children are emitted.
                    materializerOf.invoke(SkippableUpdater(impl), impl, 0)
                    impl.startReplaceableGroup(2_058_660_585)
                    if (item != null) {
                        // Emits one row per benefit in list order, each given the card's modifier
                        // and RulesCarouselItemBenefit.$stable combined with the slice from
                        // default.
                        for (benefit in item.benefits) {
                            p.`_access$Rules`(benefit, modifier, impl,
                                RulesCarouselItemBenefit.`$stable` or (default shr 3 and 0x70), 0)
                        }
                    }
                    // These four calls close, innermost first, the row group, the node and the two
                    // groups opened before the column. Dropping or reordering any of them
                    // unbalances the composer's groups.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                }
                // A different helper hash after drawing means this pass altered the scope's
                // helpers, so the stored callback runs.
                if (scope.helpersHashCode != realHashCode) {
                    onClick.invoke()
                }
            }
        }
    }
}
