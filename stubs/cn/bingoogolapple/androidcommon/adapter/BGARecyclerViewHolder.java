/* Stand-in for the BGA adapter library (not served by any registry): RecyclerView holder carrying a BGAViewHolderHelper. */
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    protected final BGAViewHolderHelper mViewHolderHelper;

    public BGARecyclerViewHolder(View itemView) {
        super(itemView);
        mViewHolderHelper = new BGAViewHolderHelper(itemView);
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }
}
