package com.bratenix.eflatoolkit.classes;

/**
 * The ad ids that an app hands to its ad services.
 */
public interface AdsDataFace {
    String getAppAdID();
    String getBannerAdID();
    String getGecisAdID();
}
