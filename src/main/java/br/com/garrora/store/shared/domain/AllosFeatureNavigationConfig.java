package br.com.garrora.store.shared.domain;

/**
 * Immutable holder for a single flag that says whether the bottom bar is shown.
 */
public final class AllosFeatureNavigationConfig {
    public final boolean showBottomBar;
    
    public AllosFeatureNavigationConfig(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
    }
}
