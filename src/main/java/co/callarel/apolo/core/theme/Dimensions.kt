/*
 * Flat catalogue of fixed sizes in which each name spells its value: dimen_Ndp is N.dp and
 * dimen_Nsp is N.sp. sp values scale with the user's font-size setting, while dp values follow
 * only screen density, which is why the text sizes form their own group.
 */
package co.callarel.apolo.core.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Static holder of spacing and text-size constants: dp values as Dp and sp values as TextUnit.
 */
object Dimensions {
    val dimen_0dp = 0.dp
    /**
     * An underscore stands for the decimal point here. At a density of 2, this 0.5dp draws as one
     * physical pixel.
     */
    val dimen_0_5dp = 0.5.dp
    val dimen_1dp = 1.dp
    val dimen_2dp = 2.dp
    val dimen_4dp = 4.dp
    val dimen_6dp = 6.dp
    val dimen_8dp = 8.dp
    val dimen_10dp = 10.dp
    val dimen_12dp = 12.dp
    val dimen_14dp = 14.dp
    val dimen_16dp = 16.dp
    val dimen_18dp = 18.dp
    val dimen_20dp = 20.dp
    val dimen_22dp = 22.dp
    val dimen_24dp = 24.dp
    val dimen_26dp = 26.dp
    val dimen_28dp = 28.dp
    val dimen_30dp = 30.dp
    val dimen_32dp = 32.dp
    val dimen_36dp = 36.dp
    val dimen_38dp = 38.dp
    val dimen_40dp = 40.dp
    val dimen_44dp = 44.dp
    val dimen_48dp = 48.dp
    val dimen_50dp = 50.dp
    val dimen_52dp = 52.dp
    val dimen_54dp = 54.dp
    val dimen_56dp = 56.dp
    val dimen_58dp = 58.dp
    val dimen_60dp = 60.dp
    val dimen_64dp = 64.dp
    val dimen_68dp = 68.dp
    val dimen_70dp = 70.dp
    val dimen_72dp = 72.dp
    val dimen_74dp = 74.dp
    val dimen_80dp = 80.dp
    val dimen_84dp = 84.dp
    val dimen_88dp = 88.dp
    val dimen_94dp = 94.dp
    val dimen_100dp = 100.dp
    val dimen_102dp = 102.dp
    val dimen_104dp = 104.dp
    val dimen_126dp = 126.dp
    val dimen_128dp = 128.dp
    /**
     * This is out of numeric order (120 after 128), as are 150 after 160 and 214 after 272. Each
     * property is an independent constant looked up by name, so the order has no effect.
     */
    val dimen_120dp = 120.dp
    val dimen_140dp = 140.dp
    val dimen_142dp = 142.dp
    val dimen_160dp = 160.dp
    val dimen_150dp = 150.dp
    val dimen_152dp = 152.dp
    val dimen_156dp = 156.dp
    val dimen_170dp = 170.dp
    val dimen_180dp = 180.dp
    val dimen_200dp = 200.dp
    val dimen_208dp = 208.dp
    val dimen_210dp = 210.dp
    val dimen_220dp = 220.dp
    val dimen_230dp = 230.dp
    val dimen_272dp = 272.dp
    val dimen_214dp = 214.dp
    val dimen_290dp = 290.dp
    val dimen_328dp = 328.dp
    /**
     * Names are the only index into the dp values, so renaming a value without changing its
     * number, or the other way round, breaks the rule that the name spells the size.
     */
    val dimen_360dp = 360.dp

    /**
     * sp sizes are TextUnit values, not Dp like the dp values. The two kinds are not
     * interchangeable.
     */
    val dimen_10sp = 10.sp
    val dimen_12sp = 12.sp
    val dimen_13sp = 13.sp
    val dimen_14sp = 14.sp
    val dimen_15sp = 15.sp
    val dimen_16sp = 16.sp
    val dimen_18sp = 18.sp
    val dimen_20sp = 20.sp
    val dimen_22sp = 22.sp
    val dimen_24sp = 24.sp
    val dimen_26sp = 26.sp
    val dimen_28sp = 28.sp
    val dimen_32sp = 32.sp
    val dimen_40sp = 40.sp
    val dimen_48sp = 48.sp
    /**
     * Largest text size defined here. Like every sp value, it is a TextUnit and cannot be passed
     * where a Dp is expected.
     */
    val dimen_58sp = 58.sp
}
