/*
 * Builds an outbound-goods form. The user picks a sending depot from a spinner loaded by
 * getSengDepot, then opens SelectGoodsActivity with that depot's id and gets the chosen goods back
 * as a Channel event on the main thread. Each received good becomes an editable row, and selected
 * and sizes are parallel lists kept aligned by adding and removing in pairs. Submit copies each
 * row's text into its good's amount and sends the list as JSON with the depot id and note, closing
 * the activity on success.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.DepotItem;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentGoodsOut extends BaseFragment {

    private TextView submit;
    private EditText note;

    /**
     * Goods in row order; the good at index i pairs with sizes.get(i).
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();
    /**
     * Count boxes, one per row, in the same order as selected.
     */
    private List<EditText> sizes = new ArrayList<>();

    private AppCompatSpinner mCompatSpinner;
    /**
     * Stays empty until a real depot is chosen, because the spinner's placeholder entry maps back
     * to an empty id.
     */
    private String cangkuID = "";
    private LinearLayout mLinearLayout;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_out;
    }

    @Override
    View initView(View view) {
        submit = (TextView) view.findViewById(R.id.submit);
        note = (EditText) view.findViewById(R.id.input_box);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
        mCompatSpinner = (AppCompatSpinner) view.findViewById(R.id.select_cangku);
        TextView select = (TextView) view.findViewById(R.id.select_goods);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the picker from opening while no depot is chosen, since the picker needs
                // the depot id.
                if(TextUtils.isEmpty(cangkuID)){
                    Common.showToast("请选择发货仓库");
                    return;
                }
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                intent.putExtra("depot id", cangkuID);
                startActivity(intent);
            }
        });

        submit.setOnClickListener(v -> submit());
        return view;
    }

    /**
     * Appends the goods to selected first, then inflates one row for each and appends its count
     * box to sizes in the same order. For example, with selected [A] and list [B, C], selected
     * becomes [A, B, C] and sizes gets B's box and then C's box after A's.
     */
    private void addGoods(List<PartResponse.ElementBean> list) {
        selected.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            View inflate = View.inflate(mContext, R.layout.recy_goods_snap_edit, null);
            EditText realSize = (EditText) inflate.findViewById(R.id.real_size);
            realSize.setText(String.valueOf(list.get(i).getSelectCount()));
            TextView price = (TextView) inflate.findViewById(R.id.price);
            TextView name = (TextView) inflate.findViewById(R.id.title);
            name.setText(list.get(i).getName());
            price.setText(list.get(i).getPrice());
            final PartResponse.ElementBean bean = list.get(i);
            ImageView delete = (ImageView) inflate.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the good, its box and its row together so the index pairing used in
                    // submit still holds; removing A from [A, B, C] leaves B and its own box at
                    // index 0.
                    selected.remove(bean);
                    sizes.remove(realSize);
                    mLinearLayout.removeView(inflate);
                }
            });
            sizes.add(realSize);
            mLinearLayout.addView(inflate);
        }
    }

    private void submit() {
        // Each row's box holds the count the user typed; it goes out as that good's amount.
        for (int i = 0; i < selected.size(); i++) {
            // The text is sent exactly as typed, without parsing.
            selected.get(i).setAmount(sizes.get(i).getText().toString());
        }
        // The goods go out as one JSON string that Gson builds from selected, after the amounts
        // are filled in.
        Retro.get().submitXiaoshou(mUserModel.getToken(), mUserModel.getUserid(), cangkuID, note.getText().toString(),
                new Gson().toJson(selected))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
                // getActivity is null once the fragment is detached, and the finish is then
                // skipped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initData() {
        Retro.get().getSengDepot(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListCtrl<DepotItem>() {
            @Override
            public void success(List<DepotItem> element) {
                if (element != null && element.size() != 0) {
                    List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
                    // Placeholder entry with an empty id, placed first in both branches so that
                    // position 0 never carries a depot.
                    BaseListAddapter.IdNameItem item = new BaseListAddapter.IdNameItem("", "请选择", false);
                    list.add(item);
                    for (int i = 0; i < element.size(); i++) {
                        BaseListAddapter.IdNameItem idNameItem = new BaseListAddapter.IdNameItem(element.get(i).getId(), element.get(i).getName(), false);
                        list.add(idNameItem);
                    }
                    mCompatSpinner.setAdapter(new BaseListAddapter(list, getContext()));

                } else {
                    List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
                    BaseListAddapter.IdNameItem item = new BaseListAddapter.IdNameItem("", "请选择", false);
                    list.add(item);
                    mCompatSpinner.setAdapter(new BaseListAddapter(list, getContext()));
                }
                // Set after the adapter, so each selection writes that item's id into cangkuID,
                // and picking the placeholder clears it back to empty.
                mCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        BaseListAddapter.IdNameItem ni = (BaseListAddapter.IdNameItem) mCompatSpinner.getSelectedItem();
                        cangkuID = ni.getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole life rather than its view's, and is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because addGoods inflates and adds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> channel) {
        // Accepts the event only when this fragment's className contains the receiver string, so
        // the sender has to name it in the Channel.
        if (className.contains(channel.getReceiver())) {
            addGoods(channel.getObject());
        }

    }

}
