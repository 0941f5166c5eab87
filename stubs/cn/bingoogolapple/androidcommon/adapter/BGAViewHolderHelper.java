/* Stand-in for the BGA adapter library (not served by any registry): finds views of one item by id and sets their texts. */
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BGAViewHolderHelper {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

}
