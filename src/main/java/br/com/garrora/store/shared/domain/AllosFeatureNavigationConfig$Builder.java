package br.com.garrora.store.shared.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

/**
 * Mutable counterpart with a public field; equality and hashing depend only on showBottomBar.
 */
public final class AllosFeatureNavigationConfig$Builder {
    public boolean showBottomBar;
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosFeatureNavigationConfig$Builder)) {
            return false;
        }
        AllosFeatureNavigationConfig$Builder builder = (AllosFeatureNavigationConfig$Builder) other;
        return showBottomBar == builder.showBottomBar;
    }
    
    @Override
    public final int hashCode() {
        // Hash is 1 when the flag is set and 0 otherwise, consistent with equals.
        return showBottomBar ? 1 : 0;
    }
    
    @Override
    public final String toString() {
        return Scale$$ExternalSyntheticOutline0.m(new StringBuilder("Builder(showBottomBar="), showBottomBar, ')');
    }
}
