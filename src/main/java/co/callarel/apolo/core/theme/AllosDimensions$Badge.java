package co.callarel.apolo.core.theme;

/**
 * The medium badge is 8 larger than the small one: 32 against 24.
 */
public abstract class AllosDimensions$Badge {
    public static final float small = 24;
    public static final float medium = 32;
}
