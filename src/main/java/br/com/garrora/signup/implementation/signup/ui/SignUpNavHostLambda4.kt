/*
 * Acts as one (Composer?, Int) -> Unit body for several screens, with classId choosing the branch
 * in invoke. Each secondary constructor fixes a classId and spreads its arguments over the same
 * eight generic fields, so a field's meaning depends on the branch. For classId 1 and 4,
 * navController holds a ConstraintLayoutScope and finishActivity holds the callback run when that
 * scope's helpers change. Branches 0 and 2 and the fallback forward the fields to another
 * composable with `$changed` or 1 and `$default`. Branches 1, 3 and 4 emit their layout inline,
 * using remembered values and balanced group starts and ends on ComposerImpl.
 */
package br.com.garrora.signup.implementation.signup.ui

import android.content.res.Configuration
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.`PaddingKt$padding$3`
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.navigation.NavHostController
import androidx.room.util.FileUtil
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.appupdate.implementation.ui.`UpdateScreenKt$UpdateScreen$2`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.`CouponEmptyStateKt$CouponEmptyState$1$1`
import br.com.garrora.customer.features.benefits.details.`BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos.`AllosScanReceiptScreenKt$AllosScanReceiptContainer$5$2$1$invoke$$inlined$ConstraintLayout$2`
import br.com.garrora.customer.features.benefits.sharebenefit.`ShareBenefitCardKt$ShareBenefitCard$$inlined$ConstraintLayout$1`
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.snackbar.`MallSnackBarKt$MallSnackBar$1$invoke$$inlined$ConstraintLayout$8`
import co.callarel.apolo.core.theme.AppColors
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallTitle4
import coil.util._Lifecycles
import okio.Utf8
import unnamed.RestaurantCardKt
import unnamed.RestaurantCardKtOutlines

/**
 * Shared composable body; [classId] selects which content it renders:
 * 0 = sign-up nav host restart, 1 = coupon empty state, 2 = alert with image,
 * 3 = benefit tracking content, 4 = constrained text block, other = empty screen.
 */
class SignUpNavHostLambda4 private constructor(
    private val classId: Int,
    private val navController: Any?,
    private val viewModel: Any?,
    private val user: Any?,
    private val startFromStep: Int,
    private val finishActivity: Function0<*>?,
    private val startPinCodeActivity: Any?,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Alert branch, classId 2. state goes to navController, title to viewModel, message to user,
     * image to startFromStep, onConfirm to finishActivity and onDismiss to startPinCodeActivity;
     * invoke passes them to `_access$ShowAlertWithImage` in that order.
     */
    constructor(
        image: Int,
        changed: Int,
        default: Int,
        state: MutableState<*>?,
        title: String?,
        message: String?,
        onConfirm: Function0<*>?,
        onDismiss: Function0<*>?,
    ) : this(2, state, title, message, image, onConfirm, onDismiss, changed, default)

    /**
     * Builds classId 5, which no when branch names, so invoke takes the fallback. That branch
     * passes value, firstText, secondText, modifier, thirdText and action to
     * Utf8.GarroRaEmptyScreen in that order, after the field shuffle here.
     */
    constructor(
        value: Int,
        firstText: String?,
        secondText: String?,
        modifier: Modifier?,
        thirdText: String?,
        action: Function0<*>?,
        changed: Int,
        default: Int,
    ) : this(5, firstText, secondText, modifier, value, action, thirdText, changed, default)

    /**
     * Benefit tracking branch, classId 3. paddingValues lands in navController and must be
     * non-null, because invoke casts it without a null check. trackingViewModel, text,
     * otherAction, action and value are forwarded into the content lambda.
     */
    constructor(
        paddingValues: PaddingValues?,
        action: Function0<*>?,
        value: Int,
        changed: Int,
        default: Int,
        trackingViewModel: BenefitTrackingViewModel?,
        text: String?,
        otherAction: Function0<*>?,
    ) : this(3, paddingValues, trackingViewModel, text, value, action, otherAction, changed, default)

    /**
     * Text block branch, classId 4. `$changed` is fixed at 360, and invoke compares it with the
     * screen width in dp. value goes to startFromStep for the skip test, and onHelpersChanged sits
     * in finishActivity.
     */
    constructor(
        scope: ConstraintLayoutScope?,
        value: Int,
        onHelpersChanged: Function0<*>?,
        firstText: String?,
        secondText: String?,
        default: Int,
        thirdText: String?,
    ) : this(4, scope, firstText, secondText, value, onHelpersChanged, thirdText, 360, default)

    /**
     * Coupon empty-state branch, classId 1. startFromStep is fixed at 6, and `$changed` carries
     * the R.drawable.coupons_list_empty id that invoke hands to painterResource. content is
     * composed inside the Box constrained to the fourth ref.
     */
    constructor(
        scope: ConstraintLayoutScope?,
        onHelpersChanged: Function0<*>?,
        title: String?,
        message: String?,
        content: Function2<*, *, *>?,
        default: Int,
    ) : this(1, scope, title, message, 6, onHelpersChanged, content, R.drawable.coupons_list_empty, default)

    /**
     * Sign-up restart branch, classId 0. The arguments keep their own field names, and invoke
     * forwards them unchanged to SignUpNavHost.
     */
    constructor(
        navController: NavHostController?,
        viewModel: SignUpViewModel?,
        startFromStep: Int,
        user: SignUpUser?,
        finishActivity: Function0<*>?,
        startPinCodeActivity: Function0<*>?,
        `$changed`: Int,
        `$default`: Int,
    ) : this(0, navController, viewModel, user, startFromStep, finishActivity, startPinCodeActivity, `$changed`, `$default`)

    override fun invoke(
        it: Composer?,
        `$force`: Int,
    ) {
        // These locals serve several branches. TopStart aligns the Box in branch 1 and the scaled
        // Box in branch 4, Empty marks an unset remembered slot, and the structural policy backs
        // the mutable states created in branches 3 and 4.
        val alignment = Alignment.TopStart
        val empty = Composer.Empty
        val policy = StructuralEqualityPolicy
        val companion = Modifier
        when (classId) {
            // Sets the lowest bit of `$changed` before calling SignUpNavHost; `$force` is not read
            // in this branch.
            0 -> SignUpNavHost(
                navController as NavHostController?,
                viewModel as SignUpViewModel?,
                startFromStep,
                user as SignUpUser?,
                finishActivity,
                startPinCodeActivity as Function0<*>?,
                it,
                `$changed` or 1,
                `$default`,
            )
            1 -> {
                // Skip test: (`$force` and 0xb) must equal 2. For example, `$force` 2 or 6 passes,
                // while 3 gives 3 and 4 gives 0, so both of those always compose.
                if (((`$force` and 0xb) xor 2) == 0) {
                    val impl = it as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = navController as ConstraintLayoutScope
                // helpersHashCode is read before reset so the end of this branch can compare it
                // after the refs are composed.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // With the startFromStep of 6 set by the class-1 constructor, this is (0 and 0x70)
                // or 8 = 8. That means (8 and 0xe) is nonzero, so changed(scope) is not consulted,
                // and the next test sees 8 and 0x5b = 8, not 18.
                val scopeChanged = ((startFromStep shr 3) and 0x70) or 8
                val dirty = if ((scopeChanged and 0xe) == 0) {
                    scopeChanged or (if ((it as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    scopeChanged
                }
                if ((dirty and 0x5b) == 18 && (it as ComposerImpl).skipping) {
                    (it as ComposerImpl).skipToGroupEnd()
                } else {
                    // Four refs are taken in order: image, title, message and the content box.
                    // Each constraint block below is keyed on one of them.
                    val refs = scope.createRefs()
                    val imageRef = refs.component1()
                    val titleRef = refs.component2()
                    val messageRef = refs.component3()
                    val contentRef = refs.component4()
                    // Only the content box gets the fixed CouponEmptyState constraint block; the
                    // other three blocks are remembered per ref.
                    val modifier = ConstraintLayoutScope.constrainAs(
                        companion,
                        contentRef,
                        `CouponEmptyStateKt$CouponEmptyState$1$1`.INSTANCE,
                    )
                    val impl1 = it as ComposerImpl
                    impl1.startReplaceableGroup(733328855)
                    // A TopStart Box measure policy with propagateMinConstraints false; the Box's
                    // modifier is the one constrained to contentRef.
                    val boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, impl1)
                    impl1.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = impl1.compoundKeyHash
                    val localMap = impl1.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val materializer = LayoutKt.modifierMaterializerOf(modifier)
                    // A non-Applier applier makes invalidApplier run, and the throw after it stops
                    // composition if that call returns.
                    if (impl1.applier !is Applier<*>) {
                        Utf8.invalidApplier()
                        throw NullPointerException()
                    }
                    // A reusable node is created on first insertion and reused on recomposition,
                    // so the Box keeps one layout node across passes.
                    impl1.startReusableNode()
                    if (impl1.inserting) {
                        impl1.createNode(constructor)
                    } else {
                        impl1.useNode()
                    }
                    _Lifecycles.set_impl(impl1, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    _Lifecycles.set_impl(impl1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written when the node is new or the remembered
                    // hash differs from the current compoundKeyHash.
                    if (impl1.inserting || impl1.rememberedValue() != compoundKeyHash) {
                        RestaurantCardKtOutlines.updateCompositeKeyHash(
                            compoundKeyHash,
                            impl1,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    // The content from startPinCodeActivity is composed inside this Box with the
                    // 0xe bits of `$default`. The two end calls after it close the Box's outer
                    // groups.
                    RestaurantCardKtOutlines.materializeAndStartGroup(impl1, materializer, impl1, 0, 2058660585)
                    val content = startPinCodeActivity as Function2<*, *, *>?
                    RestaurantCardKtOutlines.invokeContentAndEnd(`$default` and 0xe, content, impl1, false, true)
                    impl1.end(false)
                    impl1.end(false)

                    impl1.startReplaceableGroup(1157296644)
                    val contentRefChanged = impl1.changed(contentRef)
                    val rememberedImageConstraints = impl1.rememberedValue()
                    // Remembered with contentRef as the key. When the ref changed or the slot is
                    // empty, the `Scale$$ExternalSyntheticOutline0` call supplies the image's
                    // constraint block; otherwise the stored block is reused.
                    val imageConstraints = if (contentRefChanged || rememberedImageConstraints === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(contentRef, 12, impl1)
                    } else {
                        rememberedImageConstraints
                    }
                    impl1.end(false)
                    // The image gets 144 dp top padding and a 180 dp size.
                    val imageModifier =
                        ConstraintLayoutScope.constrainAs(companion, imageRef, imageConstraints as Function1<*, *>?)
                            .padding(top = 144.dp)
                            .size(180.dp)
                    // `$changed` holds the drawable id here, not change flags, so painterResource
                    // gets R.drawable.coupons_list_empty from the class-1 constructor.
                    Image(
                        painterResource(`$changed`),
                        null,
                        imageModifier,
                    )

                    impl1.startReplaceableGroup(1157296644)
                    val imageRefChanged = impl1.changed(imageRef)
                    val rememberedTitleConstraints = impl1.rememberedValue()
                    // The title's block is keyed on imageRef and the message's on titleRef below.
                    // Together these form a chain: content box, then image, then title, then
                    // message.
                    val titleConstraints = if (imageRefChanged || rememberedTitleConstraints === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(imageRef, 13, impl1)
                    } else {
                        rememberedTitleConstraints
                    }
                    impl1.end(false)
                    val titleModifier =
                        ConstraintLayoutScope.constrainAs(companion, titleRef, titleConstraints as Function1<*, *>?)
                    // The title text comes from viewModel, bold and at Dimensions.dimen_22sp.
                    MallTitle4(
                        0, 0, 196608, 0, 64980, 0L, Dimensions.dimen_22sp, 0L, 0L, impl1,
                        titleModifier, null, null, null, FontWeight.Bold, TextAlign(3), null,
                        viewModel as String?, null, false,
                    )

                    impl1.startReplaceableGroup(1157296644)
                    val titleRefChanged = impl1.changed(titleRef)
                    val rememberedMessageConstraints = impl1.rememberedValue()
                    val messageConstraints = if (titleRefChanged || rememberedMessageConstraints === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(titleRef, 14, impl1)
                    } else {
                        rememberedMessageConstraints
                    }
                    impl1.end(false)
                    val messageModifier =
                        ConstraintLayoutScope.constrainAs(companion, messageRef, messageConstraints as Function1<*, *>?)
                    val dimen14sp = Dimensions.dimen_14sp
                    impl1.startReplaceableGroup(586257468)
                    // The message color is read from LocalAppColors inside its own group. The
                    // message is drawn in stepDarkGray at 14 sp, with its text taken from user.
                    val colors = impl1.consume(LocalAppColors) as AppColors
                    impl1.end(false)
                    MallBody(
                        0, 0, 0, 0, 65008, colors.stepDarkGray, dimen14sp, 0L, 0L, impl1,
                        messageModifier, null, null, null, null, TextAlign(3), null,
                        user as String?, null, false,
                    )
                }
                // If composing the refs changed the scope's helpers, the callback in
                // finishActivity runs. It is invoked with !!, so it must be non-null whenever the
                // hash changes.
                if (scope.helpersHashCode != helpersHashCode) {
                    finishActivity!!.invoke()
                }
            }
            // Forwards the alert fields in constructor order, with the lowest bit of `$changed`
            // set.
            2 -> _Lifecycles.`_access$ShowAlertWithImage`(
                navController as MutableState<*>?,
                viewModel as String?,
                user as String?,
                startFromStep,
                finishActivity,
                startPinCodeActivity as Function0<*>?,
                it,
                `$changed` or 1,
                `$default`,
            )
            3 -> {
                // Same skip rule as branch 1: `$force` and 0xb must equal 2 before the skipping
                // state is checked.
                if ((`$force` and 0xb) == 2) {
                    val impl = it as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The PaddingValues from navController are applied after fillMaxSize, so the
                // constraint layout fills its parent minus that padding.
                val modifier = Modifier.fillMaxSize().padding(navController as PaddingValues)
                val model = viewModel as BenefitTrackingViewModel?
                val text = user as String?
                val otherAction = startPinCodeActivity as Function0<*>?
                val impl = it as ComposerImpl
                // The measurer, the ConstraintLayoutScope and the remeasure flag each sit in a
                // remembered slot under key -3687241. Each is created only when its slot is empty,
                // so all three survive recomposition.
                val rememberedMeasurer = RestaurantCardKtOutlines.startGroupsAndGetRemembered(impl, -270267587, -3687241)
                val measurerValue = if (rememberedMeasurer === empty) {
                    RestaurantCardKtOutlines.createMeasurer(impl)
                } else {
                    rememberedMeasurer
                }
                impl.end(false)
                val measurer = measurerValue as Measurer
                impl.startReplaceableGroup(-3687241)
                val rememberedScope = impl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) {
                    RestaurantCardKtOutlines.createConstraintLayoutScope(impl)
                } else {
                    rememberedScope
                }
                impl.end(false)
                val scope = scopeValue as ConstraintLayoutScope
                impl.startReplaceableGroup(-3687241)
                var remeasureRequested = impl.rememberedValue()
                if (remeasureRequested === empty) {
                    // The remeasure flag starts false and is stored back with
                    // updateRememberedValue, unlike the measurer and scope, which come from
                    // helpers.
                    remeasureRequested = mutableStateOf(false, policy)
                    impl.updateRememberedValue(remeasureRequested)
                }
                impl.end(false)
                // Returns the measure policy together with the helpers-changed callback. Both must
                // come from the same scope and measurer as the layout below.
                val pair = FileUtil.rememberConstraintLayoutMeasurePolicy(
                    scope,
                    remeasureRequested as MutableState<*>?,
                    measurer,
                    impl,
                )
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as Function0<*>
                // The semantics block and the content lambda both capture this measurer. The
                // content also receives the scope, the helpers callback and the tracking view
                // model, text, actions, value and flags.
                MultiMeasureLayout(
                    modifier.semantics(
                        false,
                        `BenefitDetailsScreenKt$ComingSoonDate$lambda$21$$inlined$ConstraintLayout$1`(measurer, 28),
                    ),
                    RestaurantCardKt.composableLambda(
                        impl,
                        -819894182,
                        `AllosScanReceiptScreenKt$AllosScanReceiptContainer$5$2$1$invoke$$inlined$ConstraintLayout$2`(
                            scope,
                            onHelpersChanged,
                            finishActivity,
                            startFromStep,
                            `$changed`,
                            `$default`,
                            model,
                            text,
                            otherAction,
                        ),
                    ),
                    measurePolicy,
                )
                impl.end(false)
            }
            4 -> {
                if (((`$force` and 0xb) xor 2) == 0) {
                    val impl = it as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same helpers-hash snapshot and reset as branch 1, compared again after the
                // column is composed.
                val scope = navController as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // With the 8 bit removed by the 0x51 mask, this is ((startFromStep shr 3) and
                // 0x50) == 16. For example, startFromStep 0x80 gives 0x10 or 8 = 0x18, and 0x18
                // and 0x51 = 16, so it may skip; 0x00 gives 8 and 0x51 = 0 and always composes.
                if (((((startFromStep shr 3) and 0x70) or 8) and 0x51) == 16 && (it as ComposerImpl).skipping) {
                    (it as ComposerImpl).skipToGroupEnd()
                } else {
                    val impl1 = it as ComposerImpl
                    // Wider padding on narrow screens.
                    val horizontalPadding: Float =
                        if ((impl1.consume(LocalConfiguration) as Configuration)
                                .screenWidthDp <= `$changed`
                        ) 42f else 35f
                    impl1.startReplaceableGroup(-483455358)
                    // An outer Column with Top arrangement and Start alignment holds a centered
                    // Box, and the constraint layout sits inside that Box.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl1)
                    impl1.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = impl1.compoundKeyHash
                    val localMap = impl1.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val columnMaterializer = LayoutKt.modifierMaterializerOf(companion)
                    // The applier check is computed once and reused before creating the column,
                    // box and scaled-box nodes.
                    val hasApplier = impl1.applier is Applier<*>
                    if (!hasApplier) {
                        Utf8.invalidApplier()
                        throw NullPointerException()
                    }
                    impl1.startReusableNode()
                    if (impl1.inserting) {
                        impl1.createNode(constructor)
                    } else {
                        impl1.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    _Lifecycles.set_impl(impl1, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    _Lifecycles.set_impl(impl1, localMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl1.inserting || impl1.rememberedValue() != compoundKeyHash) {
                        RestaurantCardKtOutlines.updateCompositeKeyHash(
                            compoundKeyHash,
                            impl1,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    RestaurantCardKtOutlines.materializeAndStartGroup(impl1, columnMaterializer, impl1, 0, 2058660585)

                    val center = Alignment.Center
                    impl1.startReplaceableGroup(733328855)
                    val boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, impl1)
                    impl1.startReplaceableGroup(-1323940314)
                    val boxKeyHash = impl1.compoundKeyHash
                    val boxLocalMap = impl1.currentCompositionLocalScope()
                    val boxMaterializer = LayoutKt.modifierMaterializerOf(companion)
                    if (!hasApplier) {
                        Utf8.invalidApplier()
                        throw NullPointerException()
                    }
                    impl1.startReusableNode()
                    if (impl1.inserting) {
                        impl1.createNode(constructor)
                    } else {
                        impl1.useNode()
                    }
                    _Lifecycles.set_impl(impl1, boxPolicy, setMeasurePolicy)
                    _Lifecycles.set_impl(impl1, boxLocalMap, setLocals)
                    if (impl1.inserting || impl1.rememberedValue() != boxKeyHash) {
                        RestaurantCardKtOutlines.updateCompositeKeyHash(boxKeyHash, impl1, boxKeyHash, setCompositeKeyHash)
                    }
                    // The box's modifier is materialized through a SkippableUpdater before its
                    // content group starts.
                    boxMaterializer.invoke(SkippableUpdater(impl1), impl1, 0)
                    impl1.startReplaceableGroup(2058660585)

                    val paddingDp = Dp(horizontalPadding)
                    impl1.startReplaceableGroup(1157296644)
                    // The constraint-set block is remembered with the padding Dp as the key, so it
                    // is rebuilt only when the padding switches between 35 and 42.
                    val paddingChanged = impl1.changed(paddingDp)
                    var constraintSetBlock = impl1.rememberedValue()
                    if (paddingChanged || constraintSetBlock === empty) {
                        constraintSetBlock = `PaddingKt$padding$3`(16, horizontalPadding)
                        impl1.updateRememberedValue(constraintSetBlock)
                    }
                    impl1.end(false)
                    val constraintSet = ConstraintSet(constraintSetBlock as Function1<*, *>?)
                    // The text content gets the viewModel, user and startPinCodeActivity strings
                    // with `$default`. The same content lambda is used by both layout paths below.
                    val content = RestaurantCardKt.composableLambda(
                        impl1,
                        -1305996938,
                        `UpdateScreenKt$UpdateScreen$2`(
                            viewModel as String?,
                            user as String?,
                            `$default`,
                            startPinCodeActivity as String?,
                            4,
                        ),
                    )
                    impl1.startReplaceableGroup(-270262697)
                    tween<Float>()
                    var rememberedState = RestaurantCardKtOutlines.startGroupsAndGetRemembered(impl1, -270260906, -3687241)
                    if (rememberedState === empty) {
                        // A Long state starting at 0 is remembered once and handed with the
                        // constraint set to the measure policy.
                        rememberedState = mutableStateOf(0L, policy)
                        impl1.updateRememberedValue(rememberedState)
                    }
                    impl1.end(false)
                    val state = rememberedState as MutableState<*>
                    impl1.startReplaceableGroup(-3687241)
                    val rememberedMeasurer = impl1.rememberedValue()
                    val measurerValue = if (rememberedMeasurer === empty) {
                        RestaurantCardKtOutlines.createMeasurer(impl1)
                    } else {
                        rememberedMeasurer
                    }
                    impl1.end(false)
                    val measurer = measurerValue as Measurer
                    val measurePolicy = FileUtil.rememberConstraintLayoutMeasurePolicy(state, constraintSet, measurer, impl1)
                    val forcedScaleFactor = measurer.forcedScaleFactor
                    // A NaN forcedScaleFactor means no forced scale, so the plain path in the else
                    // block is used. Otherwise the layout is wrapped in a TopStart Box scaled by
                    // that factor, and debug bounds are drawn over it.
                    if (!forcedScaleFactor.isNaN()) {
                        impl1.startReplaceableGroup(-270260292)
                        val modifier = companion.scale(measurer.forcedScaleFactor)
                        impl1.startReplaceableGroup(-1990474327)
                        val scaledBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, impl1)
                        impl1.startReplaceableGroup(1376089335)
                        val density = impl1.consume(LocalDensity) as Density
                        val direction = impl1.consume(LocalLayoutDirection) as LayoutDirection
                        val scaledMaterializer = LayoutKt.materializerOf(companion)
                        if (!hasApplier) {
                            Utf8.invalidApplier()
                            throw NullPointerException()
                        }
                        impl1.startReusableNode()
                        if (impl1.inserting) {
                            impl1.createNode(constructor)
                        } else {
                            impl1.useNode()
                        }
                        // Clears the composer's reusing flag before the density and layout
                        // direction are set on the new scaled box node.
                        impl1.reusing = false
                        _Lifecycles.set_impl(impl1, scaledBoxPolicy, setMeasurePolicy)
                        _Lifecycles.set_impl(impl1, density, ComposeUiNode.SetDensity)
                        scaledMaterializer.invoke(
                            `Worker$1$$ExternalSyntheticOutline0`.m(
                                impl1,
                                direction,
                                ComposeUiNode.SetLayoutDirection,
                                impl1,
                            ),
                            impl1,
                            0,
                        )
                        impl1.startReplaceableGroup(2058660585)
                        impl1.startReplaceableGroup(-1253629305)
                        val boxScope = BoxScopeInstance
                        MultiMeasureLayout(
                            modifier.semantics(
                                false,
                                `ShareBenefitCardKt$ShareBenefitCard$$inlined$ConstraintLayout$1`(measurer, 16),
                            ),
                            RestaurantCardKt.composableLambda(
                                impl1,
                                -819900598,
                                `MallSnackBarKt$MallSnackBar$1$invoke$$inlined$ConstraintLayout$8`(
                                    measurer,
                                    content,
                                    1572864,
                                    10,
                                ),
                            ),
                            measurePolicy,
                        )
                        // Debug bounds use the same forced scale factor and the BoxScopeInstance
                        // of the wrapper box.
                        measurer.drawDebugBounds(boxScope, forcedScaleFactor, impl1, 518)
                        RestaurantCardKtOutlines.endGroups(impl1, false, false, true, false)
                        impl1.end(false)
                        impl1.end(false)
                    } else {
                        // The unscaled path builds the same layout directly on the plain Modifier,
                        // with a different group key from the scaled path.
                        impl1.startReplaceableGroup(-270259702)
                        MultiMeasureLayout(
                            companion.semantics(
                                false,
                                `ShareBenefitCardKt$ShareBenefitCard$$inlined$ConstraintLayout$1`(measurer, 17),
                            ),
                            RestaurantCardKt.composableLambda(
                                impl1,
                                -819901122,
                                `MallSnackBarKt$MallSnackBar$1$invoke$$inlined$ConstraintLayout$8`(
                                    measurer,
                                    content,
                                    1572864,
                                    9,
                                ),
                            ),
                            measurePolicy,
                        )
                        impl1.end(false)
                    }
                    // These closing calls and the two end(false) calls after them must stay
                    // balanced with the column and box groups and nodes opened above.
                    RestaurantCardKtOutlines.endGroups(impl1, false, false, false, true)
                    RestaurantCardKtOutlines.endGroups(impl1, false, false, false, true)
                    impl1.end(false)
                    impl1.end(false)
                }
                // Same helpers-changed callback as branch 1; finishActivity is invoked with !! and
                // so must be non-null when the hash changes.
                if (scope.helpersHashCode != helpersHashCode) {
                    finishActivity!!.invoke()
                }
            }
            else -> Utf8.GarroRaEmptyScreen(
                startFromStep,
                navController as String?,
                viewModel as String?,
                user as Modifier?,
                startPinCodeActivity as String?,
                finishActivity,
                it,
                `$changed` or 1,
                `$default`,
            )
        }
    }
}
