package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.core.net.UriKt
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.room.util.DBUtil
import androidx.room.util.FileUtil
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosColorsKt
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions

import coil.util._Lifecycles
import coil.util._Logs

import com.google.android.gms.dynamite.zzb
import com.ibm.icu.text.`Edits$1`
import com.useinsider.insider.G

import io.grpc.ChannelLogger
import io.grpc.ClientCall
import io.grpc.`Deadline$1`

import kotlin.TuplesKt

import okio.Okio
import okio.Utf8
import okio._UtilKt

import unnamed.RestaurantCardKt
import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

// Shared composable body; classId selects which part of the screens is drawn.
class ScreenCouponContentCoupon1(
    private val onBackPressClick: () -> Unit,
    private val onGoToSharedBenefitClick: () -> Unit,
    private val dirty: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes the same values as the primary constructor, with dirty and onGoToSharedBenefitClick
     * swapped in the parameter list. The differing parameter order lets both constructors coexist;
     * this one only reorders its arguments before delegating.
     */
    constructor(
        onBackPressClick: () -> Unit,
        dirty: Int,
        onGoToSharedBenefitClick: () -> Unit,
        classId: Int,
    ) : this(onBackPressClick, onGoToSharedBenefitClick, dirty, classId)

    /**
     * value is read only by the branches that draw inline, for the skip check. Branches that
     * forward to another function ignore it and pass dirty with its low bit set instead.
     */
    override fun invoke(composer: Composer, value: Int) {
        // These resource ids and shared values are read once before the when, so every branch sees
        // the same ones. Each branch uses only some of them.
        val shareIcon: Int? = R.drawable.ic_share_android
        val primaryLightColor: Int? = R.color.colorPrimaryLight
        val emptyValue = Composer.Companion.Empty
        val noChanges: Int? = 0
        val centerVertically = Alignment.Companion.CenterVertically
        val start = Alignment.Companion.Start
        val rectangleShape = BrushKt.RectangleShape
        val backIcon: Int? = R.drawable.ic_arrow_back
        val closeIcon: Int? = R.drawable.ic_close
        val emptyModifier = Modifier.Companion
        // Any classId not listed, including negatives and values above 16, falls into else. That
        // branch draws the same reserved-coupon toolbar as branch 0, differing only in the index
        // passed to the lambda factory.
        when (classId) {
            0 -> {
                // The body is skipped only when value masked with 0xb equals 2 and the composer
                // reports skipping. For value 2 the mask gives 2, so the body can be skipped; for
                // value 3 it gives 3, so the body always runs. Every inline-drawing branch repeats
                // this check, while the forwarding branches never read value.
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = _UtilKt.stringResource(R.string.benefits_coupon_toolbar_title_reserved, composer)
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                // The share lambda is rebuilt only when changed() reports a different
                // onGoToSharedBenefitClick, or when the slot still holds Composer.Empty, as on
                // first composition. Otherwise the stored instance is reused, so the toolbar
                // receives the same reference across recompositions. The start and end calls
                // around this must stay paired.
                val onShare = if (changed || remembered === emptyValue) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(0, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                // The flags argument dirty shr 6 and 0xe moves bits of dirty down into the mask.
                // For dirty = 0x1C0, shifting gives 7, and 7 and 0xe = 6.
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    title, closeIcon, primaryLightColor, shareIcon, null, null, null, null, null, elevation,
                    onBack, onShare as () -> Unit, null, composerImpl, 805306368, dirty shr 6 and 0xe, 4592,
                )
                return
            }
            1 -> {
                val dirty = dirty
                // dirty or 1 sets the lowest bit, so the callee always receives an odd value: 4
                // becomes 5, and 5 stays 5. Every forwarding branch passes its flags this way and
                // ignores value.
                ChannelLogger.AllosOfflineWalletScreen(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            2 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1997102368)
                // The colors read is wrapped in its own group and closed before the column starts,
                // so it is not nested inside the layout node's groups.
                val colors = composerImpl.consume(AllosColorsKt.LocalAllosColors) as AllosColors
                composerImpl.end(false)
                val columnModifier = OffsetKt.padding_3ABfNKs(
                    ImageKt.background_bw27NRU(emptyModifier, colors.ambientBaseLight, rectangleShape),
                    AllosDimensions.Padding.paddingSm,
                ).then(SizeKt.FillWholeMaxSize)
                val spacedArrangement = Arrangement.spacedBy_D5KLDUw_2(
                    AllosDimensions.Spacing.spacingSm,
                    centerVertically,
                )
                val centerHorizontally = Alignment.Companion.CenterHorizontally
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val content = LayoutKt.modifierMaterializerOf(columnModifier)
                // If the applier check fails, invalidApplier runs first and the
                // NullPointerException is thrown after it. That throw ends the branch even if
                // invalidApplier returns, so node creation below is never reached with a wrong
                // applier.
                if (composerImpl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused. The measure policy and locals set next are therefore applied to
                // whichever node is current.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                _Lifecycles.set_impl(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                _Lifecycles.set_impl(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs from
                // compoundKeyHash, so an unchanged hash is not rewritten on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, content, composerImpl, noChanges, 2058660585)
                // This spacer and the one after the texts both have weight 1, so they split the
                // free height evenly. That keeps the image and texts centred between the top and
                // the buttons; dropping one pushes the block to an edge.
                OffsetKt.Spacer(ColumnScope.`weight$default`(emptyModifier, 1.0f), composerImpl)
                ImageKt.Image(
                    TuplesKt.painterResource(R.drawable.ic_empty_wallet, composerImpl), null,
                    SizeKt.size_3ABfNKs(emptyModifier, 150f), null, null, 0.0f, null, composerImpl, 440, 120,
                )
                `Deadline$1`.Display4_YX4PUG8(
                    _UtilKt.stringResource(R.string.empty_wallet_active_benefits, composerImpl),
                    null, 0L, TextAlign.Center, 0, false, 0, false, null, composerImpl, 0, 502,
                )
                `Deadline$1`.BodyLarge_YX4PUG8(
                    _UtilKt.stringResource(R.string.empty_wallet_no_benefit_redeemed, composerImpl),
                    emptyModifier, 0L, TextAlign.Center, 0, false, 0, false, null, composerImpl, 48, 500,
                )
                OffsetKt.Spacer(ColumnScope.`weight$default`(emptyModifier, 1.0f), composerImpl)
                val primaryButtonModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
                val primaryButtonText = _UtilKt.stringResource(R.string.open_available_benefits, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                // In the empty-wallet state the primary button runs onBackPressClick and the
                // secondary button runs onGoToSharedBenefitClick. Each callback is remembered in
                // its own group, keyed only on that callback.
                val onPrimaryClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(5, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                _Lifecycles.ButtonPrimaryLg(
                    primaryButtonModifier, primaryButtonText, false, false, null, null,
                    onPrimaryClick as () -> Unit, composerImpl, 6, 60,
                )
                val secondaryButtonModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
                val secondaryButtonText = _UtilKt.stringResource(R.string.closed, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                val onSecondaryClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(6, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                _Lifecycles.ButtonSecondaryLg(
                    secondaryButtonModifier, secondaryButtonText, false, false, null, null,
                    onSecondaryClick as () -> Unit, composerImpl, 6, 60,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                return
            }
            3 -> {
                val dirty = dirty
                G.AllosEmptyOfflineWallet(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            4 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // The outer column uses a top arrangement and start alignment on an empty
                // modifier, so it takes only the size of its rows and the divider.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val columnContent = LayoutKt.modifierMaterializerOf(emptyModifier)
                // Read once and reused for the row and inner-row nodes below, so all three nodes
                // are checked against this single reading of the applier.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                _Lifecycles.set_impl(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                _Lifecycles.set_impl(composerImpl, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, columnContent, composerImpl, noChanges, 2058660585)
                val rowModifier = OffsetKt.padding_3ABfNKs(
                    SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                    AllosDimensions.Padding.paddingSm,
                )
                val spaceBetween = Arrangement.SpaceBetween
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalScope()
                val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                _Lifecycles.set_impl(composerImpl, rowPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, rowContent, composerImpl, noChanges, 2058660585)
                composerImpl.startReplaceableGroup(693286680)
                val innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerRowKeyHash = composerImpl.compoundKeyHash
                val innerRowLocals = composerImpl.currentCompositionLocalScope()
                val innerRowContent = LayoutKt.modifierMaterializerOf(emptyModifier)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                _Lifecycles.set_impl(composerImpl, innerRowPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(composerImpl, innerRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, innerRowContent, composerImpl, noChanges, 2058660585)
                val iconSizeModifier = SizeKt.size_3ABfNKs(emptyModifier, 16f)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                // Tapping the close icon calls onGoToSharedBenefitClick, not onBackPressClick. The
                // clear-all link below is the one wired to onBackPressClick.
                val onCloseClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(23, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                // The click target is added after the 16 by 16 size, so the tappable area is the
                // icon's own size.
                val closeIconModifier = ImageKt.`clickable_XHw0xAI$default`(
                    iconSizeModifier, false, onCloseClick as () -> Unit, 7,
                )
                IconKt.Icon_ww6aTOc(
                    zzb.getClose(), null, closeIconModifier, AllosTheme.getColors(composerImpl).ambientBaseDark,
                    composerImpl, 48, 0,
                )
                val titleModifier = OffsetKt.`padding_qDBjuR0$default`(
                    emptyModifier, AllosDimensions.Padding.paddingMd, 0.0f, 0.0f, 0.0f, 14,
                )
                `Deadline$1`.LinkMediumBold_YX4PUG8(
                    _UtilKt.stringResource(R.string.label_filter_and_sort, composerImpl),
                    titleModifier, AllosTheme.getColors(composerImpl).functionPrimaryAction, null, 0, false, 0, false,
                    null, composerImpl, 0, 504,
                )
                // One of three identical calls in this branch, matching the three layouts started
                // above (column, row, inner row). Adding or removing a nested layout here needs a
                // matching change in their count.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                val clearAllText = _UtilKt.stringResource(R.string.label_clear_all, composerImpl)
                val functionPrimaryAction = AllosTheme.getColors(composerImpl).functionPrimaryAction
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                val onClearAllClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(24, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                `Deadline$1`.LinkMediumBold_YX4PUG8(
                    clearAllText,
                    ImageKt.`clickable_XHw0xAI$default`(emptyModifier, false, onClearAllClick as () -> Unit, 7),
                    functionPrimaryAction, null, 0, false, 0, false, null, composerImpl, 0, 504,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                // A divider 1 high in ambientGrayscale20 follows the header row, placed after the
                // row is closed so it spans the column rather than the row.
                DBUtil.Divider_oMI9zvI(
                    null, AllosTheme.getColors(composerImpl).ambientGrayscale20, 1f, 0.0f, composerImpl, 384, 9,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                return
            }
            5 -> {
                val dirty = dirty
                ClientCall.Listener.`_access$AllosSheetToolbar`(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            6 -> {
                val dirty = dirty
                _Logs.SheetToolbar(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            7 -> {
                val dirty = dirty
                FileUtil.CampaignBenefitPurchasesContentError(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            8 -> {
                val dirty = dirty
                `Deadline$1`.`_access$DisplayButtonBenefitBurn`(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            9 -> {
                val dirty = dirty
                RestaurantCardKt.OfflineWalletScreen(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            10 -> {
                val dirty = dirty
                UriKt.ProfileIncrementalOptInModal(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            11 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Each child carries a layoutId string: "image", "title", "subtitle",
                // "openSettingsButton" and "otherWaysButton". A parent layout that places children
                // by id finds them only by these exact strings, so renaming one here means
                // renaming it there too.
                ImageKt.Image(
                    TuplesKt.painterResource(R.drawable.camera_permission_not_allowed, composer), null,
                    LayoutKt.layoutId(
                        SizeKt.size_3ABfNKs(
                            emptyModifier,
                            `Edits$1`.dimensionResource(R.dimen.permissions_screen_camera_explanation_icon_size, composer),
                        ),
                        "image",
                    ),
                    null, null, 0.0f, null, composer, 56, 120,
                )
                val title = _UtilKt.stringResource(R.string.camera_permisions_screen_main_label, composer)
                val white = Color.White
                val titleModifier = LayoutKt.layoutId(emptyModifier, "title")
                val dimen16dp = Dimensions.dimen_16dp
                // Titles and subtitles here are white and centred. The title gets extra top
                // padding of dimen_16dp, while the subtitle gets no padding of its own.
                `Deadline$1`.SubtitleSmall_YX4PUG8(
                    title,
                    OffsetKt.`padding_qDBjuR0$default`(titleModifier, 0.0f, dimen16dp, 0.0f, 0.0f, 13), white,
                    TextAlign.Center, 0, false, 0, false, null, composer, 384, 496,
                )
                `Deadline$1`.BodyMedium_YX4PUG8(
                    _UtilKt.stringResource(R.string.camera_permisions_screen_secondary_label, composer),
                    LayoutKt.layoutId(emptyModifier, "subtitle"), white, TextAlign.Center, 0, false, 0,
                    false, null, composer, 432, 496,
                )
                val openSettingsText = _UtilKt.stringResource(R.string.camera_permisions_screen_open_settings, composer)
                // Both buttons take the callbacks directly, without a remembered wrapper. dirty
                // shl 18 and 0x380000 moves three bits of dirty into place. For example, dirty =
                // 0x2 gives 0x2 shl 18 = 0x80000, which lies inside the mask.
                _Lifecycles.ButtonPrimaryLg(
                    LayoutKt.layoutId(
                        OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(emptyModifier, 1.0f), dimen16dp, 0.0f, 2),
                        "openSettingsButton",
                    ),
                    openSettingsText, false, false, null, null, onBackPressClick,
                    composer, dirty shl 18 and 0x380000, 60,
                )
                val otherWaysText = _UtilKt.stringResource(R.string.camera_permisions_screen_send_alternatively, composer)
                // Same mask as the primary button but shifted by 15 instead of 18. For example,
                // dirty = 0x10 gives 0x10 shl 15 = 0x80000.
                _Lifecycles.ButtonSecondaryInverseLg(
                    LayoutKt.layoutId(
                        OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(emptyModifier, 1.0f), dimen16dp, 0.0f, 2),
                        "otherWaysButton",
                    ),
                    otherWaysText, false, false, null, null,
                    onGoToSharedBenefitClick, composer, dirty shl 15 and 0x380000, 60,
                )
                return
            }
            12 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // (dirty shr 9 and 0xe) or (dirty shr 3 and 0x70) merges two fields of dirty. For
                // dirty = 0x1F80, the first part is 15 and 0xe = 0xE and the second is 0x3F0 and
                // 0x70 = 0x70, giving 0x7E. This toolbar uses the back and help icons, passes
                // android.R.color.white, and uses an elevation of 8 rather than 0.5.
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    _UtilKt.stringResource(R.string.goals_title, composer), backIcon,
                    primaryLightColor, R.drawable.ic_help, primaryLightColor, null, null, android.R.color.white, null, 8f,
                    onBackPressClick, onGoToSharedBenefitClick, null, composer, 805306368,
                    (dirty shr 9 and 0xe) or (dirty shr 3 and 0x70), 4448,
                )
                return
            }
            13 -> {
                val dirty = dirty
                `Deadline$1`.TermsSpannableText(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            14 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1997102368)
                val localColors = AllosColorsKt.LocalAllosColors
                val colors = composerImpl.consume(localColors) as AllosColors
                composerImpl.end(false)
                val columnModifier = ImageKt.background_bw27NRU(emptyModifier, colors.ambientBaseLight, rectangleShape)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val columnContent = LayoutKt.modifierMaterializerOf(columnModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                _Lifecycles.set_impl(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                _Lifecycles.set_impl(composerImpl, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, columnContent, composerImpl, noChanges, 2058660585)
                // The title box is a fixed 56 high and full width, and the box's Center alignment
                // centres the heading inside it.
                val boxModifier = SizeKt.fillMaxWidth(SizeKt.height_3ABfNKs(emptyModifier, 56f), 1.0f)
                val center = Alignment.Companion.Center
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalScope()
                val boxContent = LayoutKt.modifierMaterializerOf(boxModifier)
                if (!hasApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                _Lifecycles.set_impl(composerImpl, boxPolicy, setMeasurePolicy)
                _Lifecycles.set_impl(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, boxContent, composerImpl, noChanges, 2058660585)
                `Deadline$1`.Heading5_YX4PUG8(
                    _UtilKt.stringResource(R.string.login_alert_title, composerImpl), null, 0L,
                    null, 0, false, 0, false, null, composerImpl, 0, 510,
                )
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                val alertText = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, AllosDimensions.Spacing.spacing2xs, composerImpl,
                    R.string.login_alert_text, composerImpl,
                )
                composerImpl.startReplaceableGroup(-1997102368)
                // Colors are read from LocalAllosColors again instead of reusing the earlier read.
                // Both reads sit in their own replaceable group, closed before the next layout
                // call.
                val textColors = composerImpl.consume(localColors) as AllosColors
                composerImpl.end(false)
                `Deadline$1`.BodyMedium_YX4PUG8(
                    alertText, null, textColors.ambientGrayscale70, TextAlign.Center, 0, false, 0,
                    false, null, composerImpl, 0, 498,
                )
                val spacingSm = AllosDimensions.Spacing.spacingSm
                val signupModifier = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, spacingSm, composerImpl, emptyModifier, 1.0f,
                )
                val signupText = _UtilKt.stringResource(R.string.signup, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                // The signup button runs onBackPressClick and the login button runs
                // onGoToSharedBenefitClick. Each wrapper is rebuilt only when its own callback
                // changes.
                val onSignupClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(14, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                _Lifecycles.ButtonPrimaryMd(
                    signupModifier, signupText, false, false, null, null,
                    onSignupClick as () -> Unit, composerImpl, 6, 60,
                )
                val loginModifier = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, spacingSm, composerImpl, emptyModifier, 1.0f,
                )
                val loginText = _UtilKt.stringResource(R.string.do_login, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                val onLoginClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(15, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                _Lifecycles.ButtonSecondaryMd(
                    loginModifier, loginText, false, false, null, null,
                    onLoginClick as () -> Unit, composerImpl, 6, 60,
                )
                `Worker$1$$ExternalSyntheticOutline0`.m(
                    emptyModifier, AllosDimensions.Spacing.spacingLg, composerImpl, false, true,
                )
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            15 -> {
                val dirty = dirty
                Okio.`_access$AllosDisplayButtonBenefitBurn`(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            16 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = _UtilKt.stringResource(R.string.benefits_coupon_toolbar_title_reserved, composer)
                // 0.5.toFloat() is 0.5f, the same elevation used by branch 0 and the else branch.
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                val onShare = if (changed || remembered === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_8(8, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                // (dirty shr 6 and 0x380) or 0x30 always includes 0x30. For dirty = 0xE000,
                // shifting gives 0x380 and the result is 0x3B0; dirty = 0 still gives 0x30. Unlike
                // branch 0, this uses AllosToolbar with the back icon instead of the close icon.
                _Lifecycles.AllosToolbar_SN2QyLg(
                    null, title, null, null, backIcon, null, shareIcon, null, null, null,
                    null, elevation, onBack, onShare as () -> Unit, null, null, composerImpl, 0,
                    (dirty shr 6 and 0x380) or 0x30, 51117,
                )
                return
            }
            else -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = _UtilKt.stringResource(R.string.benefits_coupon_toolbar_title_reserved, composer)
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                val onShare = if (changed || remembered === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_8(9, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    title, closeIcon, primaryLightColor, shareIcon, null, null, null, null, null, elevation,
                    onBack, onShare as () -> Unit, null, composerImpl, 805306368, dirty shr 6 and 0xe, 4592,
                )
                return
            }
        }
    }
}
