/*
 * Builds the mockServicesMall Koin module once, when the class is first loaded, by running the
 * INSTANCE$3 declaration against a fresh, empty module.
 */
package br.com.garrora.customer.features.home.di;

import org.koin.core.module.Module;

public abstract class MockServicesMallModuleKt {
    public static final Module mockServicesMall;

    static {
        // Fill a new module with its definitions
        HomeModuleKt$homeModule$1 moduleDeclaration = HomeModuleKt$homeModule$1.INSTANCE$3;
        Module module = new Module(false);
        moduleDeclaration.invoke((Object) module);
        mockServicesMall = module;
    }
}
