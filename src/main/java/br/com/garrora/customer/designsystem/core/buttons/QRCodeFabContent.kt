/*
 * Packs several unrelated Compose content blocks into one two-argument function object. Each
 * constructor overload fixes classId and stores its arguments in eight shared fields, four of them
 * typed Any?. Compose calls the generic invoke with a Composer and an Int of change flags, which
 * are unboxed and forwarded to the typed invoke, and that method switches on classId. Three
 * branches hand the stored values to outside composables. classId 1 lays out an icon, an optional
 * count badge and a label in a ConstraintLayout scope, and classId 3 builds a promotion dialog
 * body. A field's meaning depends on which constructor ran, so every read must cast to the type
 * that constructor stored.
 */
package br.com.garrora.customer.designsystem.core.buttons

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.`UpdatableAnimationState$animateToZero$4`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.`PaddingKt$padding$3`
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.room.util.StringUtil
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.cep.ui.`PromotionCEPSectionKt$PromotionCEPSection$1`
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import co.callarel.apolo.core.theme.GarroRaTitle4
import co.callarel.apolo.core.theme.Dimensions
import coil.util._Lifecycles
import com.useinsider.insider.G
import io.grpc.`Deadline$1`
import kotlin.jvm.internal.Lambda
import okio.Utf8
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

/**
 * Composable content lambda shared by several screens; [classId] selects which content it renders.
 */
@Suppress("UNCHECKED_CAST")
class QRCodeFabContent : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Set by the constructor: 0 for the FAB overload, 1 for the ConstraintLayout overload, 2 for
     * the icon/title/subtitle/description overload, 3 for the promotion overload and 4 for the
     * modifier/title/subtitle/level overload. Value 4 has no arm of its own and reaches the else
     * arm of the typed invoke.
     */
    @JvmField val classId: Int
    /**
     * An Int slot whose meaning follows classId: the background colour for 0, the icon resource
     * for 2, the description string resource for 3 and the level for 4. For 1 it is the constant
     * 6, which only feeds the scope flag computation.
     */
    @JvmField val backgroundColor: Int
    /**
     * Holds a Modifier for 0 and 4, the subtitle String for 2, the PromotionViewModel for 3 and
     * the ConstraintLayoutScope for 1. Casting it to a type that a different constructor stored
     * fails at run time.
     */
    @JvmField val modifier: Any?
    @JvmField val changed: Int
    /**
     * Passed through unchanged as the last argument for 0, 2 and 4. For 3 it is the confirm
     * button's string resource. For 1 it holds parentChanged, whose bits masked by 0xe go to the
     * label text call.
     */
    @JvmField val default: Int
    /**
     * Holds the button text for 0, the title for 2 and 4, the label text for 1 and the
     * PromotionNavigation for 3.
     */
    @JvmField val buttonText: Any?
    @JvmField val boxState: Any?
    @JvmField val onClick: Any?

    constructor(
        descriptionRes: Int,
        model: PromotionViewModel,
        titlePluralsRes: Int,
        confirmButtonRes: Int,
        navigation: PromotionNavigation,
        context: Context,
        domain: PromotionDomain
    ) : super(2) {
        // Promotion overload: descriptionRes, titlePluralsRes and confirmButtonRes go to
        // backgroundColor, changed and default. The model, navigation, context and domain go to
        // modifier, buttonText, boxState and onClick, and branch 3 casts them back in that same
        // pairing.
        classId = 3
        backgroundColor = descriptionRes
        modifier = model
        changed = titlePluralsRes
        default = confirmButtonRes
        buttonText = navigation
        boxState = context
        onClick = domain
    }

    /**
     * Entry point reached through Function2: casts p1 to Composer, converts p2 (a Number) to Int
     * and forwards both to the typed invoke. A p1 that is not a Composer, or a p2 that is not a
     * Number, fails the cast with an exception.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Every arm makes the same forwarding call, so the typed invoke alone decides what each
        // classId renders.
        when (classId) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            1 -> invoke(p1 as Composer, (p2 as Number).toInt())
            2 -> invoke(p1 as Composer, (p2 as Number).toInt())
            3 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Branch 2 overload: iconRes goes to backgroundColor, title to buttonText, subtitle to
     * modifier and description to boxState. Branch 2 reads them back from those slots for
     * StringUtil.EventRowInfo.
     */
    constructor(
        iconRes: Int,
        title: String,
        subtitle: String,
        description: String,
        onClick: Function0<Unit>,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 2
        backgroundColor = iconRes
        buttonText = title
        modifier = subtitle
        boxState = description
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * Branch 0 overload: stores the modifier, colour, text, FABEnum and click handler for
     * G.QRCodeFAB, and keeps changed and default for the forwarded call.
     */
    constructor(
        modifier: Modifier,
        backgroundColor: Int,
        buttonText: String,
        fabEnum: FABEnum,
        onClick: Function0<Unit>,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 0
        this.modifier = modifier
        this.backgroundColor = backgroundColor
        this.buttonText = buttonText
        boxState = fabEnum
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * Overload that sets classId 4: title goes to buttonText, subtitle to boxState and level to
     * backgroundColor. These are read back in the argument order of
     * `Deadline$1`.AllosLoggedWelcomeLevelBenefits.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        level: Int,
        onClick: Function0<Unit>,
        changed: Int,
        default: Int
    ) : super(2) {
        classId = 4
        this.modifier = modifier
        buttonText = title
        boxState = subtitle
        backgroundColor = level
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * Branch 1 overload: scope, onHelpersChanged, iconRes, parentChanged, badgeCount and text go
     * to modifier, onClick, changed, default, boxState and buttonText. backgroundColor is set to
     * the constant 6, which branch 1 turns into scope flags.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<Unit>,
        iconRes: Int,
        parentChanged: Int,
        badgeCount: Int?,
        text: String
    ) : super(2) {
        classId = 1
        modifier = scope
        onClick = onHelpersChanged
        changed = iconRes
        default = parentChanged
        boxState = badgeCount
        buttonText = text
        backgroundColor = 6
    }

    /**
     * Typed body, with i as the caller's change flags. Branches 0, 2 and else only forward stored
     * slots plus changed or 1. Branches 1 and 3 emit their own layout and can return early when i
     * and the composer allow skipping.
     */
    fun invoke(composer: Composer, i: Int) {
        // Modifier.Companion is the empty modifier that every modifier chain below starts from.
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                // Forwards the stored FAB arguments. changed or 1 always sets the lowest bit, so a
                // stored 0 becomes 1 and 6 becomes 7, while default passes through as is.
                G.QRCodeFAB(
                    modifier as Modifier, backgroundColor, buttonText as String, boxState as FABEnum,
                    onClick as Function0<Unit>, composer, changed or 1, default
                )
                return
            }
            1 -> {
                // i and 0xb keeps bits 0, 1 and 3 of i, and XOR with 2 is zero only when that
                // result is exactly 2. For example, i = 2 or i = 6 (6 and 0xb = 2) qualify but i =
                // 3 does not. In that case a composer that is already skipping jumps to the group
                // end without drawing anything.
                if (((i and 0xb) xor 2) == 0) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = modifier as ConstraintLayoutScope
                // The helper hash is read before reset. After the content below is built, a
                // different hash at the end triggers the stored onHelpersChanged callback.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // backgroundColor is 6 for this branch, so 6 shr 3 is 0, masking with 0x70 keeps
                // 0, and or 8 gives scopeFlags = 8.
                val scopeFlags = ((backgroundColor shr 3) and 0x70) or 8
                // 8 and 0xe is 8, not 0, so dirty stays 8 and changed(scope) is not called. Only a
                // scopeFlags with those bits clear would add 4 when the scope changed, or 2 when
                // it did not.
                val dirty = if ((scopeFlags and 0xe) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    scopeFlags
                }
                val layoutScope: ConstraintLayoutBaseScope
                // With dirty = 8, dirty and 0x5b is 8, which differs from 18, so the else arm
                // builds the content. The skip arm would also need the composer to be skipping.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    layoutScope = scope
                } else {
                    // The first three refs from createRefs are used for the icon, the text and the
                    // badge, in that order.
                    val refs = scope.createRefs()
                    val iconRef = refs.component1()
                    val textRef = refs.component2()
                    val badgeRef = refs.component3()
                    // This small margin is reused for the icon and badge constraint keys, the
                    // text's end padding and the text constraints.
                    val marginSmall = dimensionResource(R.dimen.margin_elements_small)
                    // The painter's resource comes from the changed slot, which holds iconRes for
                    // branch 1.
                    val painter = painterResource(changed)
                    val iconModifier = companion.size(
                        dimensionResource(R.dimen.benefit_home_button_icon_size)
                    )
                    val marginDp = Dp(marginSmall)
                    val impl1 = composer as ComposerImpl
                    // Remembers the icon's constraint lambda keyed on the margin. It is rebuilt
                    // and stored only when marginDp changed or nothing was remembered yet (the
                    // Empty marker); otherwise the stored lambda is reused across recompositions.
                    impl1.startReplaceableGroup(1157296644)
                    val marginChanged = impl1.changed(marginDp)
                    var iconConstraints = impl1.rememberedValue()
                    layoutScope = scope
                    val empty = Composer.Companion.Empty
                    if (marginChanged || iconConstraints === empty) {
                        iconConstraints = `PaddingKt$padding$3`(10, marginSmall)
                        impl1.updateRememberedValue(iconConstraints)
                    }
                    // Closes the replaceable group opened above. Every start call must stay paired
                    // with an end call or the composer's group structure no longer matches between
                    // passes.
                    impl1.end(false)
                    val constrainedIconModifier = with(scope) {
                        iconModifier.constrainAs(iconRef, iconConstraints as Function1<Any?, Unit>)
                    }
                    val iconDescription = stringResource(R.string.home_benefits_button_description)
                    // Draws the icon tinted with colorPrimary using SrcIn, so the tint replaces
                    // the painter's colours wherever the image is opaque.
                    Image(
                        painter, iconDescription, constrainedIconModifier,
                        colorFilter = ColorFilter.tint(colorResource(R.color.colorPrimary), BlendMode.SrcIn)
                    )
                    // This group is opened whether or not a badge is drawn and closed after the
                    // if, so a null badgeCount still yields the same group nesting.
                    impl1.startReplaceableGroup(-1921805488)
                    // badgeCount comes from boxState. When it is null, no badge node, no badge
                    // constraints and no badge text are produced.
                    val badgeCount = boxState as Int?
                    if (badgeCount != null) {
                        val alignment = Alignment.Center
                        val badgeMarginDp = Dp(marginSmall)
                        // Uses the same remember pattern as the icon, keyed on the margin, and
                        // produces the badge's constraint lambda.
                        impl1.startReplaceableGroup(1157296644)
                        val badgeMarginChanged = impl1.changed(badgeMarginDp)
                        var badgeConstraints = impl1.rememberedValue()
                        if (badgeMarginChanged || badgeConstraints === empty) {
                            badgeConstraints = `PaddingKt$padding$3`(11, marginSmall)
                            impl1.updateRememberedValue(badgeConstraints)
                        }
                        impl1.end(false)
                        // The badge is sized Dimensions.dimen_18dp and has a colorPrimary circle
                        // drawn behind its content.
                        val badgeModifier = with(scope) {
                            companion.constrainAs(
                                badgeRef, badgeConstraints as Function1<Any?, Unit>
                            )
                        }.size(
                            Dimensions.dimen_18dp
                        ).background(
                            colorResource(R.color.colorPrimary), CircleShape
                        )
                        impl1.startReplaceableGroup(733328855)
                        // The badge Box centers its content and passes false, so min constraints
                        // are not propagated to the text.
                        val policy = BoxKt.rememberBoxMeasurePolicy(alignment, false, impl1)
                        impl1.startReplaceableGroup(-1323940314)
                        val compoundKeyHash = impl1.compoundKeyHash
                        val locals = impl1.currentCompositionLocalScope()
                        val constructor = ComposeUiNode.Companion.Constructor
                        val content = LayoutKt.modifierMaterializerOf(badgeModifier)
                        // Utf8.invalidApplier is called when the composer's applier is not an
                        // Applier, before any node is emitted.
                        if (impl1.applier !is Applier<*>) {
                            Utf8.invalidApplier()
                        }
                        // Emits the layout node: a new node is created while the composer is
                        // inserting, otherwise the existing node at this position is reused. Its
                        // measure policy and composition locals are then set.
                        impl1.startReusableNode()
                        if (impl1.inserting) {
                            impl1.createNode(constructor)
                        } else {
                            impl1.useNode()
                        }
                        _Lifecycles.set_impl(impl1, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                        _Lifecycles.set_impl(impl1, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                        // The composite key hash is written only on insert, or when the remembered
                        // value differs from the current compoundKeyHash.
                        if (impl1.inserting || impl1.rememberedValue() != compoundKeyHash) {
                            `RestaurantCardKt$$ExternalSyntheticOutline0`.m(
                                compoundKeyHash, impl1, compoundKeyHash, setCompositeKeyHash
                            )
                        }
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl1, content, impl1, 0, 2058660585)
                        // The badge text is the count in decimal, for example 3 becomes "3", shown
                        // in bold white at Dimensions.dimen_12sp.
                        val badgeText = badgeCount.toString()
                        val white = Color.White
                        val weight = FontWeight.W700
                        GarroRaSubtitle2(
                            0, 0, 197040, 0, 65488, white, Dimensions.dimen_12sp, 0L, 0L, impl1, companion,
                            null, null, null, weight, null, null, badgeText, null, false
                        )
                        `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl1, false, true, false, false)
                    }
                    impl1.end(false)
                    val textColor = colorResource(R.color.stepDarkGray)
                    val textSize = Dimensions.dimen_12sp
                    val textModifier = companion.padding(end = marginSmall)
                    val margin = marginSmall
                    val textMarginDp = Dp(margin)
                    impl1.startReplaceableGroup(1618982084)
                    // The text constraints depend on badgeCount and badgeRef as well as the
                    // margin, so a badge appearing or disappearing rebuilds the lambda. Boolean or
                    // does not short-circuit, so every changed call runs on each pass.
                    val badgeChanged = impl1.changed(badgeCount) or impl1.changed(badgeRef)
                    val textChanged = impl1.changed(textMarginDp) or badgeChanged
                    var textConstraints = impl1.rememberedValue()
                    if (textChanged || textConstraints === empty) {
                        textConstraints = `UpdatableAnimationState$animateToZero$4`(badgeCount, badgeRef, margin)
                        impl1.updateRememberedValue(textConstraints)
                    }
                    impl1.end(false)
                    // The label shows the buttonText string in stepDarkGray at
                    // Dimensions.dimen_12sp, padded at its end by the small margin, and is placed
                    // with the remembered text constraints.
                    GarroRaSubtitle2(
                        0, 0, default and 0xe, 0, 65520, textColor, textSize, 0L, 0L, impl1,
                        with(scope) { textModifier.constrainAs(textRef, textConstraints as Function1<Any?, Unit>) },
                        null, null, null, null, null, null, buttonText as String, null, false
                    )
                }
                // Compares the hash read before reset with the current one; any difference invokes
                // the onClick slot, which holds onHelpersChanged in this branch.
                if (layoutScope.helpersHashCode != helpersHashCode) {
                    (onClick as Function0<Unit>).invoke()
                }
                return
            }
            2 -> {
                // Forwards icon, title, subtitle, description and handler from the slots the
                // branch 2 constructor filled, with changed or 1 as in branch 0.
                StringUtil.EventRowInfo(
                    backgroundColor, buttonText as String, modifier as String, boxState as String,
                    onClick as Function0<Unit>, composer, changed or 1, default
                )
                return
            }
            3 -> {
                // Same skip rule as branch 1, written as a direct comparison: i and 0xb must equal
                // 2 and the composer must be skipping.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The body is a Column padded by Dimensions.dimen_16dp and centered both ways. Its
                // four children, in order, are the close row, the title row, the description and
                // the buttons row.
                val columnModifier = companion.padding(Dimensions.dimen_16dp)
                val horizontal = Alignment.CenterHorizontally
                val center = Arrangement.Center
                // Casts the Any? slots back to what the promotion constructor stored: modifier to
                // the view model, buttonText to navigation, boxState to context and onClick to the
                // domain.
                val model = modifier as PromotionViewModel
                val navigation = buttonText as PromotionNavigation
                val context = boxState as Context
                val domain = onClick as PromotionDomain
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(center, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                // The applier check is computed once here and reused before each later node,
                // because all of them go through the same composer.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                _Lifecycles.set_impl(impl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, columnLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, columnContent, impl, 0, 2058660585)

                // Close button row
                val closeRowModifier = companion.fillMaxWidth()
                // The close row fills the width and pushes its content to the end, aligned to the
                // top.
                val end = Arrangement.End
                impl.startReplaceableGroup(693286680)
                val top = Alignment.Top
                val closeRowPolicy = RowKt.rowMeasurePolicy(end, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val closeRowKeyHash = impl.compoundKeyHash
                val closeRowLocals = impl.currentCompositionLocalScope()
                val closeRowContent = LayoutKt.modifierMaterializerOf(closeRowModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, closeRowPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, closeRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != closeRowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(closeRowKeyHash, impl, closeRowKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, closeRowContent, impl, 0, 2058660585)
                val closeIconSize = 21f
                // The close icon is drawn 21 by 21 in stepGray from ic_close. Its click runs
                // `PromotionCEPSectionKt$PromotionCEPSection$1` built from the model and 3.
                IconButton(
                    null, closeIconSize, closeIconSize, R.color.stepGray, R.drawable.ic_close,
                    `PromotionCEPSectionKt$PromotionCEPSection$1`(model, 3), impl, 432, 1
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)

                // Title row
                val titleRowModifier = companion.fillMaxWidth()
                impl.startReplaceableGroup(693286680)
                val start = Arrangement.Start
                val titleRowPolicy = RowKt.rowMeasurePolicy(start, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val titleRowKeyHash = impl.compoundKeyHash
                val titleRowLocals = impl.currentCompositionLocalScope()
                val titleRowContent = LayoutKt.modifierMaterializerOf(titleRowModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, titleRowPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, titleRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != titleRowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(titleRowKeyHash, impl, titleRowKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, titleRowContent, impl, 0, 2058660585)
                val rowScope = RowScopeInstance
                // The title box fills the width and has vertical padding dimen8. Its weight is
                // 0.85 with fill, and as the row's only child it gets all of the row's width
                // whatever that weight value is.
                val titleBoxWidth = companion.fillMaxWidth()
                val dimen8 = Dimensions.dimen_8dp
                val titleBoxModifier = with(rowScope) {
                    titleBoxWidth.padding(vertical = dimen8).weight(0.85f, true)
                }
                val centerStart = Alignment.CenterStart
                impl.startReplaceableGroup(733328855)
                // CenterStart places the title vertically centered at the start edge of the box.
                val titleBoxPolicy = BoxKt.rememberBoxMeasurePolicy(centerStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val titleBoxKeyHash = impl.compoundKeyHash
                val titleBoxLocals = impl.currentCompositionLocalScope()
                val titleBoxContent = LayoutKt.modifierMaterializerOf(titleBoxModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, titleBoxPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, titleBoxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != titleBoxKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(titleBoxKeyHash, impl, titleBoxKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, titleBoxContent, impl, 0, 2058660585)
                val titleModifier = companion.fillMaxWidth()
                // Picks the plural form of the resource in the changed slot (titlePluralsRes) by
                // extraCouponsCount, which is also the format argument. In English a count of 1
                // selects the "one" form and 2 the "other" form.
                val title = pluralStringResource(
                    changed,
                    (model.extraCouponsCount.value as Number).toInt(),
                    model.extraCouponsCount.value
                )
                GarroRaTitle4(
                    0, 0, 196656, 0, 64988, 0L, 0L, 0L, 0L, impl, titleModifier, null,
                    null, null, FontWeight.W700, TextAlign(3), null, title, null, false
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)

                // Description
                val description = stringResource(backgroundColor)
                GarroRaBody(
                    0, 0, 0, 0, 65022, 0L, 0L, 0L, 0L, impl, null, null, null, null,
                    null, TextAlign(3), null, description, null, false
                )

                // Buttons row
                val buttonsRowModifier = companion.fillMaxWidth().padding(
                    top = Dimensions.dimen_24dp
                )
                // The buttons row fills the width with Dimensions.dimen_24dp top padding. Both
                // buttons have weight 1 with fill, so they split the width equally. The end
                // padding of one and the start padding of the other put twice dimen8 between them.
                impl.startReplaceableGroup(693286680)
                val buttonsRowPolicy = RowKt.rowMeasurePolicy(start, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val buttonsRowKeyHash = impl.compoundKeyHash
                val buttonsRowLocals = impl.currentCompositionLocalScope()
                val buttonsRowContent = LayoutKt.modifierMaterializerOf(buttonsRowModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, buttonsRowPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, buttonsRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != buttonsRowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(buttonsRowKeyHash, impl, buttonsRowKeyHash, setCompositeKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, buttonsRowContent, impl, 0, 2058660585)
                // The dismiss button takes R.color.colorAccent, dimen8 and the dismiss string. Its
                // click runs `PromotionCEPSectionKt$PromotionCEPSection$1` built from the model
                // and 4.
                TextOutlineButton(
                    with(rowScope) { companion.weight(1.0f, true) }.padding(end = dimen8),
                    0L, 0.0f, 0, 0, R.color.colorAccent, dimen8,
                    stringResource(R.string.promotion_goal_achieved_alert_dismiss_button),
                    `PromotionCEPSectionKt$PromotionCEPSection$1`(model, 4), impl, 0, 30
                )
                val confirmModifier = with(rowScope) { companion.weight(1.0f, true) }.padding(
                    start = dimen8
                )
                // The confirm label comes from the default slot, which holds confirmButtonRes
                // here. The button shows ic_extra_coupons tinted white, and its handler captures
                // model, navigation, context and domain.
                val confirmText = stringResource(default)
                ImageTextButton(
                    confirmModifier, 0L, R.color.colorAccent, dimen8,
                    R.color.colorWhite, R.color.colorAccent, 0.0f, 0.0f, null, confirmText, R.drawable.ic_extra_coupons,
                    ColorFilter.tint(colorResource(R.color.colorWhite), BlendMode.SrcIn), null, false,
                    `AndroidDialog_androidKt$Dialog$2`(model, navigation, context, domain, 19), impl, 0, 0,
                    12738
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                return
            }
            else -> {
                // Only classId 4 arrives here, since every constructor sets classId to a value
                // from 0 to 4. This arm forwards modifier, title, subtitle and level from the
                // slots the classId 4 constructor filled.
                `Deadline$1`.AllosLoggedWelcomeLevelBenefits(
                    modifier as Modifier, buttonText as String, boxState as String, backgroundColor,
                    onClick as Function0<Unit>, composer, changed or 1, default
                )
                return
            }
        }
    }
}
