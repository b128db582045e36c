/*
 * Shows three fee fields and a live total in a BaseDialogFragment. getInstance puts the order and
 * the mode in the arguments but keeps the FinishOrderModel and the callback in plain fields.
 * initView fills the fields from the model and hooks one watcher to all three that recomputes the
 * total. The action button copies the trimmed texts back into the model, passes it to the callback
 * and dismisses.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.databinding.SkyPriceLayoutBinding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;

import java.util.Locale;

/**
 * Fees of a finished machine (warranty fee, parts fee, travel fee) and their total. In mode 0 the
 * fees can be edited; the action button writes them into the FinishOrderModel, hands it to the
 * callback and closes the dialog.
 */
public class SkyPriceDialog extends BaseDialogFragment {

    private FinishOrderModel mFinishModel;
    private CallBackInterface mCallBack;
    private SkyPriceLayoutBinding priceBinding;

    public static SkyPriceDialog getInstance(FinishOrderModel finishModel, int mode, OrderModel orderModel,
            CallBackInterface callBack) {
        SkyPriceDialog dialog = new SkyPriceDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", orderModel);
        args.putInt("mode", mode);
        // Model and callback are not in the Bundle, so a fragment instance built by the system has
        // them null; the null checks below then skip filling, saving and calling back.
        dialog.setArguments(args);
        dialog.mFinishModel = finishModel;
        dialog.mCallBack = callBack;
        return dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.sky_price_layout;
    }

    @Override
    protected void initView(View view) {
        // dataBinding comes from the base class and is cast to this layout's binding type.
        priceBinding = (SkyPriceLayoutBinding) dataBinding;
        priceBinding.setMode(mMode);
        if (mFinishModel != null) {
            // A null or empty fee shows as an empty field.
            priceBinding.machineWarrantyfee.setText(valueOf(mFinishModel.warrantyfee));
            priceBinding.machinePartsfee.setText(valueOf(mFinishModel.partsfee));
            priceBinding.machineInnerfee.setText(valueOf(mFinishModel.innerfee));
        }
        // One watcher serves all three fields because it rereads every field, whichever one
        // changed.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        };
        priceBinding.machineWarrantyfee.addTextChangedListener(totalWatcher);
        priceBinding.machinePartsfee.addTextChangedListener(totalWatcher);
        priceBinding.machineInnerfee.addTextChangedListener(totalWatcher);
        // The watchers are added after the setText calls, so the starting total needs this
        // explicit call.
        updateTotal();
        priceBinding.dialogAction.setOnClickListener(v -> onAction());
    }

    private static String valueOf(String fee) {
        return TextUtils.isEmpty(fee) ? "" : fee;
    }

    private static float amount(EditText editText) {
        try {
            // Empty or non-numeric text counts as 0, so a blank field leaves the total computable.
            return Float.parseFloat(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private void updateTotal() {
        float total = amount(priceBinding.machineWarrantyfee) + amount(priceBinding.machinePartsfee)
                + amount(priceBinding.machineInnerfee);
        // Two decimals in the device locale; e.g. 12.5, 3 and 0.25 show as 15.75, with a comma as
        // the decimal mark in some locales.
        priceBinding.machineTotalprice.setText(String.format(Locale.getDefault(), "%.2f", total));
    }

    private void onAction() {
        if (mFinishModel != null) {
            // Stores the trimmed texts as typed, not the parsed amounts that make up the total.
            mFinishModel.warrantyfee = priceBinding.machineWarrantyfee.getText().toString().trim();
            mFinishModel.partsfee = priceBinding.machinePartsfee.getText().toString().trim();
            mFinishModel.innerfee = priceBinding.machineInnerfee.getText().toString().trim();
        }
        if (mCallBack != null) {
            // The callback gets the same model object, which is null when none was given.
            mCallBack.onSelected(mFinishModel);
        }
        dismiss();
    }
}
