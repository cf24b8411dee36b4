package br.com.garrora.customer.features.benefits.rules.main

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

class BenefitCarouselRulesActivity : BaseActivity() {

    // inject view model
    private val viewModel: BenefitCarouselRulesViewModel by viewModel()

    /**
     * The "benefits" scope is created before setContent so the navigation composed below can
     * resolve instances from it; an existing scope is reused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // create new scope for get instances into this scope
        GlobalContext.get().getOrCreateScope("benefits", StringQualifier("benefits"))

        // set view in content activity
        setContent {

            // call navigation in component
            NavHostContent(viewModel = viewModel)
        }
    }
}
