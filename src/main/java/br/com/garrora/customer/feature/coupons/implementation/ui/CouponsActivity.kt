/*
 * Hosts the coupons flow in Compose and picks the start screen from the launch intent. A non-empty
 * COUPON_DETAIL_ID extra opens the detail screen, and anything else opens the coupon list. Leaving
 * to the shopping home and going back are handed to the nav host as callbacks.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController

import br.com.garrora.customer.feature.coupons.implementation.ui.navhost.CouponNavHost
import br.com.garrora.customer.feature.coupons.implementation.ui.navhost.CouponNavItem
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.customer.ui.BaseActivityTransition

import co.callarel.apolo.core.theme.AppTheme

import org.koin.android.ext.android.inject

class CouponsActivity : BaseActivityTransition(1) {

    private val marketplaceNavigation by inject<MarketplaceNavigation>()

    /**
     * Lazy, so the extra is read on first use in onCreate, once the intent is available.
     */
    private val couponDetailId by lazy {
        intent.getStringExtra("COUPON_DETAIL_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var navigationItem: CouponNavItem = CouponNavItem.Coupon
        // Null or "" keeps the list screen, while "42" selects CouponDetail; the raw id is passed
        // on unchanged either way.
        couponDetailId?.let {
            if (it.isNotEmpty()) {
                navigationItem = CouponNavItem.CouponDetail
            }
        }
        setContent {
            AppTheme {
                val navController = rememberNavController()
                CouponNavHost(
                    navController = navController,
                    navigationItem = navigationItem,
                    couponDetailId = couponDetailId,
                    navigateTo = { marketplaceNavigation.openEShoppingHomeActivity(this@CouponsActivity) },
                    onBackFeature = { finish() }
                )
            }
        }
    }
}
