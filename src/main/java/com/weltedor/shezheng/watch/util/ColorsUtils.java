/*
 * Maps a list position to one of five circle drawables, cycling every five positions.
 */
package com.weltedor.shezheng.watch.util;

import com.weltedor.shezheng.R;

public class ColorsUtils {
    public static int getFamilyColor(int position) {
        // The expression equals position % 5: 7 gives 2 (yellow) and 10 gives 0 (blue). Negative
        // positions give a negative remainder and fall through to yellow.
        if ((position -(position  / 5) * 5) == 2) {
            return R.drawable.circle_yellow;
        } else if ((position -(position  / 5) * 5) == 3) {
            return R.drawable.circle_green;
        } else if ((position -(position  / 5) * 5) == 4) {
            return R.drawable.circle_pink;
        } else if ((position -(position  / 5) * 5) == 0) {
            return R.drawable.circle_blue;
        } else if ((position -(position  / 5) * 5) == 1) {
            return R.drawable.circle_orange;
        }
        return R.drawable.circle_yellow;
    }
}
