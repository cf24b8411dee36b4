package co.callarel.apolo.core.theme;

/**
 * The heights step by 12 then 8: 36, 48, 56.
 */
public abstract class AllosDimensions$ButtonHeight {
    public static final float small = 36;
    public static final float medium = 48;
    public static final float large = 56;
}
