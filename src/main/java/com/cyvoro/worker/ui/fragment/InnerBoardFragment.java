/*
 * Collects and saves the finish details of a board-repair order: warranty type, fault, repair
 * result, fee, ticket number, note, component id and a parts list. onCreate reads the order, mode,
 * inner flag and machine from saved state or arguments. initView wires the widgets, then loads a
 * stored record, by machine id in mode 1 or by order number otherwise, and bindData copies it into
 * the widgets. In inner mode faults come from getFault and parts are SkyPartsModel items added
 * through SkyStuffDialog2; otherwise a PaintUrlFragment child is hosted and MaintainModel items
 * come from AccessoryDialog. getFinishModel reads the widgets back into a FinishOrderModel, which
 * saveFinishModel posts when the host calls setStatus.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter.OnRecyclerViewItemClickListener;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishInnerboardBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.AccessoryDialog.CheckItemInterface;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修板信息
 */
public class InnerBoardFragment extends BaseFragment implements View.OnClickListener,
        OnRecyclerViewItemClickListener, OnRecyclerViewItemRemoveListener,
        FragmentModel,  ViewDataModel {
    public static final String TAG = LogUtils.makeLogTag(InnerBoardFragment.class);
    private FragmentFinishInnerboardBinding innerboardBinding;
    /**
     * Parts list backing baseAdapter; the adapter is built on this same list, so changing it and
     * calling notifyDataSetChanged refreshes the view. getFinishModel and onClick both read it.
     */
    private List<IdNameItem> mDatas = new ArrayList<>();
    /**
     * Passed to the binding; the adapter gets its third argument as mMode == 0, and mode 1 with a
     * machine id makes initView call getMachine.
     */
    private int mMode;
    private int isbatch; // 批量维修
    /**
     * Set by fixResultGroup or by bindData; getStatus reports 4 while this is still -1 in inner
     * mode.
     */
    private int fixResult = -1; // -1 未选择，1 板维修，0 无结算完单

    /**
     * Non-null only when mIsInner is false; bindData pushes the order into it and getFinishModel
     * lets it add its own fields.
     */
    private ViewDataModel paintView;
    private boolean mIsInner;
    /**
     * Last record loaded from the server; null until loadFinishModel or getMachine succeeds, so
     * every reader checks for null first.
     */
    private FinishOrderModel mFinishOrderModel;
    /**
     * Never null once onCreate has run.
     */
    private FinishOrderModel.MachineId mMachine;

    /**
     * Defaults the inner flag to true.
     */
    public static InnerBoardFragment newInstance(OrderModel model, int mode, CheckItemInterface checkItem) {
        return newInstance(model, mode, true, checkItem);
    }

    /**
     * The argument keys here match the ones onCreate reads back; nothing is put under
     * machine_id_extra, so onCreate builds a blank machine on this path.
     */
    public static InnerBoardFragment newInstance(OrderModel model, int mode, boolean isInner, CheckItemInterface checkItem) {
        InnerBoardFragment boardFragment = new InnerBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", model);
        bundle.putInt("mode", mode);
        bundle.putBoolean("is_inner", isInner);
        boardFragment.setArguments(bundle);
        return boardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a recreated fragment restores its own values; the
        // defaults are mode 0 and inner true.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsInner = savedInstanceState.getBoolean("is_inner", true);
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                order = (OrderModel) bundle.getSerializable("ORDER");
                mMode = bundle.getInt("mode", 0);
                mIsInner = bundle.getBoolean("is_inner", true);
                mMachine = (FinishOrderModel.MachineId) bundle.getSerializable("machine_id_extra");
            }
        }
        LogUtils.LOGD(TAG, "onCreate orderModel=" + order);
        LogUtils.LOGD(TAG, "onCreate mMachine=" + mMachine);
        layout = R.layout.fragment_finish_innerboard;
        super.onCreate(savedInstanceState);
        // A blank machine with appid 0 keeps mMachine non-null; its id stays empty, which sends
        // initView to loadFinishModel.
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        if (order != null) {
            // Empty or null brand, type and version from the order become "", so these machine
            // fields never hold null copied from the order.
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only order, mode and inner flag are saved; the machine is rebuilt in onCreate.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putBoolean("is_inner", mIsInner);
        super.onSaveInstanceState(outState);
    }

    /**
     * Content text of the selected result; initView sets it to "板维修" and the result spinner
     * updates it. getFault sends it so the fault list follows the chosen result.
     */
    private String result;

    @Override
    protected void initView(View root) {
        // Without an order nothing can be shown or saved, so the host activity is closed.
        if (order == null) {
            getActivity().finish();
            return;
        }
        result = "板维修";
        innerboardBinding = (FragmentFinishInnerboardBinding) dataBinding;
        innerboardBinding.setOrder(order);
        innerboardBinding.setMode(mMode);
        innerboardBinding.setIsInner(mIsInner);
        // The manufacture date starts as today; getFinishModel reads it back as innermadedate.
        innerboardBinding.machineDateEt.setText(DateUtil.getCurDateStr());
        innerboardBinding.resultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                IdNameItem o = (IdNameItem) innerboardBinding.resultSp.getSelectedItem();
                LogUtils.LOGD(TAG, "onItemSelected position=" + position + ",item=" + o);
                if (o != null) {
                    result = o.getContent();
                    // A new result needs a new fault list, so faults are fetched again.
                    getFault();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Position 0 has id "1" and position 1 has id "2"; getFinishModel parses the selected id
        // into yanbaoType, and bindData selects by yanbaoType as a string.
        List<IdNameItem> yanbaoList = new ArrayList<>();
        yanbaoList.add(new IdNameItem("1","保内",false));
        yanbaoList.add(new IdNameItem("2","保外",false));
        innerboardBinding.finishYanbaoSp.setAdapter(new BaseListAddapter(yanbaoList,getContext()));
        innerboardBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides the fee and ticket rows and clears the fee; position 1 shows
                // them and prefills the fee from warrantyfee, for example a loaded warrantyfee of
                // "80" puts "80" in the fee box. The ticket number is refilled either way.
                innerboardBinding.insuranceOutLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                innerboardBinding.insuranceNoLl.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                innerboardBinding.priceNoEt.setText(mFinishOrderModel == null ? "" : mFinishOrderModel.getTicketNo());
                if (position == 1) {
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.warrantyfee)) {
                        innerboardBinding.outPriceEt.setText(mFinishOrderModel.warrantyfee);
                    }
                } else {
                    innerboardBinding.outPriceEt.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initRecyclerView(innerboardBinding.stuffRecyclerview);
        baseAdapter = new BaseViewHolderAdapter(getContext(), mDatas, mMode == 0, null).setOnItemClickListener(this).setmOnItemRemoveListener(this);
        innerboardBinding.stuffRecyclerview.setAdapter(baseAdapter);
        innerboardBinding.skyPartsLayout.setOnClickListener(this);
        innerboardBinding.skyPartsTv.setOnClickListener(this);
        // isbatch becomes 1 only when insurance_in is checked, else 0.
        innerboardBinding.fixTypeGroup.setOnCheckedChangeListener((group, checkedId) -> isbatch = checkedId == R.id.insurance_in ? 1 : 0);
        // Each result choice swaps resultSp to a one-item list, so setResult can only ever read
        // that single code and text.
        innerboardBinding.fixResultGroup.setOnCheckedChangeListener((group, checkedId) -> {
            List<IdNameItem> items = new ArrayList<>();
            if (checkedId == R.id.result_in) {
                fixResult = 1;
                items.add(new IdNameItem("NBXC01", "板维修", false));
            } else {
                fixResult = 0;
                items.add(new IdNameItem("NBXC08", "无结算完单", false));
            }
            innerboardBinding.resultSp.setAdapter(new BaseListAddapter(items, getContext()));
        });
        // Outside inner mode the paint child fills paint_container; in inner mode faults are
        // fetched at once.
        if (!mIsInner) {
            paintView = PaintUrlFragment.getInstance(order, mMode);
            getChildFragmentManager().beginTransaction().replace(R.id.paint_container, (Fragment) paintView).commit();
        } else {
            getFault();
        }
        // The install record is loaded by machine id only in mode 1 with a non-empty id; every
        // other case loads the finish record by order number.
        if (mMachine == null || TextUtils.isEmpty(mMachine.id) || mMode != 1) {
            loadFinishModel();
        } else {
            getMachine();
        }
    }


    /**
     * Shows the current mDatas followed by the given items in a new adapter built on a copy, so
     * mDatas and baseAdapter keep their old contents.
     */
    public void setData(List<MaintainModel> mDatas) {
        List<IdNameItem> datas = new ArrayList<>();
        datas.addAll(this.mDatas);
        if (mDatas != null) {
            datas.addAll(mDatas);
        }
        // The binding is only usable while attached, so an unattached fragment does no view work.
        if (!isAdded()) {
            return;
        }
        innerboardBinding.stuffRecyclerview.setAdapter(new BaseViewHolderAdapter(getContext(), datas, LocationManager.getInstance()).setOnItemClickListener(InnerBoardFragment.this).setmOnItemRemoveListener(InnerBoardFragment.this));
    }

    private void bindData() {
        // Both the order and a loaded record are required; the record's paint URL is copied onto
        // the order so the paint child can show it.
        if (order == null || mFinishOrderModel == null) return;
        order.setSignpic(mFinishOrderModel.getPaintPicUrl());
        if (paintView != null) {
            paintView.setModel(order);
        }
        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
        HelpUtils.compareData(innerboardBinding.resultSp, mFinishOrderModel.result);
        // yanbaoType is turned into a string such as "2" so it can be compared with the string ids
        // of the warranty list.
        HelpUtils.compareData(innerboardBinding.finishYanbaoSp,mFinishOrderModel.yanbaoType+"");
        String price = "";
        // innerfee wins unless it is empty or "0.00"; then getPrice() is shown. For example
        // innerfee "0.00" and price "50" shows "50".
        if (!TextUtils.isEmpty(mFinishOrderModel.innerfee) && !"0.00".equals(mFinishOrderModel.innerfee)) {
            price = mFinishOrderModel.innerfee;
        }
        innerboardBinding.outPriceEt.setText(TextUtils.isEmpty(price) ? mFinishOrderModel.getPrice() : price);
        innerboardBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
        String componentid = "";
        if (!TextUtils.isEmpty(mFinishOrderModel.componentid)) {
            componentid = mFinishOrderModel.componentid;
        }
        innerboardBinding.fixComponent.setText(componentid);
        innerboardBinding.priceNoEt.setText(mFinishOrderModel.getTicketNo());
        // isbatch 1 checks the first child and any other value the second; RadioGroup.check fires
        // the change listener, which rewrites the isbatch field.
        innerboardBinding.fixTypeGroup.check(innerboardBinding.fixTypeGroup.getChildAt(mFinishOrderModel.isbatch == 1 ? 0 : 1).getId());

        if (!TextUtils.isEmpty(mFinishOrderModel.result)) {
            // Result text "板维修" gives 1 and the first child; any other non-empty text gives 0 and
            // the second. The check also rebuilds resultSp through the listener.
            fixResult = "板维修".equals(mFinishOrderModel.result) ? 1 : 0;
            innerboardBinding.fixResultGroup.check(innerboardBinding.fixResultGroup.getChildAt(fixResult == 1 ? 0 : 1).getId());
        }

        // Parts are replaced only in inner mode and only by a non-empty server list, so an empty
        // list leaves local parts in place.
        if (mFinishOrderModel.partsinfo != null && mFinishOrderModel.partsinfo.size() > 0 && mIsInner) {
            mDatas.clear();
            mDatas.addAll(mFinishOrderModel.partsinfo);
            baseAdapter.notifyDataSetChanged();
        }
    }

    private void getMachine() {
        // Loads the record by machine id; the element is a FinishModel wrapping the
        // FinishOrderModel.
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + t);
                Base base = (Base) Parse.parse(t, new TypeToken<Base<FinishModel>>() {
                }.getType());
                // Needs ret 0 and a non-null element; otherwise the server message is toasted. A
                // failed request is ignored.
                if (base.getRet() == 0 && base.getElement() != null) {
                    mFinishOrderModel = ((FinishModel) base.getElement()).getModel();
                    // The model's state is set to 1 before it is bound.
                    mFinishOrderModel.setState(1);
                    bindData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Builds a fresh model from the order and the widgets on each call; getModel and
     * saveFinishModel both use it.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = new FinishOrderModel();
        finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMtype(0);
        finishOrderModel.setMachineNo(order.getSn());
        finishOrderModel.brand = order.getMachinebrand();
        finishOrderModel.type = order.getMachinetype();
        finishOrderModel.version = order.getMachineversion();
        // Parses the selected warranty id, "1" or "2", into yanbaoType.
        finishOrderModel.yanbaoType = Integer.valueOf(((IdNameItem) innerboardBinding.finishYanbaoSp.getSelectedItem()).getId());
        finishOrderModel.innermadedate = innerboardBinding.machineDateEt.getText().toString();
        finishOrderModel.setMachineDate(finishOrderModel.innermadedate);
        // When mid is empty, the logged-in user's id is used.
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }

        // Writes result and resultcode onto the model; the returned text is not used here.
        setResult(finishOrderModel);

        // Coordinates are added only when a location exists with latitude at least 0.01; otherwise
        // lng and lat keep the model's own values.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = LocationService.bdLocation.getLongitude() + "";
            finishOrderModel.lat = LocationService.bdLocation.getLatitude() + "";
        }
        // The same fee text goes into both price and innerfee, and servtype mirrors yanbaoType.
        finishOrderModel.setPrice(innerboardBinding.outPriceEt.getText().toString());
        finishOrderModel.innerfee = innerboardBinding.outPriceEt.getText().toString();
        finishOrderModel.setTicketNo(innerboardBinding.priceNoEt.getText().toString());
        finishOrderModel.setNote(innerboardBinding.finishNoteEt.getText().toString());
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        // Only SkyPartsModel entries are sent; null entries and other item types in mDatas are
        // left out.
        if (mIsInner) {
            List<SkyPartsModel> list = new ArrayList<>();
            for (IdNameItem item : mDatas) {
                if (item != null && item instanceof SkyPartsModel) {
                    list.add((SkyPartsModel) item);
                }
            }
            finishOrderModel.partsinfo = list;
        }
        finishOrderModel.isbatch = this.isbatch;
        finishOrderModel.componentid = innerboardBinding.fixComponent.getText().toString();
        IdNameItem faultItem = (IdNameItem) innerboardBinding.faultSp.getSelectedItem();
        // phenomenon is set only when a fault with non-empty content is selected.
        if (faultItem != null && !TextUtils.isEmpty(faultItem.getContent())) {
            finishOrderModel.phenomenon = faultItem.getContent();
        }
        // The paint child adds its own fields to the same model.
        if (paintView != null)
            paintView.getModel(finishOrderModel);
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    /**
     * Returns the selected content or ""; the model is changed only for a real choice other than
     * "请选择". For example the item "NBXC01"/"板维修" sets result "板维修" and resultcode "NBXC01".
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String result = "";
        if (innerboardBinding.resultSp != null) {
            IdNameItem item = (IdNameItem) innerboardBinding.resultSp.getSelectedItem();
            result = item == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(result) && !"请选择".equals(result)) {
                if (finishOrderModel != null) {
                    finishOrderModel.result = result;
                    finishOrderModel.resultcode = item == null ? "" : item.getId();
                }
            }
        }
        return result;
    }

    private BaseViewHolderAdapter baseAdapter;
    private void getFault() {
        // Does nothing outside inner mode.
        if (!mIsInner) return;
        StringCallback faultCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyFault onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<List<SkyFaultModel>>>() {
                }.getType());
                // On success the fault spinner gets a new adapter, and a stored phenomenon is
                // selected again, which covers a fault list arriving after bindData.
                if (base.getRet() == 0) {
                    List<SkyFaultModel> data = (List<SkyFaultModel>) base.getElement();
                    innerboardBinding.faultSp.setAdapter(new BaseListAddapter(data, getContext()));
                    if (mFinishOrderModel != null) {
                        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };

        // The request carries the order's service mode, type, brand and origin name plus the
        // current result text.
        SkyFaultModel skyFaultModel = new SkyFaultModel(HelpUtils.isSky(order));
        skyFaultModel.servicemode = order.servicemode;
        skyFaultModel.machinetype = order.getMachinetype();
        skyFaultModel.machinebrand = order.getMachinebrand();
        skyFaultModel.originname = order.getOriginname();
        skyFaultModel.result = result;
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance), skyFaultModel, 0, mIsInner, faultCallback);
    }


    private void loadFinishModel() {
        // Loads the stored finish record by order number; a non-zero ret is ignored and a failure
        // is only logged.
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base base = (Base) Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mFinishOrderModel = (FinishOrderModel) base.getElement();
                    bindData();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // The positional format prints errorNo through %2$d and the message through %1$s.
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));

            }
        });
    }


    @Override
    public <T extends IdNameItem> List<T> getData(int deviceType) {
        if (!isVisible()) {
            return null;
        }
        if (innerboardBinding.stuffRecyclerview == null) return null;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) innerboardBinding.stuffRecyclerview.getAdapter();
        if (adapter == null) {
            return null;
        }
        return adapter.getDatas();
    }

    @Override
    public <T extends IdNameItem> void setData(List<T>... data) {
        if (!isAdded() || isRemoving()) return;
        if (!mIsInner) {
            setData((List<MaintainModel>) (List) data[1]);
        }
    }

    @Override
    public <T extends IdNameItem> T getModel(T model) {
        return (T) getFinishModel();
    }

    @Override
    public <T extends IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public <T extends IdNameItem> void onDataChanged(T t) {

    }

    @Override
    public int getStatus() {
        if (mIsInner && fixResult == -1) {
            return 4;
        }
        return 0;
    }

    @Override
    public void setStatus(int status) {
        saveFinishModel(status == 1);
    }

    public void saveFinishModel(final boolean showDialog) {
        // Skipped once FinishFragment.isFinished is set, while the fragment is detached or being
        // removed, or without a logged-in user.
        if (FinishFragment.isFinished || isDetached() || isRemoving()) return;
        if (userModel == null) return;
        final FinishOrderModel finishOrderModel = getFinishModel();
        Network.getInstance().saveFinishMsg(userModel, finishOrderModel, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "saveFinishMsg onSuccess=" + t);
                Base base = (Base) Parse.parse(t, new TypeToken<Base<Integer>>() {
                }.getType());
                // Without showDialog the response gives no feedback; a network failure always
                // toasts.
                if (!showDialog) return;
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "保存信息成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "saveFinishMsg onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "保存信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both add views open a blank item whose id is the highest numeric id in mDatas plus 1:
        // ids "0", "3", "1" give "4", and an empty list gives "0".
        switch (v.getId()) {
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:
                IdNameItem model = mIsInner ? new SkyPartsModel() : new MaintainModel();
                int maxid = -1;
                if (mDatas != null && mDatas.size() > 0) {
                    for (IdNameItem stuf : mDatas) {
                        int id = ExtensionsKt.getInt(stuf.getId());
                        if (maxid > id) continue;
                        maxid = id;
                    }
                }
                model.setId(maxid + 1 + "");
                startDetail(model);
                break;
        }
    }

    private <T extends IdNameItem> void startDetail(T model) {
        // Inner mode edits parts in SkyStuffDialog2, which returns them through addItem; otherwise
        // AccessoryDialog reports through mSaveCallback. The dialog tag differs by mode.
        LogUtils.LOGD(TAG, "startDetail model=" + model);
        DialogFragment detailFragment = mIsInner ? SkyStuffDialog2.getInstance(model, 1, order, item -> addItem(item))
                : AccessoryDialog.getInstance(order, (MaintainModel) model, null, mSaveCallback);

        HelpUtils.showDialog(getActivity(), detailFragment, mIsInner ? "dialog_sky_material" : "dialog_accessory");
    }

    private boolean isEqual(IdNameItem itemA, IdNameItem itemB) {
        // Compares ids with equals, so itemA must have a non-null id.
        return itemA.getId().equals(itemB.getId());
    }

    /**
     * An item whose id is already in mDatas replaces that entry and the list is rebuilt through
     * HelpUtils.addDatas; a new id is appended and baseAdapter refreshed.
     */
    private void addItem(IdNameItem item) {
        LogUtils.LOGD(TAG, "addItem item=" + item);
        if (item == null) {
            return;
        }
        int index = 0;
        for (IdNameItem sky : mDatas) {
            if (sky == null) continue;
            if (isEqual(item, sky)) {
                mDatas.set(index, item);
                HelpUtils.addDatas(getContext(), innerboardBinding.stuffRecyclerview, mDatas, this, this);
                return;
            }
            index++;
        }
        mDatas.add(item);
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof FixDetailModel)) {
            if (tag instanceof MaintainModel) {
                startDetail((MaintainModel) tag);
            } else {
                startDetail((IdNameItem) tag);
            }
        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("维修板信息");
    }

    /**
     * Items not marked isServer are merged through compareParts and saved through LocationManager.
     * Server items with a null id are added at the top; otherwise the entry with the same id in
     * mDatas is replaced, else the item is added at the top.
     */
    private SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSave(IdNameItem item) {
            if (item != null && item instanceof MaintainModel) {
                if (!item.isServer) {
                    MaintainModel model = compareParts((MaintainModel) item);
                    if (model != null) {
                        LocationManager.getInstance().saveMessage(getActivity(), model);
                    } else {
                        LocationManager.getInstance().saveMessage(getActivity(), (MaintainModel) item);
                    }
                } else {
                    MaintainModel maintainItem = (MaintainModel) item;
                    if (maintainItem.id == null) {
                        addData(innerboardBinding.stuffRecyclerview, item);
                        return;
                    }
                    int index = 0;
                    for (IdNameItem model : mDatas) {
                        // Reaching a null or non-MaintainModel entry ends the walk without adding
                        // the item.
                        if (model == null || !(model instanceof MaintainModel)) return;
                        MaintainModel maintainModel = (MaintainModel) model;
                        if (maintainItem.id.equals(maintainModel.id)) {
                            mDatas.set(index, maintainItem);
                            return;
                        }
                        index++;
                    }
                    addData(innerboardBinding.stuffRecyclerview, item);
                }
            }
        }
    };

    /**
     * recyclerview 添加一条数据
     */
    public <T extends IdNameItem> void addData(RecyclerView recyclerView, T data) {
        // A null item only refreshes the list; otherwise it goes in as a one-item list.
        List<T> list = new ArrayList<T>();
        if (data == null) {
            ((BaseViewHolderAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
        } else {
            list.add(0, data);
            addDatas(recyclerView, list);
        }
    }

    private <T extends IdNameItem> void addDatas(RecyclerView recyclerView, List<T> data) {
        // With no adapter yet a new one is created on the given list; otherwise the items are
        // appended through the adapter.
        if (recyclerView == null) return;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            if (data == null) return;
            recyclerView.setAdapter(new BaseViewHolderAdapter(getContext(), data, LocationManager.getInstance()).setOnItemClickListener(this).setmOnItemRemoveListener(this));
        } else {
            if (data == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.addDatas(data);
        }
    }

    /**
     * Walks the shown items that have an aid. The same row id returns the incoming model as is;
     * the same aid merges counts and price into the shown item and returns it; no match returns
     * null, and the caller then saves the incoming item.
     */
    private MaintainModel compareParts(MaintainModel model) {
        if (innerboardBinding.stuffRecyclerview == null) return null;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) innerboardBinding.stuffRecyclerview.getAdapter();
        List<MaintainModel> list = adapter.getDatas();
        for (MaintainModel item : list) {
            if (TextUtils.isEmpty(item.aid)) continue;
            if (item.getRowId() == model.getRowId()) { // 相同对象，直接覆盖
                return model;
            }
            if (item.aid.equals(model.aid)) {
                // Counts are summed as floats and stored as text, for example "2" and "1" become
                // "3.0"; totalPrice gains the incoming totalPrice.
                item.useCount = ExtensionsKt.getFloat(item.useCount) + ExtensionsKt.getFloat(model.useCount) + "";
                item.totalPrice += model.totalPrice;
                LogUtils.LOGD(TAG, "compareParts item=" + item);
                adapter.notifyDataSetChanged();
                return item;
            }
        }
        return null;
    }

}
