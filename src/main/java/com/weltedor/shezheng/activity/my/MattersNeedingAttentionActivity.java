/*
 * A fixed page of usage and measuring notes. initView sets the title, fills the content with four
 * numbered tips joined by line breaks, and makes the back row close the screen; there is no data
 * to load.
 */
package com.weltedor.shezheng.activity.my;

import android.view.View;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * 注意事项: what to mind when using and measuring with the devices. A fixed page with a back button.
 */
public class MattersNeedingAttentionActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_matters_needing_attention;
    }

    @Override
    public void initView() {
        setStatusBar();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("注意事项");
        TextView tvContent = findViewById(R.id.tv_content);
        // The text is built in code rather than taken from string resources, so changing the notes
        // means editing this literal.
        tvContent.setText("1. 测量前请静坐休息5分钟，测量时保持安静，不要说话或移动。\n"
                + "2. 请按设备说明书正确佩戴和使用设备，每次在相同的时间和姿势下测量。\n"
                + "3. 设备电量不足或连接失败时，请更换电池或重新打开蓝牙后再试。\n"
                + "4. 测量结果仅供参考，如有不适请及时就医。");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
