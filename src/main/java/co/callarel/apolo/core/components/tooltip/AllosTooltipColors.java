package co.callarel.apolo.core.components.tooltip;

import androidx.compose.ui.graphics.Color;

/**
 * Holds two packed Compose Color longs; equality compares them through Color rather than as plain
 * numbers.
 */
public final class AllosTooltipColors {
    public final long background;
    public final long textColor;

    public AllosTooltipColors(long background, long textColor) {
        this.background = background;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllosTooltipColors)) {
            return false;
        } else {
            AllosTooltipColors colors = (AllosTooltipColors)other;
            if (!Color.equals_impl0(this.background, colors.background)) {
                return false;
            } else {
                return Color.equals_impl0(this.textColor, colors.textColor);
            }
        }
    }

    @Override
    public final int hashCode() {
        int backgroundHash = Long.hashCode(this.background);
        // Hash is 31 * hash(background) + hash(textColor), so swapping the two colors gives a
        // different hash.
        return backgroundHash * 31 + Long.hashCode(this.textColor);
    }

    @Override
    public final String toString() {
        // Formats each color through Color so it prints as its components, not as a raw long.
        return "AllosTooltipColors(background=" + Color.toString_impl(this.background) + ", textColor=" + Color.toString_impl(this.textColor) + ')';
    }
}
