/*
 * Turns text into tag form and logs a marketplace click event. It does this by reaching through
 * the tracking wrapper to the concrete repository's Firebase Analytics instance.
 */
package br.com.garrora.customer.features.marketplace.tagging;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class MarketplaceTrackingViewModel extends ViewModel {
    public final MarketplaceTracking tracking;

    public MarketplaceTrackingViewModel(MarketplaceTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Lowercases with Locale.ROOT and then trims. Each hyphen, together with any whitespace around
     * it, becomes one hyphen, and each remaining run of whitespace also becomes one hyphen. For
     * example, " Sale - Shoes  Kids " becomes "sale-shoes-kids".
     */
    public static String formatTextTag(String text) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String trimmed = StringsKt.trim(lowerCase).toString();
        Pattern compile = Pattern.compile("(\\s*-\\s*)|(\\s+)");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        String replaceAll = compile.matcher(trimmed).replaceAll("-");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Casts the repository to TrackingRepositoryImpl, so any other implementation throws
     * ClassCastException. It then logs a "clique_cta" event with a fixed element name and section.
     */
    public final void clickCTAQuestionIcon() {
        MarketplaceTracking marketplaceTracking = this.tracking;
        marketplaceTracking.getClass();
        TrackingRepositoryImpl trackingRepositoryImpl = (TrackingRepositoryImpl) marketplaceTracking.tracking;
        trackingRepositoryImpl.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("nome_elemento", "mais-infos-beneficiosCV");
        bundle.putString("secao", "lojas-detalhe");
        trackingRepositoryImpl.getFirebaseAnalytics().logEvent("clique_cta", bundle);
    }
}
