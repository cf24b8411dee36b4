/*
 * Builds the file-provider Koin module once, during class initialization, by creating an empty
 * Module and running its definitions function against it.
 */
package br.com.garrora.customer.di;

public abstract class FileProviderModuleKt {
    public static final org.koin.core.module.Module fileProviderModule;

    static {
        kotlin.jvm.functions.Function1 definitions = FileProviderModuleDefinitionsKt.getFileProviderModuleDefinitions();
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        fileProviderModule = module;
    }
}
