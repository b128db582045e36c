/*
 * Shows Fucker entries, each with a checkbox, and caps how many may be checked at once. The map
 * holds a checked flag per position, set to false for every index at construction, and finalCount
 * is the cap passed in as num. bindData restores each box from the map, keeps the map in step with
 * check changes, and refuses a new check at the cap, whether the touch lands on the box or on the
 * row. getMap returns the live map, so the caller reads the picks directly.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyNewFuckerItemBinding;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.utils.Common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewFuckerAdapter extends BaseAdapter<Fucker, RecyNewFuckerItemBinding> {
    private Map<Integer, Boolean> map = new HashMap<>();
    private int finalCount = 0;

    public NewFuckerAdapter(List<Fucker> allIllust, Context context, int num) {
        super(allIllust, context);
        finalCount = num;
        for (int i = 0; i < allIllust.size(); i++) {
            map.put(i, false);
        }
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_new_fucker_item;
    }

    @Override
    void bindData(Fucker s, BaseAdapter<Fucker, RecyNewFuckerItemBinding>.ViewHolder<RecyNewFuckerItemBinding> bindView, int position) {
        bindView.baseBind.name.setText(s.getUsername());
        bindView.baseBind.belong.setText(s.getBelong());
        bindView.baseBind.phone.setText(s.getContact());
        bindView.baseBind.number.setText(s.getMobile());

        // Counts the checked entries on every touch. Below the cap the touch goes through. At the
        // cap, only an already-checked box may toggle, which unchecks it, and returning true
        // swallows the touch. For example, with a cap of 2 and two boxes checked, touching a third
        // shows the toast and nothing changes.
        bindView.baseBind.checkbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int num = 0;
                Iterator iterator1 = map.values().iterator();
                while (iterator1.hasNext()) {
                    Boolean next = (Boolean) iterator1.next();
                    if (next) {
                        num++;
                    }
                }
                if (num < finalCount) {
                    //继续执行事件
                    return false;
                } else {
                    if (map.get(position)) {
                        return false;
                    } else {
                        Common.showToast("只能选" + finalCount + "个");
                        return true;
                    }
                }

            }
        });

        // This listener is attached before setChecked so that a reused holder never runs the
        // previous row's listener. If the state changes, setChecked calls this listener, which
        // writes the same value back for this position.
        bindView.baseBind.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                    Common.showLog("NewFuckerAdapter " + position + "选择");
                } else {
                    // 处理取消选中
                    map.put(position, false);
                    Common.showLog("NewFuckerAdapter " + position + "取消选择");

                }
            }
        });
        bindView.baseBind.checkbox.setChecked(map.get(position));
        // performClick does not go through the touch listener, so a tap on the row repeats the
        // same cap check before toggling the box.
        bindView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                Iterator iterator1 = map.values().iterator();
                while (iterator1.hasNext()) {
                    Boolean next = (Boolean) iterator1.next();
                    if (next) {
                        num++;
                    }
                }
                if (num < finalCount) {
                    bindView.baseBind.checkbox.performClick();
                } else {
                    if (map.get(position)) {
                        bindView.baseBind.checkbox.performClick();
                    } else {
                        Common.showToast("只能选" + finalCount + "个");
                    }
                }
            }
        });
    }
}
