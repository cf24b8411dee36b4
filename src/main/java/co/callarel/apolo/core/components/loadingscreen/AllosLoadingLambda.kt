/*
 * Sends a stored set of composable arguments to one of twenty-four target composables chosen by
 * classId, and any other value goes to a fallback target. Each instance is built once with
 * changed, modifier, default and classId, and Compose then invokes it with a composer and a
 * changed mask. Most branches pass the stored values on as they are, setting only bit 0 of one
 * mask. Only the classId 2 branch reads the incoming mask, and it may skip its work.
 */
package co.callarel.apolo.core.components.loadingscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.room.util.DBUtil
import androidx.room.util.FileUtil

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.events.implementation.ui.SkeletonScreen

import coil.util._Contexts
import coil.util._Lifecycles
import coil.util._Logs
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading

import com.ibm.icu.text.`Edits$1`
import com.ibm.icu.text.UTF16
import com.useinsider.insider.p

import io.grpc.ChannelLogger
import io.grpc.Contexts
import io.grpc.`Deadline$1`

import kotlin.jvm.internal.Lambda

import okio.Okio
import okio.Utf8

import unnamed.RestaurantCardKt

// Runs one of several loading composables with the stored arguments; classId picks which one.
class AllosLoadingLambda(
    val changed: Int,
    val modifier: Modifier,
    val default: Int,
    val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Takes modifier first and changed second, then swaps them into the primary constructor's
     * order.
     */
    constructor(modifier: Modifier, changed: Int, default: Int, classId: Int) :
        this(changed, modifier, default, classId)

    /**
     * Only the classId 2 branch reads changedFlags; every other branch ignores it.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (classId) {
            0 -> {
                // Setting bit 0 of changed, which Compose treats as a force flag, makes the target
                // recompose instead of skipping.
                ChannelLogger.AllosLoading(changed or 1, default, composer, modifier)
            }
            1 -> {
                p.CouponWalletScreenLoadingContent(changed or 1, default, composer, modifier)
            }
            2 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. A result of 2 while the composer is
                // skipping means nothing needs redrawing, so the group is skipped: changedFlags 2
                // skips, but 3 does not.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes changed unchanged and builds a new mask from default. Bits 1–3 shift up 3
                // and are kept by 0x70, and bits 19–21 shift down 9 and are kept by 0x1c00, so
                // default 2 gives 0x10 and default 0x380002 gives 0x1c10.
                ChannelLogger.AllosAnimatedValueInt(
                    stringResource(R.string.allos_benefit_current_purchases),
                    changed,
                    0L,
                    modifier,
                    composer,
                    ((default shl 3) and 0x70) or ((default shr 9) and 0x1c00),
                    4,
                )
            }
            3 -> {
                // Unlike the neighbouring branches, this one sets bit 0 on default and passes
                // changed through unchanged.
                Utf8.Title(changed, default or 1, composer, modifier)
            }
            4 -> {
                _Lifecycles.AllosOptionSendReceiptHeader(changed or 1, default, composer, modifier)
            }
            5 -> {
                Utf8.OptionSendReceiptHeader(changed or 1, default, composer, modifier)
            }
            6 -> {
                RestaurantCardKt.TutorialSendReceiptContentAnimation(changed or 1, default, composer, modifier)
            }
            7 -> {
                Utf8.TutorialSendReceiptContentInfo(changed or 1, default, composer, modifier)
            }
            8 -> {
                FileUtil.ShareBenefitHashTag(changed or 1, default, composer, modifier)
            }
            9 -> {
                _Contexts.SecureEnvironment(changed or 1, default, composer, modifier)
            }
            10 -> {
                `Edits$1`.`_access$IncrementProfileSuccessContent`(changed or 1, default, composer, modifier)
            }
            11 -> {
                // This call takes modifier and composer first and then the two masks, as do
                // classId 18 and 20.
                SkeletonScreen(modifier, composer, changed or 1, default)
            }
            12 -> {
                UTF16.AllosRestaurantSectionNameLoading(changed or 1, default, composer, modifier)
            }
            13 -> {
                DBUtil.SuccessContent(changed or 1, default, composer, modifier)
            }
            14 -> {
                `Edits$1`.SuccessContent(changed or 1, default, composer, modifier)
            }
            15 -> {
                `Deadline$1`.SuccessContent(changed or 1, default, composer, modifier)
            }
            16 -> {
                ChannelLogger.AccountLinkedSuccessContent(changed or 1, default, composer, modifier)
            }
            17 -> {
                Contexts.SuccessContent(changed or 1, default, composer, modifier)
            }
            18 -> {
                AllosCarouselNameLoading(modifier, composer, changed or 1, default)
            }
            19 -> {
                _Logs.AllosBenefitStatusLoading(changed or 1, default, composer, modifier)
            }
            20 -> {
                // Makes the same call as classId 18.
                AllosCarouselNameLoading(modifier, composer, changed or 1, default)
            }
            21 -> {
                Okio.`_access$AllosMoviesSectionNameLoading`(changed or 1, default, composer, modifier)
            }
            22 -> {
                Contexts.AllosStayTunedItemLoading(changed or 1, default, composer, modifier)
            }
            23 -> {
                _Contexts.AllosLoggedWelcomeLoading(changed or 1, default, composer, modifier)
            }
            else -> {
                // Any classId outside 0 to 23, negative values included, reaches this branch.
                _Contexts.BenefitCardIconMaks(changed or 1, default, composer, modifier)
            }
        }
    }
}
