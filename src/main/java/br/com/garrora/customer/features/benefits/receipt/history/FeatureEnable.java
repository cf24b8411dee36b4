/*
 * Answers whether the "marketplace" feature is on by asking a FeatureManager taken from the global
 * Koin container; the lookup runs once, lazily and under a lock, and every later call reuses the
 * resolved manager.
 */
package br.com.garrora.customer.features.benefits.receipt.history;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import br.com.garrora.featuremanager.shared.domain.FeatureManager;
import kotlin.jvm.JvmClassMappingKt;


import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class FeatureEnable implements KoinComponent {
    public static final Lazy featureManagerDelegate;

    static {
        FeatureEnable featureEnable = new FeatureEnable();
        // Resolves the manager by type with no qualifier or parameters, so the global Koin must
        // already be started before the first getValue.
        featureManagerDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> featureEnable.getKoin().get(JvmClassMappingKt.getKotlinClass(FeatureManager.class), null, null));
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Reads the "marketplace" flag; the first call triggers the lazy lookup.
     */
    public static boolean isFeatureEnabled() {
        return ((FeatureManager) featureManagerDelegate.getValue()).isFeatureEnabled("marketplace");
    }
}
