package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel

import io.grpc.ChannelLogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provedor de StoreBuyOnAppTabContentViewModel
 */
class StoreBuyOnAppTabContentViewModelProvider(
    private val activity: ComponentActivity
) : () -> StoreBuyOnAppTabContentViewModel {
    /**
     * These three stay null, so resolution always runs with no qualifier or parameters, and extras
     * always come from the activity defaults.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null

    /**
     * Each call resolves again using the activity's ViewModel store and Koin scope.
     */
    override fun invoke(): StoreBuyOnAppTabContentViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = ChannelLogger.getKoinScope(activity)
        val kClass = StoreBuyOnAppTabContentViewModel::class
        return ChannelLogger.resolveViewModel(kClass, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
