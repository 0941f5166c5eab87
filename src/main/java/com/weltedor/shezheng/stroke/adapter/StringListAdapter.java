/*
 * Lists TestBeanSS names in rows inflated from item_stroke_text. Each item's isShow flag decides
 * whether its row is drawn 80 pixels tall with its name, or shrunk to 1 pixel. Hidden items stay
 * in the list, so the count and positions are those of the full list.
 */
package com.weltedor.shezheng.stroke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.stroke.bean.TestBeanSS;

import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {

    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy, so changes to it appear once the adapter is notified.
     */
    private ArrayList<TestBeanSS> data;

    public StringListAdapter(Context context, ArrayList<TestBeanSS> listName) {
        mContext = context;
        data = listName;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // Counts hidden items too, since each of them still takes a row.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHodler myViewHodler = null;
        // a fresh row is always inflated; convertView is not reused
        if (true) {
            convertView = mInflater.inflate(R.layout.item_stroke_text, parent, false);
            myViewHodler = new MyViewHodler();
            convertView.setTag(myViewHodler);
            myViewHodler.titleTv = convertView.findViewById(R.id.tv_text);
            myViewHodler.rl = convertView.findViewById(R.id.rl);
        } else {
            myViewHodler = (MyViewHodler) convertView.getTag();
        }
        // Read from the list on every call, so a changed isShow flag takes effect when the row is
        // redrawn.
        TestBeanSS textBean = data.get(position);
        if (textBean.isShow()) {

            // The cast needs rl to carry AbsListView.LayoutParams, as the root of a row inflated
            // against the list parent does; any other params type throws ClassCastException.
            AbsListView.LayoutParams linearParams = (AbsListView.LayoutParams) myViewHodler.rl.getLayoutParams(); //取控件rl当前的布局参数
            // The height is in pixels, not dp, so the visible row size changes with screen
            // density.
            linearParams.height = 80;// 控件的高强制设成80
            myViewHodler.rl.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


            myViewHodler.titleTv.setText(textBean.getName());
        } else {
            // Hidden rows keep a 1 pixel height instead of being removed, and their text is not
            // set.
            AbsListView.LayoutParams linearParams = (AbsListView.LayoutParams) myViewHodler.rl.getLayoutParams(); //取控件rl当前的布局参数
            linearParams.height = 1;// 控件的高强制设成1
            myViewHodler.rl.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }


        return convertView;
    }

    /**
     * Holds the two views looked up in each freshly inflated row.
     */
    class MyViewHodler {
        TextView titleTv;
        RelativeLayout rl;
    }

}
