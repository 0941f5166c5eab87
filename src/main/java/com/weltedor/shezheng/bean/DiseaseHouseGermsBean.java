/*
 * Holds a reply with a status code and a data object, which carries grouped content and a set of
 * temperature and humidity readings. The content field is read through ContentGroups, a Gson
 * deserializer that builds a list of lists of ContentBean. If an element is already an array, it
 * becomes one group as it is; if an element is an object, it is treated as a kind. The readings
 * are plain strings and are mapped field by field without any adapter.
 */
package com.weltedor.shezheng.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DiseaseHouseGermsBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This annotation routes the field to ContentGroups instead of Gson's own list reading.
         * Without it, Gson would expect every element to be an array of items, and any kind object
         * would make the parse fail.
         */
        @JsonAdapter(ContentGroups.class)
        private List<List<DataBean.ContentBean>> content;
        private DataBean.TemperatureAndHumidityBean temperatureAndHumidity;

        public List<List<DataBean.ContentBean>> getContent() {
            return content;
        }

        public void setContent(List<List<DataBean.ContentBean>> content) {
            this.content = content;
        }

        public DataBean.TemperatureAndHumidityBean getTemperatureAndHumidity() {
            return temperatureAndHumidity;
        }

        public void setTemperatureAndHumidity(DataBean.TemperatureAndHumidityBean temperatureAndHumidity) {
            this.temperatureAndHumidity = temperatureAndHumidity;
        }

        /**
         * Reads content as lists of items; the endpoint (shared with TemperatureAndHumidityDetectionResultActivity)
         * answers kinds of germs {name, data: [germ {name, stageName, data: [item]}]}: each germ then becomes one
         * list, headed by the germ (its name and stage, the kind as value) and followed by its items.
         */
        static class ContentGroups implements JsonDeserializer<List<List<DataBean.ContentBean>>> {
            @Override
            public List<List<DataBean.ContentBean>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Groups are appended in reply order, with a kind's germs one after another, so an
                // index in out need not match an index in the reply array.
                List<List<DataBean.ContentBean>> out = new ArrayList<>();
                // The content must be a JSON array. Any other element here, such as an object,
                // makes getAsJsonArray throw IllegalStateException, and that aborts the whole
                // parse.
                for (JsonElement e : json.getAsJsonArray()) {
                    // An element that is itself an array is treated as a finished group. Each of
                    // its items is read as a ContentBean and no head is added, so such a group
                    // starts with an item rather than a germ.
                    if (e.isJsonArray()) {
                        List<DataBean.ContentBean> group = new ArrayList<>();
                        for (JsonElement item : e.getAsJsonArray()) {
                            group.add((DataBean.ContentBean) context.deserialize(item, DataBean.ContentBean.class));
                        }
                        out.add(group);
                        continue;
                    }
                    JsonObject kind = e.getAsJsonObject();
                    // Each kind must carry a data array. If that array is empty, no group is added
                    // for the kind, so the kind leaves no trace in out.
                    for (JsonElement g : kind.getAsJsonArray("data")) {
                        JsonObject germ = g.getAsJsonObject();
                        List<DataBean.ContentBean> group = new ArrayList<>();
                        // The head is read from the germ object itself, so it gets the germ's name
                        // and stageName. ContentBean has no field matching the germ's nested data
                        // array, so that array stays out of the head.
                        DataBean.ContentBean head = context.deserialize(germ, DataBean.ContentBean.class);
                        // The head's value is overwritten with the kind's name, or set to null
                        // when the kind has no name. For example, a kind {name:"A"} with a germ
                        // {name:"g1"} gives a head whose name is g1 and whose value is A.
                        head.setValue(kind.has("name") ? kind.get("name").getAsString() : null);
                        group.add(head);
                        // A germ without data produces a group that holds only its head.
                        if (germ.has("data")) {
                            for (JsonElement item : germ.getAsJsonArray("data")) {
                                group.add((DataBean.ContentBean) context.deserialize(item, DataBean.ContentBean.class));
                            }
                        }
                        // For example, one kind with two germs, holding three items and zero
                        // items, adds two groups of sizes four and one.
                        out.add(group);
                    }
                }
                return out;
            }
        }

        /**
         * One row of a group. A germ head fills name and stageName and carries the kind in value,
         * while an item fills whichever of the three fields its object carries.
         */
        public static class ContentBean {
            private String name;
            private String stageName;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStageName() {
                return stageName;
            }

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class TemperatureAndHumidityBean {
            private String typeOfLivingRoom;
            private String season;
            private String outdoorTemperature;
            private String indoorTemperature;
            private String indoorHumidity;

            public String getTypeOfLivingRoom() {
                return typeOfLivingRoom;
            }

            public void setTypeOfLivingRoom(String typeOfLivingRoom) {
                this.typeOfLivingRoom = typeOfLivingRoom;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getOutdoorTemperature() {
                return outdoorTemperature;
            }

            public void setOutdoorTemperature(String outdoorTemperature) {
                this.outdoorTemperature = outdoorTemperature;
            }

            public String getIndoorTemperature() {
                return indoorTemperature;
            }

            public void setIndoorTemperature(String indoorTemperature) {
                this.indoorTemperature = indoorTemperature;
            }

            public String getIndoorHumidity() {
                return indoorHumidity;
            }

            public void setIndoorHumidity(String indoorHumidity) {
                this.indoorHumidity = indoorHumidity;
            }
        }
    }
}
