/* Stand-in for the AMap search SDK (service, not served by any registry): a place's photo (title and URL). */
package com.amap.api.services.poisearch;

public class Photo {
    private String title;
    private String url;

    public Photo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
