package br.com.garrora.customer.di;

public abstract class NetworkModuleKt {
    public static final org.koin.core.module.Module networkModule;

    static {
        BaseModuleKt$baseModule$1 definitions = BaseModuleKt$baseModule$1.INSTANCE$5;
        // Not created at start, so definitions are built when first requested unless one asks
        // otherwise.
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke((Object) module);
        networkModule = module;
    }
}
