/*
 * Compose content lambda that draws one of several row, button, header or toolbar composables from
 * a captured text, icon and click handler, chosen by classId. Most branches forward the captured
 * changed mask with its lowest bit set, but branches 3 to 5 set that bit on icon instead and pass
 * changed unchanged. Branches 2 and 6 build a toolbar themselves. They skip when the flags and
 * composer allow it, and they keep a remembered wrapper around onClick so the toolbar gets the
 * same lambda across recompositions.
 */
package br.com.garrora.events.implementation.ui

import androidx.compose.runtime.Composer
import androidx.room.util.FileUtil
import androidx.room.util.StringUtil
import br.com.garrora.customer.features.alllosbenefits.rules.linkrule.`AllosBenefitRulesScreenKt$AllosBenefitRulesContainer$3$1$2`
import br.com.garrora.customer.features.benefits.rules.linkrule.`BenefitRulesScreenKt$BenefitRulesContainer$3$2`
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import coil.util._Logs

class EventRowClickableLambda(
    private val text: String,
    private val icon: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val classId: Int,
): Function2<Composer, Int, Unit> {

    /**
     * Fixes classId to 0, which renders EventRowClickable.
     */
    constructor(icon: Int, changed: Int, text: String, onClick: () -> Unit) :
        this(text, icon, onClick, changed, 0)

    /**
     * Takes the same fields in a different argument order, with an explicit classId.
     */
    constructor(text: String, onClick: () -> Unit, icon: Int, changed: Int, classId: Int) :
        this(text, icon, onClick, changed, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> StringUtil.EventRowClickable(icon, changed or 1, composer, text, onClick)
            1 -> AllosTheme.HomeBenefitButton(icon, changed or 1, composer, text, onClick)
            2 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. For example, flags 2 or 6 give 2 and
                // allow skipping when composer.skipping is true, while flags 3 or 10 always
                // recompose.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // remembered click handler, recreated only when onClick changes
                composer.startReplaceableGroup(1157296644)
                val onClickChanged = composer.changed(onClick)
                val remembered = composer.rememberedValue()
                // The first composition finds Composer.Empty in the slot, so a wrapper is created
                // and stored there even though onClick has not changed.
                val navAction = if (onClickChanged || remembered == Composer.Empty) {
                    val action: () -> Unit = { onClick() }
                    composer.updateRememberedValue(action)
                    action
                } else {
                    remembered
                }
                // This closes the group opened above. Start and end calls must pair up or the
                // composer's group structure no longer matches.
                composer.endReplaceableGroup()
                // The cast is needed because a reused wrapper comes back from rememberedValue
                // untyped.
                AllosToolbar(
                    null, text, null, null, icon, null, null, null, null, null, null,
                    AllosDimensions.Elevation.elevationShadow0,
                    navAction as () -> Unit,
                    `AllosBenefitRulesScreenKt$AllosBenefitRulesContainer$3$1$2`.INSTANCE,
                    null, null, composer, 0, 3072, 51181
                )
            }
            3 -> FileUtil.CampaignBenefitPurchasesScreen(icon or 1, changed, composer, text, onClick)
            4 -> FileUtil.StatusHeader(icon or 1, changed, composer, text, onClick)
            5 -> FileUtil.StatusHeaderContainer(icon or 1, changed, composer, text, onClick)
            6 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // remembered click handler, recreated only when onClick changes
                composer.startReplaceableGroup(1157296644)
                val onClickChanged = composer.changed(onClick)
                val remembered = composer.rememberedValue()
                // Same remember logic as branch 2, feeding the GarroRa toolbar instead.
                val navAction = if (onClickChanged || remembered == Composer.Empty) {
                    val action: () -> Unit = { onClick() }
                    composer.updateRememberedValue(action)
                    action
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                AllosTheme.GarroRaToolbar_ULtc_mU(
                    text, icon, R.color.colorPrimaryLight, null, null, null, null, android.R.color.white, null, 0.5f,
                    navAction as () -> Unit,
                    `BenefitRulesScreenKt$BenefitRulesContainer$3$2`.INSTANCE,
                    null, composer, 805306368, 48, 4472
                )
            }
            else -> _Logs.MenuItem(icon, changed or 1, composer, text, onClick)
        }
    }

}
