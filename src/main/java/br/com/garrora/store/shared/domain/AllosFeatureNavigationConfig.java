/*
 * Holds one flag, showBottomBar, which is fixed at construction in an immutable holder. The nested
 * Builder keeps the same flag in a mutable public field and gives it value-based equals, hashCode
 * and toString.
 */
package br.com.garrora.store.shared.domain;

public final class AllosFeatureNavigationConfig {
    public final boolean showBottomBar;
    
    public AllosFeatureNavigationConfig(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
    }

    public static final class Builder {
        public boolean showBottomBar;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) other;
            return showBottomBar == builder.showBottomBar;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0, so two builders that are equal under equals always
            // get the same hash.
            return showBottomBar ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Builder(showBottomBar=").append(showBottomBar).append(')').toString();
        }
    }
}
