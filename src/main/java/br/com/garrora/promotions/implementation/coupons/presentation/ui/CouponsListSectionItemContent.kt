/*
 * Draws one lazy-list row, picked by classId: 0 draws a coupon item, 1 a wallet benefit card and
 * any other value a restaurant card. The caller owns items and passes the row index. source has no
 * fixed type and each branch reads it differently: the coupons branch treats it as the coupons
 * response, and the other two treat it as a click callback. isPrizeRedeemed hides the members'
 * promotion code on coupons and turns on the loading shimmer on the other two cards.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.room.util.displayLoadingShimmer
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletScreenItemAction
import br.com.garrora.customer.model.benefit.WalletResponse
import br.com.garrora.events.implementation.ui.EventDetailScreenAction
import br.com.garrora.promotions.implementation.core.data.model.Coupon
import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.useinsider.insider.AllosBenefitItem
import unnamed.RestaurantCard

class CouponsListSectionItemContent(
    private val classId: Int,
    private val items: List<Any?>,
    private val isPrizeRedeemed: Boolean,
    private val source: Any?,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Each branch casts items[index] and source to the types its card needs, so classId must
        // match what the list holds and index must lie within items.
        when (this.classId) {
            // promotionInfo.buyAndWin must be non-null here, because !! throws otherwise.
            0 -> CouponsListItem(
                couponItem = items[index] as Coupon,
                showMembersPromotionCode = !isPrizeRedeemed,
                promotionId = (this.source as CouponsListResponse).promotionInfo.buyAndWin!!.isActive,
            )
            1 -> {
                val benefit = items[index] as WalletResponse
                AllosBenefitItem(
                    modifier = AllosDimensions.Spacing.spacingSm.run {
                        // Padding comes before background, so spacingSm stays outside the painted
                        // area on the left, right and bottom.
                        Modifier
                            .padding(horizontal = this)
                            .padding(bottom = this)
                    }.background(LocalAllosColors.current.ambientDeepLight, RectangleShape)
                        .displayLoadingShimmer(isPrizeRedeemed),
                    benefit = benefit.benefit,
                    onClick = OfflineWalletScreenItemAction(
                        source as (Any?) -> Unit,
                        benefit,
                        1
                    ),
                    onUseCouponClick = OfflineWalletScreenItemAction(
                        source,
                        benefit,
                        2
                    )
                )
            }else -> {
                // The restaurant's click action receives the raw item together with the source
                // callback.
                RestaurantCard(
                    modifier = Modifier
                        .padding(vertical = Dimensions.dimen_8dp)
                        .fillMaxWidth(1.0f)
                        .displayLoadingShimmer(isPrizeRedeemed),
                    restaurant = items[index] as RestaurantDomain,
                    onClick = EventDetailScreenAction(source as (Any?) -> Unit, 29, items[index])
                )
            }
        }
    }
}
