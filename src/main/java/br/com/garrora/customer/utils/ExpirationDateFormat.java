/*
 * Turns dates into user-facing labels by joining a localized word from string resources to a date
 * rendered with a pattern that is also read from string resources. Each public method picks a
 * label resource and one or two pattern resources, usually taking a time-bearing pattern when
 * withTime is true. Every call builds fresh formatters through getSimpleDateFormat.
 */
package br.com.garrora.customer.utils;

import android.content.Context;

import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExpirationDateFormat {
    public final Context context;

    public ExpirationDateFormat(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * A new formatter per call, in the default locale, so no formatter state is shared between
     * calls or threads.
     */
    public final SimpleDateFormat getSimpleDateFormat(int formatResId) {
        return new SimpleDateFormat(getString(formatResId));
    }

    public final String getString(int stringResId) {
        String string = this.context.getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(string)");
        return string;
    }

    /**
     * Yields the expire label, a space, then the date, using the time-bearing pattern only when
     * withTime is true.
     */
    public final String formatExpirationDate(Date expireDate, boolean withTime) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        if (withTime) {
            return getString(R.string.expire) + " " + getSimpleDateFormat(R.string.benefit_expiration_time_format).format(expireDate);
        }
        return getString(R.string.expire) + " " + getSimpleDateFormat(R.string.benefit_expiration_format).format(expireDate);
    }

    /**
     * Same pattern choice as formatExpirationDate but from the tagging resources, joined with a
     * hyphen instead of a space.
     */
    public final String formatExpirationDateForTagging(Date expireDate, boolean withTime) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        if (withTime) {
            return getString(R.string.expire) + "-" + getSimpleDateFormat(R.string.tagging_benefit_expiration_time_format).format(expireDate);
        }
        return getString(R.string.expire) + "-" + getSimpleDateFormat(R.string.tagging_benefit_expiration_format).format(expireDate);
    }

    public final String formatCardBenefitDate(Date expireDate) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        return getString(R.string.run_out) + " " + getSimpleDateFormat(R.string.benefit_home_section_time_format).format(expireDate);
    }

    /**
     * Same pattern as formatCardBenefitDate; only the leading label differs.
     */
    public final String formatCardBenefitExpiredDate(Date expireDate) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        return getString(R.string.finished) + " " + getSimpleDateFormat(R.string.benefit_home_section_time_format).format(expireDate);
    }

    /**
     * Reparses text written in the promotion_result_before pattern into the promotion_result_after
     * pattern.
     */
    public final String formatStringToDate(String date) {
        try {
            DateFormat inputFormat = getSimpleDateFormat(R.string.promotion_result_before);
            SimpleDateFormat outputFormat = getSimpleDateFormat(R.string.promotion_result_after);
            Date parse = inputFormat.parse(date);
            String format = outputFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue(format, "{\n            val format\u2026er.parse(date))\n        }");
            return format;
        } catch (Exception e) {
            return date;
        }
    }

    public final String formatStringToDate(Date date, boolean withTime) {
        Intrinsics.checkNotNullParameter(date, "date");
        if (withTime) {
            // Date and time are formatted separately and joined by a fixed Portuguese " às "
            // rather than a resource string.
            return getSimpleDateFormat(R.string.purchase_receipt_date).format(date) + " \u00e0s " + getSimpleDateFormat(R.string.purchase_receipt_time).format(date);
        }
        String format = getSimpleDateFormat(R.string.purchase_receipt_date).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "{\n            getSimpleD\u2026e).format(date)\n        }");
        return format;
    }

    /**
     * Uses the same patterns as formatExpirationDate, with the starts label in front.
     */
    public final String formatStartingDate(Date initialDate, boolean withTime) {
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        if (withTime) {
            return getString(R.string.starts) + " " + getSimpleDateFormat(R.string.benefit_expiration_time_format).format(initialDate);
        }
        return getString(R.string.starts) + " " + getSimpleDateFormat(R.string.benefit_expiration_format).format(initialDate);
    }

    public final String formatRangeDateRaffle(Date startDate, Date expireDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        // The two ends use different patterns: benefit_expiration_format for the start and
        // promotion_result_after for the end, joined by the raffle_range label.
        return getSimpleDateFormat(R.string.benefit_expiration_format).format(startDate) + " " + getString(R.string.raffle_range) + " " + getSimpleDateFormat(R.string.promotion_result_after).format(expireDate);
    }

    /**
     * Puts the follow_raffle label before the date; the pattern choice mirrors
     * formatExpirationDate.
     */
    public final String formatFollowRaffleDate(Date date, boolean withTime) {
        if (withTime) {
            return getString(R.string.follow_raffle) + " " + getSimpleDateFormat(R.string.benefit_expiration_time_format).format(date);
        }
        return getString(R.string.follow_raffle) + " " + getSimpleDateFormat(R.string.benefit_expiration_format).format(date);
    }

    public final String formatCampaignRangeDate(Date startDate, Date expireDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        // Both ends use the full date-and-time pattern, joined by the raffle_range label.
        return getSimpleDateFormat(R.string.benefit_expiration_full_date_and_time_format).format(startDate) + " " + getString(R.string.raffle_range) + " " + getSimpleDateFormat(R.string.benefit_expiration_full_date_and_time_format).format(expireDate);
    }
}
