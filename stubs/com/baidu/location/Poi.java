// Stand-in for the Baidu location SDK's Poi (not served by any registry): an entry of BDLocation.औ().
package com.baidu.location;

public class Poi {
    private final String value;

    public Poi(String value) {
        this.value = value;
    }

    public String ᎉ() {
        return value;
    }
}
