/*
 * Shows an edit form for one order and sends the changes: contact fields, street address, order
 * type, and a four-level address picked through chained autocomplete fields. initView binds the
 * views and starts getProvince. Each loaded level goes through initData, which picks a default and
 * calls getCity for the next level, so levels fill in order. Per-level state sits in three
 * structures indexed 0 to 3: the loaded lists, the current picks and the load-failure flags.
 * Confirm copies the form into the order, resolves ids with getAddressId, and sends it with
 * changeOrder.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances must come from getInstance, since initView reads mOrder without a null check.
 */
public class ChangeOrderDialog extends BaseDialogFragment {

    private AutoCompleteEditText province;
    private AutoCompleteEditText city;
    private AutoCompleteEditText field;
    private AutoCompleteEditText town;
    private Spinner ordernameSp;

    private EditText addressEt;
    private OrderModel mOrder;
    private TextView userNameTv;
    private TextView mobileTv;
    private TextView mobileTv2;
    private TextView addressTv;
    private static final String TAG = LogUtils.makeLogTag(ChangeOrderDialog.class);
    /**
     * Holds the four address fields in level order 0 to 3; mIdNames, mSelectedItems and
     * mLoadFailed use the same indexes.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts;
    /**
     * Each level's list of loaded entries, refilled in place by initData so the autocomplete
     * adapters keep the same list objects.
     */
    private List<List<PriceModel>> mIdNames;
    /**
     * The current pick per level, or null when that level has nothing selected.
     */
    private List<PriceModel> mSelectedItems;
    /**
     * Set when a level's request fails or returns a nonzero ret, and cleared once initData loads
     * that level.
     */
    private final boolean[] mLoadFailed = new boolean[4];

    public ChangeOrderDialog() {
        Common.showLog("ChangeOrderDialog 创建了一个");
        mIdNames = new ArrayList<>();
        autoCompleteEditTexts = new ArrayList<>();
        mSelectedItems = new ArrayList<>();
    }

    public static ChangeOrderDialog getInstance(OrderModel orderModel) {
        ChangeOrderDialog cd = new ChangeOrderDialog();
        cd.mOrder = orderModel;
        return cd;
    }

    @Override
    protected void initView(View v) {
        // Four empty lists, one per level, and four null picks are needed before any callback
        // runs, because initData and the click handler index them by level.
        mIdNames.clear();
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
        userNameTv = (TextView) v.findViewById(R.id.user_name_tv);
        mobileTv = (TextView) v.findViewById(R.id.user_mobile_tv);
        mobileTv2 = (TextView) v.findViewById(R.id.user_mobile2_tv);
        addressTv = (TextView) v.findViewById(R.id.user_address_tv);
        province = (AutoCompleteEditText) v.findViewById(R.id.province);
        city = (AutoCompleteEditText) v.findViewById(R.id.city);
        field = (AutoCompleteEditText) v.findViewById(R.id.field);
        town = (AutoCompleteEditText) v.findViewById(R.id.town);
        ordernameSp = (Spinner) v.findViewById(R.id.ordername_sp);
        addressEt = (EditText) v.findViewById(R.id.detail_address);
        addressEt.setText(TextUtils.isEmpty(mOrder.streetno) ? "" : mOrder.streetno);
        autoCompleteEditTexts.add(province);
        autoCompleteEditTexts.add(city);
        autoCompleteEditTexts.add(field);
        autoCompleteEditTexts.add(town);

        // The index passed here is the level the field's clicks read and write, so it must match
        // the order in autoCompleteEditTexts.
        initAutoCompletView(province,0);
        initAutoCompletView(city,1);
        initAutoCompletView(field,2);
        initAutoCompletView(town,3);

        ((View) ordernameSp.getParent()).setVisibility(View.VISIBLE);
        List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
        String type = mOrder.getOrdertype();
        // When the order's current type is not one of the two types in the local list, it is
        // offered as an extra "-1" entry at the top so compareData can still select it and the
        // confirm button keeps it.
        if (!("安装".equals(type) || "维修".equals(type))) {
            // Example: a null type gives an entry with id -1 and empty content; if it stays
            // selected, confirm leaves the order type unchanged.
            items.add(new BaseListAddapter.IdNameItem("-1", TextUtils.isEmpty(type) ? "" : type, false));
        }
        items.add(new BaseListAddapter.IdNameItem("0", "安装", false));
        items.add(new BaseListAddapter.IdNameItem("1", "维修", false));
        ordernameSp.setAdapter(new BaseListAddapter(items, getContext()));
        Common.showLog("ChangeOrderDialog " + items);
        HelpUtils.compareData(ordernameSp, type);

        userNameTv.setText(mOrder.getUsername());
        mobileTv.setText(mOrder.getMobile());
        mobileTv2.setText(mOrder.getContactmobile());
        addressTv.setText(TextUtils.isEmpty(mOrder.streetno) ? "" : mOrder.streetno);

        TextView btnConfirm = (TextView) v.findViewById(R.id.confirm_btn);
        View btnCancle = v.findViewById(R.id.cancel_btn);

        btnCancle.setOnClickListener(v1 -> {
            dismiss();
        });

        // The address ids are resolved from the current picks, so a level still loading uses
        // whatever initData or a click last stored.
        btnConfirm.setOnClickListener(view -> {
            mOrder.setUsername(userNameTv.getText().toString());
            mOrder.setMobile(mobileTv.getText().toString());
            mOrder.setContactmobile(mobileTv2.getText().toString());
            mOrder.streetno = addressEt.getText().toString();
            // Example: if the province request failed, all four calls return the order's existing
            // ids; if only the city level failed, the province id comes from the pick and city,
            // field and town keep their ids.
            mOrder.provinceid = getAddressId(0, mOrder.provinceid);
            mOrder.cityid = getAddressId(1, mOrder.cityid);
            mOrder.countyid = getAddressId(2, mOrder.countyid);
            mOrder.townid = getAddressId(3, mOrder.townid);
            BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) ordernameSp.getSelectedItem();
            // An empty or missing selection never overwrites the order type.
            if (item != null && !TextUtils.isEmpty(item.getContent())) {
                mOrder.setOrdertype(item.getContent());
            }
            changeOrder(getContext(), mOrder);
        });

        // The province load starts the chain; each later level is requested only after the one
        // above it loads.
        getProvince();
        // The server list of service types is fetched only when this Common check is false;
        // otherwise the local two-entry list stays.
        if (!Common.isSkyworth()) {
            getServiceTypes();
        }

    }

    /**
     * Returns null when nothing is selected at that level, so the matching id on the order is
     * cleared. A level whose list, or a list above it, failed to load keeps the order's id.
     */
    private String getAddressId(int level, String current) {
        // Checks this level and every level above it, since a failed parent leaves the child lists
        // unloaded or stale.
        for (int i = 0; i <= level; i++) {
            if (mLoadFailed[i]) {
                return current;
            }
        }
        PriceModel priceModel = mSelectedItems.get(level);
        if (priceModel == null) {
            return null;
        }
        LogUtils.LOGD(TAG, "getAddressId level = " + level + ",result = " + priceModel.getId());
        return priceModel.getId();
    }

    private List<PriceModel> getList(int level) {
        // A level past the allocated lists gives a fresh empty list, so the click handler returns
        // early instead of throwing.
        if (mIdNames.size() <= level) {
            return new ArrayList<>();
        }
        return mIdNames.get(level);
    }

    private void initAutoCompletView(AutoCompleteEditText autoCompleteEditText,int level){
        autoCompleteEditText.setStartAtSymbol("");
        autoCompleteEditText.setOnItemClickListener((adapterView, view, i, l) -> {
            List<PriceModel> list = getList(level);
            // The row id l is used as the index into the level's list; an id past the end is
            // ignored.
            if (list.size() <= l) {
                return;
            }
            PriceModel priceModel = list.get((int) l);
            autoCompleteEditText.setText(priceModel.getContent());
            autoCompleteEditText.setSelection(autoCompleteEditText.getText().toString().length());
            mSelectedItems.set(level, priceModel);
            // Picking an entry reloads the level below, and initData then picks defaults for every
            // level beneath it in turn.
            getCity(priceModel.row_id, level + 1);
            // Saves the chosen name per level; initData reads it back as a default when the user
            // is not isSky.
            SharedPreferencesHelper.getInstance(getContext()).storeAddressString(level, priceModel.getContent());
            LogUtils.LOGD(TAG, "onItemClick selecteditem:" + priceModel);
        });
    }

    private void getServiceTypes() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getServiceTypes onSuccess result=" + result);
                Type type = new TypeToken<Base<List<CommonModel>>>() {
                }.getType();
                Base base = (Base) Parse.parse(result, type);
                // A ret of 0 means success; only then are the server entries used and the order's
                // current type selected again.
                if (base.getRet() == 0) {
                    ordernameSp.setAdapter(new BaseListAddapter((List) base.getElement(),
                            getContext()));
                    HelpUtils.compareData(ordernameSp, mOrder.getOrdertype());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        };
        Network.getInstance().getServiceTypes(mOrder.getOrderno(), callback);
    }

    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + result);
                Type type = new TypeToken<Base<List<PriceModel>>>() {
                }.getType();
                Base base = (Base) Parse.parse(result, type);
                if (base.getRet() == 0) {
                    // initData returns false when the list is empty, which means no province is
                    // selected and the user is told.
                    if (!initData((List<PriceModel>) base.getElement(), 0)) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    mLoadFailed[0] = true;
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                mLoadFailed[0] = true;
                Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getCity(final String parentId, final int level) {
        // Levels stop at 3 (town), so the call initData makes after the town level does nothing.
        if (level > 3) {
            return;
        }

        Network.getInstance().getCity(userModel, parentId, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<Base<List<PriceModel>>>() {
                }.getType();
                Base base = (Base) Parse.parse(result, type);
                if (base.getRet() == 0) {
                    initData((List<PriceModel>) base.getElement(), level);
                    // initData has already run with the empty or null list, clearing that field
                    // before the notice shows.
                    if (base.getElement() == null || ((List) base.getElement()).size() <= 0) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    mLoadFailed[level] = true;
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                mLoadFailed[level] = true;
                Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //初始化省市区镇
    private boolean initData(List<PriceModel> priceModels, int level) {
        final List<PriceModel> list = mIdNames.get(level);
        final AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(level);
        // A successful load, even an empty one, clears the failure flag so getAddressId uses the
        // picks for this level again.
        mLoadFailed[level] = false;
        list.clear();
        if (priceModels != null) {
            list.addAll(priceModels);
        }
        autoCompleteEditText.setAutoCompleteList(list);
        // The first entry is the default pick, replaced below if a saved or order place matches.
        PriceModel selectedItem = list.size() <= 0 ? null : list.get(0);
        if (level < 4 || mOrder != null) {
            mSelectedItems.set(level, selectedItem);
            autoCompleteEditText.setText(selectedItem == null ? "" : selectedItem.getContent());

            // Precedence for the name to match: the order's place when mOrder is set, else the
            // saved preference for non-isSky users, else the user's place.
            String address = userModel.getPlace(level);
            if (!userModel.isSky()) {
                address = SharedPreferencesHelper.getInstance(getContext()).getAddressString(level);
            }

            if (TextUtils.isEmpty(address))
                address = userModel.getPlace(level);
            if (mOrder != null) {
                address = mOrder.getPlace(level);
            }
            // Match is by exact content; with no match the first entry stays selected.
            if (list.size() > 0 && !TextUtils.isEmpty(address)) {
                for (PriceModel s : list) {
                    if (address.equals(s.getContent())) {
                        selectedItem = s;
                        mSelectedItems.set(level, selectedItem);
                        autoCompleteEditText.setText(s.getContent());
                        break;
                    }
                }
            }
        }
        // The next level is always requested, with a null parent id when this level has no pick.
        getCity(selectedItem == null ? null : selectedItem.row_id, level + 1);
        // Returns whether this level ended with a selection, which getProvince uses to decide on
        // the notice.
        return selectedItem != null;
    }

    public void changeOrder(final Context context, final OrderModel order) {
        Network.getInstance().changeOrderInfo(userModel, order, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeOrderInfo onSuccess result = " + result);
                Type type = new TypeToken<Base>() {
                }.getType();
                Base base = (Base) Parse.parse(result, type);
                // On success the dialog closes first, then the order detail and the order list for
                // this status are refreshed.
                if (base.getRet() == 0) {
                    dismiss();
                    Toast.makeText(YXGApp.sInstance, "修改工单成功", Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshDetail(context);
                    HelpUtils.refreshOrder(context, order.getStatus());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Transport failures show the server or network message after the failure text;
                // the dialog stays open for a retry.
                Toast.makeText(YXGApp.sInstance, "修改工单失败：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.change_order;
    }


    @Override
    public boolean isCancelable() {
        return true;
    }
}
