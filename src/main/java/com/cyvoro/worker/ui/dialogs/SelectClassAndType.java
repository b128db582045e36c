/*
 * Lets the user pick one ClassAndType from a list that a text box can filter. newInstance packs a
 * title string and the list into arguments, and initBundle reads them back. initView shows the
 * title and the full list. Every text change rebuilds the adapter from allItems. A tap passes the
 * item to a parent FragmentAddPart and then closes the dialog. The item goes to setClass when the
 * title is "产品大类" and to setType otherwise.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogSelectClassAndTypeBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.ui.adapters.LineAdapter;
import com.cyvoro.worker.ui.fragments.FragmentAddPart;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectClassAndType extends BaseDialog<DialogSelectClassAndTypeBinding> {
    /**
     * Serves as both the displayed title and the switch that picks which FragmentAddPart setter
     * receives the selection.
     */
    private String type = "";
    private List<ClassAndType> allItems;

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getString("type");
        // Unchecked cast of the list written by newInstance; allItems is never changed afterwards,
        // so it always holds the full list.
        allItems = (List<ClassAndType>) bundle.getSerializable("content");
    }

    //工厂获得实例
    public static SelectClassAndType newInstance(String type, List<ClassAndType> content) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // The cast requires the list's class to be Serializable, as ArrayList is; otherwise it
        // throws ClassCastException here.
        bundle.putSerializable("content", (Serializable) content);
        SelectClassAndType dialog = new SelectClassAndType();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_select_class_and_type;
    }

    @Override
    void initView(View view) {
        baseBind.content.setText(type);
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyList.setHasFixedSize(true);
        LineAdapter adapter = new LineAdapter(allItems, mContext);
        // initAdapter binds the click to this adapter's own items, so a position always indexes
        // the list currently shown, filtered or not.
        initAdapter(adapter);
        baseBind.recyList.setAdapter(adapter);

        //搜索数据
        baseBind.inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String arrival = Common.checkEmpty(baseBind.inputBox);
                if (!TextUtils.isEmpty(arrival)) {
                    List<ClassAndType> items = new ArrayList<>();
                    for (ClassAndType classAndType:allItems){
                        String names = classAndType.getName();
                        //名称与输入互相包含即匹配
                        if (names.contains(arrival)||arrival.contains(names)){
                            items.add(classAndType);
                        }
                    }
                    // A new adapter is built on each change rather than editing the current one.
                    // Clearing the box takes the else branch and restores allItems.
                    LineAdapter adapter = new LineAdapter(items, mContext);
                    initAdapter(adapter);
                    baseBind.recyList.setAdapter(adapter);
                }else {
                    LineAdapter adapter = new LineAdapter(allItems, mContext);
                    initAdapter(adapter);
                    baseBind.recyList.setAdapter(adapter);
                }
            }
        });
    }

    private void initAdapter(final LineAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                ClassAndType item = adapter.getItems().get(position);
                // If the dialog is hosted anywhere other than a FragmentAddPart, a tap only closes
                // it and the selection is dropped.
                if (getParentFragment() instanceof FragmentAddPart){
                    if ("产品大类".equals(type)){
                        ((FragmentAddPart)getParentFragment()).setClass(item);
                    }else {
                        ((FragmentAddPart)getParentFragment()).setType(item);
                    }
                }
                SelectClassAndType.this.dismiss();
            }
        });
    }
}
