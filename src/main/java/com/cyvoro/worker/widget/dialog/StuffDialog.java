/*
 * Records one material use on a work order through a dialog. Creating the dialog starts three
 * requests, which fill the place list, the material-name list and the source spinner. Each picker
 * click opens StuffNameDialog with one of those lists and a type code 0, 1 or 2, and the shared
 * callBackInterface writes the pick into the matching text view. The plus and minus buttons move a
 * count that never drops below zero. The action button gathers the text views, spinners, count and
 * keep choice into one MaintainModel, passes it to LocationManager.saveMessage and dismisses.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class StuffDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(StuffDialog.class);

    /**
     * Each list starts empty and is replaced whole by a successful response, so a picker opened
     * before its response arrives shows no items.
     */
    private List<MaintainModel> mPlaces = new ArrayList<>();
    private List<MaintainModel> mStufNames = new ArrayList<>();
    private List<MaintainModel> mSource = new ArrayList<>();
    private Spinner dealSp;
    private Spinner sourceSp;
    private BroadcastReceiver receiver;
    /**
     * Last material-name pick (type 1), used for aid at save time; null until such a pick.
     */
    private MaintainModel mNearByType;
    private BaseListAddapter mSpinnerAdapter;
    /**
     * This is static, so each getInstance call overwrites it; each dialog sends the order number
     * kept in its own arguments.
     */
    static String sOrderNo;
    private TextView placeTv,stuffNameTv,countTv,backNameTv;
    /**
     * Sent as isCheck; starts at 1 and follows the radio group afterwards.
     */
    private int isKeep = 1;


    /**
     * The order number goes into the arguments bundle and also into the static sOrderNo; onClick
     * reads the arguments first.
     */
    public static StuffDialog getInstance(String orderNo) {
        StuffDialog dialog = new StuffDialog();
        sOrderNo = orderNo;
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.cyvoro.worker.nearby.name".equals(action)) {
                    // Nothing is done with this broadcast yet
                }
            }
        };
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment and not just the dialog view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.cyvoro.worker.nearby.name"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater i = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog below becomes the view's host.
        View contentView = i.inflate(R.layout.dialog_stuff_layout, null);


        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(contentView).create();

        // Every clickable view in the layout routes to this fragment's onClick, which tells them
        // apart by id.
        contentView.findViewById(R.id.minus_ib).setOnClickListener(this);
        contentView.findViewById(R.id.plus_ib).setOnClickListener(this);

        contentView.findViewById(R.id.dialog_action_place).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_action_back).setOnClickListener(this);

        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only radiobtn_yes gives 1; any other id, including -1 when the group is cleared,
                // gives 0.
                isKeep = (checkedId == R.id.radiobtn_yes) ? 1 : 0;
            }
        });
        dealSp = (Spinner) contentView.findViewById(R.id.dialog_dealtype_sp);
        sourceSp = (Spinner) contentView.findViewById(R.id.dialog_source_sp);
        placeTv = (TextView) contentView.findViewById(R.id.dialog_place_tv);
        stuffNameTv = (TextView) contentView.findViewById(R.id.dialog_stuff_name);
        countTv = (TextView) contentView.findViewById(R.id.dialog_count_tv);
        backNameTv = (TextView) contentView.findViewById(R.id.dialog_return_tv);
        placeTv.setOnClickListener(this);
        stuffNameTv.setOnClickListener(this);
        backNameTv.setOnClickListener(this);
        contentView.findViewById(R.id.dialog_action).setOnClickListener(this);
        // Runs after all views are bound, because the source callback installs an adapter on
        // sourceSp.
        initData();
        return dialog;
    }

    /**
     * The three requests are independent; each success handler writes only its own list field.
     */
    private void initData() {
        getMaterialName();
        getErrorPlace();
        getStuffSource();
    }

    @Override
    public void onClick(View v) {
        // The count is read from countTv on every click, whatever view was clicked. Empty text
        // counts as 0, and any other text must parse as an int.
        int count = 0;
        if (!TextUtils.isEmpty(countTv.getText().toString())) {
            count = Integer.valueOf(countTv.getText().toString());
        }
        switch (v.getId()) {
            case R.id.plus_ib:
                // For example, 3 becomes 4; the negative check turns an overflow past
                // Integer.MAX_VALUE into 0.
                countTv.setText(String.format("%d", (count + 1) < 0 ? 0 : count + 1));
                break;
            case R.id.minus_ib:
                // Clamped at zero: 5 becomes 4, but 0 stays 0 because -1 is replaced.
                countTv.setText(String.format("%d", (count - 1) < 0 ? 0 : count - 1));
                break;
            case R.id.dialog_place_tv:
            case R.id.dialog_action_place:
                // Type 0 makes StuffNameDialog show the place title and tag the pick so the
                // callback fills placeTv.
                HelpUtils.showStuffName(getActivity(), mPlaces, callBackInterface,0);
                break;
            case R.id.dialog_stuff_name:
            case R.id.dialog_action_stuff:
                HelpUtils.showStuffName(getActivity(), mStufNames, callBackInterface,1);
                break;
            case R.id.dialog_return_tv:
            case R.id.dialog_action_back:
                // The return picker reuses the material-name list; type 2 makes the callback
                // update only backNameTv.
                HelpUtils.showStuffName(getActivity(), mStufNames, callBackInterface,2);
                break;
            case R.id.dialog_action:
                MaintainModel model = new MaintainModel();
                // The arguments take precedence; the static sOrderNo is used only when no
                // arguments bundle is set.
                model.orderNo = getArguments() != null ? getArguments().getString("orderNo") : sOrderNo;
                // The clamped count is sent as text, for example "4".
                model.useCount = (count + "");
                model.type = -1;
                // The cast expects the deal spinner to hold strings; with no selection the value
                // is null.
                model.dealName = (String) dealSp.getSelectedItem();
                Object selectedItem = sourceSp.getSelectedItem();
                // Until getStuffSource installs an adapter, getSelectedItem returns null, so
                // stuffSource stays unset.
                if (selectedItem != null && selectedItem instanceof MaintainModel) {
                    model.stuffSource = ((MaintainModel) sourceSp.getSelectedItem()).name;
                }

                // aid is the id of the material name picked last; place and return picks leave it.
                if (mNearByType != null) {
                    model.aid = mNearByType.id;
                }
                // The three names are sent as they are shown, whether they came from a list pick
                // or from typed search text.
                model.errorPlace = placeTv.getText().toString();
                model.stuffName = stuffNameTv.getText().toString();
                model.backName = backNameTv.getText().toString();
                model.isCheck = isKeep;
                // Saved before dismiss, while getActivity still returns the host activity.
                LocationManager.getInstance().saveMessage(getActivity(), model);

                this.dismiss();

                break;

        }
    }
    /**
     * Routes a pick by current.type: 0 fills the place, 1 fills both the material name and the
     * return name and keeps the pick for aid, and any other value fills only the return name. To
     * set a different return name, pick it after the material name.
     */
    StuffNameDialog.CallBackInterface callBackInterface = new StuffNameDialog.CallBackInterface() {
        @Override
        public void onSelected(MaintainModel current) {
            // StuffNameDialog stamps type from the code it was opened with, so the value here
            // matches the picker that was clicked.
            if (current.type == 0) {
                placeTv.setText(current.name);
            } else if (current.type == 1) {
                mNearByType = current;
                stuffNameTv.setText(current.name);
                backNameTv.setText(current.name);
            } else {
                backNameTv.setText(current.name);
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean the receiver is unregistered at most once.
        if (null != receiver) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * On ret 0 this replaces mPlaces, which the place picker reads, and wraps the list in
     * mSpinnerAdapter.
     */
    private void getErrorPlace() {
        Network.getInstance().getErrorPlace(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getErrorPlace onSuccess result =" + result);
                Base<List<MaintainModel>> base = Parse.parse(result, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());
                // Any other ret keeps the previous list, and onFailure only logs, so the picker
                // keeps its old or empty list.
                if (base.getRet() == 0) {
                    mPlaces = base.getElement();
                    mSpinnerAdapter = new BaseListAddapter<MaintainModel>(mPlaces, getContext());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                LOGD(TAG, "getErrorPlace onFailure msg=" + msg);
            }
        });

    }

    /**
     * On ret 0 this replaces mStufNames, which feeds both the material-name and the return
     * pickers; it does not log on success.
     */
    private void getMaterialName() {
        Network.getInstance().getMaterialName(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onSuccess(String result) {

                Base<List<MaintainModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<MaintainModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    mStufNames = base.getElement();

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                LOGD(TAG, "getMaterialName onFailure msg=" + msg);
            }
        });

    }

    private void getStuffSource() {
        Network.getInstance().getStuffOrigin(CommonUtils.getUserInfo(getContext()),
                new StringCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LOGD(TAG, "getStuffSource onSuccess result =" + result);
                        Base<List<MaintainModel>> base = Parse.parse(result, new TypeToken<Base<List<MaintainModel>>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            mSource = base.getElement();
                            // A fresh adapter is set on the spinner, so the source selection
                            // becomes available only after this response.
                            sourceSp.setAdapter(new BaseListAddapter<MaintainModel>(mSource, getContext()));

                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LOGD(TAG, "getStuffSource onFailure msg=" + msg);
                    }
                });

    }
}
