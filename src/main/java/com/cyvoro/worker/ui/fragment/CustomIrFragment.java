/*
 * Builds an editable hex view of an air conditioner's IR set code and sends the edited code.
 * onCreate reads the support code and the AuxEEModel from the arguments. onCreateView splits the
 * model's set code into two-character bytes, one row each, and enables a row only where the
 * support code's byte at the same place is not "00". send joins the fields in row order, refuses
 * any field that is not two hex digits, then sends the code and shows the result dialog.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.helper.IrHelper;
import com.cyvoro.worker.model.AuxEEModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Custom IR code for an air conditioner found by the search screen: the machine's set code is
 * shown byte by byte (hex); the bytes the support code marks (non-zero) can be changed. "发送"
 * sends the edited code like the search screen sends the stored one.
 */
public class CustomIrFragment extends Fragment implements FragmentModel {

    private AuxEEModel mModel;
    /**
     * Stays "" when no argument is given, which locks every byte.
     */
    private String supportCode = "";
    private final List<EditText> mBytes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            supportCode = strip(args.getString("supportcode"));
            Object model = args.getSerializable("auxeeobj");
            if (model instanceof AuxEEModel) {
                mModel = (AuxEEModel) model;
            }
        }
    }

    private static String strip(String code) {
        // Both codes are normalised the same way, e.g. "a1 0f" becomes "A10F", so their byte
        // positions line up; null becomes "".
        return code == null ? "" : code.replaceAll(" ", "").toUpperCase(Locale.ROOT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_ir, container, false);
        TextView modelTv = view.findViewById(R.id.ir_model_tv);
        modelTv.setText(mModel == null ? "" : "机型：" + Common.checkEmpty(mModel.productModel));
        LinearLayout codes = view.findViewById(R.id.ir_code_container);
        String setCode = strip(mModel == null ? null : mModel.setCode);
        // Steps two characters at a time; an odd length leaves a one-character last byte, e.g.
        // "A1B2C" gives A1, B2 and C.
        for (int i = 0; i < setCode.length(); i += 2) {
            String value = setCode.substring(i, Math.min(i + 2, setCode.length()));
            // A support code too short for this position counts as "00", so that byte stays
            // locked; with "00FF" the first byte is locked and the second editable.
            String support = supportCode.length() >= i + 2 ? supportCode.substring(i, i + 2) : "00";
            // Row numbers start at 1 for the first byte.
            codes.addView(row(i / 2 + 1, value, !"00".equals(support)));
        }
        view.findViewById(R.id.ir_send).setOnClickListener(v -> send());
        return view;
    }

    private View row(int index, String value, boolean editable) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 12 dp converted to pixels for this screen's density, with half that above and below the
        // row.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView mark = new TextView(getContext());
        mark.setText("第" + index + "位码");
        row.addView(mark, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        EditText edit = new EditText(getContext());
        edit.setText(value);
        edit.setEnabled(editable);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // At most two characters per byte, matching the two-digit check in send.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        row.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // mBytes collects the fields in row order, which is the order send joins them in.
        mBytes.add(edit);
        return row;
    }

    private void send() {
        StringBuilder code = new StringBuilder();
        for (EditText edit : mBytes) {
            String b = edit.getText().toString().trim().toUpperCase(Locale.ROOT);
            // Every field, locked or not, must be exactly two hex digits; the first one that fails
            // gets focus and nothing is sent.
            if (!b.matches("[0-9A-F]{2}")) {
                Common.showToast("请输入两位十六进制码");
                edit.requestFocus();
                return;
            }
            code.append(b);
        }
        // Empty only when there were no rows, which happens when the model had no set code.
        if (TextUtils.isEmpty(code)) {
            Common.showToast("未获取到红外数据");
            return;
        }
        IrHelper.sendIr(getContext(), code.toString());
        HelpUtil.showResultDialog(getContext(), mModel, code.toString(), false);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("自定义码");
    }
}
