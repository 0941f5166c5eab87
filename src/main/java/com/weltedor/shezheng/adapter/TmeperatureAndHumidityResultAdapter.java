/*
 * Fills a RecyclerView with one card per ContentBean. Each card shows either a three-band scale
 * (low, normal, high) for indoor temperature or humidity, or a two-band scale (low, high) for the
 * indoor-outdoor temperature difference. onCreateViewHolder inflates item_temperature_result into
 * a MyHolder. onBindViewHolder chooses the card form by searching the item name for fixed Chinese
 * phrases, splits the comma-separated title and section strings into band labels and ranges, and
 * shows the reading only in the band that stageName selects. The constructor stores the caller's
 * list itself, so changes to it appear once the caller notifies the adapter.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.TemperatureHumidityResultBean;

import java.util.List;

/**
 * Raw adapter type, so onBindViewHolder receives the base ViewHolder and has to check for MyHolder
 * itself.
 */
public class TmeperatureAndHumidityResultAdapter extends RecyclerView.Adapter {


    /**
     * The only view type this adapter creates; getItemViewType returns it for every position.
     */
    public static final int ZERO = 0;

    /**
     * Rows to show, in display order; may be null, which getItemCount treats as empty.
     */
    private final List<TemperatureHumidityResultBean.DataBean.ContentBean> data;
    private final Context context;
    private ItemChildClickListener listener;
    /**
     * Range bounds cut from a section string; they are shared by all rows and hold the values of
     * whichever row was bound most recently.
     */
    private String lowsplit;
    private String normalSplitOne;
    private String normalSplitTwo;
    private String higthSplit;

    /**
     * Stores the context and the list as given, with no copying or validation.
     */
    public TmeperatureAndHumidityResultAdapter(Context context, List<TemperatureHumidityResultBean.DataBean.ContentBean> resultData) {
        this.context = context;
        this.data = resultData;
    }

    /**
     * Returns ZERO for every position, so all rows share one holder type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ZERO;
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ZERO:
                View itemView = from.inflate(R.layout.item_temperature_result, viewGroup, false);
                return new MyHolder(itemView);
            default:
                return null;
        }
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;

            TemperatureHumidityResultBean.DataBean.ContentBean contentBean = data.get(position);
            // Indoor temperature ("室内温度"): shows the three-band panel rlOne and hides the two-band
            // panel rlTwo.
            if (!TextUtils.isEmpty(contentBean.getName()) && contentBean.getName().contains("室内温度")) {
                myHolder.rlOne.setVisibility(View.VISIBLE);
                myHolder.rlTwo.setVisibility(View.GONE);
                String section = data.get(position).getSection();//区间：低,正常,高
                String title = data.get(position).getTitle();//标题：低,正常,高
                String name = data.get(position).getName();
                String value = data.get(position).getValue();
                String stageName = data.get(position).getStageName();
                // title must hold at least three comma-separated labels, otherwise the index reads
                // throw ArrayIndexOutOfBoundsException; any extra labels are ignored.
                if (!TextUtils.isEmpty(title)) {
                    String[] titleSplit = title.split(",");
                    String lowName = titleSplit[0];
                    String normalName = titleSplit[1];
                    String higthName = titleSplit[2];
                    myHolder.tvLowName.setText(lowName);
                    myHolder.tvNormalName.setText(normalName);
                    myHolder.tvHigthName.setText(higthName);
                }
                // section is read as low,normal,high, with normal written as two bounds joined by
                // '-'. For example, "<10,10-20,>20" gives normalSplitOne "10", normalSplitTwo "20"
                // and higthSplit "20". Fewer than three parts, a normal part without '-', or parts
                // shorter than the substrings need throw an index exception during binding.
                if (!TextUtils.isEmpty(section)) {
                    String[] split = section.split(",");
                    String low = split[0];
                    lowsplit = low.substring(1, 2);
                    String normal = split[1];
                    String[] splitNormal = normal.split("-");
                    normalSplitTwo = splitNormal[1].substring(0, 2);
                    normalSplitOne = normal.substring(0, 2);
                    String higth = split[2];
                    higthSplit = higth.substring(1, 3);

                    // The three range labels show the section parts exactly as they appear in the
                    // string.
                    myHolder.tvLowValue.setText(low);
                    myHolder.tvNormolValue.setText(normal);
                    myHolder.tvHigthValue.setText(higth);
                }
                myHolder.tvName.setText(name);
                // Two full-width spaces are prepended to indent the first line of the speechcraft
                // text.
                myHolder.tvContext.setText("　　" + data.get(position).getSpeechcraft());

                // stageName "0", "1" or "2" selects the low, normal or high band, which shows the
                // reading with a ℃ suffix while the other two are hidden. For example, value "25"
                // with stageName "1" shows "25℃" under the normal band. Any other stageName, or an
                // empty value, leaves these three views as the recycled holder last had them.
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(stageName)) {
                    if ("0".equals(stageName)) {
                        myHolder.tvLowDu.setText(value + "℃");
                        myHolder.tvLowDu.setVisibility(View.VISIBLE);
                        myHolder.tvNormalDu.setVisibility(View.GONE);
                        myHolder.tvHigthDu.setVisibility(View.GONE);
                    } else if ("1".equals(stageName)) {
                        myHolder.tvNormalDu.setText(value + "℃");
                        myHolder.tvNormalDu.setVisibility(View.VISIBLE);
                        myHolder.tvLowDu.setVisibility(View.GONE);
                        myHolder.tvHigthDu.setVisibility(View.GONE);
                    } else if ("2".equals(stageName)) {
                        myHolder.tvHigthDu.setText(value + "℃");
                        myHolder.tvHigthDu.setVisibility(View.VISIBLE);
                        myHolder.tvLowDu.setVisibility(View.GONE);
                        myHolder.tvNormalDu.setVisibility(View.GONE);
                    }
                }

            }
            // Indoor humidity ("室内湿度") uses the same panel and the same parsing as temperature;
            // only the reading suffix changes to %.
            if (!TextUtils.isEmpty(contentBean.getName()) && contentBean.getName().contains("室内湿度")) {
                myHolder.rlOne.setVisibility(View.VISIBLE);
                myHolder.rlTwo.setVisibility(View.GONE);
                String section = data.get(position).getSection();//区间：低,正常,高
                String title = data.get(position).getTitle();//标题：低,正常,高
                String name = data.get(position).getName();
                String value = data.get(position).getValue();
                String stageName = data.get(position).getStageName();
                if (!TextUtils.isEmpty(title)) {
                    String[] titleSplit = title.split(",");
                    String lowName = titleSplit[0];
                    String normalName = titleSplit[1];
                    String higthName = titleSplit[2];
                    myHolder.tvLowName.setText(lowName);
                    myHolder.tvNormalName.setText(normalName);
                    myHolder.tvHigthName.setText(higthName);
                }
                if (!TextUtils.isEmpty(section)) {
                    String[] split = section.split(",");
                    String low = split[0];
                    lowsplit = low.substring(1, 2);
                    String normal = split[1];
                    String[] splitNormal = normal.split("-");
                    normalSplitTwo = splitNormal[1].substring(0, 2);
                    normalSplitOne = normal.substring(0, 2);
                    String higth = split[2];
                    higthSplit = higth.substring(1, 3);

                    myHolder.tvLowValue.setText(low);
                    myHolder.tvNormolValue.setText(normal);
                    myHolder.tvHigthValue.setText(higth);
                }
                myHolder.tvName.setText(name);
                myHolder.tvContext.setText("　　" + data.get(position).getSpeechcraft());
                // Same band selection as for temperature, but with a % suffix.
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(stageName)) {
                    if ("0".equals(stageName)) {
                        myHolder.tvLowDu.setText(value + "%");
                        myHolder.tvLowDu.setVisibility(View.VISIBLE);
                        myHolder.tvNormalDu.setVisibility(View.GONE);
                        myHolder.tvHigthDu.setVisibility(View.GONE);
                    } else if ("1".equals(stageName)) {
                        myHolder.tvNormalDu.setText(value + "%");
                        myHolder.tvNormalDu.setVisibility(View.VISIBLE);
                        myHolder.tvLowDu.setVisibility(View.GONE);
                        myHolder.tvHigthDu.setVisibility(View.GONE);
                    } else if ("2".equals(stageName)) {
                        myHolder.tvHigthDu.setText(value + "%");
                        myHolder.tvHigthDu.setVisibility(View.VISIBLE);
                        myHolder.tvLowDu.setVisibility(View.GONE);
                        myHolder.tvNormalDu.setVisibility(View.GONE);
                    }
                }

            }
            // The indoor-outdoor difference ("室内外温度差") does not contain the phrase of the
            // temperature check, so only this branch matches it. It uses the two-band panel, and
            // title and section each need at least two comma-separated parts.
            if (!TextUtils.isEmpty(contentBean.getName()) && contentBean.getName().contains("室内外温度差")) {
                String section = data.get(position).getSection();//区间：低,高
                String title = data.get(position).getTitle();//标题：低,高
                String name = data.get(position).getName();
                String value = data.get(position).getValue();
                String stageName = data.get(position).getStageName();
                if (!TextUtils.isEmpty(title)) {
                    String[] titleSplit = title.split(",");
                    String lowName = titleSplit[0];
                    String higthName = titleSplit[1];
                    myHolder.tvTwoLowName.setText(lowName);
                    myHolder.tvTwoHigthName.setText(higthName);
                }
                if (!TextUtils.isEmpty(section)) {
                    String[] split = section.split(",");
                    String low = split[0];
                    // Both bounds take the second and third characters of their part. For example,
                    // "<10,>10" gives lowsplit "10" and higthSplit "10"; a part shorter than three
                    // characters throws StringIndexOutOfBoundsException.
                    lowsplit = low.substring(1, 3);
                    String higth = split[1];
                    higthSplit = higth.substring(1, 3);
                    myHolder.tvTwoLowValue.setText(low);
                    myHolder.tvTwoHigthValue.setText(higth);

                }
                myHolder.tvName.setText(name);
                // Shows rlTwo and hides rlOne, the reverse of the two branches above.
                myHolder.rlTwo.setVisibility(View.VISIBLE);
                myHolder.rlOne.setVisibility(View.GONE);
                myHolder.tvContext.setText("　　" + data.get(position).getSpeechcraft());

                // stageName "0" or "1" selects the low or high band for the ℃ reading; "2" and any
                // other value change nothing here.
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(stageName)) {
                    if ("0".equals(stageName)) {
                        myHolder.tvTwoLowDu.setText(value + "℃");
                        myHolder.tvTwoLowDu.setVisibility(View.VISIBLE);
                        myHolder.tvTwoHigthDu.setVisibility(View.GONE);
                    } else if ("1".equals(stageName)) {
                        myHolder.tvTwoHigthDu.setText(value + "℃");
                        myHolder.tvTwoHigthDu.setVisibility(View.VISIBLE);
                        myHolder.tvTwoLowDu.setVisibility(View.GONE);
                    }
                }

            }
            // Runs for every row after the branches. An empty name hides all card content. Any
            // non-empty name shows the shared parts but leaves rlOne and rlTwo as a branch set
            // them, or as the recycled holder had them if no phrase matched.
            if (TextUtils.isEmpty(contentBean.getName())) {
                myHolder.rlOne.setVisibility(View.GONE);
                myHolder.rlTwo.setVisibility(View.GONE);
                myHolder.tvContext.setVisibility(View.GONE);
                myHolder.llLayout.setVisibility(View.GONE);
                myHolder.tvXian.setVisibility(View.GONE);
            } else {
                myHolder.tvContext.setVisibility(View.VISIBLE);
                myHolder.llLayout.setVisibility(View.VISIBLE);
                myHolder.tvXian.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (data == null || data.size() == 0) {
            return 0;
        }
        return data.size();
    }

    /**
     * Holds the views of one card; ButterKnife fills the annotated fields when the constructor
     * binds them.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.tv_low_du)
        TextView tvLowDu;
        @BindView(R.id.tv_normal_du)
        TextView tvNormalDu;
        @BindView(R.id.tv_higth_du)
        TextView tvHigthDu;
        @BindView(R.id.tv_low_value)
        TextView tvLowValue;
        @BindView(R.id.tv_normol_value)
        TextView tvNormolValue;
        @BindView(R.id.tv_higth_value)
        TextView tvHigthValue;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_low_name)
        TextView tvLowName;
        @BindView(R.id.tv_normal_name)
        TextView tvNormalName;
        @BindView(R.id.tv_higth_name)
        TextView tvHigthName;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.tv_two_low_du)
        TextView tvTwoLowDu;
        @BindView(R.id.tv_two_higth_du)
        TextView tvTwoHigthDu;
        @BindView(R.id.tv_two_low_value)
        TextView tvTwoLowValue;
        @BindView(R.id.tv_two_higth_value)
        TextView tvTwoHigthValue;
        @BindView(R.id.rl_two_layout)
        RelativeLayout rlTwoLayout;
        @BindView(R.id.tv_two_low_name)
        TextView tvTwoLowName;
        @BindView(R.id.tv_two_higth_name)
        TextView tvTwoHigthName;
        @BindView(R.id.rl_two)
        RelativeLayout rlTwo;
        @BindView(R.id.tv_xian)
        TextView tvXian;
        @BindView(R.id.tv_context)
        TextView tvContext;

        /**
         * Binding in the constructor means every field is set before onBindViewHolder first uses
         * the holder.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type accepted by setItemChildClickListener; it receives the row's bean and its
     * position.
     */
    public interface ItemChildClickListener {
        void ItemChildClick(TemperatureHumidityResultBean.DataBean.ContentBean bean, int position);
    }

}
