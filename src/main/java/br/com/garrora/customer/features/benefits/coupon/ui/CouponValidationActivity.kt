/*
 * Shows the coupon validation screen in Compose, taking the benefit and coupon id from the
 * launching intent and handing it back and home navigation as callbacks.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.ui.BaseActivity
import co.callarel.apolo.core.theme.AppTheme

import org.koin.android.ext.android.inject

class CouponValidationActivity : BaseActivity() {
    private val benefitNavigation: CouponValidationNavigation by inject()
    /**
     * Read lazily on first use, and null if the intent carries no benefit.
     */
    private val benefit by lazy { intent.getParcelableExtra<Benefit>("BENEFIT") }
    /**
     * A missing extra gives an empty id rather than null.
     */
    private val couponId by lazy { intent.getStringExtra("COUPON_ID").orEmpty() }
    private val couponFlow by lazy { intent.getIntExtra("COUPON_FLOW", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Home navigation goes to the injected navigation object.
                CouponValidationScreen(couponId, benefit, ::onBackPressed, benefitNavigation::navigateToHome)
            }
        }
    }
}
