/*
 * Resolves StoreInfoViewModel through Koin, scoped to the given activity, behind a no-argument
 * function. Each call reads the activity's view model store, creation extras and Koin scope, then
 * hands them to resolveViewModel.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionViewModelLambda(private val activity: ComponentActivity) :
    () -> StoreInfoViewModel {
    /**
     * Stays null, so resolution uses no qualifier.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Stays null, so no parameters are supplied when the view model is built.
     */
    private val parameters: (() -> ParametersHolder)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoreInfoViewModel {
        // Because the activity's store is used, the instance is shared with every other resolution
        // from this activity and lives as long as that store.
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // The key is null, so repeated invocations on the same activity get back the existing
        // instance rather than a new one.
        return resolveViewModel(
            StoreInfoViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
