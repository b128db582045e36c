/*
 * Runs the screen for finishing an order: it loads the existing finish record and the list of
 * result options, embeds a child machine-name view, and collects the date, price, note and
 * signature. On recreation, onCreate restores the order, mode and machine id, and initView then
 * starts the loads. The network callbacks store the record in mFinishOrderModel and call bindData
 * to push it into the views. Submission runs checkUploadPic, then checkUploaded, showConfirmDialog
 * and getOrderPics, and finally finishOrders with a model that getFinishModel builds from the
 * current screen state.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishDriverBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class FinishDriverFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        CCInterface, FragmentModel, ViewDataModel, TemplateFragmentActivity.OnBackPressedListener {


    public static final String TAG = LogUtils.makeLogTag(FinishDriverFragment.class);
    /**
     * Machine model that getMachineType and getBrand check first; it is taken from the order in
     * onCreate and replaced whenever a finish record is loaded or bound.
     */
    private MachineTypeModel mMchineModel;
    private OrderPicManager mPicManager;
    /**
     * Machine id kept across recreation under "machine_id_extra"; in mode 1 a non-empty id makes
     * initView call getMachine.
     */
    private FinishOrderModel.MachineId mMachine;
    private ViewDataModel machineNameView;
    /**
     * Finish record from the server, null until loadFinishModel or getMachine succeeds; most
     * readers fall back to the order's fields while it is null.
     */
    private FinishOrderModel mFinishOrderModel;
    private FragmentFinishDriverBinding driverBinding;
    /**
     * Either a local file path from PaintFragment or the stored signature URL from the loaded
     * record; bindData tells them apart by the "http" prefix.
     */
    private String mSignPicPath;
    /**
     * Passed to the child view and the binding; the value 1 enables the getMachine lookup.
     */
    private int mMode;
    /**
     * Refilled on every getOrderPics call with only the pictures whose upload state is 1; cleared
     * first so a repeated call starts from an empty list.
     */
    private List<FinishOrderModel.OrderPic> orderPicList = new ArrayList<>();
    private List<OrderPicManager.OrderPicItem> orderPicItems = new ArrayList<>();

    /**
     * Only "ORDER" and "mode" go into the arguments, so on first creation onCreate reads a null
     * machine id and builds a default one with appid 0.
     */
    public static FinishDriverFragment newInstance(OrderModel orderModel, int mode, AccessoryDialog.CheckItemInterface checkItemInterface) {
        FinishDriverFragment fragment = new FinishDriverFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", orderModel);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. "ORDER", "mode" and "machine_id_extra"
        // are written in onSaveInstanceState, so they survive recreation.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                order = (OrderModel) args.getSerializable("ORDER");
                mMode = args.getInt("mode", 0);
                mMachine = (FinishOrderModel.MachineId) args.getSerializable("machine_id_extra");
            }
        }
        LOGD(TAG, "onCreate orderModel=" + order);
        LOGD(TAG, "onCreate mMachine=" + mMachine);
        layout = R.layout.fragment_finish_driver;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        // Fallback when neither saved state nor arguments held a machine id, so the code below can
        // always write to mMachine.
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        // Overwrites brand, type and version from the order on every creation, even when mMachine
        // was restored; null or empty order values become "".
        if (order != null) {
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
        }
        if (order != null)
            mMchineModel = order.getMachineModel();
        if (mFinishOrderModel != null)
            mMchineModel = mFinishOrderModel.getMachineModel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mFinishOrderModel is not saved here; initView reloads it from the network after
        // recreation.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putSerializable("machine_id_extra", mMachine);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View v) {
        // Without an order there is nothing to finish, so the activity is closed and none of the
        // loads below start.
        if (order == null) {
            getActivity().finish();
            return;
        }
        // The child gets the current mFinishOrderModel, which is still null on a first load,
        // together with the mode and this fragment.
        machineNameView = MachineNameFragment.getInstance(order, mFinishOrderModel, mMode, this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.machine_name_container, (Fragment) machineNameView)
                .commit();
        machineNameView.setStatus(mMode);
        driverBinding = (FragmentFinishDriverBinding) dataBinding;
        driverBinding.setOrder(order);
        driverBinding.setMode(mMode);
        // Today's date is the default; bindData replaces it with the stored finishtime when the
        // record has one.
        driverBinding.machineDateEt.setText(DateUtil.getCurDateStr());
        driverBinding.signPaint.setOnClickListener(this);
        // Prefills the price from the order's helpprice; a null or empty value shows as an empty
        // field.
        driverBinding.outPriceEt.setText(TextUtils.isEmpty(order.helpprice) ?
                "" :
                order.helpprice);
        // Runs before loadFinishModel, so lastResult inside it is null here; reselecting the
        // stored result after the record loads is left to bindData.
        loadResultData();
        // Fetches install data only in mode 1 and only when the machine id is non-empty.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1)
            getMachine();
        loadFinishModel();
    }

    /**
     * Does nothing until both the order and a finish record exist; it is called from both network
     * callbacks, so whichever response arrives last decides what is shown.
     */
    private void bindData() {
        if (order != null && mFinishOrderModel != null) {
            machineNameView.setModel(mFinishOrderModel);
            mMchineModel = mFinishOrderModel.getMachineModel();
            // Hands the stored result text to HelpUtils.compareData together with the result
            // spinner.
            HelpUtils.compareData(driverBinding.resultSp, mFinishOrderModel.result);
            driverBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.finishtime) ? DateUtil.getCurDateStr() : mFinishOrderModel.finishtime);
            driverBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
            mSignPicPath = mFinishOrderModel.getPaintPicUrl();
            if (!TextUtils.isEmpty(mSignPicPath)) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).build();
                String imageUrl = mSignPicPath.startsWith("http") ? mSignPicPath : "file://" + mSignPicPath;
                imageLoader.displayImage(imageUrl, driverBinding.signIv, options);
            }
        }
    }

    /**
     * Looks up install data for mMachine's id; when ret is 0 and an element is present, the inner
     * model becomes the finish record and is marked with state 1 before binding, and otherwise the
     * server message is toasted.
     */
    private void getMachine() {
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getMachine onSuccess result=" + t);
                Base<FinishModel> result = (Base<FinishModel>) Parse.parse(t, new
                        TypeToken<Base<FinishModel>>() {
                        }.getType());
                if (result.getRet() != 0 || result.getElement() == null) {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mFinishOrderModel = result.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    bindData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LOGD(TAG, "getMachine onFailure errorNo=" + errorNo + " strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the finish record for the order number; a failure is only logged, with no toast, and
     * the screen keeps its defaults.
     */
    private void loadFinishModel() {
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base<FinishOrderModel> result = (Base<FinishOrderModel>) Parse.parse(t,
                        new TypeToken<Base<FinishOrderModel>>() {
                        }.getType());
                // Only ret 0 with an element replaces the finish model; anything else keeps what
                // is already loaded.
                if (result.getRet() == 0 && result.getElement() != null) {
                    mFinishOrderModel = result.getElement();
                    mMchineModel = mFinishOrderModel.getMachineModel();
                    bindData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // The format uses positional arguments, so %2$d takes errorNo and %1$s takes
                // strMsg; errorNo 500 with "timeout" logs "errorNo=500 strMsg=timeout".
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
            }
        });
    }


    /**
     * Returns the first non-empty machine type from the machine model, the finish record and then
     * the order; if all are empty, the default depends on HelpUtils.isSky().
     */
    public String getMachineType() {
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.getMachineType()))
            return mMchineModel.getMachineType();
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype))
            return mFinishOrderModel.machinetype;
        else if (order != null && !TextUtils.isEmpty(order.getMachinetype()))
            return order.getMachinetype();
        return HelpUtils.isSky() ? "彩电" : "";
    }

    /**
     * Uses the same fallback order as getMachineType, applied to the brand.
     */
    public String getBrand() {
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand))
            return mMchineModel.brand;
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.brand))
            return mFinishOrderModel.brand;
        else if (order != null && !TextUtils.isEmpty(order.getMachinebrand()))
            return order.getMachinebrand();
        return HelpUtils.isSky() ? "创维" : "";
    }

    /**
     * Builds the query used for the non-Sky result list; machine type and brand come from the
     * finish record when it has them, and from the order otherwise.
     */
    private SkyFaultModel generateFaultModel(int level) {
        SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
        if (order != null) {
            model.ordername = order.getOrdertype();
            model.servicemode = order.servicemode;
            model.machinetype = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype) ? mFinishOrderModel.machinetype :
                    order.getMachinetype();
            model.machinebrand = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.brand) ? mFinishOrderModel.brand :
                    order.getMachinebrand();
            model.orderno = order.getOrderno();
            model.isSky = order.isSky();
            model.originname = order.getOriginname();
        }
        // Without a finish record, secondclass and result stay null.
        model.secondclass = mFinishOrderModel == null ? null : mFinishOrderModel.secondclass;
        model.result = mFinishOrderModel == null ? null : mFinishOrderModel.result;
        // The level is stored as one less than the argument, so loadResultData's
        // generateFaultModel(2) sends level 1.
        model.level = level - 1;
        return model;
    }

    /**
     * Chooses the result source by order type: Sky orders fetch the list from the network, and all
     * other orders hand a fault model to HelpUtils.getFinishResult, which also receives the
     * spinner and the previous result.
     */
    private void loadResultData() {
        String secondClass = null;
        // Captures the current result before the list is replaced, so rebuilding it, for example
        // from onConfirm, can reselect the earlier choice; it stays null without a record, an
        // empty result or a spinner.
        String lastResult = (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.result) && driverBinding.resultSp != null) ? mFinishOrderModel.result : null;
        if (order.isSky()) {
            // secondClass is taken from the machine model and stays null when there is none.
            secondClass = mMchineModel != null ? mMchineModel.secondclass : secondClass;
            // The brand comes through getBrand's fallback chain, while the machine type is read
            // from the order directly.
            Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(), order.getMachinetype(),
                    order.servicemode, order.getOrdertype(),
                    secondClass, order.getOriginname(), new StringCallback() {
                        @Override
                        public void onSuccess(String t) {
                            LOGD(TAG, "getResult onsuccess t = " + t);
                            Base<List<SkyResultModel>> result = (Base<List<SkyResultModel>>) Parse.parse(t,
                                    new TypeToken<Base<List<SkyResultModel>>>() {
                                    }.getType());
                            // On a non-zero ret the spinner keeps its previous adapter and
                            // selection.
                            if (result.getRet() == 0) {
                                BaseListAddapter baseListAddapter = new BaseListAddapter(result.getElement(), getContext());
                                driverBinding.resultSp.setAdapter(baseListAddapter);
                                if (!TextUtils.isEmpty(lastResult)) {
                                    HelpUtils.compareData(driverBinding.resultSp, lastResult);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            LOGD(TAG, String.format(Locale.getDefault(), "getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                        }
                    });
        } else {
            HelpUtils.getFinishResult(getContext(), generateFaultModel(2), driverBinding.resultSp, lastResult);
        }

    }

    /**
     * 获取完单数据
     */
    private FinishOrderModel getFinishModel() {
        // A new object is built on each call. The child view receives it first, and the fields set
        // after that come from the order and this fragment's views, so they replace any value the
        // child wrote to the same fields.
        FinishOrderModel finishOrderModel = new FinishOrderModel();
        machineNameView.getModel(finishOrderModel);
        finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMtype(0);
        finishOrderModel.setMachineNo(order.getSn());
        finishOrderModel.brand = order.getMachinebrand();
        finishOrderModel.type = order.getMachinetype();
        finishOrderModel.version = order.getMachineversion();
        finishOrderModel.finishtime = driverBinding.machineDateEt.getText().toString();
        // The submitting user defaults to the logged-in user only when the child left mid empty.
        finishOrderModel.mid = TextUtils.isEmpty(finishOrderModel.mid) ? userModel.getUserid() : finishOrderModel.mid;
        setResult(finishOrderModel);
        // Coordinates are attached only when a location exists with latitude at least 0.01; a
        // latitude of 0.0 leaves lng and lat unset.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
            finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
        }
        finishOrderModel.setPrice(driverBinding.outPriceEt.getText().toString());
        finishOrderModel.setNote(driverBinding.finishNoteEt.getText().toString());
        // A freshly drawn signature path wins; otherwise whatever paint URL the model already
        // holds is kept.
        String signPath = TextUtils.isEmpty(mSignPicPath) ?
                finishOrderModel.getPaintPicUrl() : mSignPicPath;
        finishOrderModel.setPaintPicUrl(signPath);
        // servtype takes yanbaoType as it stands after the child view filled the model.
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    /**
     * Writes result and resultcode only for a non-empty selection that is not the "请选择"
     * placeholder; the placeholder text is still returned, and "" is returned when there is no
     * spinner.
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String res = "";
        if (driverBinding.resultSp != null) {
            BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) driverBinding.resultSp.getSelectedItem();
            String result = item == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(result) && !"请选择".equals(result) && finishOrderModel != null) {
                finishOrderModel.result = result;
                finishOrderModel.resultcode = item == null ? "" : item.getId();
            }
            return result;
        }
        return res;
    }

    /**
     * Asks the picture manager for the order's pictures and keeps only those with upload state 1,
     * marking each with urlState 1; submission follows in every case, even when the result is null
     * or empty.
     */
    private void getOrderPics(final boolean isRePic) {
        mPicManager.getOrderPics(getActivity(), order.getOrderno(), isRePic, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicManager.OrderPicItem[] result) {
                orderPicList.clear();
                orderPicItems.clear();
                if ((result != null && result.length > 0)) {
                    for (OrderPicManager.OrderPicItem item : result) {
                        if (item.getUploadState() == 1) {
                            item.urlState = 1;
                            orderPicItems.add(item);
                            orderPicList.add(new FinishOrderModel.OrderPic(item));
                        }
                    }
                }
                finishOrders(getFinishModel());
            }
        });
    }

    /**
     * Sends the finish request, with a progress dialog shown at request start and dismissed at
     * request finish.
     */
    public void finishOrders(FinishOrderModel finishOrderModel) {
        StringCallback callback = new StringCallback() {
            /**
             * 请求开始处理
             */
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage("正在完单");
                mDialog.show();
            }

            /**
             * 请求处理结束
             */
            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "finishorder2 onSuccess=" + t);
                Base result = (Base) Parse.parse(t, new TypeToken<Base>() {
                }.getType());
                if (result.getRet() == 0) {
                    // With ret 0 and an empty message, the fixed success text is shown instead.
                    Toast.makeText(YXGApp.sInstance, TextUtils.isEmpty(result.getMsg()) ? "完单成功!" : result.getMsg(), Toast.LENGTH_SHORT).show();
                    LocationManager.getInstance().deleteFinishedOrder(YXGApp.sInstance, order.getOrderno());
                    // The response can arrive after the fragment has detached, so the activity is
                    // only finished when it is still attached.
                    if (getActivity() != null)
                        getActivity().finish();
                } else {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_LONG).show();
                }
                // The order lists 4 and 9 and the detail view are refreshed after any parsed
                // response, including one with a non-zero ret.
                HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                HelpUtils.refreshDetail(YXGApp.sInstance);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "finishorder onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "完单失败:" + strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // Coordinates are sent as "" when there is no location; unlike getFinishModel, no latitude
        // threshold applies here.
        Network.getInstance().skyFinishOrder(userModel, finishOrderModel, null, null,
                null, false,
                LocationService.bdLocation == null ? "" : "" + LocationService.bdLocation.getLongitude(),
                LocationService.bdLocation == null ? "" : "" + LocationService.bdLocation.getLatitude(),
                callback);
    }

    /**
     * Compares the child's machine and MAC numbers with the loaded record; without a record it
     * returns true when either number is non-empty.
     */
    private boolean needUpload() {
        FinishOrderModel model = (FinishOrderModel) machineNameView.getModel(null);
        String machineNo = model.getMachineNo();
        String macNo = model.getMacNo();
        return mFinishOrderModel == null ? (!TextUtils.isEmpty(machineNo) || !TextUtils.isEmpty(macNo)) :
                !machineNo.equals(mFinishOrderModel.getMachineNo()) ||
                        !macNo.equals(mFinishOrderModel.getMacNo());
    }

    /**
     * Submission is blocked with a toast until the child view has a machine number, and then the
     * picture manager checks the upload state.
     */
    private void checkUploadPic(final boolean isReupload) {
        if (TextUtils.isEmpty(((FinishOrderModel) machineNameView.getModel(null)).getMachineNo())) {
            Toast.makeText(YXGApp.sInstance, "请填写机号后提交", Toast.LENGTH_SHORT).show();
            return;
        }
        mPicManager.checkUploaded(getActivity(), order.getOrderno(), new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(int uploadedCount) {
                // A count of zero or less goes straight on to submission.
                if (uploadedCount <= 0) {
                    showConfirmDialog(isReupload);
                } else {
                    HelpUtils.showConfirmDialog(getContext(), "温馨提示", "您还有未上传的图片,需要继续上传吗?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The first choice opens the order's picture items in mode 0
                                    // and does not submit.
                                    mPicManager.getPicItems(getContext(),
                                            order.getOrderno(), order.isOks(), 0);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The second choice submits without the remaining uploads.
                                    showConfirmDialog(isReupload);
                                }
                            });
                }
            }
        });
    }

    /**
     * Shows no dialog of its own; it forwards the reupload flag to getOrderPics, which submits.
     */
    private void showConfirmDialog(boolean isReupload) {
        getOrderPics(isReupload);
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        // The argument is ignored, and each call builds a new finish model from the current screen
        // state.
        return (T) getFinishModel();
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_paint:
                // Opens the signature pad as a dialog tagged "paint_dialog".
                HelpUtils.showDialog(getActivity(), PaintFragment.getInstance(order.getOrderno(), new PaintFragment.PaintedListener() {
                    @Override
                    public void onPainted(Bitmap bitmap, String path) {
                        // The preview changes only for a non-null bitmap, but the path is always
                        // stored; a null path makes getFinishModel fall back to the model's
                        // existing paint URL.
                        if (bitmap != null) {
                            driverBinding.signIv.setImageBitmap(bitmap);
                        }
                        mSignPicPath = path;
                    }
                }), "paint_dialog");
                break;
        }
    }

    @Override
    public void setStatus(int mode) {
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... list) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {

    }

    @Override
    public void doBack() {

    }

    @Override
    public void onItemClick(View view) {
        if (!(view.getTag() instanceof FixDetailModel)) {
            boolean isParts = view.getTag() instanceof SkyPartsModel;
        }
    }

    private void getFault() {
    }

    @Override
    public TopBarActionModel getTitle() {
        // Supplies the top bar's action and title text with the value 1.
        return new TopBarActionModel("拍照", "维修板信息", 1);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        if (machineNameView != null) {
            // Reads the child's model, passing the current finish record as the target.
            FinishOrderModel model = machineNameView.getModel(mFinishOrderModel);
            boolean needLoadResult = (!TextUtils.isEmpty(model.type) && !model.type.equals(order.getMachinetype())) ||
                    (!TextUtils.isEmpty(model.brand) && !model.brand.equals(order.getMachinebrand()));
            // needLoadResult only appears in this log line.
            LOGD(TAG, "onConfirm needLoadResult=" + needLoadResult
                    + ",order=" + order.getMachinebrand() + order.getMachinetype() + ",finishOrderModel=" + model);
            // Reloads the result list on every confirm, keeping the earlier selection when the
            // record holds one.
            loadResultData();
        }
    }

    @Override
    public void onItemRemove(View view) {

    }
}
