/*
 * Builds the payment screen for one or more cash orders: the user picks a payment type and time,
 * attaches voucher photos, and submits. Orders come from the list held by CashListFragment. In
 * mode 1, bindData fills price, time, number and type from the first order; otherwise it uses the
 * price argument and the current time. Photos live in a child PictureFragment, and payCash reads
 * them, joins the order ids with getOrderNos, posts through Network and finishes the activity with
 * RESULT_OK when the server returns ret 0. Picking a date opens the time picker, and
 * processTimeSet writes the combined value back to the pay-time field.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPayCashBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceItemModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.cash.CashListFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class PayCashFragment extends BaseFragment implements FragmentModel, ViewDataModel, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {

    public static final String TAG = LogUtils.makeLogTag(PayCashFragment.class);
    public static final String ARG_PAYORDER = "pay_orders";
    public static final String ARG_PAYPRICE = "pay_prices";
    public static final String ARG_PICTURE = "pay_pics";

    /**
     * After onCreate, when arguments exist, this is the same list object as
     * CashListFragment.models, so the clear and addAll in setModel change that shared list too.
     */
    private List<CashListModel> models = new ArrayList<>();
    private List<FinishOrderModel.OrderPic> mPics;
    private String totalPrice;
    private int focusedIndex = 0;
    private String picUrl = null;

    private FragmentPayCashBinding selectDateBinding;

    /**
     * These hold the picked date between processDateSet and processTimeSet; the time step reads
     * them, so the date callback must run first.
     */
    protected int mYear;
    protected int mMonthofYear;
    protected int mDayofMonth;
    protected int mHour;
    protected int mMinute;

    /**
     * Delegates with null pictures; onCreate later swaps a null picture list for an empty one.
     */
    public static PayCashFragment getInstance(List<CashListModel> orders, String price,int mode) {
        return getInstance(orders, null, price, mode);
    }

    /**
     * The mode is stored under the literal key "mode"; onCreate reads only the picture list and
     * the price from these arguments.
     */
    public static PayCashFragment getInstance(List<CashListModel> orders, List<FinishOrderModel.OrderPic> pics, String price, int mode) {
        PayCashFragment fragment = new PayCashFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PAYORDER, (Serializable) orders);
        bundle.putSerializable(ARG_PICTURE, (Serializable) pics);
        bundle.putString(ARG_PAYPRICE, price);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports success to the launching activity with an empty result Intent and closes it; it is
     * called only after the server answers with ret 0.
     */
    public void onConfirm() {

        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The order list is taken from CashListFragment.models rather than from the
            // ARG_PAYORDER argument that getInstance stores.
            models = CashListFragment.models;
            mPics = (List<FinishOrderModel.OrderPic>) getArguments().getSerializable(ARG_PICTURE);
            totalPrice = getArguments().getString(ARG_PAYPRICE);
        }

        // Null lists are swapped for empty ones so that bindData, getOrderNos and setModel can use
        // them without null checks.
        if (models == null) {
            models = new ArrayList<>();
        }

        if (mPics == null) {
            mPics = new ArrayList<>();
        }

        LOGD(TAG, "onCreate totalPrice=" + totalPrice + ",models=" + models + ",mPics=" + mPics);
    }

    @Override
    protected void initView(View rootView) {

        selectDateBinding = (FragmentPayCashBinding) dataBinding;
        selectDateBinding.setMode(mMode);
        List<BaseListAddapter.IdNameItem> items = new ArrayList<BaseListAddapter.IdNameItem>();
        // Spinner items use ids 1, 2, 4, 3 in that order, so the third entry sends id "4"; payCash
        // and getModel send the selected item's id as the pay type.
        items.add(new BaseListAddapter.IdNameItem("1", "微信支付", false));
        items.add(new BaseListAddapter.IdNameItem("2", "现金支付", false));
        items.add(new BaseListAddapter.IdNameItem("4", "支付宝支付", false));
        items.add(new BaseListAddapter.IdNameItem("3", "银联支付", false));

        selectDateBinding.payTypeSp.setAdapter(new BaseListAddapter(items, getContext()));
        selectDateBinding.photoTv.setOnClickListener(view -> takePhoto());
        selectDateBinding.payTv.setOnClickListener(view -> payCash());
        selectDateBinding.wechatTv.setOnClickListener(view ->
                HelpUtil.startPay(getContext(), HelpUtils.getPayModel(), 0));
        selectDateBinding.alipayTv.setOnClickListener(view ->
                HelpUtil.startPay(getContext(), HelpUtils.getPayModel(), 1));
        selectDateBinding.payTimeTv.setOnClickListener(v -> {
            if (mMode != 1) {
                DatePickerCompat.showDateEditDialog(PayCashFragment.this, null, 0);
            }
        });

        selectDateBinding.payTimeTv.setBackgroundResource(mMode != 1?R.drawable.shape_white_stroke
                :R.color.transparent);

        // picView is created at once so that payCash and getData can see it. It is only attached
        // to the container 500 ms later, through this fragment's child fragment manager.
        picView = PictureFragment.getInstance(mPics, mMode == 1 ? 1 : 0, "照片");

        mHandler.postDelayed(() -> getChildFragmentManager().beginTransaction()
                .replace(selectDateBinding.pictureContainer.getId(), picView)
                .commitAllowingStateLoss(), 500);

        bindData();
        LOGD(TAG, "initView mMode=" + mMode);
        HelpUtils.getPayUrl();
    }

    /**
     * It is created on the main thread, so the delayed child-fragment transaction runs there too.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onDestroyView() {
        // Drops the pending 500 ms transaction so it cannot try to attach picView to a container
        // whose view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private PictureFragment picView;

    private void bindData() {
        CashListModel model = null;
        // An existing order supplies the display values only in mode 1; in any other mode model
        // stays null and the fallbacks below apply.
        if (models != null && models.size() > 0 && mMode == 1) {
            model = models.get(0);
        }

        if (picView != null) {
            picView.setData(mPics);
        }

        // For example, in mode 1 with an empty paytime on the first order, the field shows
        // DateUtil.getCurDateStr() instead.
        selectDateBinding.payTimeTv.setText(model != null && !TextUtils.isEmpty(model.paytime) ? model.paytime : DateUtil.getCurDateStr());
        selectDateBinding.payPriceTv.setText(model != null && mMode == 1 ? model.totalprice : totalPrice);
        if (model != null) {
            selectDateBinding.payNoTv.setText(model.payno);
            // The pay type is turned into a string so HelpUtils.compareData can match it against
            // the spinner's item ids.
            HelpUtils.compareData(selectDateBinding.payTypeSp, model.paytype + "");
        }
    }

    private void takePhoto() {
        // Choice 0 opens the camera through CameraUtils and choice 1 opens the gallery with
        // request code 2001; "取消", or any other choice, does nothing.
        SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (dialog, which) -> {
            if (which == 0) {
                CameraUtils.goCamare(PayCashFragment.this, "0000000");
            } else if (which == 1) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2001);
            }
        });
    }

    private void payCash() {

        // picView is assigned in initView, so this check only stops a submit that happens before
        // initView has run.
        if(picView == null){
            ToastUtils.showShort("请上传凭证照片后再提交");
            return;
        }

        // Flag 1 is passed on to PictureFragment.getData; an empty or null result blocks the
        // submit with the same toast as a missing picView.
        List<FinishOrderModel.OrderPic> data = picView.getData(1);

        if (data == null || data.size() == 0) {
            ToastUtils.showShort("请上传凭证照片后再提交");
            return;
        }

        BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) selectDateBinding.payTypeSp.getSelectedItem();
        // A null selection sends a null pay type instead of failing.
        String payType = item == null ? null : item.getId();

        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String response) {
                LOGD(TAG, "payCash onSuccess result=" + response);
                Base base = (Base) Parse.parse(response, new TypeToken<Base>() {
                }.getType());

                // Only ret 0 closes the screen; any other code shows the server's message and
                // leaves the form in place for another try.
                if (base.getRet() == 0) {
                    onConfirm();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().payCash(getOrderNos(), HelpUtils.getPicListString(data), payType, selectDateBinding.payNote.getText().toString().trim(), callback);
    }

    /**
     * Joins non-empty order ids with commas and trims the trailing comma; ids "A1", "", "B2" give
     * "A1,B2". A null or empty list gives null, and a list whose ids are all empty gives "".
     */
    private String getOrderNos() {
        if (models != null && models.size() > 0) {
            StringBuilder builder = new StringBuilder("");

            for (CashListModel order : models) {

                if (TextUtils.isEmpty(order.getId())) continue;

                builder.append(order.getId()).append(",");
            }

            String result = builder.toString();
            return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
        }

        return null;
    }

    /**
     * Shows the local file in cameraIv at once, then uploads it in the background; only a
     * successful upload sets picUrl.
     */
    private void setImage(String pathName) {
        LOGD(TAG, "setImage path=" + pathName);
        ImageView pictureView = selectDateBinding.cameraIv;

        HelpUtils.showImage(getContext(), "0000000", pictureView, pathName, 0);
        OSSHelper.getInstance(YXGApp.sInstance)
                .uploadPic(pathName, "交款凭证", order == null ? "" : order.getOrderno(), 1, 0, new OSSHelper.UploadCallback() {

                    @Override
                    public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, int position) {
                        // picUrl changes only on a successful upload. A failed upload leaves the
                        // previous value in place and tells the user.
                        picUrl = orderPic.picurl;
                    }

                    @Override
                    public void onUploadFailed(Object object, int position) {
                        ToastUtils.showShort("图片上传失败，请重新上传");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK, such as a cancelled camera or gallery, are ignored.
        if (resultCode == Activity.RESULT_OK) {

            Intent cropIntent = new Intent(getActivity(), CroppeActivity.class).putExtra("title", "交款凭证照片");

            switch (requestCode) {
                case 2001:
                    String picLoal = CommonUtils.getOutPicPath("0000000", null);
                    // The picked gallery image is resized into a new local path; if resizing
                    // fails, nothing is shown or uploaded.
                    boolean suc = ImageUtil.resizeImage(intent.getData(), picLoal);
                    if (suc) setImage(picLoal);
                    break;
                case 2000:

                    String destPath = CommonUtils.getOutPicPath("0000000", intent);
                    LOGD(TAG, "onActivityResult destPath=" + destPath);
                    String srcPath = CameraUtils.getTmpPath();
                    // The photo is scaled from CameraUtils' temp path only when that path is
                    // non-empty, but setImage runs on destPath either way.
                    if (!TextUtils.isEmpty(srcPath)) {
                        OrderPicManager.getInstance().scalePicture(getActivity(), srcPath, destPath, false, null);
                    }
                    setImage(destPath);
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pay_cash;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("交款", "交款", 0);
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int flag) {
        // Returns null until initView has created picView.
        return picView != null ? picView.getData(flag) : null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    /**
     * The model argument is not read; each call builds a new PayCashModel from the current
     * pictures, spinner and pay-time text, and the result is cast to the caller's T.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {

        PayCashModel cashModel = new PayCashModel();

        cashModel.orderPics = getData(1);
        BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) selectDateBinding.payTypeSp.getSelectedItem();
        cashModel.paytype = item == null ? null : item.getId();
        String paytime = selectDateBinding.payTimeTv.getText().toString();
        // An empty pay-time field falls back to the current date string, matching bindData's
        // default.
        cashModel.paytime = TextUtils.isEmpty(paytime) ? DateUtil.getCurDateStr() : paytime;

        return (T) cashModel;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {

        // Only a FinanceModel replaces the order and picture lists; copying into the existing
        // lists keeps the objects that bindData and getOrderNos read.
        boolean isChanceModel = model instanceof FinanceModel;
        if (isChanceModel) {

            models.clear();
            models.addAll(((FinanceModel) model).cashList);
            mPics.clear();
            mPics.addAll(((FinanceModel) model).piclist);
        }

        // Views are touched only while the fragment is attached; a FinanceItemModel updates just
        // the price, and a FinanceModel re-runs bindData.
        if (!isDetached() && isAdded()) {
            if (model instanceof FinanceItemModel) {
                selectDateBinding.payPriceTv.setText(((FinanceItemModel) model).getTotalprice());
            }else if(isChanceModel){
                bindData();
            }
        }

        // Always returns null whatever the input.
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T data) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... params) {

    }

    @Override
    public void processDateSet(int year, int month, int day) {
        mYear = year;
        mMonthofYear = month;
        mDayofMonth = day;
        TimePickerCompat.showTimeEditDialog(PayCashFragment.this, null, true);
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        // Starting from the current time means seconds and milliseconds are not reset; the month
        // is passed straight to Calendar.MONTH, which counts from zero.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonthofYear);
        calendar.set(Calendar.DAY_OF_MONTH, mDayofMonth);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        // The result is formatted as "yyyy-MM-dd HH:mm:ss", so the seconds shown come from the
        // moment the time was picked.
        selectDateBinding.payTimeTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss"));
    }
}
