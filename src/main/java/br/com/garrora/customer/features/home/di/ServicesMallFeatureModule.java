package br.com.garrora.customer.features.home.di;

import br.com.garrora.customer.di.ExecutionType;

import coil.util._Logs;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

public abstract class ServicesMallFeatureModule implements KoinComponent {
    /**
     * Resolved from the root Koin scope at class load, so Koin must be started before first
     * access.
     */
    public static final ExecutionType executionType = (ExecutionType) _Logs.getKoin().scopeRegistry.rootScope.get(null, Reflection.factory.getOrCreateKotlinClass(ExecutionType.class), null);
}
