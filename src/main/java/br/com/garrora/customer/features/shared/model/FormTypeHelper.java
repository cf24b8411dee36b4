/*
 * Static lookup tables turn small integer codes into strings or Android resource ids, and two
 * reverse lookups turn names back into codes. Two small text helpers sit alongside them. The
 * tables fail in two styles. The get*, name and animation methods end in throw null, so any
 * unmapped code raises NullPointerException. Every stringValueOf* method returns the literal text
 * "null" instead. Several tables appear in both styles with identical contents, so a code added to
 * one belongs in its twin too. Nothing here holds state, so the methods can be called in any
 * order.
 */
package br.com.garrora.customer.features.shared.model;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.garrora.customer.moocaplaza.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.text.StringsKt;



/**
 * Declared abstract so it cannot be created with new; every member is static.
 */
public abstract class FormTypeHelper {

    /**
     * Formats with only the first size entries of formatArgs. Arrays.copyOf truncates a longer
     * array and pads a shorter one with nulls, so args a, b, c with size 2 and format %s-%s give
     * a-b, while size 4 passes a trailing null. A negative size throws NegativeArraySizeException.
     * The result then goes through Kotlin's not-null check, which would throw with errorMessage as
     * its text.
     */
    public static String formatChecked(Object[] formatArgs, int size, String format, String errorMessage) {
        String result = String.format(format, Arrays.copyOf(formatArgs, size));
        Intrinsics.checkNotNullExpressionValue(result, errorMessage);
        return result;
    }



    public static void append(AppCompatEditText editText, StringBuilder stringBuilder){
        // Appends the field's text with leading and trailing whitespace removed by Kotlin's trim,
        // leaving the field itself unchanged. String.valueOf turns a null text into the word null
        // before trimming.
        stringBuilder.append(StringsKt.trim(String.valueOf(editText.getText())).toString());
    }
    /**
     * Maps a form action code to its enter animation, and the same code passed to getAnimationOut
     * gives the matching exit. Code 1 pairs slide-in-left with slide-out-right, and code 2 pairs
     * slide-in-up with slide-out-down.
     */
    public static int getAnimationIn(int formAction) {
        switch (formAction) {
            case 1:
                return R.anim.anim_slide_in_left;
            case 2:
                return R.anim.anim_slide_in_up;
            case 3:
                return R.anim.anim_fade_in;
        }

        // throw null raises NullPointerException, so any code other than 1, 2 or 3 fails here
        // instead of falling back to a default animation.
        throw null;
    }


    public static int getAnimationOut(int formAction) {
        switch (formAction) {
            case 1:
                return R.anim.anim_slide_out_right;
            case 2:
                return R.anim.anim_slide_out_down;
            case 3:
                return R.anim.anim_fade_out;
        }
        // Same failure rule as getAnimationIn, so both methods accept exactly the codes 1 to 3.
        throw null;
    }
    /**
     * Returns a fixed label per code. Codes 3 and 5 return the same label, so the label alone
     * cannot tell them apart, and codes outside 1 to 6 raise NullPointerException.
     */
    public static String getElementName(int statesAnimations){

        switch (statesAnimations) {
            case 1:
                return "Avise-me";
            case 2:
                return "Usar";
            case 3:
                return "Participar";
            case 4:
                return "Resultado";
            case 5:
                return "Participar";
            case 6:
                return "Ativar";
        }
        throw null;
    }


    /**
     * Codes 1 to 11 each map to a drawable id, and codes 1 and 3 share the same icon. Code 0, 12
     * or any other code raises NullPointerException.
     */
    public static int getIcon(int categoryType) {
        switch (categoryType) {
            case 1:
                return R.drawable.ic_new_line;
            case 2:
                return R.drawable.ic_diamond;
            case 3:
                return R.drawable.ic_new_line;
            case 4:
                return R.drawable.ic_gift_new;
            case 5:
                return R.drawable.ic_food_pizza;
            case 6:
                return R.drawable.ic_coffee;
            case 7:
                return R.drawable.ic_hair_dryer;
            case 8:
                return R.drawable.ic_dress;
            case 9:
                return R.drawable.ic_popcorn;
            case 10:
                return R.drawable.ic_gear;
            case 11:
                return R.drawable.ic_laptop;
        }
        throw null;
    }

    /**
     * Turns codes 1 to 5 into fixed uppercase strings. The switch has no default, so code 6 drops
     * through to throw null and raises NullPointerException.
     */
    public static String getValue(int formFieldType){
        switch (formFieldType) {
            case 1:
                return "PROCESSING";
            case 2:
                return "DENY";
            case 3:
                return "EXPIRED";
            case 4:
                return "APPROVED";
            case 5:
                return "N/A";
        }
        throw null;
    }

    /**
     * Only steps 1, 2 and 3 have labels; through the default branch, step 0 or 4 raises
     * NullPointerException rather than returning an empty label.
     */
    public static String getStepLabel(int currentStep) {
        switch (currentStep) {
            case 1:
                return "Entrega";
            case 2:
                return "Resumo";
            case 3:
                return "Pagamento";
            default:
                throw null;
        }
    }


    /**
     * Codes run without gaps from 1 to 50, each naming one remote configuration key. Zero,
     * negatives and codes above 50 raise NullPointerException. A key's code is its only handle
     * here, so renumbering an entry changes which key every caller holding that code reads.
     */
    public static String getRemoteConfigKey(int IorD) {
        switch (IorD) {
            case 1:
                return "shopping_assistant";
            case 2:
                return "shopping_assistant_whatsapp_default_message";
            case 3:
                return "shopping_assistant_title";
            case 4:
                return "out_of_stock_empty_state_title";
            case 5:
                return "out_of_stock_empty_state_message";
            case 6:
                return "search_not_found_empty_state_title";
            case 7:
                return "search_not_found_empty_state_message";
            case 8:
                return "wifi_available";
            case 9:
                return "is_key_pinning_enabled";
            case 10:
                return "is_parking_onboarding_enabled";
            case 11:
                return "is_qr_code_disabled";
            case 12:
                return "is_new_benefit_card_enabled";
            case 13:
                return "promotion_home_refresh_limit";
            case 14:
                return "marketplace_components";
            case 15:
                return "shopping_tab";
            case 16:
                return "is_sms_pin_disable";
            case 17:
                return "purchase_receipt_history_refresh_limit";
            case 18:
                return "profile_increment_modal_interval_in_days";
            case 19:
                return "app_review_interval_in_days";
            case 20:
                return "app_review_reset_skip_count_in_days";
            case 21:
                return "promotion_invoice_history_refresh_limit";
            case 22:
                return "new_home_downgrade_screen_enabled";
            case 23:
                return "payment_hub_activated";
            case 24:
                return "is_new_parking_flow_activated";
            case 25:
                return "pull_to_refresh_time_limit";
            case 26:
                return "card_management_limit";
            case 27:
                return "bottom_bar";
            case 28:
                return "is_access_manager_enabled";
            case 29:
                return "home_benefit_components";
            case 30:
                return "is_burn_coupon_now_enabled";
            case 31:
                return "is_app_review_enabled";
            case 32:
                return "map_indoor_id";
            case 33:
                return "is_new_store_services_enabled";
            case 34:
                return "new_design_system_enabled";
            case 35:
                return "nav_bar_new_design_system_enable";
            case 36:
                return "benefit_new_design_system_enable";
            case 37:
                return "send_invoice_new_design_system_enabled";
            case 38:
                return "login_new_design_system_enable";
            case 39:
                return "social_login_enabled_options";
            case 40:
                return "is_mall_info_enabled";
            case 41:
                return "is_contact_enabled";
            case 42:
                return "is_main_banner_enabled";
            case 43:
                return "is_news_banner_enabled";
            case 44:
                return "is_shopping_assistant_enabled";
            case 45:
                return "is_terms_of_use_enabled";
            case 46:
                return "is_faq_enabled";
            case 47:
                return "is_mall_services_enabled";
            case 48:
                return "is_parking_details_enabled";
            case 49:
                return "is_home_stores_enabled";
            case 50:
                return "store_new_design_system_enable";
        }
        throw  null;
    }


    /**
     * Same eleven-entry table as stringValueOf, but strict: name(12) raises NullPointerException
     * where stringValueOf(12) returns the text null.
     */
    public static String name(int formType) {
        switch (formType) {
            case 1:
                return "ALL_BENEFITS";
            case 2:
                return "EXCLUSIVE";
            case 3:
                return "NEW";
            case 4:
                return "FROM_SHOPPING_TO_YOU";
            case 5:
                return "GASTRONOMY";
            case 6:
                return "COFFEE_AND_DESSERT";
            case 7:
                return "BEAUTY_AND_SELF_CARE";
            case 8:
                return "FASHION_AND_GIFTS";
            case 9:
                return "LEISURE_AND_EVENTS";
            case 10:
                return "SERVICES_AND_CONVENIENCE";
            case 11:
                return "TECHNOLOGY";
            default:
                throw null;
        }
    }

    /**
     * Inverse of valueOf for the two filter names: getFilterTypeName(2) gives COLOR and
     * valueOf("COLOR") gives 2. Any other code raises NullPointerException.
     */
    public static String getFilterTypeName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "DEFAULT";
            case 2:
                return "COLOR";
            default:
                throw null;
        }
    }
    /**
     * Strict twin of stringValueOfProfileField with the same five entries; codes outside 1 to 5
     * raise NullPointerException instead of returning the text null.
     */
    public static String getProfileFieldName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "BIRTHDAY";
            case 2:
                return "ZIPCODE";
            case 3:
                return "GENDER";
            case 4:
                return "MARITAL_STATUS";
            case 5:
                return "INCOME";
            default:
                throw null;
        }
    }
    /**
     * Strict twin of stringValueOfContactChannel, accepting only 1 and 2.
     */
    public static String getContactChannelName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "PHONE";
            case 2:
                return "EMAIL";
            default:
                throw null;
        }
    }

    /**
     * Recovery steps 1 to 5 map to names in order, and any other step raises NullPointerException.
     */
    public static String getRecoveryStepName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "FILL_DOCUMENT";
            case 2:
                return "RECOVERY_CHANNELS";
            case 3:
                return "PIN_CODE";
            case 4:
                return "PASSWORD";
            case 5:
                return "SUCCESS";
            default:
                throw null;
        }
    }


    /**
     * Shares CREATE_ACCOUNT at code 1 and SUCCESS at code 5 with getAccountLinkStepName, but codes
     * 2 to 4 differ and only this table has code 6.
     */
    public static String getCreateFlowStepName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "CREATE_ACCOUNT";
            case 2:
                return "CREATE_PASSWORD";
            case 3:
                return "SEND_CODE";
            case 4:
                return "CODE_COMPLETION";
            case 5:
                return "SUCCESS";
            case 6:
                return "ALLOS_SUCCESS";
            default:
                throw null;
        }
    }

    /**
     * Account link steps run 1 to 5, so code 6, which getCreateFlowStepName accepts, raises
     * NullPointerException here.
     */
    public static String getAccountLinkStepName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "CREATE_ACCOUNT";
            case 2:
                return "SELECT_CHANNEL_TYPE";
            case 3:
                return "PIN_CODE_COMPLETION";
            case 4:
                return "ACCOUNT_LINKED_SUCCESS";
            case 5:
                return "SUCCESS";
            default:
                throw null;
        }
    }

    /**
     * Strict twin of stringValueOfSocialNetwork; codes other than 1 and 2 raise
     * NullPointerException.
     */
    public static String getSocialNetworkName(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "FACEBOOK";
            case 2:
                return "INSTAGRAM";
            default:
                throw null;
        }
    }

    /**
     * Lenient twin of name: unknown codes return the four-letter string null rather than throwing.
     * Output stays printable, but an unknown code can only be detected by comparing against that
     * text.
     */
    public static String stringValueOf(int formType) {
        switch (formType) {
            case 1:
                return "ALL_BENEFITS";
            case 2:
                return "EXCLUSIVE";
            case 3:
                return "NEW";
            case 4:
                return "FROM_SHOPPING_TO_YOU";
            case 5:
                return "GASTRONOMY";
            case 6:
                return "COFFEE_AND_DESSERT";
            case 7:
                return "BEAUTY_AND_SELF_CARE";
            case 8:
                return "FASHION_AND_GIFTS";
            case 9:
                return "LEISURE_AND_EVENTS";
            case 10:
                return "SERVICES_AND_CONVENIENCE";
            case 11:
                return "TECHNOLOGY";
            default:
                return "null";
        }
    }

    /**
     * Like every stringValueOf method below it, this uses a fixed table and returns the text null
     * for any unmapped code, including 0 and negatives.
     */
    public static String stringValueOfAccessKeyStep(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "ENTER_ACCESS_KEY";
            case 2:
                return "SEND_PHOTO_OR_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String stringValueOfOrientation(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "Vertical";
            case 2:
                return "Horizontal";
            default:
                return "null";
        }
    }

    public static String stringValueOfVisibility(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "ALWAYS";
            case 2:
                return "HIDDEN";
            default:
                return "null";
        }
    }

    public static String stringValueOfContactChannel(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "PHONE";
            case 2:
                return "EMAIL";
            default:
                return "null";
        }
    }

    public static String stringValueOfSocialNetwork(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "FACEBOOK";
            case 2:
                return "INSTAGRAM";
            default:
                return "null";
        }
    }
    /**
     * Load states 1 to 3 map to mixed-case names, unlike most of the uppercase tables around it.
     */
    public static String stringValueOfLoadState(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "Idle";
            case 2:
                return "Loading";
            case 3:
                return "Hidden";
            default:
                return "null";
        }
    }
    public static String stringValueOfTotalType(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "INVOICE_TOTAL";
            case 2:
                return "PURCHASE_COUNT";
            case 3:
                return "UNDEFINED";
            default:
                return "null";
        }
    }
    public static String stringValueOfLayoutStyle(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "SIMPLE";
            case 2:
                return "DROP_DOWN";
            default:
                return "null";
        }
    }
    /**
     * Reverse lookup for the filter names, matched by exact, case-sensitive equals. DEFAULT gives
     * 1 and COLOR gives 2, while lowercase color throws IllegalArgumentException. Null throws
     * NullPointerException with the message Name is null.
     */
    public  static int valueOf(String name) {
        if (name == null) throw new NullPointerException("Name is null");

        if (name.equals("DEFAULT")) {
            return 1;
        } else { if (name.equals("COLOR")) {
            return 2;
        }

            // The message names an enum constant path in the form a standard enum valueOf failure
            // uses, so logs read alike.
            throw new IllegalArgumentException("No enum constant br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem.FilterType." + name);
        }

    }

    /**
     * Lenient twin of getFilterTypeName; its names round-trip through valueOf.
     */
    public static String stringValueOfFilterType(int formFieldType) {
        switch (formFieldType) {
            case 1:
                return "DEFAULT";
            case 2:
                return "COLOR";
            default:
                return "null";
        }
    }

    public static String stringValueOfProfileField(int field) {
        switch (field) {
            case 1:
                return "BIRTHDAY";
            case 2:
                return "ZIPCODE";
            case 3:
                return "GENDER";
            case 4:
                return "MARITAL_STATUS";
            case 5:
                return "INCOME";
            default:
                return "null";
        }
    }



    /**
     * Decodes the repeat frequency code held by Form. Form.toString relies on it, so a Form built
     * with an unmapped frequency such as 4 prints repeatFrequency=null.
     */
    public static String stringValueOfRepeatFrequency(int frequency) {
        switch (frequency) {
            case 1:
                return "NONE";
            case 2:
                return "ANNUAL";
            case 3:
                return "THREE_YEARS";
            default:
                return "null";
        }
    }



    /**
     * Same exact-match pattern as valueOf for two route names: CAMERA_REQUEST_EXPLANATION_SCREEN
     * gives 1 and NOT_FOUND gives 2, while anything else throws IllegalArgumentException.
     */
    public static int valueOfPermissionRoute( String name) {
        if (name == null) throw new NullPointerException("Name is null");

        if (name.equals("CAMERA_REQUEST_EXPLANATION_SCREEN")) {
            return 1;
        } else { if (name.equals("NOT_FOUND")) {
            return 2;
        }

            throw new IllegalArgumentException("No enum constant br.com.garrora.permissions.implementation.navigation.PermissionNavigationRouteNames." + name);
        }

    }
    /**
     * Positions 1 to 3 read FIRST, MIDDLE and LAST, and 0 or 4 return the text null.
     */
    public static String stringValueOfPosition(int position) {
        switch (position) {
            case 1:
                return "FIRST";
            case 2:
                return "MIDDLE";
            case 3:
                return "LAST";
            default:
                return "null";
        }
    }



    /**
     * Status codes 1 to 3 run from PENDING through IN_PROGRESS to DONE, and unmapped codes return
     * the text null.
     */
    public static String stringValueOfProgressStatus(int status) {
        switch (status) {
            case 1:
                return "PENDING";
            case 2:
                return "IN_PROGRESS";
            case 3:
                return "DONE";
            default:
                return "null";
        }
    }
}
