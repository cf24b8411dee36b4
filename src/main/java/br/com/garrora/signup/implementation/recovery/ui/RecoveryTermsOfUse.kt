package br.com.garrora.signup.implementation.recovery.ui

import android.app.Activity
import android.content.Intent
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.termsofuse.ui.TermsOfUseActivity

/**
 * What the recovery tells the terms screen it opens for a policy.
 */
internal enum class Action {
    PrivacyPolicyAlreadyChecked,
}

/**
 * Opens the sign-up's terms screen for a result under requestCode, with the credentials it signs in
 * with once the terms are accepted (LOGIN and PASSWORD); the recovery also names the policy.
 */
internal fun TermsOfUseNavigation.showTermsOfUse(
    activity: Activity,
    requestCode: Int,
    login: LoginViewModel.UserLogin,
    policyId: Int? = null,
    action: String? = null,
) {
    val intent = Intent(activity, TermsOfUseActivity::class.java)
        .putExtra("LOGIN", login.email)
        .putExtra("PASSWORD", login.password)
        .putExtra("POLICY_ID", policyId)
        .putExtra("ACTION", action)
    activity.startActivityForResult(intent, requestCode)
}
