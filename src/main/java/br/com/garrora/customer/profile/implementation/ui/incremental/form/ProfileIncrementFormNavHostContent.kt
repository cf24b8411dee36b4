/*
 * Chooses which incremental profile form to render, based on the form type given at construction.
 * Each branch gives its form a completion callback. That callback casts the navigation to
 * ProfileNavigationImpl, opens the update success screen with a hard-coded form name, and finishes
 * the activity.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.ui.incremental.birthday.BirthdayForm
import br.com.garrora.customer.profile.implementation.ui.incremental.cep.ZipCodeForm
import br.com.garrora.customer.profile.implementation.ui.incremental.gender.GenderFormScreen
import br.com.garrora.customer.profile.implementation.ui.incremental.income.IncomeForm
import br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus.MaritalStatusFormScreen

/**
 * The navigation must be a ProfileNavigationImpl, or the cast inside every completion callback
 * throws ClassCastException when a form completes. A null activity means the success screen still
 * opens but nothing is finished.
 */
internal class ProfileIncrementFormNavHostContent(
    private val activity: Activity?,
    private val navigation: ProfileNavigation,
    private val form: IncrementalProfileForm
) {
    // Each form opens its success screen and then closes the hosting activity.
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The form is fixed for the life of this object, so recomposition always renders the same
        // branch.
        when (form) {
            IncrementalProfileForm.GENDER -> {
                GenderFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("GENDER")
                    // Runs after the success screen has been opened, so the new screen is started
                    // before this one goes away.
                    activity?.finish()
                }
            }
            IncrementalProfileForm.BIRTHDAY -> {
                BirthdayForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("BIRTHDAY")
                    activity?.finish()
                }
            }
            IncrementalProfileForm.MARITAL_STATUS -> {
                MaritalStatusFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("MARITAL_STATUS")
                    activity?.finish()
                }
            }
            IncrementalProfileForm.INCOME -> {
                IncomeForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("INCOME")
                    activity?.finish()
                }
            }

            // Each name string sent to the success screen matches the enum constant of its own
            // branch, here ZIPCODE.
            IncrementalProfileForm.ZIPCODE -> {
                ZipCodeForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("ZIPCODE")
                    activity?.finish()
                }
            }

            else -> {
                // Any other value, such as UNKNOW, shows the marital status form and reports
                // "MARITAL_STATUS", the same as the explicit branch.
                MaritalStatusFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("MARITAL_STATUS")
                    activity?.finish()
                }
            }
        }
    }
}
