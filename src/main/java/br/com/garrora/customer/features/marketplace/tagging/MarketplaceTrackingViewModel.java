package br.com.garrora.customer.features.marketplace.tagging;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;

import io.grpc.Deadline$1;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt__StringsKt;

public final class MarketplaceTrackingViewModel extends ViewModel {
    public final MarketplaceTracking tracking;

    public MarketplaceTrackingViewModel(MarketplaceTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Example: "  Moda - Praia Feminina " becomes "moda-praia-feminina". Locale.ROOT keeps the
     * lowercasing independent of the device locale. Trimming first stops edge spaces from turning
     * into dashes.
     */
    public static String formatTextTag(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Deadline$1.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String obj = StringsKt__StringsKt.trim(lowerCase).toString();
        // The hyphen branch is tried first, so " - " collapses to a single "-" rather than
        // becoming "---".
        Pattern compile = Pattern.compile("(\\s*-\\s*)|(\\s+)");
        Deadline$1.checkNotNullExpressionValue(compile, "compile(pattern)");
        Deadline$1.checkNotNullParameter(obj, "input");
        String replaceAll = compile.matcher(obj).replaceAll("-");
        Deadline$1.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Both parameters are constants, so every call logs identical event data.
     */
    public final void clickCTAQuestionIcon() {
        MarketplaceTracking marketplaceTracking = this.tracking;
        marketplaceTracking.getClass();
        TrackingRepositoryImpl trackingRepositoryImpl = (TrackingRepositoryImpl) marketplaceTracking.tracking;
        trackingRepositoryImpl.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("nome_elemento", "mais-infos-beneficiosCV");
        bundle.putString("secao", "lojas-detalhe");
        trackingRepositoryImpl.firebaseAnalytics.logEvent(bundle, "clique_cta");
    }
}
