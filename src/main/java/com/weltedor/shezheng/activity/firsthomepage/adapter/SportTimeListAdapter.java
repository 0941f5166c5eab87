/*
 * Draws a strip of daily step bars. Each position shows a day label, a bar whose height scales
 * that day's steps against the target, and highlight colours when its date equals the registration
 * time. The three lists are read at the same index, and the row count comes from the day-label
 * list. A tap on a row is forwarded by position to the listener set through
 * setItemChildClickListener.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运动曲线
 */

public class SportTimeListAdapter extends RecyclerView.Adapter {
    /**
     * ZERO is the only view type and is also the zero-step value tested in onBindViewHolder.
     */
    public static final int ZERO = 0;
    private int currentItem = 0;
    private ItemChildClickListener listener;

    private final Context context;
    private final List<String> dataList; //所有日期集合
    private final List<String> data; //注册天数时间集合
    private final List<String> stepList; //注册天数步数集合
    /**
     * Parsed as an int on every bind, so it must hold a non-empty decimal integer. Each dataList
     * entry is compared with registrationTime to choose the highlight.
     */
    private final String targetSteps; //目标步数数
    private final String registrationTime;

    public SportTimeListAdapter(Context context, List<String> dateList, List<String> allMonthDays, List<String> stepList, String targetSteps, String registrationTime) {
        this.context = context;
        this.dataList = dateList;
        this.data = allMonthDays;
        this.stepList = stepList;
        this.targetSteps = targetSteps;
        this.registrationTime = registrationTime;
    }

    public void setCurrentItem(int position) {
        this.currentItem = position;
    }

    /**
     * Always returns ZERO, so every row uses the item_sport_time layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == ZERO) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View bannerView;
        switch (i) {
            case ZERO:
                bannerView = inflater.inflate(R.layout.item_sport_time, viewGroup, false);
                return new MyHolder(bannerView);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;


            // data, dataList and stepList share the same index. Since getItemCount uses the size
            // of data, the other two lists need at least that many entries.
            myHolder.pickerItem.setText(data.get(i));

            //目标步数
            int targetStepCount = Integer.parseInt(targetSteps);

            //当前步数
            String stepNum = stepList.get(i);
            // A null or empty step string leaves the bar's layout params untouched. A count of
            // zero sets the height to 1.
            if (!TextUtils.isEmpty(stepNum)) {
                int stepCount = Integer.parseInt(stepNum);
                if (stepCount == ZERO) {
                    myHolder.viewTarget.getLayoutParams().height = 1;
                } else {

                    // The ratio is rounded half-up to two decimals and then scaled by 400. For
                    // example, 3000 of 10000 gives 0.30 and a height of 120, 1234 of 10000 gives
                    // 0.12 and 48, and 15000 of 10000 gives 1.50 and 600, because there is no
                    // upper limit.
                    double valueCount = new BigDecimal((float) stepCount / targetStepCount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    double v = 400 * valueCount;
                    int heightValue = new Double(v).intValue();


                    // Non-zero results below 40 are raised to 40. For example, 500 of 10000 gives
                    // 0.05, which scales to 20 and is then raised to 40.
                    if (heightValue < 40) {
                        ViewGroup.LayoutParams layoutParams = myHolder.viewTarget.getLayoutParams();
                        layoutParams.height = 40;
                    } else {
                        ViewGroup.LayoutParams layoutParams = myHolder.viewTarget.getLayoutParams();
                        layoutParams.height = heightValue;
                    }

                }
            }


            //比较当前日期和获取到日期，如果相等，设置背景颜色
            if (dataList.get(i).equals(registrationTime)) {
                // A matching date gets bar_p and white text, and every other row is reset to bar_n
                // and grey text, so a recycled holder drops a stale highlight.
                myHolder.viewTarget.setBackgroundResource(R.drawable.bar_p);
                //设置字体颜色
                myHolder.pickerItem.setTextColor(Color.parseColor("#ffffff"));

            } else {
                myHolder.viewTarget.setBackgroundResource(R.drawable.bar_n);

                myHolder.pickerItem.setTextColor(Color.parseColor("#616283"));

            }

            // A new listener is attached on each bind and captures the bind-time position i. The
            // listener must be registered before the first tap.
            myHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(i);
                }
            });

        }
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }


    public interface ItemChildClickListener {
        void ItemChildClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null or empty day list yields zero rows.
        return (data == null || data.size() == 0) ? ZERO : data.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they cannot be private.
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.picker_item)
        TextView pickerItem;
        @BindView(R.id.viewTarget)
        View viewTarget;
        @BindView(R.id.layoutItem)
        ConstraintLayout layoutItem;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
