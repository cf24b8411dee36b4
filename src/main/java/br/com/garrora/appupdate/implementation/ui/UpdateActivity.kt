package br.com.garrora.appupdate.implementation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.navigation.linking.toMap
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened by AppUpdateNavigationImpl with the update type, the store's address and the link the app
 * was started with.
 */
class UpdateActivity : ComponentActivity() {

    private val viewModel: UpdateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val updateType = intent.getStringExtra("updateType").orEmpty()
        val storeUrl = intent.getStringExtra("storeUrl").orEmpty()
        val intentUri = intent.getStringExtra("intentUri")
        setContent {
            AppTheme {
                UpdateScreen(
                    updateType = updateType,
                    onUpdate = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))) },
                    onLater = {
                        continueToApp(intentUri)
                        finish()
                    },
                )
            }
        }
    }

    // The link the app was started with is followed; without parameters the home opens.
    private fun continueToApp(link: String?) {
        if (link == null) return
        val params = Uri.parse(link).toMap()
        if (params.isNotEmpty()) {
            viewModel.linking.navigate(params)
        } else {
            viewModel.homeNavigation.openHomeActivity()
        }
    }
}
