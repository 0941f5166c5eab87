/* Stand-in for the AMap search SDK (service, not served by any registry): the result of a reverse geocode. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() { return address; }
}
