/*
 * Runs one of several composable bodies, chosen by classId. The forwarding cases hand content to
 * outer theme or component functions. The others wrap content in a caption text style, wrap it in
 * a rounded Surface, or call it directly. The Object-typed invoke unboxes its arguments and calls
 * the typed invoke, which switches on classId. Every non-forwarding case first checks
 * skipIfUnchanged, then passes content a slice of the stored changed value, selected by a per-case
 * shift and mask. Case 11 nests a new instance with classId 10, so both share content and changed.
 */
package co.callarel.apolo.core.theme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import coil.util._Logs;

import io.grpc.Contexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content lambdas of the theme and component wrappers; {@link #classId} selects which one runs.
 */
public final class AppThemeKt$AppTheme$1 extends Lambda implements Function2 {
    /**
     * Values 0 through 15 each have a case, and any other value, negatives included, falls through
     * to default.
     */
    public final int classId;
    /**
     * The composable each case forwards, wraps or invokes; case 11 hands the same instance to the
     * nested classId 10 lambda.
     */
    public final Function2 content;
    /**
     * Set once at construction; the cases shift and mask it, so changing the bit layout changes
     * what content receives.
     */
    public final int changed;

    /**
     * Parameter order (changed, classId, content) differs from field order, and the nested
     * instance built in case 11 depends on it.
     */
    public AppThemeKt$AppTheme$1(int changed, int classId, Function2 content) {
        super(2);
        this.classId = classId;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Throws ClassCastException if the arguments are not a Composer and a Number.
        invoke((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    /** Skips to the end of the group when nothing changed and the composer allows skipping. */
    private static boolean skipIfUnchanged(Composer composer, int flags) {
        // Skipping is possible only when the masked bits equal 2: flags 2 and 6 both mask to 2,
        // while 3 masks to 3 and always runs the body.
        if ((flags & 0xb) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            // Even when the flags match, the body still runs if the composer is not currently
            // skipping.
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return true;
            }
        }
        return false;
    }

    /** Copy of the given caption style used as the provided text style. */
    private static TextStyle captionCopy(TextStyle caption) {
        // Every caller passes either the material caption style or the Allos caption style.
        return TextStyle.copy_p1EtxEg$default(3, 16744447, 0L, 0L, 0L, 0L, null, caption, null, null, null, null);
    }

    public final void invoke(Composer composer, int flags) {
        switch (classId) {
            case 0:
                // Cases 0, 1, 2, 7 and 14 ignore flags and forward content with changed | 1, so
                // changed 4 becomes 5. Cases 1 and 2 also pass that value through
                // updateChangedFlags.
                AppThemeKt.AppTheme(content, composer, changed | 1);
                return;
            case 1:
                _Logs.DisableCutCopy(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 2:
                SnackbarKt._access$TextOnlySnackbar(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 3:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    // The caption comes from whatever material typography is provided higher up
                    // the composition.
                    Typography typography = (Typography) ((ComposerImpl) composer).consume(TypographyKt.getLocalTypography());
                    // Cases 3, 4 and 5 differ only in their shift of 15, 3 or 12 bits before the
                    // 0x70 mask. For example, changed 0x80000 shifted right by 15 gives 0x10,
                    // which the mask keeps.
                    TextKt.ProvideTextStyle(captionCopy(typography.caption), content, composer, changed >> 15 & 0x70);
                    return;
                }
            case 4:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    Typography typography = (Typography) ((ComposerImpl) composer).consume(TypographyKt.getLocalTypography());
                    TextKt.ProvideTextStyle(captionCopy(typography.caption), content, composer, changed >> 3 & 0x70);
                    return;
                }
            case 5:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    Typography typography = (Typography) ((ComposerImpl) composer).consume(TypographyKt.getLocalTypography());
                    TextKt.ProvideTextStyle(captionCopy(typography.caption), content, composer, changed >> 12 & 0x70);
                    return;
                }
            case 6:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                // Cases 6, 8, 9, 10, 12 and 13 call content directly with a 0xe-masked slice. In
                // case 10, changed 0x1c00 shifted right by 9 gives 0xe.
                content.invoke(composer, changed >> 12 & 0xe);
                return;
            case 7:
                Contexts.CouponEmptyState(content, composer, changed | 1);
                return;
            case 8:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                content.invoke(composer, changed & 0xe);
                return;
            case 9:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                content.invoke(composer, changed >> 3 & 0xe);
                return;
            case 10:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                content.invoke(composer, changed >> 9 & 0xe);
                return;
            case 11:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    // Fills the full width and wraps the height, centring content vertically; the
                    // false argument keeps the incoming maximum height.
                    Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F), Alignment.Companion.getCenterVertically(), false);
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimensions.dimen_8dp);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The single colors read sits in its own replaceable group, and removing
                    // either the start or the end unbalances the groups.
                    impl.startReplaceableGroup(586257468);
                    AppColors colors = (AppColors) impl.consume(AppColorsKt.getLocalAppColors());
                    impl.end(false);
                    // The Surface content is a fresh instance with classId 10, which skips or
                    // calls content with changed >> 9 & 0xe.
                    SurfaceKt.Surface_F_jzlyU(modifier, shape, colors.colorPrimaryAlpha, 0L, null, 0.0F,
                            ComposableLambdaKt.composableLambda(composer, -1619205959, true,
                            new AppThemeKt$AppTheme$1(changed, 10, content)), composer, 1572870, 56);
                    return;
                }
            case 12:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                // Cases 12 and 13 take the same slice, bits 16 to 18 of changed.
                content.invoke(composer, changed >> 15 & 0xe);
                return;
            case 13:
                if (skipIfUnchanged(composer, flags)) {
                    return;
                }
                content.invoke(composer, changed >> 15 & 0xe);
                return;
            case 14:
                AllosThemeKt.AllosTheme(content, composer, changed | 1);
                return;
            case 15:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Case 15 and default read the Allos caption instead of the material one,
                    // using the same group key.
                    impl.startReplaceableGroup(-1973207711);
                    AllosTypography typography = (AllosTypography) impl.consume(AllosTypographyKt.getLocalAllosTypography());
                    impl.end(false);
                    TextKt.ProvideTextStyle(captionCopy(typography.caption), content, composer, changed >> 12 & 0x70);
                    return;
                }
            // Catches every classId outside 0 to 15 and shifts by 3, whereas case 15 shifts by 12.
            default:
                {
                    if (skipIfUnchanged(composer, flags)) {
                        return;
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-1973207711);
                    AllosTypography typography = (AllosTypography) impl.consume(AllosTypographyKt.getLocalAllosTypography());
                    impl.end(false);
                    TextKt.ProvideTextStyle(captionCopy(typography.caption), content, composer, changed >> 3 & 0x70);
                    return;
                }
        }
    }
}
