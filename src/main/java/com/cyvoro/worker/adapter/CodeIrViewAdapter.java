/*
 * Turns an array of hex byte strings into on/off switch rows, one for each set bit. Entries 1 to
 * 10 are each parsed as a byte, and every set bit, from bit 7 down to 0, becomes a CodeModel
 * holding the byte index, the bit number and that bit's current value taken from originCode.
 * Models whose titles are null are dropped. Each row shows a title and two radio buttons; choosing
 * a button rewrites the model's codeValue, and getValues returns the edited list to the caller.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CodeModel;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CodeIrViewAdapter extends RecyclerView.Adapter<CodeIrViewAdapter.ViewHolder> {

    private final List<CodeModel> mValues;
    private final Context mContext;
    private final String originCode;

    public CodeIrViewAdapter(Context context, String[] data, String originCode) {
        this.mContext = context;
        this.originCode = originCode;
        mValues = initItems(data);
    }

    private List<CodeModel> initItems(String[] data) {
        List<CodeModel> items = new ArrayList<>();
        int len = data.length;
        // Entry 0 is skipped and at most ten entries are read. Example: data[3] = "A0" is 160,
        // with bits 7 and 5 set, so it yields two models with index 2 and bits 7 and 5.
        for (int i = 1; i < 11 && i < len; i++) {
            try {
                // The 0xFF mask keeps only the low byte. A NumberFormatException skips the rest of
                // this entry, and the loop continues with the next one.
                int value = Integer.parseInt(data[i],16) & 0xFF;
                if (value > 0) {
                    int k = 7;
                    CodeModel item;
                    while (k >= 0) {
                        if ((value >> k & 0x1) != 0) {
                            item = new CodeModel(i - 1, k, getBitValue(i,k));
                            if (item.titles != null) {
                                items.add(item);
                            }
                        }
                        k--;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Reads one bit of the space-separated originCode at the same index as data. Example:
     * originCode "00 04", index 1, bit 2 gives 4 >> 2 & 1 = 1. An empty code or a short array
     * gives 0; a non-hex token throws, and initItems catches the exception.
     */
    private int getBitValue(int index, int propIndex){
        if(TextUtils.isEmpty(originCode)) return 0;
        String[] originArr = originCode.split(" ");
        if(originArr.length > index){
            return (Integer.parseInt(originArr[index],16) & 0xFF) >> propIndex & 0x1;
        }
        return 0;
    }

    public List<CodeModel> getValues(){
        return mValues;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindView(holder, position);
    }

    private void bindView(final ViewHolder holder, int position) {
        final CodeModel item = mValues.get(position);
        holder.markTv.setText(item.getTitle());
        holder.radioBtn0.setText(item.getValue0());
        holder.radioBtn1.setText(item.getValue1());
        // The listener is cleared before the check state is restored, so the programmatic check on
        // a recycled holder does not write into any model.
        holder.radioGroup.setOnCheckedChangeListener(null);
        // codeValue 1 checks the group's first child; any other value checks the second.
        Checkable checkBtn = (Checkable) holder.radioGroup.getChildAt(item.codeValue == 1 ? 0 : 1);
        checkBtn.setChecked(true);
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Writes to the model captured at bind time: 1 when radioBtn1 is the checked one,
                // 0 otherwise.
                item.codeValue = checkedId == holder.radioBtn1.getId() ? 1 : 0;
                LogUtils.LOGD("wangyl","onCheckedChanged checkedId="+checkedId+",item.codeValue="+item.codeValue);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView markTv;
        private RadioGroup radioGroup;
        private RadioButton radioBtn0;
        private RadioButton radioBtn1;

        private ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            markTv = (TextView) itemView.findViewById(R.id.mark_tv);
            radioGroup = (RadioGroup) itemView.findViewById(R.id.item_code_rg);
            radioBtn0 = (RadioButton) itemView.findViewById(R.id.item_code0_rb);
            radioBtn1 = (RadioButton) itemView.findViewById(R.id.item_code1_rb);
        }
    }
}
