package co.callarel.apolo.core.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AllosColorsKt {
    /**
     * Being static, a new provided value recomposes the whole subtree under the provider, not just
     * the readers.
     */
    public static final StaticProvidableCompositionLocal LocalAllosColors = new StaticProvidableCompositionLocal(AppColorsKt$LocalAppColors$1.INSTANCE$1);

    public static final StaticProvidableCompositionLocal getLocalAllosColors() {
        return LocalAllosColors;
    }
}
