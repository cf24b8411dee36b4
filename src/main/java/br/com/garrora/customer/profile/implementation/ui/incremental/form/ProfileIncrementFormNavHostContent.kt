package br.com.garrora.customer.profile.implementation.ui.incremental.form

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.core.app.NavUtils
import androidx.navigation.NavBackStackEntry
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl

internal class ProfileIncrementFormNavHostContent(
    private val activity: Activity?,
    private val navigation: ProfileNavigation,
    private val form: IncrementalProfileForm
) {
    // Each form opens its success screen and then closes the hosting activity.
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Each branch passes its form's constant name as a string. The cast requires navigation to
        // be a ProfileNavigationImpl, and a null activity skips the finish.
        when (form) {
            IncrementalProfileForm.GENDER -> {
                StringUtil.GenderFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("GENDER")
                    activity?.finish()
                }
            }
            IncrementalProfileForm.BIRTHDAY -> {
                NavUtils.BirthdayForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("BIRTHDAY")
                    activity?.finish()
                }
            }
            IncrementalProfileForm.MARITAL_STATUS -> {
                DBUtil.MaritalStatusFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("MARITAL_STATUS")
                    activity?.finish()
                }
            }
            IncrementalProfileForm.INCOME -> {
                NavUtils.IncomeForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("INCOME")
                    activity?.finish()
                }
            }

            IncrementalProfileForm.ZIPCODE -> {
                DBUtil.ZipCodeForm {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("ZIPCODE")
                    activity?.finish()
                }
            }

            else -> {
                // Any other form, such as UNKNOW, shows the marital status screen and reports
                // MARITAL_STATUS.
                DBUtil.MaritalStatusFormScreen {
                    (navigation as ProfileNavigationImpl).openIncrementalProfileUpdateSuccessActivity("MARITAL_STATUS")
                    activity?.finish()
                }
            }
        }
    }
}
