/*
 * Starts TapumeActivity from the stored context, passing the TapumeType as an extra under
 * TapumeType.TAPUME_CONTENT.
 */
package br.com.garrora.customer.launcher.navigation

import android.content.Context
import android.content.Intent
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.customer.tapume.TapumeActivity

/**
 * Keeps the given context; opens the launcher's own destinations from it.
 */
class NavigationImpl(val context: Context): Navigation {

    fun openTapume(tapumeType: TapumeType) {
        val intent = Intent(context, TapumeActivity::class.java)
        // The new-task flag is added because the stored Context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(TapumeType.TAPUME_CONTENT, tapumeType)
        context.startActivity(intent)
    }
}
