/*
 * Hosts the FAQ flow in Compose: inside the app theme it creates a navigation controller and hands
 * it, with an action that closes the activity, to the FAQ nav host.
 */
package br.com.garrora.customer.feature.faq.implementation.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.remember

import br.com.garrora.customer.ui.BaseActivityTransition

import co.callarel.apolo.core.theme.AppTheme

import br.com.garrora.customer.feature.faq.implementation.ui.navhost.FaqNavHost

import androidx.navigation.compose.rememberNavController

class FaqActivity : BaseActivityTransition(2) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                val navController = rememberNavController()
                // The close lambda is remembered with the activity as key, so it keeps its
                // identity across recompositions.
                FaqNavHost(navController, remember(this@FaqActivity) { { finish() } })
            }
        }
    }
}
