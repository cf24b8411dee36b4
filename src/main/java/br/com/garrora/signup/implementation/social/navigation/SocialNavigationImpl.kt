/*
 * Builds explicit intents that carry a UserInfo extra and starts either the social screen or the
 * social PIN-code screen for a result, using the activity given to the constructor as the starting
 * point.
 */
package br.com.garrora.signup.implementation.social.navigation

import android.app.Activity
import android.content.Intent
import br.com.garrora.signup.implementation.social.ui.SocialActivity
import br.com.garrora.signup.implementation.social.ui.pin.SocialPinCodeActivity
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.customer.extensions.isActivity

internal class SocialNavigationImpl(
    private val activity: Activity
) {
    fun openSocialActivity(userInfo: UserInfo) {
        val intent = Intent(activity, SocialActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added only when isActivity returns false for the activity.
        if(!activity.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The key must stay "USER_INFO", because SocialActivity reads its UserInfo back under this
        // same literal key.
        intent.putExtra("USER_INFO", userInfo)
        // Both methods use request code 0, so the code alone does not tell which screen returned.
        activity.startActivityForResult(intent, 0)
    }

    fun openSocialPinCodeActivity(userInfo: UserInfo) {
        val intent = Intent(activity, SocialPinCodeActivity::class.java)
        if(!activity.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra(SocialPinCodeActivity.EXTRA_USER_INFO, userInfo)
        activity.startActivityForResult(intent, 0)
    }
}
