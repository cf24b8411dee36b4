/*
 * Resolves ExecutionType from the root scope of the global Koin context once, when the class
 * loads. Koin must already be started, or loading this class fails.
 */
package br.com.garrora.customer.features.home.di;

import org.koin.core.context.GlobalContext;
import br.com.garrora.customer.di.ExecutionType;


import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

public abstract class ServicesMallFeatureModule implements KoinComponent {
    public static final ExecutionType executionType = (ExecutionType) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ExecutionType.class), null, null);
}
