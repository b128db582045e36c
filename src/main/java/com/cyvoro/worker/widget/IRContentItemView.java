/*
 * A row that edits one IR code item, built from radio groups that each choose between two labeled
 * options. setData fills the option labels from the model's hints, or hides the choices when the
 * item is reserved. initCode turns the current selections into a string of '0' and '1' characters
 * shown in the code field, and each selection change rebuilds it. getCode reads that field back.
 * For items with index 1 or 5, the field instead holds a number from 0 to 255, which is returned
 * as 8 binary digits.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IrCodeItemModel;

/**
 * ir 条目拆装 点选、点取条目
 * 自定义布局实现条目整体拼接
 */
public class IRContentItemView extends FrameLayout {

    private static final String TAG = ContentItemView.class.getSimpleName();
    ViewGroup mContentLayout;
    TextView mReservedTv;
    IrCodeItemModel mModel;
    TextView mMarkTv;
    TextView mCodeTv;
    /**
     * When true, the choices are hidden and the code is fixed at "00000000".
     */
    boolean isReserved;
    private int mMode;

    public IRContentItemView(Context context) {
        this(context, null);
    }

    public IRContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_code_layout, this);

        mContentLayout = (ViewGroup) view.findViewById(R.id.content_ll);
        mReservedTv = (TextView)view.findViewById(R.id.reserved_tv);
        mMarkTv = (TextView) view.findViewById(R.id.mark_tv);
        mCodeTv = (TextView) view.findViewById(R.id.group_result);
    }

    public void setData(final IrCodeItemModel model, boolean isReserved) {
        // The reserved flag is stored before the null check, so a null model still changes how
        // later code is built.
        this.isReserved = isReserved;
        if (model == null) {
            return;
        }
        mModel = model;
        mMarkTv.setText(TextUtils.isEmpty(model.mark) ? "" : model.mark);

        int count = mContentLayout.getChildCount();
        for(int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup)mContentLayout.getChildAt(i);
            initText(child, model, i);
        }


        // Posted so that it runs after the initCode calls made during setData. For index 1 and 5,
        // its "0" then replaces the bit string those calls produced.
        post(new Runnable() {
            @Override
            public void run() {
                initSpecialText(model.index);
            }
        });
    }

    private void initText(ViewGroup content, IrCodeItemModel model, int pos){
        if(content == null || model == null) {
            return ;
        }

        // Any selection change in a group rebuilds the whole code string.
        if(content instanceof RadioGroup) {
            ((RadioGroup) content).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    initCode();
                }
            });
        }


        // Each group must contain at least two RadioButtons; the first and second take
        // hints[pos][0] and hints[pos][1].
        final RadioButton view1 = (RadioButton) content.getChildAt(0);
        final RadioButton view2 = (RadioButton) content.getChildAt(1);

        if(isReserved) {
            mContentLayout.setVisibility(GONE);
            mReservedTv.setVisibility(VISIBLE);
        }else {
            mContentLayout.setVisibility(VISIBLE);
            mReservedTv.setVisibility(GONE);
            String text1 = model.hints[pos][0];
            String text2 = model.hints[pos][1];

            if (!TextUtils.isEmpty(text1)) {
                view1.setText(text1);
                view1.setEnabled(true);
            } else {
                // An empty hint turns the button into a disabled, unchecked "预留" placeholder, so
                // it cannot count as selected.
                view1.setText("预留");
                view1.setEnabled(false);
                view1.setChecked(false);
            }

            if (!TextUtils.isEmpty(text2)) {
                view2.setText(text2);
                view2.setEnabled(true);
            } else {
                view2.setText("预留");
                view2.setEnabled(false);
                view2.setChecked(false);
            }
        }

        // initCode runs once per group, and each run rebuilds the full string from all groups.
        initCode();
    }

    public void initSpecialText(final int index) {
        // Index 1 and 5 items use the code field for a numeric value instead of bits, so it is
        // enabled and starts at "0".
        if(index == 1 || index == 5) {
            mCodeTv.setEnabled(true);
            mCodeTv.setText("0");
        }

        if(index == 1) {
            mReservedTv.setText("预留（转速信息）");
        }

        if(index == 5) {
            mReservedTv.setText("预留（机型信息）");
        }
    }

    private void initCode() {
        final String preresult = "";
        StringBuilder data = new StringBuilder(preresult);
        if(isReserved) {
            mCodeTv.setText("00000000");
            return;
        }

        // Each group adds one character: '1' when its first button is checked, and '0' when the
        // second is checked or nothing is. E.g. first, second and none give "100".
        int count = mContentLayout.getChildCount();
        for(int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup)mContentLayout.getChildAt(i);
            if(child != null && child instanceof RadioGroup) {
                int index = ((RadioGroup) child).getCheckedRadioButtonId();
                if(index != -1 && index == child.getChildAt(0).getId()) {
                    //判断选择第一个
                    data.append("1");
                } else {
                    //未选择第一个
                    data.append("0");
                }
            }
        }
        mCodeTv.setText(data);
    }

    public String getCode(){
        String result = mCodeTv.getText().toString();
        // An empty field is treated as all zeros.
        if(TextUtils.isEmpty(result)) {
            return "00000000";
        }

        if(mModel != null && (mModel.index == 1 || mModel.index == 5)) {

            int value = -1;
            try{
                // Text that is not a number leaves value at -1, which is then clamped to 0.
                value = Integer.valueOf(result);
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Values outside 0–255 are clamped and the user sees a toast; e.g. 300 becomes 255,
            // which returns "11111111".
            if(value < 0 || value > 255) {
                if(value < 0) {
                    value = 0;
                } else if (value > 255){
                    value = 255;
                }

                Toast.makeText(getContext(), "请输入0-255间的数值", Toast.LENGTH_SHORT).show();
            }

            StringBuilder data = new StringBuilder("");
            String binaryString = Integer.toBinaryString(value);
            if(!TextUtils.isEmpty(binaryString)) {
                data.append(binaryString);
            }



            // Left-pads to 8 digits; e.g. 5 gives "101", which becomes "00000101".
            while (data.length() < 8) {
                data.insert(0, '0');
            }


            return data.toString();
        }
        // For other indexes, the displayed bit string is returned as it is.
        return result;
    }
}
