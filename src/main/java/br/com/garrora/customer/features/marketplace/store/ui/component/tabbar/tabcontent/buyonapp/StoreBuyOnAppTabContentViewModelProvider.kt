/*
 * Resolves StoreBuyOnAppTabContentViewModel through Koin against the given activity's
 * ViewModelStore and the activity's Koin scope. Because the store belongs to the activity,
 * repeated invocations within that activity get back the instance already held there.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Provedor de StoreBuyOnAppTabContentViewModel
 */
class StoreBuyOnAppTabContentViewModelProvider(
    private val activity: ComponentActivity
) : () -> StoreBuyOnAppTabContentViewModel {
    /**
     * Qualifier, extras producer and parameters are fixed at null, so resolution uses the
     * unqualified definition and no parameters.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoreBuyOnAppTabContentViewModel {
        val viewModelStore = activity.viewModelStore
        // With extrasProducer always null, the elvis falls back to the activity's default creation
        // extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        val kClass = StoreBuyOnAppTabContentViewModel::class
        // The null key argument leaves the choice of store key to resolveViewModel.
        return resolveViewModel(kClass, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
