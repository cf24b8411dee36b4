/*
 * Creates the network module at class load, filling a fresh Module with the definitions from
 * NetworkModuleDefinitionsKt.
 */
package br.com.garrora.customer.di;

public abstract class NetworkModuleKt {
    public static final org.koin.core.module.Module networkModule;

    static {
        kotlin.jvm.functions.Function1 definitions = NetworkModuleDefinitionsKt.getNetworkModuleDefinitions();
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        networkModule = module;
    }
}
