/*
 * Shows a worker's cash summary and routes taps on its tiles to cash-list and withdrawal screens.
 * initView wires the views and, for master accounts, adds a date filter and a sort spinner. The
 * first load starts either from initView or from the spinner's selection callback. loadData sends
 * the date model and sortType to Network.getCash, fills the amount labels and stores the
 * withdrawable total in the static mTotalCash and in YXGApp.sTotalCash. The onClick handler for
 * binding_btn later reads YXGApp.sTotalCash to decide whether withdrawal may start. Returning from
 * the date picker with request code 123 updates the filter and reloads.
 */
package com.cyvoro.worker.ui.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.CashFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.ui.fragments.FragmentNewCashList;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashFragment extends BaseFragment implements View.OnClickListener, FragmentModel, IDateFilter {
    public static final String TAG = LogUtils.makeLogTag(CashFragment.class);
    /**
     * Static, so the last loaded total is shared by every instance and by any code that reads it
     * without a live fragment.
     */
    public static float mTotalCash;
    private TextView mCashTotalTv;
    private TextView mGetCashTv;
    private TextView mInsuranceTv;
    private TextView mCashCanTv;
    private TextView mCashingTv;
    private TextView mConfirmTv;
    private CashFragmentBinding cashBinding;
    private DateActionView dateActionView;
    /**
     * Holds the current sort item id, "1" or "2" once a master account has been set up; it is sent
     * with every load and copied into getDateModel's result.
     */
    private String sortType = "";
    /**
     * Last parsed server payload; it stays null until the first successful response.
     */
    private TotalCashModel totalCashModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, because the base class reads layout to inflate and
        // bind the view.
        layout = R.layout.cash_fragment;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        // dataBinding is created by the base class from the layout set in onCreate, so this cast
        // holds only while that layout is cash_fragment.
        cashBinding = (CashFragmentBinding) dataBinding;
        view.findViewById(R.id.card_layout).setOnClickListener(this);
        view.findViewById(R.id.cash_layout).setOnClickListener(this);
        view.findViewById(R.id.cash_total).setOnClickListener(this);
        view.findViewById(R.id.account_bill).setOnClickListener(this);
        view.findViewById(R.id.appeal_layout).setOnClickListener(this);
        cashBinding.cashLl.setOnClickListener(this);
        cashBinding.cashIngLl.setOnClickListener(this);
        cashBinding.cashedLl.setOnClickListener(this);
        cashBinding.cashedTotalLl.setOnClickListener(this);
        cashBinding.appealLl.setOnClickListener(this);
        // The button gets a listener and is then hidden, so its onClick branch only runs if
        // something later makes it visible again.
        if (HelpUtils.isSky()) {
            cashBinding.bindingBtn.setOnClickListener(this);
            cashBinding.bindingBtn.setVisibility(View.GONE);
        }
        mCashTotalTv = (TextView) view.findViewById(R.id.cash_total_tv);
        mGetCashTv   = (TextView) view.findViewById(R.id.get_total_tv);
        mInsuranceTv = (TextView) view.findViewById(R.id.cash_insurance);
        mCashCanTv   = (TextView) view.findViewById(R.id.cash_can);
        mCashingTv   = (TextView) view.findViewById(R.id.cash_ing);
        mConfirmTv   = (TextView) view.findViewById(R.id.cash_confirm);
        // Only master accounts get the sort bar, the extra bill tiles and the date filter; for
        // others dateActionView stays null.
        if (Common.isMaster()) {
            // 显示 账单筛选栏
            cashBinding.sortLl.setVisibility(View.VISIBLE);
            cashBinding.daiJiesuan.setText("待结算");
            cashBinding.yiQuerenBill.setVisibility(View.VISIBLE);
            cashBinding.yiDaozhangBill.setVisibility(View.VISIBLE);
            // The binding's accountBill view and the account_bill view share an id, so this
            // listener replaces the fragment-wide one set above, and the account_bill case in
            // onClick is only reached for non-master accounts.
            cashBinding.accountBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bill tile opens the same list screen and differs only in the cashType
                    // extra (1, 2 or 3) and the type code, and passes the current date filter with
                    // it.
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 42, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 1);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });
            cashBinding.yiQuerenBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 43, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 2);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });
            cashBinding.yiDaozhangBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = HelpUtils.generateTypeIntent(requireContext(), 44, FragmentNewCashList.class.getName());
                    intent.putExtra("cashType", 3);
                    intent.putExtra("dateModel", getDateModel());
                    startActivity(intent);
                }
            });
            // The date filter is created in code and placed inside cash_top_container; it takes
            // this fragment, which implements IDateFilter.
            dateActionView = new DateActionView(this);
            FrameLayout frameLayout = (FrameLayout) savedInstanceView.findViewById(R.id.cash_top_container);
            frameLayout.addView(dateActionView);
            sortType = userModel.salarytype;
            // The saved salary type is placed first so the spinner's first item matches sortType.
            // For example, salarytype "1" lists "1" then "2". An empty or unknown value falls back
            // to "2".
            List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
            if ("1".equals(sortType)) {
                list.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
                list.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
            } else if ("2".equals(sortType)) {
                list.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                list.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
            } else {
                sortType = "2";
                list.add(new BaseListAddapter.IdNameItem("2", "结算时间"));
                list.add(new BaseListAddapter.IdNameItem("1", "完单时间"));
            }
            BaseListAddapter adapter = new BaseListAddapter(list, requireContext());
            cashBinding.sortType.setAdapter(adapter);
            // A Spinner reports its first selection once it is laid out, so this listener also
            // makes the first load for master accounts. Each later change of sort type reloads
            // too.
            cashBinding.sortType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) cashBinding.sortType.getSelectedItem();
                    if (item != null) {
                        sortType = item.itemId;
                    }
                    loadData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            cashBinding.yiQuerenBill.setVisibility(View.GONE);
            cashBinding.yiDaozhangBill.setVisibility(View.GONE);
        }
        cashBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        cashBinding.idSwiperefreshlayout.setOnRefreshListener(this);
        // Non-master accounts have no spinner callback to start loading, so they load here
        // straight away.
        if (!Common.isMaster()) {
            loadData();
        }
    }

    @Override
    public DateModel getDateModel() {
        if (dateActionView != null) {
            DateModel model = dateActionView.getModel(null);
            model.datatype = sortType;
            return model;
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // The swipe layout's refresh listener is this fragment, so a pull-to-refresh reloads the
        // summary through here.
        super.onRefresh();
        loadData();
    }

    @Override
    public TopBarActionModel getTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_btn:
                // Reads the app-wide total that loadData stored as a truncated int, not the float
                // shown in the label.
                float totalCash = YXGApp.sTotalCash;
                // For example, a loaded total of 99.8 is stored as 99, so the toast appears and
                // the withdrawal screen is not opened.
                if (totalCash < 100.0F) {
                    android.widget.Toast.makeText(YXGApp.sInstance,
                            "余额大于100时才能提现", Toast.LENGTH_LONG).show();
                    return;
                }
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, FragmentDrawCash.class.getName())
                        .putExtra("total_price", totalCash + "")
                        .putExtra("mode", 0));
                break;
            case R.id.card_layout:
                Toast.makeText(YXGApp.sInstance, "开发中,敬请期待~", Toast.LENGTH_LONG).show();
                break;
            case R.id.cash_layout:
                // Either sky check sends both cash_layout and cash_total to the flat cash list
                // with fixed tab, status and cash_type extras, skipping the paged screen.
                if (userModel.isSky() || HelpUtils.isSky()) {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashListFragment.class.getName())
                            .putExtra("tab_index", 0)
                            .putExtra("status", 0)
                            .putExtra("cash_type", 2));
                    return;
                }
                startActivity(HelpUtils.generateTypeIntent(getContext(), 6, CashPagerFragment.class.getName()));
                break;
            case R.id.cash_ll:
            case R.id.cash_ing_ll:
            case R.id.cashed_ll:
            case R.id.cashed_total_ll:
            case R.id.account_bill:
            case R.id.appeal_ll:
                // All six summary tiles open one paged screen, and getType turns the tapped view's
                // id into the starting state.
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashPagerFragmentNew.class.getName())
                        .putExtra("cashfragment_state", getType(v.getId())));
                break;
            case R.id.cash_total:
                // The total tile does nothing for this configuration.
                if (Common.isTaiyy()) return;
                if (userModel.isSky() || HelpUtils.isSky()) {
                    startActivity(HelpUtils.generateTypeIntent(getContext(), -1, CashListFragment.class.getName())
                            .putExtra("tab_index", 0)
                            .putExtra("status", 0)
                            .putExtra("cash_type", 2));
                    return;
                }
                // cashType 99 asks for the full list. For non-master accounts getDateModel gives
                // null, so the dateModel extra is null.
                Intent intent = HelpUtils.generateTypeIntent(requireContext(), 42, FragmentNewCashList.class.getName());
                intent.putExtra("cashType", 99);
                intent.putExtra("dateModel", getDateModel());
                startActivity(intent);
                return;
            case R.id.appeal_layout:
                startActivity(HelpUtils.generateTypeIntent(getContext(), 6, CashPagerFragment.class.getName())
                        .putExtra("cashfragment_state", 9));
                break;
            default:
        }
    }

    private void loadData() {
        // Without a date filter an empty DateModel is sent, so non-master loads use no date range.
        DateModel model = dateActionView == null ? new DateModel() : dateActionView.getModel(null);
        Network.getInstance().getCash(userModel, model, "0", sortType, new StringCallback() {
            @Override
            public void onRequestStart() {
                // The dialog and the spinner-style refresh indicator are shown together and hidden
                // together in onRequestFinish.
                mDialog.show();
                cashBinding.idSwiperefreshlayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
                cashBinding.idSwiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCash result=" + result);
                // A null parse result is ignored without any message. A non-zero ret shows the
                // server's message in a toast.
                Base base = (Base) Parse.parse(result, new TypeToken<Base<TotalCashModel>>() {}.getType());
                if (base != null) {
                    if (base.getRet() == 0) {
                        totalCashModel = (TotalCashModel) base.getElement();
                        // totalamount sets the withdrawable total and is posted as an event before
                        // the labels are filled.
                        mTotalCash = ExtensionsKt.getFloat(totalCashModel.totalamount);
                        CommonUtils.postEvent(new TotalCountModel(0, 0, 10002, 10002, mTotalCash + ""));
                        // Each amount is shown as ￥ with two decimals using the device locale, so
                        // 1234.5 becomes ￥1234.50 in most locales, though some locales use a comma
                        // for the decimal separator. Both mCashTotalTv and mConfirmTv show income.
                        mCashTotalTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.income)));
                        mGetCashTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", mTotalCash));
                        mInsuranceTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.confirm)));
                        mCashCanTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.withdraw)));
                        mCashingTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.drawing)));
                        mConfirmTv.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.income)));
                        // These two labels exist only on the master layout path, where the extra
                        // bill tiles are visible.
                        if (Common.isMaster()) {
                            cashBinding.cashYiDaozhang.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.arrive)));
                            cashBinding.cashYiQueren.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.settle)));
                        }
                        cashBinding.appealTotal.setText(String.format(Locale.getDefault(), "￥%1$.2f", ExtensionsKt.getFloat(totalCashModel.appeal)));
                        // For sky builds the stored total is switched to withdraw after the label
                        // and event already used totalamount, so only YXGApp.sTotalCash and later
                        // reads of mTotalCash see withdraw.
                        if (HelpUtils.isSky()) {
                            mTotalCash = ExtensionsKt.getFloat(totalCashModel.withdraw);
                        }
                        // The cast drops the fraction, and the binding_btn check depends on this
                        // value.
                        YXGApp.sTotalCash = (int) mTotalCash;
                    } else {
                        Toast.makeText(YXGApp.sInstance, "获取总收入失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Toast.makeText(YXGApp.sInstance, "获取总收入失败，失败原因：" + error, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with request code 123 and a date_model extra change the filter. Any
        // other result leaves the data as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 123:
                    // dateActionView is null for non-master accounts, so a returned date model is
                    // ignored there.
                    if (dateActionView != null && data != null && data.hasExtra("date_model")) {
                        DateModel model = (DateModel) data.getSerializableExtra("date_model");
                        dateActionView.setModel(model);
                        loadData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps a summary tile id to the state code passed as cashfragment_state. Ids not listed give
     * 0.
     */
    private int getType(int id) {
        switch (id) {
            case R.id.cash_ll:
                return 8;// all_cash
            case R.id.cash_ing_ll:
                return 5;// wait_cash
            case R.id.cashed_total_ll:
            case R.id.cashed_ll:
                return 6;// has_cash
            case R.id.appeal_ll:
                return 3;// have_appeal
            case R.id.account_bill:
                return 1;// master all cash
            default:
                return 0;
        }
    }
}
