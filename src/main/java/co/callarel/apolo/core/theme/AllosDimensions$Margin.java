package co.callarel.apolo.core.theme;

/**
 * There are only four steps, with gaps: there is no xs or md between 4 and 40.
 */
public abstract class AllosDimensions$Margin {
    public static final float margin3xs = 4;
    public static final float marginSm = 16;
    public static final float marginXl = 24;
    public static final float margin3xl = 40;
}
