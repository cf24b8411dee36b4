/*
 * Turns an id and slug callback into a benefit-details navigation through the view model.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.core.app.NavUtils
import br.com.garrora.customer.features.home.hometeste.HomeViewModel

class HomeViewModelBenefitDetailsAction(
  private val viewModel: HomeViewModel,
) : Function2<Int, String, Unit> {
  override fun invoke(id: Int, slug: String) {
    // benefitNavigation is read on each call, not captured when the object is built.
    NavUtils.openBenefitDetailsActivity(
      viewModel.benefitNavigation,
      id,
      slug,
    )
  }
}
