/*
 * Builds the servicesMallModule Koin module once, at class load, by running the INSTANCE$4
 * declaration against a new, empty module.
 */
package br.com.garrora.customer.features.home.di;

import org.koin.core.module.Module;

public abstract class ServicesMallModuleKt {
    public static final Module servicesMallModule;

    static {
        // Fill a new module with its definitions
        HomeModuleKt$homeModule$1 moduleDeclaration = HomeModuleKt$homeModule$1.INSTANCE$4;
        Module module = new Module(false);
        moduleDeclaration.invoke((Object) module);
        servicesMallModule = module;
    }
}
