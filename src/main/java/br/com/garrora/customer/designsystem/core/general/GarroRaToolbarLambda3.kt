/*
 * Renders one of five composable bodies from a single class: a toolbar row, a ticket payment card
 * screen, saved-card payment content, a promotion layout built in a ConstraintLayout scope, or a
 * login screen. Each constructor stores its arguments in the same generically named fields and
 * fixes classId. invoke then casts those fields back to the types that constructor received and
 * calls the matching composable. The toolbar body builds three nested rows by hand through
 * ComposerImpl, and it opens and closes groups in a strict nested order. The stored dirty and
 * dirty1 values carry the caller's change flags into the composables being called.
 */
package br.com.garrora.customer.designsystem.core.general

import android.content.Context
import android.content.Intent
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.`RememberSaveableKt$rememberSaveable$1`
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.net.UriKt
import br.com.garrora.components.Body1Text
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.features.parking.domain.SavedCardDomain
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.events.implementation.ui.`EventDetailScreenKt$EventDetailScreen$3$2`
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.luckyquestion.presentation.ui.LuckyQuestionActivity
import br.com.garrora.promotions.implementation.luckyquestion.presentation.ui.`LuckyQuestionSectionKt$LuckyQuestionSection$1$1$3`
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.signup.implementation.login.ui.AllosLoginScreen
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import okio.Utf8
import unnamed.endFour
import unnamed.invokeLambdaWithSkippable
import unnamed.rememberInteractionSource
import unnamed.updateAndApply

// Several composable lambdas share this class; classId selects which body runs.
class GarroRaToolbarLambda3 : Function2<Composer, Int, Unit> {
    /**
     * Each constructor sets this to a fixed value from 0 to 4, and it cannot change afterwards.
     * invoke switches on it, so the fields must be read with the types that constructor stored.
     */
    val classId: Int
    /**
     * Typed Any? because each constructor puts a different kind of value here, for example a
     * Modifier for classId 2 or a ConstraintLayoutScope for classId 3; only classId 0 stores an
     * icon resource in it. The same holds for the other Any? fields.
     */
    val mainIconResource: Any?
    val mainIconColor: Any?
    val firstIconResource: Any?
    val title: Any?
    val secondIconResource: Any?
    val firstIconColor: Any?
    val secondIconColor: Any?
    val secondIconOnPressClick: Any?
    val mainIconOnPressClick: () -> Unit
    val firstIconOnPressClick: Any?
    val dirty: Int
    /**
     * The second change-flag word, forwarded unchanged by the screen cases. In case 3 it supplies
     * the bits for the error dialog call.
     */
    val dirty1: Int

    /**
     * Configures classId 2, the saved-card payment content. The arguments are spread across the
     * generic fields: for example, the Modifier goes into mainIconResource and the view model into
     * mainIconColor. Case 2 of invoke reads them back with this same mapping, so changing one side
     * requires changing the other.
     */
    constructor(
        modifier: Modifier,
        viewModel: TicketPaymentViewModel,
        loading: MutableState<*>,
        savedCardId: String?,
        selectedSavedCard: SavedCardDomain?,
        ticketData: TicketDataDomain?,
        onSelectedSavedCardChanged: Function1<*, *>,
        onCardDetails: Function2<*, *, *>,
        onLoadingChanged: () -> Unit,
        onActivateWallet: () -> Unit,
        changed: Int,
        changed1: Int
    ) {
        classId = 2
        mainIconResource = modifier
        mainIconColor = viewModel
        firstIconResource = loading
        title = savedCardId
        secondIconResource = selectedSavedCard
        firstIconColor = ticketData
        secondIconColor = onSelectedSavedCardChanged
        secondIconOnPressClick = onCardDetails
        mainIconOnPressClick = onLoadingChanged
        firstIconOnPressClick = onActivateWallet
        dirty = changed
        dirty1 = changed1
    }

    /**
     * Configures classId 3 for the promotion layout. The single changed value goes into dirty1 and
     * dirty is fixed at 0. onHelpersChanged lands in mainIconOnPressClick and is the callback case
     * 3 invokes after composition.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        dialogState: MutableState<*>,
        trackingViewModel: PromotionTrackingViewModel,
        changed: Int,
        activity: LuckyQuestionActivity,
        intent: Intent,
        context: Context,
        promotion: PromotionDomain,
        promotionViewModel: PromotionViewModel,
        tagInfo: PromotionTagInfoDomain
    ) {
        classId = 3
        mainIconResource = scope
        mainIconOnPressClick = onHelpersChanged
        mainIconColor = dialogState
        firstIconResource = trackingViewModel
        dirty1 = changed
        secondIconResource = activity
        firstIconColor = intent
        secondIconColor = context
        title = promotion
        firstIconOnPressClick = promotionViewModel
        secondIconOnPressClick = tagInfo
        dirty = 0
    }

    /**
     * Configures classId 1 for the ticket payment card screen. onBackClick is stored in
     * mainIconOnPressClick, and changed and changed1 become dirty and dirty1.
     */
    constructor(
        viewModel: TicketPaymentViewModel,
        trackingViewModel: ParkingTrackingViewModel,
        savedCardId: String?,
        ticketData: TicketDataDomain?,
        onLoadingChanged: Function1<*, *>,
        onBackClick: () -> Unit,
        onConfirmLoadingChanged: Function1<*, *>,
        cardContent: Function2<*, *, *>,
        openTermActivity: () -> Unit,
        goToTrackingAllPayments: () -> Unit,
        changed: Int,
        changed1: Int
    ) {
        classId = 1
        mainIconResource = viewModel
        mainIconColor = trackingViewModel
        title = savedCardId
        firstIconResource = ticketData
        secondIconResource = onLoadingChanged
        mainIconOnPressClick = onBackClick
        firstIconColor = onConfirmLoadingChanged
        secondIconColor = cardContent
        firstIconOnPressClick = openTermActivity
        secondIconOnPressClick = goToTrackingAllPayments
        dirty = changed
        dirty1 = changed1
    }

    /**
     * Configures classId 4, which invoke handles in its else branch. onForgotPassword goes in
     * mainIconOnPressClick, and the five one-argument callbacks fill the icon, color and title
     * fields.
     */
    constructor(
        loginViewModel: LoginViewModel,
        signUpTrackingViewModel: SignUpTrackingViewModel,
        onForgotPassword: () -> Unit,
        onClickTeams: () -> Unit,
        onCreateProfile: () -> Unit,
        onClickGoogle: Function1<*, *>,
        onClickFacebook: Function1<*, *>,
        saveOauth2Analytics: Function1<*, *>,
        onAuthenticateFinished: Function1<*, *>,
        loginParameters: Function1<*, *>,
        changed: Int,
        changed1: Int
    ) {
        classId = 4
        mainIconResource = loginViewModel
        mainIconColor = signUpTrackingViewModel
        mainIconOnPressClick = onForgotPassword
        firstIconOnPressClick = onClickTeams
        secondIconOnPressClick = onCreateProfile
        firstIconResource = onClickGoogle
        secondIconResource = onClickFacebook
        firstIconColor = saveOauth2Analytics
        secondIconColor = onAuthenticateFinished
        title = loginParameters
        dirty = changed
        dirty1 = changed1
    }

    /**
     * Configures classId 0, the toolbar row, and the only constructor whose field names match the
     * values stored. Any icon, tint or title may be null, but the three click functions may not. A
     * null icon leaves that icon out, and a null tint falls back to colorPrimary.
     */
    constructor(
        mainIconResource: Int?,
        title: String?,
        changed: Int,
        mainIconColor: Int?,
        mainIconOnPressClick: () -> Unit,
        changed1: Int,
        firstIconResource: Int?,
        secondIconResource: Int?,
        firstIconColor: Int?,
        firstIconOnPressClick: () -> Unit,
        secondIconColor: Int?,
        secondIconOnPressClick: () -> Unit
    ) {
        classId = 0
        this.mainIconResource = mainIconResource
        this.title = title
        dirty = changed
        this.mainIconColor = mainIconColor
        this.mainIconOnPressClick = mainIconOnPressClick
        dirty1 = changed1
        this.firstIconResource = firstIconResource
        this.secondIconResource = secondIconResource
        this.firstIconColor = firstIconColor
        this.firstIconOnPressClick = firstIconOnPressClick
        this.secondIconColor = secondIconColor
        this.secondIconOnPressClick = secondIconOnPressClick
    }

    /**
     * Runs the body chosen by classId with the composer it is given. Only the two bodies that can
     * skip themselves (0 and 3) read the changed argument; the forwarding cases pass their stored
     * flags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val zero = 0
        val companion = Modifier
        when (classId) {
            0 -> {
                // Skips the whole toolbar when the masked flags equal 2 and the composer is
                // skipping. Example: changed = 2 gives 2 and 0xb = 2, so it may skip; changed = 3
                // gives 3, so the body runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val vertical = Alignment.CenterVertically
                val spaceBetween = Arrangement.SpaceBetween
                // Full width with 12dp of end padding. SpaceBetween places the start row at the
                // start edge and the end row at the end edge.
                val rowModifier = companion.fillMaxWidth().padding(
                    end = 12.dp
                )
                // Casts each generic field back to the type the classId 0 constructor stored.
                val mainIcon = mainIconResource as Int?
                val titleText = title as String?
                val mainIconTint = mainIconColor as Int?
                val firstIcon = firstIconResource as Int?
                val secondIcon = secondIconResource as Int?
                val firstIconTint = firstIconColor as Int?
                val firstIconClick = firstIconOnPressClick as Function0<*>?
                val secondIconTint = secondIconColor as Int?
                val secondIconClick = secondIconOnPressClick as Function0<*>?
                val impl = composer as ComposerImpl

                // Outer row: leading icon and title on the start, action icons on the end
                impl.startReplaceableGroup(693286680)
                // Each of the three rows is emitted by the same sequence: open groups, compute the
                // row measure policy, read the key hash and composition locals, create or reuse
                // the node, set policy, locals and key hash on it, then run the materializer for
                // the modifier. Keep this order, because the setters act on the node opened by
                // startReusableNode.
                val policy = RowKt.rowMeasurePolicy(spaceBetween, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(rowModifier)
                // Computed once here and checked again before each row's node is started.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                // On first composition inserting is true and a new layout node is created; on
                // recomposition the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                _Lifecycles.set_impl(impl, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                _Lifecycles.set_impl(impl, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, so an unchanged row does no extra update.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    updateAndApply(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                // The same group key is passed for all three rows. The children of this outer row
                // are the start and end rows below.
                invokeLambdaWithSkippable(impl, materializer, impl, zero, 2058660585)

                // Start row: main icon and title
                impl.startReplaceableGroup(693286680)
                val startPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val startKeyHash = impl.compoundKeyHash
                val startLocalMap = impl.currentCompositionLocalScope()
                val startMaterializer = LayoutKt.modifierMaterializerOf(companion)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, startPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, startLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != startKeyHash) {
                    updateAndApply(startKeyHash, impl, startKeyHash, setKeyHash)
                }
                invokeLambdaWithSkippable(impl, startMaterializer, impl, zero, 2058660585)
                // The conditional icon sits inside its own replaceable group, and that group is
                // ended at the same point whether or not mainIcon is null, so the group structure
                // is the same on both paths.
                impl.startReplaceableGroup(1913381459)
                // Composer.Empty marks a slot where nothing has been remembered yet; the remember
                // blocks below compare against it.
                val empty = Composer.Empty
                val defaultTint = R.color.colorPrimary
                if (mainIcon != null) {
                    val painter = painterResource(mainIcon)
                    // A null tint falls back to colorPrimary: mainIconColor = null resolves
                    // colorResource(R.color.colorPrimary).
                    val tint = colorResource(mainIconTint ?: R.color.colorPrimary)
                    val iconModifier = companion.size(24.dp)
                    impl.startReplaceableGroup(-492369756)
                    // The interaction source is created only while the slot is still Empty and
                    // reused after that, so the ripple keeps its state across recompositions.
                    val rememberedSource = impl.rememberedValue()
                    val interactionSource =
                        if (rememberedSource === empty) rememberInteractionSource(impl) else rememberedSource
                    impl.end(false)
                    val ripple = ripple(true)
                    impl.startReplaceableGroup(1157296644)
                    // The click handler is rebuilt only if the composer reports that
                    // mainIconOnPressClick changed or nothing is remembered yet; otherwise the
                    // remembered handler is reused.
                    val clickChanged = impl.changed(mainIconOnPressClick)
                    val rememberedClick = impl.rememberedValue()
                    val onClick = if (clickChanged || rememberedClick === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(14, mainIconOnPressClick, impl)
                    } else {
                        rememberedClick
                    }
                    impl.end(false)
                    // A decorative icon with no content description, a 24dp click target and the
                    // resolved tint.
                    Icon(
                        painter, null,
                        iconModifier.clickable(
                            interactionSource as MutableInteractionSourceImpl?, ripple,
                            onClick = onClick as Function0<*>?
                        ),
                        tint
                    )
                }
                impl.end(false)
                // A null title renders as an empty string, and Body1Text is still emitted, so the
                // row keeps the same structure.
                val text = titleText ?: ""
                val weight = FontWeight.W700
                // The title uses weight W700 and sits 22dp from the icon, or from the row start
                // when no icon is shown.
                Body1Text(
                    text, companion.padding(start = 22.dp), 0,
                    0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, impl, 196656, 0, 32732
                )
                // Ends the start row before the end row begins, so both rows become children of
                // the outer row.
                endFour(impl, false, true, false, false)

                // End row: first and second action icons
                val end = Arrangement.End
                impl.startReplaceableGroup(693286680)
                // The same emission sequence as the outer row, with Arrangement.End packing the
                // icons against the end edge.
                val endPolicy = RowKt.rowMeasurePolicy(end, vertical, impl)
                impl.startReplaceableGroup(-1323940314)
                val endKeyHash = impl.compoundKeyHash
                val endLocalMap = impl.currentCompositionLocalScope()
                val endMaterializer = LayoutKt.modifierMaterializerOf(companion)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Lifecycles.set_impl(impl, endPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(impl, endLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != endKeyHash) {
                    updateAndApply(endKeyHash, impl, endKeyHash, setKeyHash)
                }
                invokeLambdaWithSkippable(impl, endMaterializer, impl, zero, 2058660585)
                // As with the main icon, the first icon sits in a group that is closed whether or
                // not firstIcon is null.
                impl.startReplaceableGroup(1913382751)
                if (firstIcon != null) {
                    val painter = painterResource(firstIcon)
                    val tint = colorResource(firstIconTint ?: R.color.colorPrimary)
                    val iconModifier = companion.size(24.dp)
                    impl.startReplaceableGroup(-492369756)
                    val rememberedSource = impl.rememberedValue()
                    val interactionSource =
                        if (rememberedSource === empty) rememberInteractionSource(impl) else rememberedSource
                    impl.end(false)
                    val ripple = ripple(true)
                    impl.startReplaceableGroup(1157296644)
                    // Keyed on firstIconClick, so a new lambda from the caller rebuilds the
                    // handler.
                    val clickChanged = impl.changed(firstIconClick)
                    val rememberedClick = impl.rememberedValue()
                    val onClick = if (clickChanged || rememberedClick === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(15, firstIconClick, impl)
                    } else {
                        rememberedClick
                    }
                    impl.end(false)
                    Icon(
                        painter, null,
                        iconModifier.clickable(
                            interactionSource as MutableInteractionSourceImpl?, ripple,
                            onClick = onClick as Function0<*>?
                        ),
                        tint
                    )
                }
                impl.end(false)
                // The 24dp spacer is emitted only together with the second icon. A lone first icon
                // therefore has no trailing gap, while a lone second icon still gets one before
                // it.
                if (secondIcon != null) {
                    val spacing = 24f
                    Spacer(companion.width(Dp(spacing)))
                    val painter = painterResource(secondIcon)
                    val tint = colorResource(secondIconTint ?: defaultTint)
                    // Dp(24f) gives the same 24dp size as the other icons, and the tint falls back
                    // to defaultTint, which is colorPrimary.
                    val iconModifier = companion.size(Dp(spacing))
                    impl.startReplaceableGroup(-492369756)
                    val rememberedSource = impl.rememberedValue()
                    val interactionSource =
                        if (rememberedSource === empty) rememberInteractionSource(impl) else rememberedSource
                    impl.end(false)
                    val ripple = ripple(true)
                    impl.startReplaceableGroup(1157296644)
                    val clickChanged = impl.changed(secondIconClick)
                    val rememberedClick = impl.rememberedValue()
                    val onClick = if (clickChanged || rememberedClick === empty) {
                        `Scale$$ExternalSyntheticOutline0`.m(16, secondIconClick, impl)
                    } else {
                        rememberedClick
                    }
                    impl.end(false)
                    Icon(
                        painter, null,
                        iconModifier.clickable(
                            interactionSource as MutableInteractionSourceImpl?, ripple,
                            onClick = onClick as Function0<*>?
                        ),
                        tint
                    )
                }
                // Two closings in reverse order of opening: the first ends the end row and the
                // second ends the outer row.
                endFour(impl, false, true, false, false)
                endFour(impl, false, true, false, false)
            }

            // Forwards the stored fields, cast back to the types the classId 1 constructor stored,
            // to the card screen. dirty is passed with its lowest bit set, so dirty = 4 becomes 5,
            // and dirty1 is passed as is.
            1 -> {
                _Contexts.TicketPaymentCardScreen(
                    mainIconResource as TicketPaymentViewModel?,
                    mainIconColor as ParkingTrackingViewModel?,
                    title as String?,
                    firstIconResource as TicketDataDomain?,
                    secondIconResource as Function1<*, *>?,
                    mainIconOnPressClick,
                    firstIconColor as Function1<*, *>?,
                    secondIconColor as Function2<*, *, *>?,
                    firstIconOnPressClick as Function0<*>?,
                    secondIconOnPressClick as Function0<*>?,
                    composer,
                    dirty or 1,
                    dirty1
                )
            }

            // The same forwarding for classId 2. The argument order follows the content's
            // parameters, not the field order: secondIconOnPressClick supplies the card-details
            // function ahead of mainIconOnPressClick.
            2 -> {
                _Logs.TicketPaymentHomeSavedCardContent(
                    mainIconResource as Modifier?,
                    mainIconColor as TicketPaymentViewModel?,
                    firstIconResource as MutableState<*>?,
                    title as String?,
                    secondIconResource as SavedCardDomain?,
                    firstIconColor as TicketDataDomain?,
                    secondIconColor as Function1<*, *>?,
                    secondIconOnPressClick as Function2<*, *, *>?,
                    mainIconOnPressClick,
                    firstIconOnPressClick as Function0<*>?,
                    composer,
                    dirty or 1,
                    dirty1
                )
            }

            3 -> {
                // The same skip test as case 0, written with xor: x xor 2 is zero exactly when x
                // is 2.
                if (((changed and 0xb) xor 2) == 0) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = mainIconResource as ConstraintLayoutScope
                // The hash is taken before reset so the check after composition can tell whether
                // this pass changed the scope's helpers. reset runs before createRefs so the
                // references are rebuilt on every pass.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // Change flags for the scope: dirty shifted right by 3, masked with 0x70, plus 8.
                // For example, dirty = 0x380 gives 0x70 or 8 = 0x78. Only if the 0xe bits are
                // still clear does it ask the composer about scope, adding 4 when it changed and 2
                // when it did not.
                var scopeChanged = ((dirty shr 3) and 0x70) or 8
                if ((scopeChanged and 0xe) == 0) {
                    scopeChanged = scopeChanged or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // Skips the constraint content when the flags masked with 0x5b equal 18 and the
                // composer is skipping. For example, flags 0x12 give 18 and may skip, while 0x14
                // give 0x10 and do not.
                if ((scopeChanged and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Four references anchor the back button, the title, the main button and the
                    // other-shopping text. The button call receives both its own ref and the
                    // other-shopping ref.
                    val (backButtonRef, titleRef, buttonRef, otherShoppingRef) = scope.createRefs()
                    val dialogState = mainIconColor as MutableState<*>?
                    val trackingViewModel = firstIconResource as PromotionTrackingViewModel?
                    val activity = secondIconResource as LuckyQuestionActivity?
                    UriKt.`_access$OpenErrorDialog`(
                        dialogState, trackingViewModel,
                        `EventDetailScreenKt$EventDetailScreen$3$2`(activity, 26, firstIconColor as Intent?),
                        composer, ((dirty1 shr 6) and 0xe) or 0x40
                    )
                    // Only the scope's 0xe bits are passed on to the back button, title and button
                    // calls, each combined with its own fixed bits.
                    val scopeBits = scopeChanged and 0xe
                    UriKt.`_access$BackButton`(scope, backButtonRef, activity, composer, 0x208 or scopeBits)
                    val titleChanged = 8 or scopeBits
                    UriKt.`_access$Title`(scope, titleRef, backButtonRef, composer, titleChanged)
                    val context = secondIconColor as Context?
                    val promotion = title as PromotionDomain?
                    UriKt.`_access$Button`(
                        scope, buttonRef, otherShoppingRef,
                        `RememberSaveableKt$rememberSaveable$1`(
                            trackingViewModel, context, promotion,
                            firstIconOnPressClick as PromotionViewModel?,
                            secondIconOnPressClick as PromotionTagInfoDomain?,
                            activity, 7
                        ),
                        composer, titleChanged
                    )
                    // White W700 text from promotion_other_shopping, placed by otherShoppingRef
                    // and clickable. Its click callback is built from the tracking view model,
                    // context, promotion and dialog state.
                    Body2Text(
                        android.R.color.white, 0, 0, 3072, 0, 65520, 0L, 0L, 0L, composer,
                        with(scope) {
                            companion.constrainAs(
                                otherShoppingRef,
                                `LuckyQuestionSectionKt$LuckyQuestionSection$1$1$3`.INSTANCE
                            )
                        }.clickable(
                            onClick = `AndroidDialog_androidKt$Dialog$2`(trackingViewModel, context, promotion, dialogState, 20)
                        ),
                        null, null, null, FontWeight.W700, null, null,
                        stringResource(R.string.promotion_other_shopping), null, false
                    )
                }
                // Helpers changed during composition: notify the owning layout
                if (scope.helpersHashCode != helpersHashCode) {
                    mainIconOnPressClick.invoke()
                }
            }

            else -> {
                // Reached by classId 4 and by any value outside 0 to 3. Forwards the login fields
                // with dirty's lowest bit set and dirty1 unchanged.
                AllosLoginScreen(
                    mainIconResource as LoginViewModel?,
                    mainIconColor as SignUpTrackingViewModel?,
                    mainIconOnPressClick,
                    firstIconOnPressClick as Function0<*>?,
                    secondIconOnPressClick as Function0<*>?,
                    firstIconResource as Function1<*, *>?,
                    secondIconResource as Function1<*, *>?,
                    firstIconColor as Function1<*, *>?,
                    secondIconColor as Function1<*, *>?,
                    title as Function1<*, *>?,
                    composer,
                    dirty or 1,
                    dirty1
                )
            }
        }
    }
}
