package br.com.garrora.signup.implementation.termsofuse.ui

import android.app.Activity

/**
 * Ends the terms screen with the given result, handing the launching intent (with its LOGIN and
 * PASSWORD extras) back to the caller.
 */
internal class TermsOfUseActivityAction(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        activity.setResult(resultCode, activity.intent)
        activity.finish()
    }
}
