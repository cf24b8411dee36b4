/*
 * Supplies a BenefitCarouselOnlineViewModel from Koin each time it is invoked. It reads the
 * activity's ViewModelStore, creation extras and Koin scope, then calls resolveViewModel for that
 * class with key, qualifier and parameters all null.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class StoreBenefitContentOnlineBenefitsViewModel(
    private val activity: ComponentActivity
) : () -> BenefitCarouselOnlineViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BenefitCarouselOnlineViewModel {
        // Since this is fixed to null, the elvis below always falls through to the activity's
        // defaultViewModelCreationExtras.
        val extrasProducer: (() -> CreationExtras?)? = null
        val owner = activity
        val viewModelStore = owner.viewModelStore
        // Falls back to the activity's default extras when no producer or no extras are given
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // Resolving against the activity's ViewModelStore keeps the view model bound to that
        // activity rather than to the calling composable.
        return resolveViewModel(
            BenefitCarouselOnlineViewModel::class,
            viewModelStore,
            key = null,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }
}
