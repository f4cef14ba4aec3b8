// Stand-in for the Baidu location SDK's BDLocation (not served by any registry): one reading, made from a platform Location.
package com.baidu.location;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private Bundle values = Bundle.EMPTY;

    public BDLocation() {
    }

    /**
     * The platform location's latitude, longitude and accuracy (as radius); each garbled getter gives the
     * value stored under its own name in the location's extras ("" for a string not given, null for the others).
     */
    public BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        radius = location.getAccuracy();
        if (location.getExtras() != null) values = location.getExtras();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String ᣚ() {
        return values.getString("ᣚ", "");
    }

    public String Ⴝ() {
        return values.getString("Ⴝ", "");
    }

    public String ᴀ() {
        return values.getString("ᴀ", "");
    }

    public String ᮒ() {
        return values.getString("ᮒ", "");
    }

    public Address व() {
        String value = values.getString("व");
        return value == null ? null : new Address(value);
    }

    public List<Poi> औ() {
        ArrayList<String> names = values.getStringArrayList("औ");
        if (names == null) return null;
        List<Poi> pois = new ArrayList<>();
        for (String name : names) pois.add(new Poi(name));
        return pois;
    }

    /** What व() gives. */
    public static class Address {
        private final String value;

        Address(String value) {
            this.value = value;
        }

        public String ጭ() {
            return value;
        }
    }
}
