/*
 * Shows the contact-us Compose screen in an activity, giving it a Koin-supplied view model and
 * closing the activity on the screen's back click.
 */
package br.com.garrora.contactus.implementation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseActivityTransition
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : BaseActivityTransition(1) {

    /**
     * Koin resolves this lazily on first access, inside setContent.
     */
    private val viewModel by viewModel<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ContactUsScreen(viewModel, onBackClick = { finish() })
            }
        }
    }
}
