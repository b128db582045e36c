/*
 * Shows the finish form for a GreeOrder read from the activity intent. The form holds a judgement
 * spinner, a sub-reason spinner, a difference count, notes and a PictureFragment seeded with the
 * order's pictures. The spinner listeners decide whether the difference field is editable and what
 * it holds. initData fetches the order details and refreshes the totals. nowFinish validates the
 * form and submits it, then posts two EventBus channels, sets FragmentAddOrderShow.autoClose and
 * closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class FragmentFinishGreeOrder extends BaseFragment {

    /**
     * Taken from the intent first, then replaced by the detail response; the sub-reason listener
     * reads its total goods number.
     */
    private GreeOrder mOrder;

    private PictureFragment mPictureFragment;

    private EditText diffNumber, submitNote, solve, description;
    private TextView allNeedNum, submitFinish;
    private Spinner judgeSpinner, secondeSpinner;
    private LinearLayout secondLinear;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_finish_gree_order;
    }

    @Override
    View initView(View view) {

        Toolbar toolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        ((SingleFragmentActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Read from the activity intent rather than fragment arguments, and it must be set before
        // the PictureFragment below reads its picture list.
        mOrder = (GreeOrder) getActivity().getIntent().getSerializableExtra("order");

        diffNumber = view.findViewById(R.id.different_number);
        submitNote = view.findViewById(R.id.submit_note);
        solve = view.findViewById(R.id.service_method);
        description = view.findViewById(R.id.description_text);
        allNeedNum = view.findViewById(R.id.all_need_number);
        submitFinish = view.findViewById(R.id.action_right);
        judgeSpinner = view.findViewById(R.id.judge);
        secondLinear = view.findViewById(R.id.second_linear);
        secondeSpinner = view.findViewById(R.id.second_spinner);

        // The IDs "1" to "3" are what nowFinish submits; ID "2" is the "虚假" entry, which alone
        // adds a sub-reason to the submission.
        List<BaseListAddapter.IdNameItem> judegeList = new ArrayList<>();
        judegeList.add(new BaseListAddapter.IdNameItem("1", "真实", false));
        judegeList.add(new BaseListAddapter.IdNameItem("2", "虚假", false));
        judegeList.add(new BaseListAddapter.IdNameItem("3", "待定", false));
        judgeSpinner.setAdapter(new BaseListAddapter(judegeList, getContext()));

        List<BaseListAddapter.IdNameItem> secondList = new ArrayList<>();
        secondList.add(new BaseListAddapter.IdNameItem("1", "无中生有", false));
        secondList.add(new BaseListAddapter.IdNameItem("2", "工程套用", false));
        secondList.add(new BaseListAddapter.IdNameItem("3", "数量缺失", false));
        secondeSpinner.setAdapter(new BaseListAddapter(secondList, getContext()));



        // The order's existing pictures seed the fragment; nowFinish later serializes whatever the
        // fragment holds.
        mPictureFragment = PictureFragment.getInstance(mOrder.getPiclist(), 0, "照片");
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();


        judgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection is compared with the label "虚假", while nowFinish tests the same
                // entry's ID "2", so reordering or renaming this list must keep both checks in
                // step.
                if (Common.checkEmpty(judgeSpinner).equals("虚假")) {
                    secondLinear.setVisibility(View.VISIBLE);
                    // When the sub-reason row appears, editability follows the current sub-reason
                    // without changing the field's text.
                    diffNumber.setEnabled(Common.checkEmpty(secondeSpinner).equals("数量缺失"));
                } else {
                    secondLinear.setVisibility(View.GONE);
                    diffNumber.setEnabled(false);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        secondeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only "数量缺失" lets the user type a difference; the field is cleared for entry.
                if (Common.checkEmpty(secondeSpinner).equals("数量缺失")) {
                    diffNumber.setEnabled(true);
                    diffNumber.setText("");
                } else {
                    diffNumber.setEnabled(false);
                    // Any other sub-reason locks the field to the order's total goods number; for
                    // example, a total of "12" puts "12" in the disabled field.
                    diffNumber.setText(mOrder.getTotalgoodsnum());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        secondeSpinner.setSelection(0);

        submitFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowFinish();
            }
        });
        return view;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initData() {
        Retro.get()
                .getOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), mOrder.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<GreeOrder>() {
            @Override
            public void success(GreeOrder order) {
                setData(order);
            }
        });
    }

    /**
     * Keeps the fresh order for later listeners, and overwrites the difference field with the
     * server's value regardless of what a spinner listener wrote.
     */
    private void setData(GreeOrder order) {
        mOrder = order;
        allNeedNum.setText(order.getTotalgoodsnum());
        diffNumber.setText(order.getDiffernum());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the picture menu item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.download_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_1) {
            // Opens picture selection for this order number.
            CameraUtils.goSelectPicture(mContext, mOrder.getOrderno(), false);
        }
        return super.onOptionsItemSelected(item);
    }

    private void nowFinish() {
        // Only emptiness is checked, so a disabled field that holds the total goods number passes.
        if (diffNumber.getText().toString().length() == 0) {
            Common.showToast("请填写差异数量");
            return;
        }

        String result = Common.checkEmptyID(judgeSpinner);//判断结果
        String secondResult = "";
        // The sub-reason ID is sent only for judgement "2"; every other judgement sends an empty
        // string.
        if ("2".equals(result)) {
            secondResult = Common.checkEmptyID(secondeSpinner);//判断结果
        }

        Retro.get().finishOrder(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                mOrder.getOrderno(),
                Common.checkEmpty(submitNote),
                Common.checkEmpty(solve),
                result,
                secondResult,
                new Gson().toJson(mPictureFragment.getOrderPics()),
                Common.checkEmpty(diffNumber),
                Common.checkEmpty(description)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
                // Two Channel events addressed to "GreeOrderDoingFragment" and
                // "GreeOrderFinishedFragment" tell those receivers to refresh.
                Channel channel = new Channel();
                channel.setReceiver("GreeOrderDoingFragment");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                Channel channel1 = new Channel();
                channel1.setReceiver("GreeOrderFinishedFragment");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel1);
                Common.showToast("完单成功");
                // Static flag set before closing and read by FragmentAddOrderShow.
                FragmentAddOrderShow.autoClose = true;
                // The response can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }


}
