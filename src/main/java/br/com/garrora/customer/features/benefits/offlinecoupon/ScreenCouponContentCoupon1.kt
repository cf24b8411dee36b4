/*
 * Implements a Compose content function that draws one of several bodies, chosen by classId, with
 * two callbacks and a dirty flag word fixed at construction. Compose calls invoke with the current
 * Composer and its own changed flags (value). Some branches build UI inline: reserved-coupon
 * toolbars, an empty-wallet page, a filter header, camera-permission texts and buttons, a goals
 * toolbar and a login alert. Each of these first checks whether it may skip, then wires the two
 * callbacks to its own buttons or icons. The other branches pass both callbacks, the composer and
 * dirty or 1 to another composable. Every inline layout opens and closes its groups and nodes in
 * strict nested order.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.`UriKt$$ExternalSyntheticOutline0`
import androidx.room.util.FileUtil
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`

import br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet.AllosSheetToolbar
import br.com.garrora.customer.features.benefits.offlinewallet.AllosOfflineWalletScreen
import br.com.garrora.customer.features.benefits.offlinewallet.OfflineWalletScreen
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.profile.implementation.ui.incremental.optin.ProfileIncrementalOptInModal
import br.com.garrora.signup.implementation.signup.ui.screens.TermsSpannableText

import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryInverseLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyLarge
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Display4
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.texts.LinkMediumBold
import co.callarel.apolo.core.components.texts.SubtitleSmall
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import coil.util._Logs

import com.useinsider.insider.G

import io.grpc.`Deadline$1`

import okio.Okio

import unnamed.`RestaurantCardKt$$ExternalSyntheticOutline0`

// Shared composable body; classId selects which part of the screens is drawn.
class ScreenCouponContentCoupon1(
    private val onBackPressClick: () -> Unit,
    private val onGoToSharedBenefitClick: () -> Unit,
    private val dirty: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {

    /**
     * Secondary constructor that takes dirty before onGoToSharedBenefitClick and forwards all four
     * values to the primary constructor in its order. The two signatures differ in parameter
     * types, so either argument order resolves without ambiguity.
     */
    constructor(
        onBackPressClick: () -> Unit,
        dirty: Int,
        onGoToSharedBenefitClick: () -> Unit,
        classId: Int,
    ) : this(onBackPressClick, onGoToSharedBenefitClick, dirty, classId)

    /**
     * Dispatches on classId. value is the changed-flag word Compose passes on this call and drives
     * only the skip checks. dirty was captured at construction; it is shifted into the flag
     * arguments of child calls or, in forwarding branches, passed on with bit 0 set. Forwarding
     * branches end by falling out of the when, and inline branches return early.
     */
    override fun invoke(composer: Composer, value: Int) {
        // Resource ids and layout constants are read once here and shared by several branches, so
        // changing one affects every branch that uses it.
        val shareIcon: Int? = R.drawable.ic_share_android
        val primaryLightColor: Int? = R.color.colorPrimaryLight
        // Sentinel that rememberedValue returns for a slot that has never been written; it is
        // compared by identity (===), not by equals.
        val emptyValue = Composer.Companion.Empty
        // Passed as the flag argument where each layout node starts its content, meaning no flags
        // are set for that content.
        val noChanges: Int? = 0
        val centerVertically = Alignment.Companion.CenterVertically
        val start = Alignment.Companion.Start
        val rectangleShape = RectangleShape
        val backIcon: Int? = R.drawable.ic_arrow_back
        val closeIcon: Int? = R.drawable.ic_close
        val emptyModifier = Modifier.Companion
        when (classId) {
            0 -> {
                // Skip check shared by the inline branches: 0xb keeps bits 0, 1 and 3 of value.
                // value = 2 gives 2, so if the composer is also skipping, skipToGroupEnd reuses
                // the previous output and returns. value = 3 gives 3, and value = 10 gives 10, so
                // both draw.
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reserved-coupon toolbar with a close icon on the left and a share icon on the
                // right; its elevation is 0.5.
                val title = stringResource(R.string.benefits_coupon_toolbar_title_reserved)
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                // Opens the replaceable group that holds the cached share callback; end(false)
                // below must close it before the toolbar call, or the group structure no longer
                // matches.
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                // A new share callback is built only when onGoToSharedBenefitClick changed since
                // the last composition or the slot is still Empty. Otherwise the value already in
                // the slot is reused, so the toolbar receives the same object across
                // recompositions.
                val onShare = if (changed || remembered === emptyValue) {
                    `UriKt$$ExternalSyntheticOutline0`.m_3(0, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                // The last flag word moves dirty bits 7–9 down to bits 1–3. For example, dirty =
                // 0x180 gives 0x180 shr 6 = 6, and 6 and 0xe = 6.
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    title, closeIcon, primaryLightColor, shareIcon, null, null, null, null, null, elevation,
                    onBack, onShare as () -> Unit, null, composerImpl, 805306368, dirty shr 6 and 0xe, 4592,
                )
                return
            }
            // Forwarding branch: no skip check runs here, and the callee receives dirty with bit 0
            // set rather than value. For example, dirty 0 becomes 1 and dirty 6 becomes 7.
            1 -> {
                val dirty = dirty
                AllosOfflineWalletScreen(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            // Empty-wallet page: a full-size column with an image and two centered texts in the
            // middle and two full-width buttons at the bottom.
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
                // The theme colors are read from LocalAllosColors inside their own group, which
                // closes right after the read.
                val colors = composerImpl.consume(LocalAllosColors) as AllosColors
                composerImpl.end(false)
                // background comes before padding, so the color fills the whole area including the
                // padding. fillMaxSize makes the column take all the space it is offered.
                val columnModifier = emptyModifier.background(colors.ambientBaseLight, rectangleShape)
                    .padding(AllosDimensions.Padding.paddingSm)
                    .fillMaxSize()
                // Children are separated by spacingSm. The vertical alignment matters only if
                // height is left over, and the two weighted spacers below take all of it.
                val spacedArrangement = Arrangement.spacedBy(
                    AllosDimensions.Spacing.spacingSm,
                    centerVertically,
                )
                val centerHorizontally = Alignment.Companion.CenterHorizontally
                // Opens the column's group and then its layout group. These pair with the closing
                // call after the secondary button, and children emitted in between belong to this
                // column.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(spacedArrangement, centerHorizontally)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val content = materializerOfWithCompositionLocalInjection(columnModifier)
                // Nodes are emitted only through an Applier. Without one, invalidApplier is called
                // and the branch throws before any node is touched.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused and only updated by the Updater calls below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy and resolved composition locals are written to the node on each
                // pass; Updater.set applies a value only when it differs from the stored one.
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The compound key hash is written when the node is new or when the remembered
                // hash differs from the current one, so the node tracks its position in the
                // composition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, content, composerImpl, noChanges, 2058660585)
                // Two weight-1 spacers split the leftover height equally and center the image and
                // texts between the top and the buttons. For example, 400 dp left over gives 200
                // dp to each spacer.
                Spacer(with(ColumnScopeInstance) { emptyModifier.weight(1.0f) })
                Image(
                    painterResource(R.drawable.ic_empty_wallet), null,
                    emptyModifier.size(150f.dp),
                )
                Display4(
                    stringResource(R.string.empty_wallet_active_benefits),
                    null, 0L, TextAlign.Center, 0, false, 0, false, null, composerImpl, 0, 502,
                )
                BodyLarge(
                    stringResource(R.string.empty_wallet_no_benefit_redeemed),
                    emptyModifier, 0L, TextAlign.Center, 0, false, 0, false, null, composerImpl, 48, 500,
                )
                Spacer(with(ColumnScopeInstance) { emptyModifier.weight(1.0f) })
                val primaryButtonModifier = emptyModifier.fillMaxWidth(1.0f)
                val primaryButtonText = stringResource(R.string.open_available_benefits)
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                // The primary button, labelled with open_available_benefits, runs
                // onBackPressClick. Its callback is cached under the same change-or-Empty rule as
                // the share callback.
                val onPrimaryClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(5, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                ButtonPrimaryLg(
                    primaryButtonModifier, primaryButtonText, false, false, null, null,
                    onPrimaryClick as () -> Unit, composerImpl, 6, 60,
                )
                val secondaryButtonModifier = emptyModifier.fillMaxWidth(1.0f)
                val secondaryButtonText = stringResource(R.string.closed)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                // The secondary button, labelled with R.string.closed, runs
                // onGoToSharedBenefitClick and is cached the same way.
                val onSecondaryClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(6, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                ButtonSecondaryLg(
                    secondaryButtonModifier, secondaryButtonText, false, false, null, null,
                    onSecondaryClick as () -> Unit, composerImpl, 6, 60,
                )
                // Closes the column node and its groups opened at the top of this branch; children
                // added after the buttons must go before this call.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                return
            }
            // Forwarding branch with the same contract as the others: both callbacks, the composer
            // and dirty or 1.
            3 -> {
                val dirty = dirty
                G.AllosEmptyOfflineWallet(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            // Filter header: a column holding a padded, full-width row and a divider under it. The
            // row puts a close icon with a title on the left and a clear-all link on the right.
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
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val columnContent = materializerOfWithCompositionLocalInjection(emptyModifier)
                // The applier check is computed once and reused for the row and inner row below,
                // since all three nodes use the same composer.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // setMeasurePolicy, setLocals and setKeyHash are read once and reused by the
                // nested row nodes.
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, columnContent, composerImpl, noChanges, 2058660585)
                val rowModifier = emptyModifier.fillMaxWidth(1.0f)
                    .padding(AllosDimensions.Padding.paddingSm)
                val spaceBetween = Arrangement.SpaceBetween
                // SpaceBetween pushes the inner row to the start edge and the clear-all link to
                // the end edge of the full-width row.
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(spaceBetween, centerVertically)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalScope()
                val rowContent = materializerOfWithCompositionLocalInjection(rowModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, rowContent, composerImpl, noChanges, 2058660585)
                composerImpl.startReplaceableGroup(693286680)
                // The inner row keeps the close icon and the title packed together at the start,
                // vertically centered.
                val innerRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerRowKeyHash = composerImpl.compoundKeyHash
                val innerRowLocals = composerImpl.currentCompositionLocalScope()
                val innerRowContent = materializerOfWithCompositionLocalInjection(emptyModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(innerRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, innerRowContent, composerImpl, noChanges, 2058660585)
                // The close icon is 16 dp, and the click area is limited to that size because
                // clickable comes after size.
                val iconSizeModifier = emptyModifier.size(16f.dp)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                // The close icon runs onGoToSharedBenefitClick, cached under the change-or-Empty
                // rule.
                val onCloseClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(23, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                val closeIconModifier = iconSizeModifier.clickable(
                    onClick = onCloseClick as () -> Unit,
                )
                Icon(
                    Icons.Filled.Close, null, closeIconModifier, AllosTheme.colors.ambientBaseDark,
                )
                // paddingMd separates the title from the icon only on the start side.
                val titleModifier = emptyModifier.padding(
                    start = AllosDimensions.Padding.paddingMd,
                )
                LinkMediumBold(
                    stringResource(R.string.label_filter_and_sort),
                    titleModifier, AllosTheme.colors.functionPrimaryAction, null, 0, false, 0, false,
                    null, composerImpl, 0, 504,
                )
                // Closes the inner row, so the clear-all link that follows becomes a child of the
                // outer row.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                val clearAllText = stringResource(R.string.label_clear_all)
                val functionPrimaryAction = AllosTheme.colors.functionPrimaryAction
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                // The clear-all link runs onBackPressClick, cached the same way.
                val onClearAllClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_3(24, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                LinkMediumBold(
                    clearAllText,
                    emptyModifier.clickable(onClick = onClearAllClick as () -> Unit),
                    functionPrimaryAction, null, 0, false, 0, false, null, composerImpl, 0, 504,
                )
                // Closes the outer row; the divider after it is a direct child of the column.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                // A 1 dp ambientGrayscale20 line spans the column width under the header row.
                Divider(
                    color = AllosTheme.colors.ambientGrayscale20, thickness = 1f.dp,
                )
                // Closes the column opened at the start of this branch.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                return
            }
            // Forwarding branch: both callbacks, the composer and dirty or 1.
            5 -> {
                val dirty = dirty
                AllosSheetToolbar(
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
            // Forwarding branch; unlike branch 1, it targets OfflineWalletScreen.
            9 -> {
                val dirty = dirty
                OfflineWalletScreen(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            10 -> {
                val dirty = dirty
                ProfileIncrementalOptInModal(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            // Camera-permission content. No container node is emitted here, and each child is
            // tagged with a layoutId (image, title, subtitle, openSettingsButton, otherWaysButton)
            // so that an enclosing layout can place it by that id.
            11 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The icon size comes from a dimension resource rather than a fixed dp value.
                Image(
                    painterResource(R.drawable.camera_permission_not_allowed), null,
                    emptyModifier.size(
                        dimensionResource(R.dimen.permissions_screen_camera_explanation_icon_size),
                    ).layoutId(
                        "image",
                    ),
                )
                val title = stringResource(R.string.camera_permisions_screen_main_label)
                val white = Color.White
                val titleModifier = emptyModifier.layoutId("title")
                // dimen_16dp is used both as the title's top padding and as the horizontal padding
                // of both buttons.
                val dimen16dp = Dimensions.dimen_16dp
                SubtitleSmall(
                    title,
                    titleModifier.padding(top = dimen16dp), white,
                    TextAlign.Center, 0, false, 0, false, null, composer, 384, 496,
                )
                BodyMedium(
                    stringResource(R.string.camera_permisions_screen_secondary_label),
                    emptyModifier.layoutId("subtitle"), white, TextAlign.Center, 0, false, 0,
                    false, null, composer, 432, 496,
                )
                val openSettingsText = stringResource(R.string.camera_permisions_screen_open_settings)
                // Open-settings runs onBackPressClick, passed directly with no cached wrapper. Its
                // flag word moves dirty bits 1–3 to bits 19–21: dirty = 6 gives 6 shl 18 =
                // 0x180000, which the mask keeps.
                ButtonPrimaryLg(
                    emptyModifier.fillMaxWidth(1.0f).padding(horizontal = dimen16dp).layoutId(
                        "openSettingsButton",
                    ),
                    openSettingsText, false, false, null, null, onBackPressClick,
                    composer, dirty shl 18 and 0x380000, 60,
                )
                val otherWaysText = stringResource(R.string.camera_permisions_screen_send_alternatively)
                // The other-ways button runs onGoToSharedBenefitClick; dirty bits 4–6 move to bits
                // 19–21. For example, dirty = 0x30 gives 0x30 shl 15 = 0x180000.
                ButtonSecondaryInverseLg(
                    emptyModifier.fillMaxWidth(1.0f).padding(horizontal = dimen16dp).layoutId(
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
                // Goals toolbar with a back icon, a help icon, a white color and elevation 8. Both
                // callbacks are passed directly. The flag word puts dirty bits 10–12 into bits 1–3
                // and bits 7–9 into bits 4–6: dirty = 0x180 gives 0 from the first part and 0x30
                // from the second.
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    stringResource(R.string.goals_title), backIcon,
                    primaryLightColor, R.drawable.ic_help, primaryLightColor, null, null, android.R.color.white, null, 8f,
                    onBackPressClick, onGoToSharedBenefitClick, null, composer, 805306368,
                    (dirty shr 9 and 0xe) or (dirty shr 3 and 0x70), 4448,
                )
                return
            }
            // Forwarding branch: both callbacks, the composer and dirty or 1.
            13 -> {
                val dirty = dirty
                TermsSpannableText(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            // Login alert: a column with a 56 dp centered title box, then centered gray text, a
            // signup button, a login button and a final large gap.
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
                // The local is kept in a variable because it is read twice: once for the column
                // background and again for the text color below.
                val localColors = LocalAllosColors
                val colors = composerImpl.consume(localColors) as AllosColors
                composerImpl.end(false)
                val columnModifier = emptyModifier.background(colors.ambientBaseLight, rectangleShape)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Companion.Constructor
                val columnContent = materializerOfWithCompositionLocalInjection(columnModifier)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, columnContent, composerImpl, noChanges, 2058660585)
                val boxModifier = emptyModifier.height(56f.dp).fillMaxWidth(1.0f)
                val center = Alignment.Companion.Center
                // Opens the box group. The box centers its single child, and false is the second
                // argument of rememberBoxMeasurePolicy.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(center, false)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalScope()
                val boxContent = materializerOfWithCompositionLocalInjection(boxModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    `RestaurantCardKt$$ExternalSyntheticOutline0`.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, boxContent, composerImpl, noChanges, 2058660585)
                Heading5(
                    stringResource(R.string.login_alert_title), null, 0L,
                    null, 0, false, 0, false, null, composerImpl, 0, 510,
                )
                // Closes the box, so the following views are children of the column again.
                `RestaurantCardKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                // The alert text is obtained from a call that takes spacing2xs and the
                // login_alert_text resource.
                val alertText = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, AllosDimensions.Spacing.spacing2xs, composerImpl,
                    R.string.login_alert_text, composerImpl,
                )
                composerImpl.startReplaceableGroup(-1997102368)
                val textColors = composerImpl.consume(localColors) as AllosColors
                composerImpl.end(false)
                BodyMedium(
                    alertText, null, textColors.ambientGrayscale70, TextAlign.Center, 0, false, 0,
                    false, null, composerImpl, 0, 498,
                )
                val spacingSm = AllosDimensions.Spacing.spacingSm
                // signupModifier and loginModifier are built by the same call with spacingSm and
                // 1.0f, so both buttons get identical modifiers.
                val signupModifier = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, spacingSm, composerImpl, emptyModifier, 1.0f,
                )
                val signupText = stringResource(R.string.signup)
                composerImpl.startReplaceableGroup(1157296644)
                val backChanged = composerImpl.changed(onBackPressClick)
                val rememberedBack = composerImpl.rememberedValue()
                // Signup runs onBackPressClick and login runs onGoToSharedBenefitClick. Each is
                // cached in its own group under the change-or-Empty rule.
                val onSignupClick = if (backChanged || rememberedBack === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(14, onBackPressClick, composerImpl)
                } else {
                    rememberedBack
                }
                composerImpl.end(false)
                ButtonPrimaryMd(
                    signupModifier, signupText, false, false, null, null,
                    onSignupClick as () -> Unit, composerImpl, 6, 60,
                )
                val loginModifier = `Scale$$ExternalSyntheticOutline0`.m(
                    emptyModifier, spacingSm, composerImpl, emptyModifier, 1.0f,
                )
                val loginText = stringResource(R.string.do_login)
                composerImpl.startReplaceableGroup(1157296644)
                val sharedChanged = composerImpl.changed(onGoToSharedBenefitClick)
                val rememberedShared = composerImpl.rememberedValue()
                val onLoginClick = if (sharedChanged || rememberedShared === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_7(15, onGoToSharedBenefitClick, composerImpl)
                } else {
                    rememberedShared
                }
                composerImpl.end(false)
                ButtonSecondaryMd(
                    loginModifier, loginText, false, false, null, null,
                    onLoginClick as () -> Unit, composerImpl, 6, 60,
                )
                // Called with spacingLg after the login button, before the two end(false) calls
                // that follow.
                `Worker$1$$ExternalSyntheticOutline0`.m(
                    emptyModifier, AllosDimensions.Spacing.spacingLg, composerImpl, false, true,
                )
                // These two end(false) calls close open groups at the end of the branch; the
                // number of calls has to stay matched to the groups still open, or the composer's
                // group structure breaks.
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            // Forwarding branch: both callbacks, the composer and dirty or 1.
            15 -> {
                val dirty = dirty
                Okio.`_access$AllosDisplayButtonBenefitBurn`(
                    onBackPressClick,
                    onGoToSharedBenefitClick,
                    composer,
                    dirty or 1,
                )
            }
            // Same reserved-coupon title and 0.5 elevation as branch 0, but drawn with
            // AllosToolbar using a back icon instead of a close icon.
            16 -> {
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = stringResource(R.string.benefits_coupon_toolbar_title_reserved)
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                val onShare = if (changed || remembered === emptyValue) {
                    // The share callback is cached under the change-or-Empty rule, built from a
                    // different call than in branch 0.
                    `Scale$$ExternalSyntheticOutline0`.m_8(8, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                // The flag word moves dirty bits 13–15 to bits 7–9 and always sets bits 4 and 5.
                // For example, dirty 0 gives 0x30, and dirty 0x2000 gives 0x80 or 0x30 = 0xB0.
                AllosToolbar(
                    null, title, null, null, backIcon, null, shareIcon, null, null, null,
                    null, elevation, onBack, onShare as () -> Unit, null, null, composerImpl, 0,
                    (dirty shr 6 and 0x380) or 0x30, 51117,
                )
                return
            }
            else -> {
                // Any classId outside 0–16, such as 17 or -1, lands here and draws the same
                // close-icon, share-icon toolbar as branch 0.
                if ((value and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = stringResource(R.string.benefits_coupon_toolbar_title_reserved)
                val elevation = 0.5.toFloat()
                val onBack = onBackPressClick
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onGoToSharedBenefitClick)
                val remembered = composerImpl.rememberedValue()
                // The share callback is cached under the change-or-Empty rule, built from the same
                // call as branch 16 but with 9 in place of 8 as its first argument.
                val onShare = if (changed || remembered === emptyValue) {
                    `Scale$$ExternalSyntheticOutline0`.m_8(9, onGoToSharedBenefitClick, composerImpl)
                } else {
                    remembered
                }
                composerImpl.end(false)
                // As in branch 0, the last flag word moves dirty bits 7–9 to bits 1–3. For
                // example, dirty = 0x40 gives 1, and 1 and 0xe = 0, so nothing is passed.
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    title, closeIcon, primaryLightColor, shareIcon, null, null, null, null, null, elevation,
                    onBack, onShare as () -> Unit, null, composerImpl, 805306368, dirty shr 6 and 0xe, 4592,
                )
                return
            }
        }
    }
}
