package co.callarel.apolo.core.theme;

/**
 * The name suffix is ten times the value: elevationShadow40 is 4.
 */
public abstract class AllosDimensions$Elevation {
    public static final float elevationShadow0 = 0;
    public static final float elevationShadow10 = 1;
    public static final float elevationShadow40 = 4;
}
