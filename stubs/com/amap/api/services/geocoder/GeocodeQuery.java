/* Stand-in for the AMap search SDK (service, not served by any registry): a place name or address to find, and the city (name or code) to look in. */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() { return locationName; }
    public String getCity() { return city; }
}
