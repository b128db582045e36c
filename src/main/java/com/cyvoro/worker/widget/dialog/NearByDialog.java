/*
 * Collects an accessory entry for an order and hands it to LocationManager.saveMessage. When the
 * dialog is built, getAccessory loads the type list into the spinner. Each spinner selection calls
 * getAccessoryName, which clears the current name, loads the names for that type into mTypeNames
 * and preselects the first one. The name field and a second action button open a picker over
 * mTypeNames. The main action builds a FinishOrderModel from two text fields, the picked name, the
 * spinner position, the selected type and the picked name's id.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NearByDialog extends DialogFragment {
    private static final String TAG = LogUtils.makeLogTag(NearByDialog.class);

    private List<NearByType> mNearByTypes = new ArrayList<NearByType>();

    /**
     * mTypes backs the spinner adapter, so spinner positions index into it. mTypeNames holds the
     * names for the currently selected type.
     */
    private List<NearByType> mTypes = new ArrayList<NearByType>();
    private List<NearByType> mTypeNames = new ArrayList<NearByType>();

    private TextView editText2;
    private EditText editText3;
    private EditText editText4;
    static String sId, sOrderNo;
    private BaseListAddapter mSpinnerAdapter;
    private Spinner spinner;
    /**
     * The name picked for the current type. It is null after a type change until names load or the
     * user picks one.
     */
    private NearByType mNearByType;
    private BroadcastReceiver receiver;

    /**
     * The order number is stored in a static field shared by every instance; each dialog saves
     * the order number kept in its own arguments.
     */
    public static NearByDialog getInstance(String orderNo) {
        NearByDialog dialog = new NearByDialog();
        sOrderNo = orderNo;
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.cyvoro.worker.nearby.name".equals(intent.getAction())) {
                }
            }
        };
        // getActivity() is available here because onCreate runs after the fragment is attached.
        // The receiver is removed again in onDestroy.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(receiver, new IntentFilter("com.cyvoro.worker.nearby.name"));

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and given to the AlertDialog, so the fields are
        // looked up on this view rather than through onCreateView.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_nearby_layout, null);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).setView(view).create();


        spinner = view.findViewById(R.id.dialog_type_sp);
        editText2 = view.findViewById(R.id.dialog_content_et2);
        editText3 = view.findViewById(R.id.dialog_content_et3);
        editText4 = view.findViewById(R.id.dialog_content_et4);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Once the adapter is set, the spinner reports its first item as selected too, so
                // the first type's names load without any user action.
                getAccessoryName(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        editText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name field and dialog_action2 open the same picker over the current
                // mTypeNames. A pick is shown in the field and its id is the one sent on save.
                HelpUtils.showNearByName((FragmentActivity) getContext(), mTypeNames, id -> {

                    editText2.setText(id.name);
                    mNearByType = id;

                });
            }
        });
        view.findViewById(R.id.dialog_action2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.showNearByName((FragmentActivity) getContext(), mTypeNames, id -> {

                    editText2.setText(id.name);
                    mNearByType = id;

                });
            }
        });
        view.findViewById(R.id.dialog_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are passed in this order: the two free-text fields, the displayed
                // name, then the spinner index.
                FinishOrderModel finishOrderModel = new FinishOrderModel(
                        editText3.getText().toString(),
                        editText4.getText().toString(),
                        editText2.getText().toString(),
                        spinner.getSelectedItemPosition());
                // Arguments set by getInstance take priority, and the static sOrderNo is read only
                // when there are none.
                finishOrderModel.setOrderNo(getArguments() != null ? getArguments().getString("orderNo") : sOrderNo);

                NearByType nearbyType = getNearbyType();

                // Before the type list loads, no item is selected and getSelectedItem returns
                // null, so type and id stay unset. The id is set only when a name has been picked
                // or preselected.
                if(nearbyType != null){
                    finishOrderModel.setSaleType(nearbyType.typename);
                    finishOrderModel.setSaleTypeId(nearbyType.typeid);
                    if(mNearByType != null){
                        finishOrderModel.setId(mNearByType.id);
                    }
                }
                LocationManager.getInstance().saveMessage(getActivity(), finishOrderModel);
                dismiss();

            }
        });
        getAccessory();
        return dialog;
    }


    private NearByType getNearbyType(){

        return (NearByType) spinner.getSelectedItem();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible, and STATE_VISIBLE asks for
        // the keyboard when the dialog opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is still attached in onDestroy, so this reaches the same
        // LocalBroadcastManager the receiver was registered with.
        if (receiver != null) {
            LocalBroadcastManager.
                    getInstance(getActivity()).
                    unregisterReceiver(receiver);
            receiver = null;
        }


    }

    private void getAccessory() {
        Network.getInstance().getAccessoryType(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getAccessoryType onSuccess result =" + result);
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                // Only ret 0 fills the spinner. Other replies and network failures only log, which
                // leaves the spinner empty and no type selectable.
                if (base.getRet() == 0) {
                    mTypes = base.getElement();
                    // init spinner
                    mSpinnerAdapter = new BaseListAddapter<NearByType>(mTypes, getContext()) {
                        @Override
                        protected CharSequence getContent(int itemPosition) {
                            return mTypes.get(itemPosition).typename;
                        }
                    };
                    spinner.setAdapter(mSpinnerAdapter);


                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "getAccessoryType onFailure msg=" + strMsg);
            }
        });
    }

    private void getAccessoryName(int position) {
        // position comes from the spinner, whose adapter was built over mTypes, so it indexes the
        // same list.
        NearByType selectedItem = mTypes.get(position);
        String id = selectedItem.typeid;
        // The old pick, the names and the displayed text are cleared before the request, so a
        // failed or non-zero reply leaves no name from the previous type to be saved.
        mNearByType = null;
        mTypeNames = new ArrayList<NearByType>();
        editText2.setText("");
        Network.getInstance().getAccessoryName(CommonUtils.getUserInfo(getContext()), id, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getAccessoryName onSuccess result =" + result);
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mTypeNames = base.getElement();
                    // A non-empty reply preselects its first name. An empty or null list leaves
                    // no name picked for this type.
                    if (mTypeNames != null && mTypeNames.size() > 0) {
                        mNearByType = mTypeNames.get(0);
                        editText2.setText(mNearByType.name);
                    }


                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "getAccessoryName onFailure msg=" + strMsg);
            }
        });
    }

    /**
     * Appends each type whose typeid is not yet in mTypes. For example, if mTypes holds typeid 5,
     * incoming 5 and 7 add only 7. An entry with a null or empty typeid counts as absent and is
     * appended.
     */
    private void initTypes(List<NearByType> datas) {
        for (NearByType data : datas
        ) {
            if (!isExistTypeId(mTypes, data)) {
                mTypes.add(data);
            }
        }
    }

    /**
     * Adds an entry only when needtoAddName accepts it. With an empty mTypeNames nothing is ever
     * added, because that check has nothing to match against.
     */
    private void initTypeNames(List<NearByType> datas) {
        for (NearByType data : datas
        ) {
            if (needtoAddName(mTypeNames, data)) {
                mTypeNames.add(data);
            }
        }
    }

    /**
     * Linear scan by typeid. A null entry or an empty typeid reports false without scanning.
     */
    private boolean isExistTypeId(List<NearByType> list, NearByType nearByType) {
        int count = list.size();
        if (nearByType == null || TextUtils.isEmpty(nearByType.typeid)) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (nearByType.typeid.equals(list.get(i).typeid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only if some position i holds an entry with the same typeid but a different
     * typename. For example, if mTypeNames holds (typeid 5, typename A), then (5, B) returns true,
     * while (5, A) and (9, anything) return false. Indexing mTypeNames and list with the same i
     * works for the sole caller, which passes mTypeNames as list.
     */
    private boolean needtoAddName(List<NearByType> list, NearByType nearByType) {
        int count = list.size();
        if (nearByType == null || TextUtils.isEmpty(nearByType.typeid)) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (nearByType.typeid.equals(mTypeNames.get(i).typeid) && !nearByType.typename.equals(list.get(i).typename)) {
                return true;
            }
        }
        return false;
    }
}
