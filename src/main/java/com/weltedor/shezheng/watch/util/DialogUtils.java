/*
 * Builds, shows and returns modal dialogs from layout resources: a numeric entry box, two confirm
 * prompts, two bottom-anchored windows, a wheel picker and a phone-number editor. Most builders
 * inflate a layout, set it as the dialog's content and wire controls: close or cancel controls
 * only dismiss, while confirm controls first call the caller's listener or callback and then
 * dismiss. Results go back through the two nested callback interfaces. The device-setting callback
 * also receives the dialog, which is still showing at that moment. The wheel picker returns
 * nothing, so its caller cannot dismiss it directly.
 */
package com.weltedor.shezheng.watch.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.widget.CustomNumberPicker;

public class DialogUtils {
    /**
     * The confirm button gets buttonRightText and passes the trimmed field text and the dialog to
     * callBack before dismissing. The field only accepts number input, but its content is not
     * checked, so an empty string can reach the callback.
     */
    public static Dialog CustomTimeDialog(Context context, String buttonRightText, DialogUtils.CallBackDeviceSettingData callBack) {
        final Dialog dialog = new Dialog(context, R.style.dialog_anim);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_time_customer, null);
        dialog.setContentView(view);
        final EditText edtContent = (EditText) view.findViewById(R.id.content);
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        RelativeLayout rlClose = (RelativeLayout) view.findViewById(R.id.rl_close);
        Button buttonRight = (Button) view.findViewById(R.id.button2);
        buttonRight.setText(buttonRightText);
        //关闭
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallback(edtContent.getText().toString().trim(), dialog);
                dialog.dismiss();
            }
        });

        // A touch outside the dialog dismisses it without a callback, the same as the close area.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
    /**
     * The left button keeps its layout text unless buttonLeftText is non-empty, and it only
     * dismisses. The right button always takes buttonRightText, runs cl with the clicked view and
     * then dismisses.
     */
    public static Dialog RestoreFactorySettingsDialog(Context context, String content, String buttonLeftText,
                                                      String buttonRightText, final View.OnClickListener cl) {
        final Dialog dialog = new Dialog(context, R.style.dialog_anim);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tips_restore_factory_setting, null);
        dialog.setContentView(view);
        TextView tvcontent = (TextView) view.findViewById(R.id.content);
        tvcontent.setText(content);

        Button leftButton = (Button) view.findViewById(R.id.button1);

        // TextUtils.isEmpty is true for both null and "", so either value keeps the label defined
        // in the layout.
        if (!TextUtils.isEmpty(buttonLeftText)) {
            leftButton.setText(buttonLeftText);
        }

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //确认按钮
        Button buttonRight = (Button) view.findViewById(R.id.button2);
        buttonRight.setText(buttonRightText);
        buttonRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cl.onClick(view);
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * This uses the same confirm pattern on another layout, but both labels are set
     * unconditionally. button2, labelled btn2, is the one that runs cl; button1 only dismisses.
     */
    public static Dialog remindDialog(Context context, final View.OnClickListener cl,
                                      String btn1, String btn2, String content) {
        final Dialog dialog;
        dialog = new Dialog(context, R.style.dialog_anim);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_untie_device, null);
        dialog.setContentView(view);
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        Button button2 = (Button) view.findViewById(R.id.button2);
        Button button1 = (Button) view.findViewById(R.id.button1);
        button1.setText(btn1);
        button2.setText(btn2);
        tvContent.setText(content);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cl.onClick(view);
                dialog.dismiss();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * 底部弹出dialog
     *
     * @param mContext
     * @param dialog   对象
     * @param view     布局
     * @param left     距左边的边距
     * @param top      距上面的边距
     * @param right    距右边的边距
     * @param bottom   距下面的边距
     * @return
     */
    public static Dialog selectAddressDialog(Context mContext, Dialog dialog, View view, int left, int top, int right, int bottom) {
        // A dialog passed in is reused as it is. view is attached only when a new dialog is
        // created here, so a reused dialog keeps its earlier content and ignores view.
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.dialog_anim);
            dialog.setContentView(view);
        }
        // The dialog is shown before its window is adjusted. The decor padding replaces the
        // theme's inset with the given margins, and the window is stretched to full width and
        // height and anchored to the bottom.
        dialog.show();
        Window window = dialog.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(left, top, right, bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * 底部弹出滑动选择器dialog
     *
     * @param mContext
     * @param dialog   对象
     * @param view     布局
     * @return
     */
    public static Dialog showBottomWindowDialog(Context mContext, Dialog dialog, View view) {
        // This matches selectAddressDialog except that it uses zero padding and leaves the height
        // as the window already has it. The result spans the full width and sits against the
        // bottom edge.
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.dialog_anim);
            dialog.setContentView(view);
        }
        dialog.show();
        Window window = dialog.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * The wheel maps indices 0..length-1 to the strings in dataValue, starts at defaultVal and
     * does not wrap. Confirm writes the chosen string into tex_line and then passes it to call.
     * For example, with {"A","B","C"} and the wheel on 2, tex_line shows "C" and call receives
     * "C". The other button only dismisses.
     */
    public static void showSelectTextDialog2(final Context context, String tips, final String[] dataValue, int defaultVal, final TextView tex_line, final DialogUtils.CallBackDailyData call) {
        final Dialog dialog = new Dialog(context, R.style.dialog_anim_black);
        View dialogView = View.inflate(context, R.layout.select_data_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final CustomNumberPicker numberPicker3 = (CustomNumberPicker) dialogView.findViewById(R.id.numberPicker3);
        numberPicker3.setFocusableInTouchMode(true);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling and no keyboard opens.
        numberPicker3.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        TextView titleText = (TextView) dialogView.findViewById(R.id.titleText);
        TextView btn_ok2 = (TextView) dialogView.findViewById(R.id.btn_ok2);
        TextView btn_ok3 = (TextView) dialogView.findViewById(R.id.btn_ok3);

        titleText.setText(tips);
        // The labels are set before the min and max. NumberPicker requires at least max-min+1
        // labels, and this order keeps that true when the max becomes length-1.
        numberPicker3.setDisplayedValues(dataValue);
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(dataValue.length - 1);
        numberPicker3.setWrapSelectorWheel(false);
        numberPicker3.setNumberPickerDividerColor(numberPicker3);
        numberPicker3.setValue(defaultVal);


        btn_ok2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tex_line.setText(dataValue[numberPicker3.getValue()]);
                call.onCallback(dataValue[numberPicker3.getValue()]);
                dialog.dismiss();
            }
        });
    }

    /**
     * The editor opens prefilled with data. Confirm refuses text equal to data, and text rejected
     * by PhoneUtils.checkMobile, each with a toast while the dialog stays open. Otherwise it
     * passes the untrimmed text and the dialog to callBack and dismisses.
     */
    public static Dialog showUpdateTelephoneMemberDialog(final Context context, String tips, final String data, final DialogUtils.CallBackDeviceSettingData callBack) {
        final Dialog dialog = new Dialog(context, R.style.dialog_anim_black);
        View dialogView = View.inflate(context, R.layout.dialog_telephone_member, null);
        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
        titleText.setText(tips);

        final TextView okBtn = (TextView) dialogView.findViewById(R.id.okBtn);
        okBtn.setText("确定");
        TextView cancelBtn = (TextView) dialogView.findViewById(R.id.cancelBtn);
        cancelBtn.setText("取消");
        final EditText et = (EditText) dialogView.findViewById(R.id.et_content);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setText(data);
        // This watcher caps input at 11 characters. When the text exceeds 11, it deletes the
        // character just before the cursor and puts the cursor back there. For example, typing a
        // 12th digit at the end gives cursor 12; the range 11..12 is deleted, leaving 11 digits
        // with the cursor at 11. Text whose trimmed form equals data is left as it is.
        et.addTextChangedListener(new TextWatcher() {
            // onTextChanged runs before afterTextChanged for the same edit, so temp holds the text
            // that includes the new input.
            private CharSequence temp;//监听前的文本
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {
                temp = charSequence;
            }
            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = et.getSelectionStart();
                selectionEnd = et.getSelectionEnd();
                int num = 11;
                if (temp.length() > num) {
                    if (!data.equals(editable.toString().trim())) {
                        editable.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionStart - 1;
                        // Editing inside afterTextChanged fires this watcher again, so the length
                        // check runs once more on the shortened text.
                        et.setText(editable.toString().trim());
                        //光标回到被删除字符的位置
                        et.setSelection(Math.min(tempSelection, et.getText().length()));
                    }
                }
            }
        });

        //确定
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison uses the untrimmed text, while the length guard above compares
                // trimmed text with data.
                if (et.getText().toString().equals(data)) {
                    Toast.makeText(context, "请输入您的新设备手机号", Toast.LENGTH_SHORT).show();
                } else if (!PhoneUtils.checkMobile(et.getText().toString())) {
                    Toast.makeText(context, "请输入有效手机号", Toast.LENGTH_SHORT).show();
                } else {
                    callBack.onCallback(et.getText().toString(), dialog);
                    dialog.dismiss();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The content view is attached only here. The views inside it were found and wired through
        // dialogView beforehand, so the order does not matter.
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * time carries whatever the dialog collected, such as the typed number from CustomTimeDialog
     * or the phone number from showUpdateTelephoneMemberDialog.
     */
    public interface CallBackDeviceSettingData {
        void onCallback(String time, Dialog dialog);
    }

    /**
     * This receives only the chosen string from showSelectTextDialog2.
     */
    public interface CallBackDailyData {
        void onCallback(String time);
    }
}
