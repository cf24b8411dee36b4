package br.com.garrora.customer;

public final class BuildConfig {
  public static final String APPLICATION_ID = "br.com.garrora.customer.moocaplaza";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "moocaplaza";
  public static final int VERSION_CODE = 163;
  public static final String VERSION_NAME = "4.0.3";
  // Layout of the home's restaurant services: "carousel" or "section_name"
  public static final String home_carousels_restaurants_style = "section_name";
}
