/*
 * Lets the user pick photos as payment proof, uploads them one at a time, then asks the server for
 * a real order for either a work-order payment or a deposit payment, and finally reports that
 * order as paid. A tap on card3 removes the trailing "default" entry from mSelected and passes
 * that same list to pleaseUpload. pleaseUpload uses up the list recursively and appends each URL
 * to uploadImageUrl. When the list is empty, dataType chooses getWorkOrderNumber or
 * getYajinOrderNumber. Each of these compares the returned money with price and, if they match,
 * stores longOrderNo so that onComplete calls sendPayedInfo.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.PhotoAdapter;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.GridItemDecoration;
import com.cyvoro.worker.utils.OSSHelper;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class PayActivity extends RBaseActivity {

    /**
     * pleaseUpload compares the "dataType" extra with these two constants using equals, so the
     * caller must pass one of these exact strings or no order request follows the upload.
     */
    public static final String PAY_YAJIN = "押金交款";
    public static final String PAY_WORK_ORDER = "工单支付";

    protected RecyclerView mRecyclerView;
    private TextView payTime;
    private String price = "";
    private String allID = "";
    private String type = "";
    /**
     * Comma-separated list built by pleaseUpload, with a comma after every entry, e.g. "a,b,". The
     * order requests drop the last character and send "a,b". Nothing in this class clears it, so
     * URLs from an earlier failed attempt stay in it.
     */
    private String uploadImageUrl = "";
    private DepositResponse mDepositResponse;
    /**
     * Hides the field of the same name in RBaseActivity. This copy is filled in initData and read
     * by both order requests.
     */
    private UserModel mUserModel;
    private ProgressBar mProgressBar;
    private CardView card3;
    /**
     * Only the first element is read, in getWorkOrderNumber, for its subcompany, processname and
     * level.
     */
    private List<WorkOrderResponse.ElementBean> selectedList = new ArrayList<>();
    private String dataType;
    /**
     * Stays empty unless the server's money matches price. onComplete checks for that empty value
     * to decide whether to call sendPayedInfo.
     */
    private String longOrderNo = "";
    private static final int REQUEST_CODE_CHOOSE = 10086;

    /**
     * While idle, it holds the picked image URI strings followed by one "default" entry. The same
     * list object backs PhotoAdapter, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    protected List<String> mSelected = new ArrayList<>();

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_pay;
    }

    @Override
    @SuppressWarnings("unchecked")
    void initView() {

        // selectedList is used only on the work-order path and mDepositResponse only on the
        // deposit path, so each caller has to supply the extra for its own dataType.
        selectedList = (List<WorkOrderResponse.ElementBean>) getIntent().getSerializableExtra("selected list");
        mDepositResponse = (DepositResponse) getIntent().getSerializableExtra("yajin item");
        price = getIntent().getStringExtra("price");
        allID = getIntent().getStringExtra("allID");
        type = getIntent().getStringExtra("type");
        dataType = getIntent().getStringExtra("dataType");

        View toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setOnClickListener(v -> finish());

        TextView payPrice = findViewById(R.id.pay_price);
        mProgressBar = findViewById(R.id.progress);
        payPrice.setText(price);

        payTime = findViewById(R.id.pay_time);
        // Shows the time the screen was opened. The value is only displayed and is not sent with
        // any request.
        payTime.setText(mDateFormat.format(System.currentTimeMillis()));

        NiceSpinner payWay = findViewById(R.id.pay_way);
        // Only one payment method is offered, and choosing it only writes a log line.
        final List<String> dataset = Arrays.asList("电汇支付");
        payWay.attachDataSource(dataset);
        payWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Common.showLog(dataset.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mRecyclerView = findViewById(R.id.select_photo);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(3, DensityUtil.dip2px(mContext, 8f), true));
        mRecyclerView.setHasFixedSize(true);
        // The placeholder is added before the adapter is created, so the grid starts with a single
        // entry.
        mSelected.add("default");
        PhotoAdapter photoAdapter = new PhotoAdapter(mSelected, mContext);
        mRecyclerView.setAdapter(photoAdapter);

        card3 = findViewById(R.id.card_3);
        card3.setOnClickListener(view -> {
            // Only the "default" placeholder entry means no photo was chosen
            if (mSelected.size() == 1) {
                Common.showToast("请选择一张付款凭证照片");
            } else {
                Common.showToast("正在上传图片");
                mProgressBar.setVisibility(View.VISIBLE);
                card3.setEnabled(false);

                // Removes the placeholder. Because pleaseUpload receives mSelected itself, every
                // upload that succeeds also shrinks the list behind the grid.
                mSelected.remove(mSelected.size() - 1);
                pleaseUpload(mSelected);


            }
        });


    }

    // Uploads the photos one after another, collecting their URLs, then requests the order
    private void pleaseUpload(List<String> list) {
        // Each successful upload removes the head entry and calls this method again, so the
        // recursion ends when the list is empty. Two photos mean two uploads and then one order
        // request.
        if (list.size() > 0) {

            if (list.get(0).contains("http://")) {
                uploadImageUrl += list.get(0) + ",";

                list.remove(0);
                pleaseUpload(list);
            } else {
                System.out.println("正在上传   " + list.get(0));

                // The stored entry is a content URI string. It is parsed and converted to a file
                // path before the upload.
                OSSHelper.getInstance(YXGApp.sInstance).uploadPic(Common.getPath(Uri.parse(list.get(0)), mActivity), "交款凭证", "", 1, 0,
                        new OSSHelper.UploadCallback() {
                            @Override
                            public void onUploadSuccess(FinishOrderModel.OrderPic pic, int currentValue) {
                                uploadImageUrl += pic.picurl + ",";

                                list.remove(0);
                                pleaseUpload(list);
                            }

                            @Override
                            public void onUploadFailed(Object currentValue, int status) {
                                Common.showToast("图片上传失败");
                                // The chain stops here: the photos not yet uploaded stay in mSelected,
                                // and the placeholder goes back last, so a new tap on card3 uploads them.
                                mSelected.add("default");
                                mRecyclerView.getAdapter().notifyDataSetChanged();
                                mProgressBar.setVisibility(View.INVISIBLE);
                                card3.setEnabled(true);
                            }
                        });

            }
        } else {
            System.out.println("全部结束111   ");
            Common.showLog("这是最终图片地址111" + uploadImageUrl);
            // If dataType matches neither constant, no order request is sent.
            if (dataType.equals(PAY_WORK_ORDER)) {
                getWorkOrderNumber();

            } else if (dataType.equals(PAY_YAJIN)) {
                getYajinOrderNumber();

            }
        }


    }


    @Override
    void initData() {

        mUserModel = CommonUtils.getUserInfo(mContext);

    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    /**
     * Asks for a work-order order using allID, the first selected order's fields and the uploaded
     * photo URLs. The reply then decides whether a paid report follows.
     */
    public void getWorkOrderNumber() {

        Retro.get().getRealOrder(mUserModel.getUserid(), allID, "2",
                selectedList.get(0).getSubcompany(), selectedList.get(0).getProcessname(),
                "2", selectedList.get(0).getLevel(), uploadImageUrl.substring(0, uploadImageUrl.length() - 1), versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RealOrderResponse realOrderResponse) {
                        if (realOrderResponse != null && realOrderResponse.getElement() != null) {

                            // The amounts are compared as floats, so "100.00" from the server and
                            // a price of "100" both parse to 100.0 and count as a match.
                            if (Float.parseFloat(realOrderResponse.getElement().getMoney()) == (Float.parseFloat(price))) {
                                Common.showToast("提交成功");
                                longOrderNo = realOrderResponse.getElement().getUnionpayorderno();
                            } else {
                                Common.showToast("账单金额不匹配，请勿提交");
                            }

                        } else {
                            Common.showToast("提交失败");
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                        // card3 stays disabled after every outcome, so each opening of this screen
                        // can submit only once.
                        card3.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Common.showToast("提交失败");
                        mProgressBar.setVisibility(View.INVISIBLE);
                        card3.setEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                        // In RxJava, onComplete runs only after a stream ends without error. A
                        // failed request therefore never reaches sendPayedInfo.
                        if (longOrderNo.length() != 0) {
                            sendPayedInfo();
                        }
                    }
                });
    }


    /**
     * Reads the user info again to get the token, then reports longOrderNo and allID. Only an
     * exact success message sets EarningActivity.isNeedRefresh and closes the screen; any other
     * message is shown as a toast.
     */
    private void sendPayedInfo() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);

        Retro.get().sendPayedInfo(userModel.getToken(), userModel.getUserid(),
                BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext), longOrderNo,
                allID)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if ("支付回调完成".equals(baseResponse.getMsg())) {
                                EarningActivity.isNeedRefresh = true;
                                finish();
                            } else {
                                Common.showToast(baseResponse.getMsg());
                            }
                        }

                    }
                });
    }

    public void getYajinOrderNumber() {

        // This is the deposit counterpart of getWorkOrderNumber. It builds the request from the
        // deposit element's id, paypeople, processname and subcompany together with type.
        Retro.get().getYajinRealOrder(mDepositResponse.getElement().getId(), mUserModel.getUserid(),
                type, mDepositResponse.getElement().getPaypeople(), mDepositResponse.getElement().getProcessname(),
                mDepositResponse.getElement().getSubcompany(), "1", "2", uploadImageUrl.substring(0, uploadImageUrl.length() - 1),
                versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RealOrderResponse realOrderResponse) {
                        if (realOrderResponse != null && realOrderResponse.getElement() != null) {

                            if (Float.parseFloat(realOrderResponse.getElement().getMoney()) == (Float.parseFloat(price))) {
                                Common.showToast("提交成功");
                                longOrderNo = realOrderResponse.getElement().getUnionpayorderno();
                            } else {
                                Common.showToast("账单金额不匹配，请勿提交");
                            }

                        } else {
                            Common.showToast("提交失败");
                        }

                        mProgressBar.setVisibility(View.INVISIBLE);
                        card3.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        card3.setEnabled(false);
                        mProgressBar.setVisibility(View.INVISIBLE);
                        Common.showToast("提交失败");
                    }

                    @Override
                    public void onComplete() {

                        if (longOrderNo.length() != 0) {
                            sendPayedInfo();
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for REQUEST_CODE_CHOOSE that return RESULT_OK replace the current
        // selection.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected.clear();
            // Stores each result Uri as a string. pleaseUpload later turns these strings back into
            // Uris with Uri.parse.
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                mSelected.add(Matisse.obtainResult(data).get(i).toString());
            }
            // Puts the placeholder back at the end, which is where the card3 handler expects to
            // find it and remove it.
            mSelected.add("default");
            if (mRecyclerView.getAdapter() != null)
                mRecyclerView.getAdapter().notifyDataSetChanged();
            Log.d("Matisse", "mSelected: " + mSelected);
        }
    }
}
