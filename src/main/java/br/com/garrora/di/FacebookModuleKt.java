/*
 * Builds one Koin module when the class loads, by running a shared definitions lambda against a
 * new Module, and exposes the filled module as a static constant.
 */
package br.com.garrora.di;

import org.koin.core.module.Module;

public abstract class FacebookModuleKt {
    public static final Module facebookModule;

    static {
        CommonModuleKt$commonModule$1 definitions = CommonModuleKt$commonModule$1.INSTANCE$1;
        Module module = new Module(false);
        definitions.invoke((Object) module);
        facebookModule = module;
    }
}
