package co.callarel.apolo.core.theme;

import com.ibm.icu.text.Edits$1;

/**
 * Static holder of spacing and text-size constants: dp values as float and sp values as long. The
 * class is abstract and has no instance members, so nothing here needs an instance.
 */
public abstract class Dimensions {
    /**
     * Declaration order is not strictly ascending; for example, 126 comes before 120, 160 before
     * 150, and 272 before 214. Fields are reached by name, so this order has no effect.
     */
    public static final float dimen_0dp;
    public static final float dimen_0_5dp;
    public static final float dimen_1dp;
    public static final float dimen_2dp;
    public static final float dimen_4dp;
    public static final float dimen_6dp;
    public static final float dimen_8dp;
    public static final float dimen_10dp;
    public static final float dimen_12dp;
    public static final float dimen_14dp;
    public static final float dimen_16dp;
    public static final float dimen_18dp;
    public static final float dimen_20dp;
    public static final float dimen_22dp;
    public static final float dimen_24dp;
    public static final float dimen_26dp;
    public static final float dimen_28dp;
    public static final float dimen_30dp;
    public static final float dimen_32dp;
    public static final float dimen_36dp;
    public static final float dimen_38dp;
    public static final float dimen_40dp;
    public static final float dimen_44dp;
    public static final float dimen_48dp;
    public static final float dimen_50dp;
    public static final float dimen_52dp;
    public static final float dimen_54dp;
    public static final float dimen_56dp;
    public static final float dimen_58dp;
    public static final float dimen_60dp;
    public static final float dimen_64dp;
    public static final float dimen_68dp;
    public static final float dimen_70dp;
    public static final float dimen_72dp;
    public static final float dimen_74dp;

    public static final float dimen_80dp;
    public static final float dimen_84dp;
    public static final float dimen_88dp;

    public static final float dimen_94dp;

    public static final float dimen_100dp;
    public static final float dimen_102dp;
    public static final float dimen_104dp;
    public static final float dimen_126dp;
    public static final float dimen_128dp;

    public static final float dimen_120dp;

    public static final float dimen_140dp;
    public static final float dimen_142dp;

    public static final float dimen_160dp;

    public static final float dimen_150dp;
    public static final float dimen_152dp;
    public static final float dimen_156dp;
    public static final float dimen_170dp;

    public static final float dimen_180dp;

    public static final float dimen_200dp;

    public static final float dimen_208dp;

    public static final float dimen_210dp;
    public static final float dimen_220dp;
    public static final float dimen_230dp;
    public static final float dimen_272dp;
    public static final float dimen_214dp;
    public static final float dimen_290dp;

    public static final float dimen_328dp;
    public static final float dimen_360dp;

    /**
     * sp sizes are stored as long, the type Edits$1.getSp returns, not as float like the dp
     * values. The two kinds are not interchangeable.
     */
    public static final long dimen_10sp;
    public static final long dimen_12sp;
    public static final long dimen_13sp;
    public static final long dimen_14sp;
    public static final long dimen_15sp;
    public static final long dimen_16sp;
    public static final long dimen_18sp;
    public static final long dimen_20sp;
    public static final long dimen_22sp;
    public static final long dimen_24sp;
    public static final long dimen_26sp;
    public static final long dimen_28sp;
    public static final long dimen_32sp;
    public static final long dimen_40sp;
    public static final long dimen_48sp;
    public static final long dimen_58sp;

    static {
        // All values are assigned in this static initializer rather than at declaration, so none
        // is a compile-time constant. Callers read them at run time, and the first access to any
        // field runs this block once. If a getSp call throws here, class initialization fails and
        // every later access to Dimensions fails as well.
        dimen_0dp = (float) 0;
        // 0.5 is exactly representable as a float, so this cast loses nothing. The int-to-float
        // casts are exact too, since every value here is far below 2^24.
        dimen_0_5dp = (float) 0.5;
        dimen_1dp = (float) 1;
        dimen_2dp = (float) 2;
        dimen_4dp = (float) 4;
        dimen_6dp = (float) 6;
        dimen_8dp = (float) 8;
        dimen_10dp = (float) 10;
        dimen_12dp = (float) 12;
        dimen_14dp = (float) 14;
        dimen_16dp = (float) 16;
        dimen_18dp = (float) 18;
        dimen_20dp = (float) 20;
        dimen_22dp = (float) 22;
        dimen_24dp = (float) 24;
        dimen_26dp = (float) 26;
        dimen_28dp = (float) 28;
        dimen_30dp = (float) 30;
        dimen_32dp = (float) 32;
        dimen_36dp = (float) 36;
        dimen_38dp = (float) 38;
        dimen_40dp = (float) 40;
        dimen_44dp = (float) 44;
        dimen_48dp = (float) 48;
        dimen_50dp = (float) 50;
        dimen_52dp = (float) 52;
        dimen_54dp = (float) 54;
        dimen_56dp = (float) 56;
        dimen_58dp = (float) 58;
        dimen_60dp = (float) 60;
        dimen_64dp = (float) 64;
        dimen_68dp = (float) 68;
        dimen_70dp = (float) 70;
        dimen_72dp = (float) 72;
        dimen_74dp = (float) 74;

        dimen_80dp = (float) 80;
        dimen_84dp = (float) 84;
        dimen_88dp = (float) 88;

        dimen_94dp = (float) 94;

        dimen_100dp = (float) 100;
        dimen_102dp = (float) 102;
        dimen_104dp = (float) 104;
        dimen_126dp = (float) 126;
        dimen_128dp = (float) 128;

        dimen_120dp = (float) 120;
        dimen_140dp = (float) 140;
        dimen_142dp = (float) 142;

        dimen_160dp = (float) 160;

        dimen_150dp = (float) 150;
        dimen_152dp = (float) 152;
        dimen_156dp = (float) 156;
        dimen_170dp = (float) 170;

        dimen_180dp = (float) 180;

        dimen_200dp = (float) 200;
        dimen_208dp = (float) 208;
        dimen_210dp = (float) 210;
        dimen_220dp = (float) 220;
        dimen_230dp = (float) 230;
        dimen_272dp = (float) 272;
        dimen_214dp = (float) 214;
        dimen_290dp = (float) 290;

        dimen_328dp = (float) 328;
        dimen_360dp = (float) 360;

        Edits$1.getSp(8);
        dimen_10sp = Edits$1.getSp(10);
        dimen_12sp = Edits$1.getSp(12);
        dimen_13sp = Edits$1.getSp(13);
        dimen_14sp = Edits$1.getSp(14);
        dimen_15sp = Edits$1.getSp(15);
        dimen_16sp = Edits$1.getSp(16);
        dimen_18sp = Edits$1.getSp(18);
        dimen_20sp = Edits$1.getSp(20);
        dimen_22sp = Edits$1.getSp(22);
        dimen_24sp = Edits$1.getSp(24);
        dimen_26sp = Edits$1.getSp(26);
        dimen_28sp = Edits$1.getSp(28);
        dimen_32sp = Edits$1.getSp(32);
        Edits$1.getSp(36);
        dimen_40sp = Edits$1.getSp(40);
        Edits$1.getSp(44);
        dimen_48sp = Edits$1.getSp(48);
        dimen_58sp = Edits$1.getSp(58);
    }
}
