// Stand-in for Banner 1.4's constants (the served Banner 2.x has another API).
package com.youth.banner;

public final class BannerConfig {

    // Banner styles
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    // Indicator gravities
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
