package co.callarel.customer.widget.implementation.allosbottombar.usecase

import br.com.garrora.store.shared.domain.AllosFeatureNavigationConfig

// Navigation config for the stores catalog screen: keeps the bottom bar visible
internal object OpenStoresHomeUseCaseImplInvokeLambda : Function1<AllosFeatureNavigationConfig.Builder, Unit> {
    override operator fun invoke(builder: AllosFeatureNavigationConfig.Builder) {
        // Only the bottom bar flag is set here; other builder fields are left untouched.
        builder.showBottomBar = true
    }
}
