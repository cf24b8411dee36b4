/*
 * Supplies a NextBenefitsForInitialCategoryViewModel as a no-argument function, so resolution is
 * deferred until invoke. Passing the activity's ViewModelStore ties the view model's lifetime to
 * that activity.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model through Koin, using the activity's store and default creation extras.
class NextBenefitsForInitialCategoryViewModelProvider(
    private val activity: ComponentActivity
) : () -> NextBenefitsForInitialCategoryViewModel {

    /**
     * All three fields are fixed at null: there is no qualifier, no custom extras and no
     * parameters.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    /**
     * The opt-in is required because resolveViewModel is marked as an internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NextBenefitsForInitialCategoryViewModel {
        val viewModelStore = activity.viewModelStore
        // The null producer makes this always use the activity's default creation extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            NextBenefitsForInitialCategoryViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
