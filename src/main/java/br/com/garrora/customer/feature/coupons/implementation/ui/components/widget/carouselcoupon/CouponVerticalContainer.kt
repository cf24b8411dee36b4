/*
 * Builds the carousel's vertical coupon from two stacked boxes, each shaped by a graphics-layer
 * block. Both public variants delegate to VerticalCoupon and differ only in the two layer blocks
 * and the bottom-data composable they pass in. Loading is derived once from showShimmer or a
 * missing benefit. It disables clicks and hides the content of both boxes at once. Inactivity only
 * changes the overlay colour handed to the banner and the bottom data.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.TopBanner
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.Dimensions

/**
 * A vertical coupon of the carousel: the benefit's image on the top piece, its store, title and
 * button on the bottom piece. While showShimmer is on (or with no benefit) only the outline shimmers;
 * an inactive coupon is washed out.
 */
@Composable
internal fun CouponVerticalContainer(
    showShimmer: Boolean,
    benefit: BenefitDomain? = null,
    isActive: Boolean = true,
    onClickItem: () -> Unit = CouponVerticalContainerNoOp,
) = VerticalCoupon(showShimmer, benefit, isActive, onClickItem, CouponVerticalTopBannerGraphicsLayer, CouponVerticalBottomDataGraphicsLayer) {
    // The overlay is transparent when the coupon is active and translucent white when it is
    // inactive. onClickItem is also handed to the bottom content, so it can trigger the click even
    // though the column is clickable too.
    CouponVerticalBottomDataContent(it, if (isActive) Color.Transparent else InactiveCouponColor, onClickItem)
}

/**
 * The same coupon in the Allos design.
 */
@Composable
internal fun AllosCouponVerticalContainer(
    showShimmer: Boolean,
    benefit: BenefitDomain? = null,
    isActive: Boolean = true,
    onClickItem: () -> Unit = AllosCouponVerticalContainerEmptyAction,
) = VerticalCoupon(showShimmer, benefit, isActive, onClickItem, AllosTopBannerGraphicsLayer, AllosBottomDataGraphicsLayer) {
    // Same rules as the default design, with the Allos bottom content.
    AllosCouponVerticalBottomDataContent(it, if (isActive) Color.Transparent else InactiveCouponColor, onClickItem)
}

/**
 * White at 60% opacity, laid over an inactive coupon's banner and data.
 */
private val InactiveCouponColor = Color.White.copy(alpha = 0.6f)

/**
 * Holds the layout that both designs share. topShape and bottomShape are applied through
 * graphicsLayer, and bottomData fills the lower box.
 */
@Composable
private fun VerticalCoupon(
    showShimmer: Boolean,
    benefit: BenefitDomain?,
    isActive: Boolean,
    onClickItem: () -> Unit,
    topShape: GraphicsLayerScope.() -> Unit,
    bottomShape: GraphicsLayerScope.() -> Unit,
    bottomData: @Composable (BenefitDomain) -> Unit,
) {
    // The benefit!! calls below rely on this value. They run only when loading is false, which
    // requires a non-null benefit.
    val loading = showShimmer || benefit == null
    // The column is 152dp wide. Clicks are disabled while loading, so a placeholder never calls
    // onClickItem.
    Column(Modifier.width(Dimensions.dimen_152dp).clickable(enabled = !loading, onClick = onClickItem)) {
        // The top piece is 84dp high, shaped by topShape, and shimmers while loading.
        Box(Modifier.fillMaxWidth().height(Dimensions.dimen_84dp).graphicsLayer(topShape).displayLoadingShimmer(loading)) {
            if (!loading) TopBanner(benefit!!, if (isActive) Color.Transparent else InactiveCouponColor)
        }
        // The bottom piece is 152dp high with a white background. The background comes after
        // graphicsLayer in the chain, so it is drawn within that layer.
        Box(
            Modifier.fillMaxWidth().height(Dimensions.dimen_152dp).graphicsLayer(bottomShape)
                .background(Color.White).displayLoadingShimmer(loading),
        ) {
            // Receives the same benefit as the top banner.
            if (!loading) bottomData(benefit!!)
        }
    }
}
