/*
 * Shows one month of a worker's bill as six amount wheels with matching texts, plus a list of bill
 * items. onCreate works out the month and bill id. For master users, initView adds a date selector
 * and a sort-type spinner. Picking a sort type, or returning a date through onActivityResult,
 * calls getBill. getBill stores the parsed MonthBillModel in mMonthBillModel, and initData draws
 * it through setProgress and setContent. getBillDetail fills the RecyclerView with items that open
 * a detail dialog when clicked, and mReceiver closes the host activity when a parts-picture upload
 * ends.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;
import com.cyvoro.worker.widget.ProgressWheel;
import com.cyvoro.worker.widget.dialog.SkyBillDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class BillFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener {
    private RecyclerView billRV;
    /**
     * Local broadcast actions heard by mReceiver; either one, success or failure, leads to the
     * same refresh-and-finish path.
     */
    public static final String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";
    public static final String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";

    private ProgressWheel progressWheel1;
    private ProgressWheel progressWheel2;
    private ProgressWheel progressWheel3;
    private ProgressWheel progressWheel4;
    private ProgressWheel progressWheel5;
    private ProgressWheel progressWheel6;
    private TextView content1;
    private TextView content2;
    private TextView content3;
    private TextView content4;
    private TextView content5;
    private TextView content6;
    private Spinner sortTypeSpinner;
    /**
     * Either "1" (order completion time) or "2" (settlement time), sent to getBill as the
     * sort/filter key.
     */
    private String sortType;
    private boolean wasSpinning = false;
    private UserModel mUserModel;
    /**
     * Set only when getBill succeeds with ret 0; initData reads it, so it must not run before
     * that.
     */
    private MonthBillModel mMonthBillModel;
    /**
     * Month in yyyy-MM form, the same pattern DateUtil is given throughout this class.
     */
    private String month;
    private String billId;
    private DateActionView dateActionView;
    public static final String TAG = LogUtils.makeLogTag(BillFragment.class);

    /**
     * Uses the current month and no bill id.
     */
    public static BillFragment getInstance() {
        return getInstance(DateUtil.getCurDateStr("yyyy-MM"), null);
    }

    public static BillFragment getInstance(String month, String billId) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString("month", month);
        args.putString("bill_id", billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current month is the default, so a missing "month" key keeps it; saved state takes
        // priority over the creation arguments.
        month = DateUtil.getCurDateStr("yyyy-MM");
        if (savedInstanceState != null) {
            month = savedInstanceState.getString("month", month);
            billId = savedInstanceState.getString("bill_id");
        } else if (getArguments() != null) {
            month = getArguments().getString("month", month);
            billId = getArguments().getString("bill_id");
        }
        LogUtils.LOGD(TAG, "onCreate month=" + month + ",billId=" + billId);
        // Assigned before super.onCreate is called.
        layout = R.layout.fragment_bill;

        super.onCreate(savedInstanceState);
        // The same receiver is registered under two filters; the single unregisterReceiver call in
        // onDestroy removes it from both.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOADED));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOAD_FAIL));
        // Supplies the token and user id that getBill sends.
        mUserModel = CommonUtils.getUserInfo(YXGApp.sInstance);
    }

    @Override
    protected void initView(View view) {
        sortTypeSpinner = view.findViewById(R.id.sort_type);
        // The host activity may pass a DateModel; for master users it seeds the date selector and
        // the sort type.
        DateModel dateModel = (DateModel) requireActivity().getIntent().getSerializableExtra("dateModel");
        if (Common.isMaster()) {
            FrameLayout parent = view.findViewById(R.id.cash_top_container);
            dateActionView = new DateActionView(this);
            parent.addView(dateActionView);
            // The user's salary type is the default sort type, and the intent's datatype overrides
            // it when present.
            sortType = userModel.salarytype;
            if (dateModel != null) {
                dateActionView.setModel(dateModel);
                sortType = dateModel.datatype;
            }
            // The current sort type is listed first, so the spinner's initial position 0 matches
            // it; for example, sortType "1" puts completion time on top.
            List<BaseListAddapter.IdNameItem> typeList = new ArrayList<>();
            if ("1".equals(sortType)) {
                typeList.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
                typeList.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
            } else if ("2".equals(sortType)) {
                typeList.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                typeList.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
            } else {
                // Any value other than "1" or "2", null included, falls back to settlement time.
                sortType = "2";
                typeList.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                typeList.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
            }
            sortTypeSpinner.setAdapter(new BaseListAddapter(typeList, requireContext()));
            sortTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the item from the spinner itself; a null item keeps the previous
                    // sortType.
                    BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) sortTypeSpinner.getSelectedItem();
                    if (item != null) {
                        sortType = item.itemId;
                    }

                    DateModel model;
                    // The month comes from the date selector when it exists, otherwise from the
                    // intent's model or a fresh DateModel.
                    if (dateActionView == null) {
                        model = dateModel;
                        if (model == null) {
                            model = new DateModel();
                        }
                    } else {
                        model = dateActionView.getModel(null);
                    }
                    String date = model.getMonth();
                    getBill(date);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            // Non-master users get no sort choice, and this method never calls getBill for them.
            sortTypeSpinner.setVisibility(View.GONE);
        }
        progressWheel1 = (ProgressWheel) view.findViewById(R.id.pw_spinner_sum);
        progressWheel2 = (ProgressWheel) view.findViewById(R.id.pw_spinner_service);
        progressWheel3 = (ProgressWheel) view.findViewById(R.id.pw_spinner_parts);
        progressWheel4 = (ProgressWheel) view.findViewById(R.id.pw_spinner_yanbao);
        progressWheel5 = (ProgressWheel) view.findViewById(R.id.pw_spinner_reward);
        progressWheel6 = (ProgressWheel) view.findViewById(R.id.pw_spinner_punish);
        content1 = (TextView) view.findViewById(R.id.bill_contet1);
        content2 = (TextView) view.findViewById(R.id.bill_contet2);
        content3 = (TextView) view.findViewById(R.id.bill_contet3);
        content4 = (TextView) view.findViewById(R.id.bill_contet4);
        content5 = (TextView) view.findViewById(R.id.bill_contet5);
        content6 = (TextView) view.findViewById(R.id.bill_contet6);
        billRV = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The adapter is set here; getBillDetail later swaps in its own adapter on success.
        initRecyclerView(billRV, adapter);

        Calendar calendar = DateUtil.str2Calendar(month, "yyyy-MM");
        DateUtil.str2Calendar(month, "yyyy-MM");
        calendar.add(Calendar.MONTH, -5);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 123 with RESULT_OK is handled, and only when a date selector exists
        // and a "date_model" extra came back; the bill is then reloaded for that month.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 123)) {
            if (dateActionView != null && data != null && data.hasExtra("date_model")) {
                DateModel dateModel = (DateModel) data.getSerializableExtra("date_model");
                dateActionView.setModel(dateModel);
                getBill(dateModel.getMonth());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.minus_ib://+ -按钮
                break;
        }
    }

    private void getBillDetail(String month) {
        // Sends the bill id taken from the arguments or saved state together with the given month.
        Network.getInstance().getBillDetail(month, billId, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                Base<List<SkyBillItemModel>> model = (Base<List<SkyBillItemModel>>) Parse.parse(json, new TypeToken<Base<List<SkyBillItemModel>>>() {
                }.getType());
                // A ret of 0 means success; otherwise the server message is shown.
                if (model.getRet() == 0) {
                    // A new adapter replaces the list on each success, with this fragment as click
                    // listener so onItemClick receives taps.
                    billRV.setAdapter(new BaseViewHolderAdapter<SkyBillItemModel>(getContext(), model.getElement(), false, null)
                            .setOnItemClickListener(BillFragment.this));
                    // Even on success, a non-empty server message is shown as a toast.
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "getBill onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "获取账单信息失败:" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getBill(String month) {
        // Uses the sortType current at call time, so a spinner change applies to the next request.
        Network.getInstance().getBill(mUserModel.getToken(), mUserModel.getUserid(), sortType, month, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                Base<MonthBillModel> model = (Base<MonthBillModel>) Parse.parse(json, new TypeToken<Base<MonthBillModel>>() {
                }.getType());
                if (model.getRet() == 0) {
                    // The result is kept in mMonthBillModel before initData draws it.
                    mMonthBillModel = model.getElement();
                    initData();
                } else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "getBill onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "获取账单信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        // The grand total is the denominator for every wheel, so each wheel shows its amount's
        // share of the total.
        float percent = ExtensionsKt.getFloat(mMonthBillModel.total_price);
        setProgress(percent, mMonthBillModel.total_price, progressWheel1);
        setProgress(percent, mMonthBillModel.total_service, progressWheel2);
        setProgress(percent, mMonthBillModel.total_partsprice, progressWheel3);
        setProgress(percent, mMonthBillModel.othershare, progressWheel4);
        setProgress(percent, mMonthBillModel.total_reward, progressWheel5);
        setProgress(percent, mMonthBillModel.total_punish, progressWheel6);
        setContent(content1, mMonthBillModel.total_price);
        setContent(content2, mMonthBillModel.total_service);
        setContent(content3, mMonthBillModel.total_partsprice);
        setContent(content4, mMonthBillModel.othershare);
        setContent(content5, mMonthBillModel.total_reward);
        setContent(content6, mMonthBillModel.total_punish);
    }

    /**
     * Maps amount/total onto 0–360 wheel degrees; e.g. total 200 and service 50 give
     * (int)(50/200*360) = 90.
     */
    private void setProgress(float type1, String total_price, ProgressWheel progressWheel) {
        // An empty amount, or a total that is zero, negative or NaN (the negated comparison also
        // rejects NaN), shows an empty wheel and avoids dividing by zero.
        if (TextUtils.isEmpty(total_price) || !(type1 > 0)) {
            progressWheel.setProgress(0);
        } else {
            int progress = (int) (ExtensionsKt.getFloat(total_price) / type1 * 360);
            progressWheel.setProgress(progress);
        }
    }

    private void setContent(TextView content1, String total_price) {
        // A missing amount is shown as "0.00".
        content1.setText(TextUtils.isEmpty(total_price) ? "0.00" : total_price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null mean the receiver is unregistered at most once.
        if (null != mReceiver) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success and failure are handled the same way: orders are refreshed with argument 2,
            // and the host activity is closed if it is still attached.
            if (ACTION_UPLOADED.equals(action) || ACTION_UPLOAD_FAIL.equals(action)) {
                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                Activity activity = BillFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    };

    @Override
    public void onItemClick(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        // Only tags holding a SkyBillItemModel open the dialog; the SkyBillModel passed with it
        // carries just the item's start time.
        if (tag instanceof SkyBillItemModel) {
            SkyBillModel skyBillModel = new SkyBillModel();
            SkyBillItemModel model = (SkyBillItemModel) tag;
            skyBillModel.starttime = model.starttime;
            HelpUtils.showDialog(this.getActivity(), SkyBillDetail.getInstance(skyBillModel, model, 1, null), "bill_dialog");
        }
    }

    /**
     * Filled by Gson from the "element" of getBill's response; the amounts stay strings and are
     * parsed with ExtensionsKt.getFloat only when drawn.
     */
    public static class MonthBillModel implements Serializable {
        public String total_service;//服务费
        public String total_partsprice;//配件单价
        public String total_insurprice;
        public String total_reward;//奖励
        public String total_punish;//处罚
        public String total_price;//总价
        public String othershare;

        @Override
        public String toString() {
            return "MonthBillModel{" +
                    "total_service='" + total_service + '\'' +
                    ", total_partsprice='" + total_partsprice + '\'' +
                    ", total_insurprice='" + total_insurprice + '\'' +
                    ", total_reward='" + total_reward + '\'' +
                    ", total_punish='" + total_punish + '\'' +
                    ", total_price='" + total_price + '\'' +
                    '}';
        }
    }

    /**
     * Returns the number of pixels for the given dp.
     *
     * @param context android application context.
     * @param measure the measure to convert to dp.
     * @return the number of pixels corresponding to the desired dp measure.
     */
    public static int pxFromDp(final Context context, final float measure) {
        // Multiplies by the display density and truncates; e.g. 100 dp at density 2.0 gives 200
        // px.
        return (int) (measure * context.getResources().getDisplayMetrics().density);
    }

    /* Test spinning behavior */
    private static final class SpinListener implements View.OnClickListener {
        private final ProgressWheel wheel;
        private final Button spinButton;
        private final Button incButton;
        private final SeekBar seekBar;
        private boolean isRunning = false;
        private int cachedProgress = 0;

        SpinListener(final ProgressWheel wheel, final Button spinButton, final Button incButton, final SeekBar seekBar) {
            this.wheel = wheel;
            this.spinButton = spinButton;
            this.incButton = incButton;
            this.seekBar = seekBar;
        }

        @Override
        public void onClick(final View v) {
            // Each click flips the state, so clicks alternate between starting and stopping the
            // spin.
            this.isRunning = !this.isRunning;

            if (this.isRunning) {
                // The determinate progress is saved before resetting, so it can be put back when
                // spinning stops.
                this.cachedProgress = this.wheel.getProgress();
                this.wheel.resetCount();
                this.wheel.setText("Spinning...");
                this.wheel.startSpinning();
                this.spinButton.setText("Stop spinning");
            } else {
                this.spinButton.setText("Start spinning");
                this.wheel.setText("");
                this.wheel.stopSpinning();
                this.wheel.setProgress(this.cachedProgress);
            }

            // Manual controls are disabled while spinning so they cannot change progress mid-spin.
            this.seekBar.setEnabled(!this.isRunning);
            this.incButton.setEnabled(!this.isRunning);
        }
    }

    /* Test manual progress behavior */
    private static class ProgressUpdater implements SeekBar.OnSeekBarChangeListener {
        private final ProgressWheel wheel;

        ProgressUpdater(final ProgressWheel wheel) {
            this.wheel = wheel;
        }

        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            // Maps the seek bar's 0–100 onto 0–360 degrees; e.g. 25 gives (int)(360*0.25) = 90.
            this.wheel.setProgress((int) (360 * (seekBar.getProgress() / 100d)));
        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
            // Not necessary
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            // Not necessary
        }
    }

    //--------- Utility Methods ----------
    private static final int[] circleColors = new int[]{Integer.MAX_VALUE, 0xff2C8437};
    /**
     * ARGB colour pairs; Integer.MAX_VALUE in circleColors is 0x7FFFFFFF, white at about half
     * alpha.
     */
    private static final int[] barColors = new int[]{0xff000000, 0xff236167};
    private static final int[] contourColors = new int[]{Integer.MAX_VALUE, 0xff2F4172};
    private static final int[] barWidths = new int[]{25, 2};

    private static void randomBg(final ProgressWheel wheel) {
        final Random rand = new Random();
        final int c1 = rand.nextInt();
        final int c2 = rand.nextInt();

        // Both tot and lim are 8, 16 or 24, picked at random.
        final int tot = 8 * (rand.nextInt(3) + 1);
        final int lim = 8 * (rand.nextInt(3) + 1);

        final int[] colors = new int[tot];

        // Indices up to and including lim get c2 and later ones get c1; e.g. tot 16 and lim 8 give
        // 9 pixels of c2, then 7 of c1.
        for (int i = 0; i < colors.length; i++) {
            if (i > lim) {
                colors[i] = c1;
            } else {
                colors[i] = c2;
            }
        }

        // A one-pixel-high strip tot pixels wide, tiled in both directions to stripe the rim.
        final BitmapShader shader = new BitmapShader(Bitmap.createBitmap(colors, colors.length, 1, Bitmap.Config.ARGB_8888), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        wheel.setRimShader(shader);
    }

    private static void styleRandom(final ProgressWheel wheel, final Context context) {
        // The shader is cleared before solid colours are set; the bar is 1 dp wide and 100 dp
        // long.
        wheel.setRimShader(null);
        wheel.setRimColor(0xffffffff);
        wheel.setCircleColor(0x00000000);
        wheel.setBarColor(barColors[0]);
        wheel.setContourColor(0xffffffff);
        wheel.setBarWidth(pxFromDp(context, 1));
        wheel.setBarLength(pxFromDp(context, 100));
        wheel.setSpinSpeed(4f);
        wheel.setDelayMillis(3);
    }
}
