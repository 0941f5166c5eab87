/* Part of the stand-in for the AMap search SDK (service, not served by any registry): the small local table of
   places that PoiSearch, Inputtips and GeocodeSearch answer from. It is the JSON file stubs/amap-places.json,
   (an object whose "places" array holds the rows) read from the working directory (the project root), or the file the system property amap.places.file names.
   A missing or unreadable file means no places (searches answer an I/O error code). */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LocalPlaces {
    public static final String DEFAULT_FILE = "stubs/amap-places.json";

    /** One row of the file. */
    public static class Place {
        public String id;
        public String name;
        public String type;
        public String address;
        public String tel;
        public String province;
        public String city;
        public String cityCode;
        public String district;
        public String adCode;
        public double lat;
        public double lng;
        public List<String> photos;

        /** True if city is empty or names this place's city (name, city code or district code). */
        public boolean inCity(String cityQuery) {
            if (cityQuery == null || cityQuery.trim().isEmpty()) {
                return true;
            }
            String q = cityQuery.trim();
            return (city != null && (city.contains(q) || q.contains(city)))
                    || sameCode(q, cityCode) || sameCode(q, adCode);
        }

        public String fullAddress() {
            return nz(province) + nz(city) + nz(district) + nz(address);
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, point(), name, address);
            item.setTypeDes(type);
            item.setTel(tel);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
            item.setAdCode(adCode);
            List<Photo> list = new ArrayList<>();
            if (photos != null) {
                for (String url : photos) {
                    list.add(new Photo(name, url));
                }
            }
            item.setPhotos(list);
            return item;
        }

        private static boolean sameCode(String a, String b) {
            if (b == null || !a.matches("\\d+") || !b.matches("\\d+")) {
                return false;
            }
            return a.replaceFirst("^0+", "").equals(b.replaceFirst("^0+", ""));
        }
    }

    private static class Table {
        String about;
        List<Place> places;
    }

    private LocalPlaces() {
    }

    /** Every place in the file; throws IOException when the file can't be read. */
    public static List<Place> all() throws IOException {
        File file = new File(System.getProperty("amap.places.file", DEFAULT_FILE));
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Table table = new Gson().fromJson(reader, Table.class);
            return table == null || table.places == null ? new ArrayList<Place>() : table.places;
        } catch (RuntimeException e) {
            throw new IOException("bad places file " + file + ": " + e.getMessage(), e);
        }
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
