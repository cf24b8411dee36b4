package br.com.garrora.signup.implementation.recovery.ui

import android.app.Activity
import android.content.Intent
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.termsofuse.ui.TermsOfUseActivity

/**
 * What the recovery tells the terms screen it opens for a policy.
 */
internal enum class Action {
    PrivacyPolicyAlreadyChecked,
}

/**
 * Opens the sign-up's terms screen for the given policy, for a result under requestCode.
 */
internal fun TermsOfUseNavigation.showTermsOfUse(activity: Activity, requestCode: Int, policyId: Int, action: String) {
    val intent = Intent(activity, TermsOfUseActivity::class.java)
        .putExtra("POLICY_ID", policyId)
        .putExtra("ACTION", action)
    activity.startActivityForResult(intent, requestCode)
}
