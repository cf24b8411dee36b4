/*
 * Holds the state of the carousel coupon widget. It starts in the INITIAL view state with the
 * loading flag set. getCouponsList fetches coupons, publishes them as SUCCESS and then clears the
 * flag. navigateToDetail opens CouponsActivity for a single coupon, using the context held by the
 * navigation implementation.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.mutableStateOf

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.navigation.CouponsNavigationImpl
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponsActivity
import br.com.garrora.customer.feature.coupons.implementation.usecases.CarouselCouponsUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.CarouselCouponsUseCaseImpl
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class CouponWidgetViewModel(
    private val carouselCouponsUseCase: CarouselCouponsUseCase,
    val couponsNavigation: CouponsNavigation
) : BaseViewModel<CouponWidgetState>(CouponWidgetState(ViewStates(Status.INITIAL, null, null))) {

    /**
     * Starts true, so the UI shows loading until getCouponsList completes. Nothing shown sets it
     * back to true.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading = _isLoading

    suspend fun getCouponsList() {
        // The use case must be a CarouselCouponsUseCaseImpl whose repository is a
        // CouponsRepositoryImpl, or the casts throw ClassCastException. The string "10" is passed
        // to getCoupons unchanged.
        val data = ((carouselCouponsUseCase as CarouselCouponsUseCaseImpl).repository as CouponsRepositoryImpl)
            .getCoupons("10")
        // The list state is replaced with the fetched data and no error.
        stateUiLocal.value = CouponWidgetState(ViewStates(Status.SUCCESS, data, null))
        // The flag is cleared only after the success state is set, so the UI never sees "not
        // loading" with stale state. If getCoupons throws, neither update runs and loading stays
        // true.
        _isLoading.value = false
    }

    fun navigateToDetail(id: String) {
        // The cast requires the injected navigation to be CouponsNavigationImpl, because the
        // context is read from it.
        val navigation = couponsNavigation as CouponsNavigationImpl
        val context: Context = navigation.context
        val intent = Intent(context, CouponsActivity::class.java)
        // Starting an activity from a non-activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // CouponsActivity opens the coupon's detail when this extra holds an id.
        intent.putExtra("COUPON_DETAIL_ID", id)
        context.startActivity(intent)
    }
}
