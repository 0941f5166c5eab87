package com.weltedor.shezheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Helpers of the account part's tests: a list row as the adapter shows it, and a call to the server as the app makes it. */
public final class AccountSupport {
    private AccountSupport() {
    }

    /** The view of a list's row, made and filled by the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** GETs an app endpoint (http://api.example/&lt;name&gt;?query) and returns its JSON answer. */
    public static JsonObject call(String endpointAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/" + endpointAndQuery).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
