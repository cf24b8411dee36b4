/*
 * Same pattern for the launcher module: at static initialization, an empty Module is filled by
 * invoking the launcher definitions function.
 */
package br.com.garrora.customer.di;

public abstract class LauncherModuleKt {
    public static final org.koin.core.module.Module launcherModule;

    static {
        kotlin.jvm.functions.Function1 definitions = LauncherModuleDefinitionsKt.getLauncherModuleDefinitions();
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        launcherModule = module;
    }
}
