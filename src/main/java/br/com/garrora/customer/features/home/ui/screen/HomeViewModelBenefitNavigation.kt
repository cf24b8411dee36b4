/*
 * Runs one of two benefit navigations chosen by a classId fixed at construction. The listing path
 * casts the view model's benefitNavigation to BenefitNavigationImpl and takes its context. With
 * that context it builds the intent, configures it and starts it.
 */
package br.com.garrora.customer.features.home.ui.screen

import android.content.Context
import android.content.Intent
import androidx.core.app.NavUtils
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingActivity
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.navigation.`BenefitNavigationImpl$openBenefitListingActivity$2`
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.extensions.isActivity

class HomeViewModelBenefitNavigation(
  private val model: HomeViewModel,
  private val classId: Int,
) : Function0<Unit> {
  override fun invoke() {
    navigate()
  }

  /** classId 0 opens the benefit listing, any other id opens the benefit home page. */
  private fun navigate() {
    when (classId) {
      0 -> {
        val benefitNavigation: BenefitNavigationImpl =
          model.benefitNavigation as BenefitNavigationImpl
        val context: Context = benefitNavigation.context
        val intent: Intent = Intent(context, BenefitListingActivity::class.java)
        // The flag is added only when G.isActivity returns false for this context.
        if (!G.isActivity(context)) {
          intent.addFlags(268435456)
        }
        // The intent passes through this lambda before startActivity, so its settings are in place
        // at launch.
        `BenefitNavigationImpl$openBenefitListingActivity$2`(null, true, false, true).invoke(intent)
        context.startActivity(intent)
      }

      else -> NavUtils.openBenefitHomeActivity(model.benefitNavigation)
    }
  }
}
