package br.com.garrora.customer.features.benefits.sharebenefit

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalView

/**
 * The shared benefit's card as a view, so the screen can copy its pixels. The three texts start
 * empty and each setter updates only its own.
 */
class ShareBenefitView(context: Context) : AbstractComposeView(context, null, 0) {

    // Refreshed on every composition, so it stays null until Content has run once.
    var _currentView: View? = null

    private val couponBenefitUserNameState = mutableStateOf("")
    private val couponBenefitImageState = mutableStateOf("")
    private val couponBenefitDescriptionState = mutableStateOf("")

    @Composable
    override fun Content() {
        _currentView = LocalView.current
        ShareUIComponent(
            couponBenefitUserNameState.value,
            couponBenefitImageState.value,
            couponBenefitDescriptionState.value,
        )
    }

    fun setCouponBenefitUserName(value: String) {
        couponBenefitUserNameState.value = value
    }

    fun setCouponBenefitImage(value: String) {
        couponBenefitImageState.value = value
    }

    fun setCouponBenefitDescription(value: String) {
        couponBenefitDescriptionState.value = value
    }

    fun getCurrentView(): View = _currentView ?: this
}
