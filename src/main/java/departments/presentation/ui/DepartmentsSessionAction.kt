/*
 * Runs one action on a lazily obtained view model that the id selects. The delegate's value is
 * cast to the class the id expects, so a mismatched pair throws ClassCastException. Id 4 returns a
 * Boolean loading check, and every other id returns Unit.
 */
package departments.presentation.ui

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel
import co.callarel.apolo.core.components.viewstate.Status
import departments.presentation.viewmodel.DepartmentsViewModel

class DepartmentsSessionAction(
    private val classId: Int,
    private val viewModelDelegate: Lazy<Any>,
) : () -> Any {
    /**
     * Ids 1 and any id outside 0..4 both request the promotion FAQ list.
     */
    private fun handle() {
        when (classId) {
            0 -> {
                // Reading value creates the view model on first access.
                val viewModel = viewModelDelegate.value as DepartmentsViewModel
                viewModel.loadDepartments()
            }

            1 -> (viewModelDelegate.value as PromotionFaqViewModel).getPromotionFaqList()
            2 -> (viewModelDelegate.value as EShoppingHomeViewModel).refresh()
            3 -> (viewModelDelegate.value as DepartmentDetailsViewModel).refresh()
            else -> (viewModelDelegate.value as PromotionFaqViewModel).getPromotionFaqList()
        }
    }

    /**
     * For id 4 the result is true only while the coupons list status is LOADING. For any other id,
     * handle returns Unit.
     */
    override fun invoke(): Any = when (classId) {
        4 -> (viewModelDelegate.value as CouponsListViewModel).couponsListViewState.value.status == Status.LOADING
        else -> handle()
    }
}
