/*
 * Turns a benefit domain object into a horizontal or vertical benefit card inside Jetpack Compose.
 * Each entry point runs three mapper calls to get card, tag and call-to-action configs, and reads
 * image, texts, expiry, label and icon ids from them. It remembers two click callbacks built from
 * the caller's onBenefitClick and passes everything to the matching card composable. The bit-flag
 * bookkeeping around each body lets Compose skip the work when no argument has changed, and lets
 * the same call be restarted on its own later.
 */
package co.callarel.customer.benefits.widget.implementation.core.ui;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain;
import br.com.garrora.signup.implementation.termsofuse.ui.TermsOfUseScreenKt$ScaffoldScreen$3;

import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardCTAConfigDomain;
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardConfigDomain;
import co.callarel.customer.benefits.widget.implementation.core.domain.AllosBenefitCardTagConfigDomain;
import co.callarel.customer.benefits.widget.shared.core.ui.AllosCoreUiComponents;

import dalsanex.presentation.ui.HappensAtMallItemKt$ShimmerLoad$3;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AllosCoreUiComponentsImpl implements AllosCoreUiComponents {

    /**
     * Renders the horizontal card. Mapping and callback creation happen only on a non-skipped
     * pass, and every pass ends by registering a restart block.
     */
    public final void AllosHorizontalBenefitCardComponent(Modifier modifier, AllosBenefitDomain benefit, Function0 onBenefitClick, Composer $composer, int $changed) {
        // Each null check throws NullPointerException with the parameter name before any composer
        // group is opened, so groups are never left half-open.
        Objects.requireNonNull(modifier, "modifier");
        Objects.requireNonNull(benefit, "benefit");
        Objects.requireNonNull(onBenefitClick, "onBenefitClick");
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This group must be closed by endRestartGroup below on both the render path and the skip
        // path, or the composer's group structure goes out of balance.
        composerImpl.startRestartGroup(83706504);
        // Mark which parameters changed since the last composition
        int $dirty = $changed;
        // Each parameter has a 3-bit slot in $changed: 14 for modifier, 112 for benefit and 896
        // for onBenefitClick. When the caller left a slot at 0, the composer compares the value
        // and writes 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.changed(benefit) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.changedInstance(onBenefitClick) ? 256 : 128;
        }
        // The body is skipped only when the masked bits equal 146 (2+16+128, every slot unchanged
        // with bit 0 clear) and the composer reports it is skipping. Any changed argument falls
        // through to a full render.
        if (!(($dirty & 731) != 146 ? false : true) || !composerImpl.getSkipping()) {
            // The three mappers receive the composer, so they run as part of this composition, and
            // they run again on every non-skipped pass.
            AllosBenefitCardConfigDomain benefitCardConfigDomain = AllosBenefitCardMappersKt.toBenefitCardConfigDomain(benefit, composerImpl);
            AllosBenefitCardTagConfigDomain benefitCardTagConfig = AllosBenefitCardMappersKt.toBenefitCardTagConfig(benefit, composerImpl);
            AllosBenefitCardCTAConfigDomain benefitCardCallToActionConfig = AllosBenefitCardMappersKt.toBenefitCardCallToActionConfig(benefit, composerImpl);
            String image = benefitCardConfigDomain.image;
            // bitWidth holds the tag's label resource id and primaryIcon holds the tag's icon
            // resource id.
            int bitWidth = benefitCardTagConfig.getLabel();
            int primaryIcon = benefitCardTagConfig.getIcon();
            String title = benefitCardConfigDomain.title;
            String description = benefitCardConfigDomain.description;
            String dateExpire = benefitCardConfigDomain.dateExpire;
            int ctaTitle = benefitCardCallToActionConfig.getLabel();
            int ctaIcon = benefitCardCallToActionConfig.getIcon();
            boolean hasFinished = benefitCardConfigDomain.hasFinished;
            // Remembered click callbacks, rebuilt only when onBenefitClick changes
            composerImpl.startReplaceableGroup(1157296644);
            // Each replaceable group has its own remembered slot, so the same change check on
            // onBenefitClick is repeated for the second callback.
            boolean invalid = composerImpl.changed(onBenefitClick);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new callback is built only if onBenefitClick changed or nothing has been stored
            // yet. Otherwise the stored one is reused, which keeps its identity stable for the
            // child.
            Object cardClick = invalid || remembered == empty ? Scale$$ExternalSyntheticOutline0.m_7(7, onBenefitClick, composerImpl) : remembered;
            composerImpl.end(false);
            Function0 function02 = (Function0) cardClick;
            composerImpl.startReplaceableGroup(1157296644);
            boolean invalid2 = composerImpl.changed(onBenefitClick);
            Object remembered2 = composerImpl.rememberedValue();
            Object actionClick = invalid2 || remembered2 == empty ? Scale$$ExternalSyntheticOutline0.m_7(8, onBenefitClick, composerImpl) : remembered2;
            composerImpl.end(false);
            // Only modifier's change bits (mask 14) are forwarded in the first change word. The
            // horizontal card passes false in the position the vertical variant fills with
            // carouselFocused.
            AllosHomeBenefitItemHorizontalKt.AllosHomeBenefitItemHorizontal(modifier, image, bitWidth, primaryIcon, title, description, dateExpire, ctaTitle, ctaIcon, false, false, hasFinished, function02, (Function0) actionClick, composerImpl, ($dirty & 14) | 805306368, 0, 1024);
        } else {
            // Skipping leaves the earlier output, including the remembered callbacks, untouched.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart, so no block is stored.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures this instance, the original arguments and the original
            // $changed, so that a recomposition can repeat this exact call.
            endRestartGroup.block = new HappensAtMallItemKt$ShimmerLoad$3(this, modifier, benefit, onBenefitClick, $changed);
        }
    }

    /**
     * Renders the vertical card. It follows the same steps as the horizontal variant, with
     * carouselFocused as an extra tracked parameter.
     */
    public final void AllosVerticalBenefitCardComponent(Modifier modifier, AllosBenefitDomain benefit, boolean carouselFocused, Function0 onBenefitClick, Composer $composer, int $changed) {
        Objects.requireNonNull(modifier, "modifier");
        Objects.requireNonNull(benefit, "benefit");
        Objects.requireNonNull(onBenefitClick, "onBenefitClick");
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(1329254262);
        // Mark which parameters changed since the last composition
        int $dirty = $changed;
        // The slots are 14 for modifier, 112 for benefit, 896 for carouselFocused and 7168 for
        // onBenefitClick. The unchanged values are 2, 16, 128 and 1024.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.changed(benefit) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.changed(carouselFocused) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= composerImpl.changedInstance(onBenefitClick) ? 2048 : 1024;
        }
        // The skip value 1170 equals 2+16+128+1024, which is every one of the four slots marked
        // unchanged, with bit 0 clear under mask 5851.
        if (!(($dirty & 5851) != 1170 ? false : true) || !composerImpl.getSkipping()) {
            AllosBenefitCardConfigDomain benefitCardConfigDomain = AllosBenefitCardMappersKt.toBenefitCardConfigDomain(benefit, composerImpl);
            AllosBenefitCardTagConfigDomain benefitCardTagConfig = AllosBenefitCardMappersKt.toBenefitCardTagConfig(benefit, composerImpl);
            AllosBenefitCardCTAConfigDomain benefitCardCallToActionConfig = AllosBenefitCardMappersKt.toBenefitCardCallToActionConfig(benefit, composerImpl);
            String image = benefitCardConfigDomain.image;
            int bitWidth = benefitCardTagConfig.getLabel();
            int primaryIcon = benefitCardTagConfig.getIcon();
            String title = benefitCardConfigDomain.title;
            String description = benefitCardConfigDomain.description;
            String dateExpire = benefitCardConfigDomain.dateExpire;
            int ctaTitle = benefitCardCallToActionConfig.getLabel();
            int ctaIcon = benefitCardCallToActionConfig.getIcon();
            boolean hasFinished = benefitCardConfigDomain.hasFinished;
            // Remembered click callbacks, rebuilt only when onBenefitClick changes
            composerImpl.startReplaceableGroup(1157296644);
            boolean invalid = composerImpl.changed(onBenefitClick);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Same reuse rule as the horizontal card, but with its own selector value passed to
            // the shared helper.
            Object cardClick = invalid || remembered == empty ? Scale$$ExternalSyntheticOutline0.m_7(9, onBenefitClick, composerImpl) : remembered;
            composerImpl.end(false);
            Function0 function02 = (Function0) cardClick;
            composerImpl.startReplaceableGroup(1157296644);
            boolean invalid2 = composerImpl.changed(onBenefitClick);
            Object remembered2 = composerImpl.rememberedValue();
            Object actionClick = invalid2 || remembered2 == empty ? Scale$$ExternalSyntheticOutline0.m_7(10, onBenefitClick, composerImpl) : remembered2;
            composerImpl.end(false);
            // ($dirty >> 6) & 14 moves carouselFocused's bits from 7–9 down to 1–3. That fills
            // slot 0 of the second change word, which lines up with carouselFocused as the
            // eleventh argument.
            AllosVerticalBenefitCardKt.AllosVerticalBenefitCard(modifier, image, bitWidth, primaryIcon, title, description, dateExpire, ctaTitle, ctaIcon, false, carouselFocused, hasFinished, function02, (Function0) actionClick, composerImpl, ($dirty & 14) | 805306368, ($dirty >> 6) & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block also captures carouselFocused, so a restart renders with the same
            // focus state this call received.
            endRestartGroup.block = new TermsOfUseScreenKt$ScaffoldScreen$3(this, modifier, benefit, carouselFocused, onBenefitClick, $changed);
        }
    }
}
