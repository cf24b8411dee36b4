package br.com.garrora.customer.profile.implementation.navigation

import android.content.Context
import android.content.Intent
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation

/**
 * Opens the profile screens from the injected context, which may not be an activity. The screens
 * are named by class name, as HomeNavigation opens the home hub.
 */
class ProfileNavigationImpl(val context: Context) : ProfileNavigation {

    fun openAccountActivity() {
        start(Intent().setClassName(context, "$UI.ProfileActivity"))
    }

    fun goToIncrementalFormDestination(form: IncrementalProfileForm) {
        start(Intent().setClassName(context, "$UI.incremental.form.ProfileIncrementFormActivity").putExtra("applied_form", form.name))
    }

    fun openIncrementalProfileUpdateSuccessActivity(formName: String) {
        start(Intent().setClassName(context, "$UI.incremental.success.IncrementalProfileUpdateSuccessActivity").putExtra("success_form", formName))
    }

    private fun start(intent: Intent) {
        if (!context.isActivity()) {
            // Se o contexto não é uma activity, é preciso adicionar a flag "newTask".
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val UI = "br.com.garrora.customer.profile.implementation.ui"
    }
}
