/*
 * Reads forehead temperature readings from a CH34x USB serial adapter, shows them over a colored
 * background, and lets the user pick a bound family member. initView creates the driver in the
 * shared MyApplication.driver, opens and initializes the device, applies the serial settings and
 * starts readThread. That thread loops on ReadData while isOpen holds and posts each chunk to
 * handler on the main thread, as text or as hex depending on qiehuan; handler parses the JSON and
 * updates the views. onResume asks for USB permission again when no device is connected, and
 * onDestroy clears isOpen and closes the device. Tapping the select row fetches the bound users
 * from the server and opens a dialog to choose one.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wch.ch34xuartdriver.CH34xUARTDriver;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.UserBindUserAdapter;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewUserBindUserBean;
import com.weltedor.shezheng.bean.SheShiDuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

// 额温枪
public class ForeheadThermometerActivity extends BaseActivity {

    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.btn_config)
    Button btnConfig;
    @BindView(R.id.btn_baudrate)
    Button btnBaudrate;
    @BindView(R.id.btn_stopbits)
    Button btnStopbits;
    @BindView(R.id.btn_databits)
    Button btnDatabits;
    @BindView(R.id.btn_parity)
    Button btnParity;
    @BindView(R.id.btn_flow)
    Button btnFlow;
    /**
     * Written on the main thread and polled by readThread on each loop. initView sets it before
     * starting the thread, and onDestroy clears it to stop the loop.
     */
    private boolean isOpen; // 串口已打开标志
    public byte dataBit;
    public byte stopBit; // 1:1stop bits; 2:2 stop bits
    public byte flowControl; // 0:none; 1: flow control(CTS,RTS)
    public byte parity; // 0: none; 1: odd parity; 2: even parity; 3: mark
    // parity; 4: space parity
    public int baudRate;
    public byte[] writeBuffer;
    public byte[] readBuffer;
    private static final String ACTION_USB_PERMISSION = "cn.wch.wchusbdriver.USB_PERMISSION";
    private int retval;
    @BindView(R.id.hexbuton)
    ToggleButton hexbuton;
    /**
     * The temp value from the last parsed reading; when it is empty or null, the measurement is
     * shown as failed.
     */
    private String tempDu;
    private String partial = ""; // start of a reading whose closing brace has not arrived yet

    // Each message holds the text of one ReadData chunk of up to 64 bytes. A JSON object whose
    // closing brace has not arrived yet is kept until the rest comes, then parsed whole; its temp
    // field carries the reading.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: the chunk {"temp":"36 is held in partial because it starts with a brace and
            // has no closing one. The next chunk .5"} joins it into {"temp":"36.5"}, which is then
            // parsed. Text that does not start with a brace is never held and is parsed on its
            // own.
            String obj = partial + msg.obj;
            partial = obj.startsWith("{") && !obj.contains("}") ? obj : "";
            if (!partial.isEmpty()) {
                return;
            }
            SheShiDuBean sheShiDuBean = new SheShiDuBean();
            try {
                // If parsing throws, the bean created above is kept, so getTemp below is still
                // called on an object.
                sheShiDuBean = JSONObject.parseObject(obj, SheShiDuBean.class);
            } catch (JSONException e) {
                // Text that is not a JSON object, such as the hex form, carries no reading.
                e.printStackTrace();
            }
            tempDu = sheShiDuBean.getTemp();
            Log.e("TAG", "obj====" + obj);
            Log.e("TAG", "temp====" + tempDu);
            if (TextUtils.isEmpty(tempDu)) {
                // A missing or empty temp, including one from a chunk that failed to parse, shows
                // the failure title and sets both backgrounds to green.
                tvDu.setVisibility(View.GONE);
                tvTitle.setText("测量失败");
                tvNoData.setVisibility(View.VISIBLE);

                llLayout.setBackgroundColor(Color.parseColor("#23c685"));
                rlLayout.setBackgroundColor(Color.parseColor("#23c685"));
            } else {
                Log.e("TAG", "11111111111");
                // tvDu shows the raw text with ℃ appended, e.g. 36.5℃. The background then follows
                // the ranges below: 37.0 is green, 37.2 and 39.0 are orange, and 39.1 is red.
                tvDu.setText(tempDu + "℃");
                tvTitle.setText("测量成功");
                tvDu.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

                //36-37.2  绿色 37.2-39.0 橙色 39.1及以上或41.0及以上  红色
                float duValue = Float.parseFloat(tempDu);
                // A reading below 36 keeps whatever background was set before.
                if (duValue >= 36 && duValue < 37.2) {
                    llLayout.setBackgroundColor(Color.parseColor("#23c685"));
                    rlLayout.setBackgroundColor(Color.parseColor("#23c685"));
                } else if (duValue >= 37.2 && duValue <= 39.0) {
                    llLayout.setBackgroundColor(Color.parseColor("#ec8e2a"));
                    rlLayout.setBackgroundColor(Color.parseColor("#ec8e2a"));
                } else if (duValue > 39.0 || duValue > 41.0) {
                    llLayout.setBackgroundColor(Color.parseColor("#d94343"));
                    rlLayout.setBackgroundColor(Color.parseColor("#d94343"));
                }
            }
        }
    };
    /**
     * When it is 1, readThread sends each chunk as spaced hex pairs instead of text. It is set by
     * the hex toggle listener in initView.
     */
    int qiehuan = 0;//切换
    public int totalrecv;
    @BindView(R.id.tv_du)
    EditText tvDu;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.btn_save)
    Button btnSave;
    private String uid, userName;
    /**
     * Replaced on each successful fetch in getUserBindUser and read by showAppointUser. It stays
     * null until the first fetch succeeds.
     */
    private List<NewUserBindUserBean.DataBean.UserlistBean> userlist;

    @Override
    public int setContentViewID() {
        return R.layout.activity_forehead_thermometer;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The driver is held in the static MyApplication.driver, so onResume, onDestroy and
        // readThread all use the instance created here, and every driver call below depends on it
        // existing first.
        MyApplication.driver = new CH34xUARTDriver(
                (UsbManager) getSystemService(Context.USB_SERVICE), this, ACTION_USB_PERMISSION);

        // These are button labels only; the values passed to SetConfig come from the fields set
        // below.
        btnBaudrate.setText("9600");
        btnStopbits.setText("1");
        btnDatabits.setText("8");
        btnParity.setText("0");
        btnFlow.setText("0");

        // These five fields are exactly what SetConfig receives further down.
        baudRate = 115200;
        stopBit = 1;
        dataBit = 8;
        parity = 0;
        flowControl = 0;

        // This dialog only offers to exit the process. Setup below keeps running in the meantime,
        // because show() does not block.
        if (!MyApplication.driver.UsbFeatureSupported()) {// 判断系统是否支持USB HOST
            Dialog dialog = new AlertDialog.Builder(ForeheadThermometerActivity.this)
                    .setTitle("提示")
                    .setMessage("您的手机不支持USB HOST，请更换其他手机再试！")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            System.exit(0);
                        }
                    }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // Keeps the screen on while it waits for readings to arrive.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        writeBuffer = new byte[512];
        readBuffer = new byte[512];
        isOpen = true;
        if (isOpen) { // 打开设备
            // The return code decides the path: -1 closes the device, 0 goes on to UART init and
            // the read thread, and any other value is treated as missing permission and offers to
            // exit.
            retval = MyApplication.driver.ResumeUsbList();
            if (retval == -1) { // ResumeUsbList方法用于枚举CH34X设备以及打开相关设备
                Toast.makeText(ForeheadThermometerActivity.this, "打开设备失败!",
                        Toast.LENGTH_SHORT).show();
                MyApplication.driver.CloseDevice();
            } else if (retval == 0) {
                if (!MyApplication.driver.UartInit()) {//对串口设备进行初始化操作
                    Toast.makeText(ForeheadThermometerActivity.this, "设备初始化失败!",
                            Toast.LENGTH_SHORT).show();
                    Toast.makeText(ForeheadThermometerActivity.this, "打开设备失败!",
                            Toast.LENGTH_SHORT).show();
                    // Returning here leaves the hex toggle listener unset. The read thread is not
                    // started in this case, so nothing posts to the handler.
                    return;
                }
                Toast.makeText(ForeheadThermometerActivity.this, "打开设备成功!",
                        Toast.LENGTH_SHORT).show();
                // Must be true before the thread starts, because readThread exits on its first
                // check otherwise.
                isOpen = true;
                btnOpen.setText("Close");
                btnConfig.setEnabled(false);

                new readThread().start();//开启读线程读取串口接收的数据

            } else {
                // Reached for any return other than -1 and 0. The 返回 button only closes the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        ForeheadThermometerActivity.this);
                builder.setIcon(R.drawable.app_icon);
                builder.setTitle("未授权限");
                builder.setMessage("确认退出吗？");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.exit(0);
                            }
                        });
                builder.setNegativeButton("返回",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.show();

            }
        } else {
            btnOpen.setText("Open");
            btnConfig.setEnabled(false);
            isOpen = false;
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MyApplication.driver.CloseDevice();
            totalrecv = 0;
        }
        // Runs on every path except a failed UartInit, whether or not the device opened.
        if (MyApplication.driver.SetConfig(baudRate, dataBit,//配置串口波特率，函数说明可参照编程手册
                stopBit, parity, flowControl)) {
            Toast.makeText(ForeheadThermometerActivity.this, "串口设置成功!", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(ForeheadThermometerActivity.this, "串口设置失败!", Toast.LENGTH_SHORT)
                    .show();
        }

        // Only flips qiehuan. readThread checks it before converting each chunk, so a change takes
        // effect from the next chunk.
        hexbuton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("toggle_flash开关", "开关点击");
                if (isChecked) {
                    qiehuan = 1;
                } else {
                    qiehuan = 0;
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @SuppressLint("CheckResult")
    private void getUserBindUser() {
        // Sends the saved user_id. The picker dialog opens only from the success branch below,
        // after a reply with code "0".
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserBindUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NewUserBindUserBean newUserBindUserBean = new Gson().fromJson(response.body(), NewUserBindUserBean.class);
                    // Code "0" means success, replaces userlist and opens the pick dialog with it.
                    // Any other code only shows the server message. A null body or code throws and
                    // is caught below.
                    if (newUserBindUserBean.getCode().equals("0")) {
                        userlist = newUserBindUserBean.getData().getUserlist();
                        showAppointUser();
                    } else {
                        String msg = newUserBindUserBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures only show a toast; userlist and the dialog are left
                // untouched.
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for permission again each time the screen resumes while no device is connected.
        // Only the -2 result is reported to the user.
        if (!MyApplication.driver.isConnected()) {
            int retval = MyApplication.driver.ResumeUsbPermission();
            if (retval == -2) {
                Toast.makeText(ForeheadThermometerActivity.this, "获取权限失败!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the read thread, so a later reading is not posted to this closed screen, and closes
        // the device.
        isOpen = false;
        MyApplication.driver.CloseDevice();
    }

    @SuppressLint("InflateParams")
    @OnClick({R.id.rl_layout, R.id.rl_select, R.id.btn_save})
    public void onViewClicked(View view) {
        // rl_select starts the fetch that leads to the picker dialog, btn_save does nothing, and
        // rl_layout closes the screen.
        switch (view.getId()) {
            case R.id.rl_select:
                getUserBindUser();
                break;
            case R.id.btn_save:
                break;
            case R.id.rl_layout:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showAppointUser() {
        // Builds a centered, full-width dialog from the user list layout. Tapping a row stores its
        // uid and name, and OK copies the stored name into tvSelect.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_application_user, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//dialog宽度
        dialog.show();

        // Views are looked up through the window after show(), once the view set above is attached
        // to it.
        TextView tvTitle = w.findViewById(R.id.tv_title);
        RecyclerView rvUser = w.findViewById(R.id.rv_select_user);
        Button btnOk = w.findViewById(R.id.btn_ok);
        Button createUser = w.findViewById(R.id.btn_create);
        ImageView ivClose = w.findViewById(R.id.iv_close);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvUser.setLayoutManager(mLinearLayoutManager);

        //确定所选用户
        btnOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // userName keeps the last row tapped in this dialog or an earlier one. If no row
                // was ever tapped, it is still unset.
                tvSelect.setText(userName);
                dialog.dismiss();
            }
        });

        //创建用户
        createUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(ForeheadThermometerActivity.this, CreateFmaliyUserActivity.class);
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // With a null or empty list no adapter is set, so the list stays blank and only the create
        // and close buttons act.
        if (userlist != null && userlist.size() > 0) {
            UserBindUserAdapter userBindUserAdapter = new UserBindUserAdapter(ForeheadThermometerActivity.this, userlist);
            rvUser.setAdapter(userBindUserAdapter);
            userBindUserAdapter.setItemChildClickListener(new UserBindUserAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(NewUserBindUserBean.DataBean.UserlistBean userlistBean, int position) {
                    uid = userlistBean.getUid();
                    userName = userlistBean.getName();
                }
            });
        }
    }

    //字节 转16进制字符串
    private String toHexString(byte[] b, int len) {
        // Each of the first len bytes is shifted into 0-255, written as lowercase hex padded to
        // two digits, and followed by a space. For example, bytes 0x0A and -1 give "0a ff ". len
        // must not exceed the array length.
        String ret = new String();
        if (b == null) {
            return "";
        }
        for (int i = 0; i < len; i++) {
            ret += Integer.toHexString(b[i] < 0 ? b[i] + 256 : b[i]).length() == 1 ? "0"
                    + Integer.toHexString(b[i] < 0 ? b[i] + 256 : b[i]) : Integer.toHexString(b[i] < 0 ? b[i] + 256
                    : b[i]);
            ret += " ";
        }
        return ret;
    }

    //16进制字符串 转字节
    private byte[] toByteArray(String str) {
        if (str == null) {
            return (new byte[0]);
        }
        // Spaces are dropped and the remaining characters packed into chars. An odd count is
        // rounded up, and the extra slot holds the char default 0, which becomes a zero low
        // nibble.
        char[] chars = new char[1000];
        char[] strOld = str.toCharArray();
        int j = 0;
        for (int i = 0; i < strOld.length; i++) {
            if (strOld[i] != ' ') {
                chars[j] = strOld[i];
                j++;
            }
        }

        if (j % 2 != 0) {
            j++;
        }
        int[] hexflag = null;
        if (j != 0) {
            hexflag = new int[j];
        } else {
            return (new byte[0]);
        }
        hexflag[hexflag.length - 1] = 0;
        // Example: "ab c" gives the digits a, b, c plus a zero, so the output is 0xAB, 0xC0.
        // Characters outside 0-9, a-f and A-F count as 0.
        for (int k = 0; k < j; k++) {
            if (chars[k] >= '0' && chars[k] <= '9') {
                hexflag[k] = chars[k] - 48;
            } else if (chars[k] >= 'a' && chars[k] <= 'f') {
                hexflag[k] = chars[k] - 97 + 10;
            } else if (chars[k] >= 'A' && chars[k] <= 'F') {
                hexflag[k] = chars[k] - 65 + 10;
            }
        }
        byte[] out = new byte[hexflag.length / 2];
        for (int m = 0; m < hexflag.length / 2; m++) {
            out[m] = (byte) (hexflag[2 * m] * 16 + hexflag[2 * m + 1]);
        }
        return out;
    }

    //字符串 转字节，末尾追加回车换行
    private byte[] toByteArray2(String str) {
        if (str == null) {
            return (new byte[0]);
        }
        // Copies the low byte of each non-space character and appends CR and LF. For example, "A
        // B" gives the bytes for A, B, \r and \n.
        char[] chars = new char[1000];
        char[] strOld = str.toCharArray();
        int j = 0;
        for (int i = 0; i < strOld.length; i++) {
            if (strOld[i] != ' ') {
                chars[j] = strOld[i];
                j++;
            }
        }
        chars[j] = '\r';
        chars[j + 1] = '\n';
        j = j + 2;

        byte[] hexflag = new byte[j];

        for (int k = 0; k < j; k++) {
            hexflag[k] = (byte) chars[k];

        }
        return hexflag;
    }

    /******************************************************
     *                读数据线程
     ******************************************************/
    private class readThread extends Thread {
        @Override
        public void run() {
            // Reads at most 64 bytes per call into one reused buffer. Each chunk is turned into a
            // new String before posting, so later reads do not change a message already sent.
            byte[] buffer = new byte[64];
            while (true) {
                Message msg = Message.obtain();
                // Checked before each read, so clearing isOpen stops the thread once the current
                // ReadData returns.
                if (!isOpen) {
                    break;
                }
                int length = MyApplication.driver.ReadData(buffer, 64);
                if (length > 0) {
                    String recv;
                    // Hex chunks always start with a hex digit, never a brace, so the handler
                    // never holds them in partial.
                    if (qiehuan == 1) {
                        recv = toHexString(buffer, length);
                        msg.obj = recv;
                    } else {
                        recv = new String(buffer, 0, length);
                        msg.obj = recv;
                    }
                    handler.sendMessage(msg);

                }
            }
        }
    }

}
