/*
 * Playback callbacks for start, stop and completion, each given the URI of the audio involved.
 */
package com.weltedor.shezheng.watch.utlis;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
