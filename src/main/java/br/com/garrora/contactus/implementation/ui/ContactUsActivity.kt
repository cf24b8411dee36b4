package br.com.garrora.contactus.implementation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseActivityTransition
import coil.util._Lifecycles
import com.useinsider.insider.p
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : BaseActivityTransition(1) {

    /**
     * Koin resolves this lazily on first use, and the instance survives configuration changes such
     * as rotation.
     */
    private val viewModel by viewModel<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            _Lifecycles.AppTheme {
                // Back closes this activity.
                p.ContactUsScreen(viewModel, onBackClick = { finish() })
            }
        }
    }
}
