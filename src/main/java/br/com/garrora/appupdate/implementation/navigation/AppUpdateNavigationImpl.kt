/*
 * Starts the update activity by class name through IntentUtils, handing it the update type, store
 * address and launch link as string extras.
 */
package br.com.garrora.appupdate.implementation.navigation

import android.content.Context
import android.content.Intent
import br.com.garrora.appupdade.shared.navigation.AppUpdateNavigation
import br.com.garrora.navigation.utils.IntentUtils

class AppUpdateNavigationImpl(val context: Context) : AppUpdateNavigation {

    /**
     * Opens the update screen by name, as the other features' screens are opened.
     */
    fun openUpdateActivity(updateType: String, storeUrl: String, intentUri: String) {
        IntentUtils.openFeatureIntent(context, "br.com.garrora.appupdate.implementation.ui.UpdateActivity") { intent ->
            intent.putExtra("updateType", updateType)
            intent.putExtra("storeUrl", storeUrl)
            intent.putExtra("intentUri", intentUri)
            // NEW_TASK allows starting from a non-activity context; with CLEAR_TASK the update
            // screen replaces the whole task, so back cannot reach earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
