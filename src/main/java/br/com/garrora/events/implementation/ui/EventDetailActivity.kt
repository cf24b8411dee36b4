package br.com.garrora.events.implementation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import co.callarel.apolo.core.theme.AppTheme
import androidx.navigation.compose.rememberNavController

/**
 * Shows the details of the event whose id is passed in the "id" intent extra.
 */
class EventDetailActivity : ComponentActivity() {
    /**
     * Lazy because the intent is not set when the activity is constructed; null if the extra is
     * missing.
     */
    private val eventId: String? by lazy { intent.getStringExtra("id") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme() {
                val navController = rememberNavController()
                // Lets the nav graph close this activity.
                val onFinish = { finish() }
                EventNavHost(navController, eventId, onFinish)
            }
        }
    }
}
