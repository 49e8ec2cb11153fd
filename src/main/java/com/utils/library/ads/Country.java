/*
 * Holds one country name string, set at construction and returned unchanged.
 */
package com.utils.library.ads;

/**
 * The device's country, as AdConfigParse takes it from the default locale.
 */
public class Country {
    private String countryName;

    public Country(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }
}
