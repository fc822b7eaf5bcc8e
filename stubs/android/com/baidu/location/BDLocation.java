// Stand-in for the Baidu location SDK (not served by any registry): one position fix.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String district;

    BDLocation(double latitude, double longitude, float radius, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** District name; null when there is no address for the fix. */
    public String getDistrict() {
        return district;
    }
}
