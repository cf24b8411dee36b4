/*
 * Supplies a StoreBenefitsViewModel as a no-argument function, so callers can defer resolution
 * until they invoke it. The activity's ViewModelStore scopes the view model to that activity.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model through Koin, using the activity's store and default creation extras.
class StoreBenefitsViewModelProvider(
    private val activity: ComponentActivity
) : () -> StoreBenefitsViewModel {

    /**
     * These are constant nulls: resolution uses no qualifier and no parameters.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoreBenefitsViewModel {
        val viewModelStore = activity.viewModelStore
        // With no producer, this always yields the activity's default creation extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The Koin scope is taken from the activity when the function is invoked, not at
        // construction.
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            StoreBenefitsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
