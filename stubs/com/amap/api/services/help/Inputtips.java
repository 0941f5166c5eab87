/* Plain stand-in for the AMap input-tips service (not served by any registry; no network): requestInputtipsAsyn()
   answers on the main thread from the local places table (core.LocalPlaces, stubs/amap-places.json): the places
   whose name or address contains the typed text (none for empty text), in the query's city when city-limited.
   Code 1000 on success, 1902 if the table can't be read. */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = new ArrayList<>();
                int code = AMapException.CODE_AMAP_SUCCESS;
                String text = query.getKeyword() == null ? "" : query.getKeyword().trim();
                try {
                    if (!text.isEmpty()) {
                        for (LocalPlaces.Place p : LocalPlaces.all()) {
                            if ((LocalPlaces.contains(p.name, text) || LocalPlaces.contains(p.address, text))
                                    && (!query.getCityLimit() || p.inCity(query.getCity()))) {
                                tips.add(new Tip(p.id, p.name, p.address, (p.province == null ? "" : p.province)
                                        + (p.city == null ? "" : p.city) + (p.district == null ? "" : p.district),
                                        p.adCode, p.type, p.point()));
                            }
                        }
                    }
                } catch (IOException e) {
                    code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                }
                if (listener != null) {
                    listener.onGetInputtips(tips, code);
                }
            }
        });
    }
}
