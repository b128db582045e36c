/*
 * Shows one cash-collection record passed in the arguments, with a list of its orders and an
 * embedded PayCashFragment, and lets the user confirm that the money was received or start a
 * rejection. After a 500 ms delay, initView attaches the child fragment and calls getCash(0),
 * which fills the shared orders list and pushes the server element into the child. Tapping confirm
 * calls getCash(1); on success it finishes the host activity and broadcasts a cash-list refresh.
 * onDestroyView clears the handler's pending posts so the delayed transaction cannot run after the
 * view is gone.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCashFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    /**
     * Argument key for a serializable CashListModel; if it is absent or null, onCreate finishes
     * the host activity.
     */
    public static final String ARG_CASHMODEL = "tag_confirmcash_model";
    private CashListModel cashModel;
    /**
     * Backing list shared with the adapter; getCash clears and refills it in place, so the adapter
     * keeps the same list instance.
     */
    private List<BaseListAddapter.IdNameItem> orders = new ArrayList<>();
    private BaseViewHolderAdapter adapter;
    /**
     * Child payment fragment, kept as a ViewDataModel so getCash can hand it the loaded element
     * through setModel.
     */
    private ViewDataModel fragment;
    private Handler handler;

    public static ConfirmCashFragment getInstance() {
        return new ConfirmCashFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already has the layout id during that
        // call.
        layout = R.layout.fragment_confirm_cash;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cashModel = (CashListModel) getArguments().getSerializable(ARG_CASHMODEL);
        }
        // The activity is only asked to finish, so initView may still run; it checks for the same
        // null and returns early.
        if (cashModel == null) {
            getActivity().finish();
        }
    }

    @Override
    protected void initView(View contentView) {
        if (cashModel == null) {
            return;
        }
        List<CashListModel> cashList = new ArrayList<>();
        cashList.add(cashModel);
        fragment = PayCashFragment.getInstance(cashList, null, "0", 1);
        handler = new Handler();
        // The child transaction and the first load with type 0 are deferred by 500 ms.
        // commitAllowingStateLoss lets the replace go through even if instance state was saved
        // during the delay.
        handler.postDelayed(() -> {
            getChildFragmentManager().beginTransaction().replace(R.id.paycash_container, (Fragment) fragment).commitAllowingStateLoss();
            getCash(0);
        }, 500);

        adapter = new BaseViewHolderAdapter(getContext(), orders, false, null, 1);
        RecyclerView orderRv = (RecyclerView) contentView.findViewById(R.id.order_recyclerview);
        orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRv.setNestedScrollingEnabled(true);
        orderRv.setHasFixedSize(true);
        orderRv.setItemAnimator(new DefaultItemAnimator());
        adapter.setTextColor(getResources().getColor(R.color.blue));
        orderRv.setAdapter(adapter);
        // Each row's tag carries its IdNameItem, whose content is used as the order number for the
        // detail screen.
        adapter.setOnItemClickListener(v -> {
            BaseListAddapter.IdNameItem idNameItem = (BaseListAddapter.IdNameItem) v.getTag();
            startDetail(idNameItem);
        });
        TextView commitFinish = (TextView) contentView.findViewById(R.id.commit_finish);
        TextView uploadFinish = (TextView) contentView.findViewById(R.id.upload_finish);
        uploadFinish.setText("驳回");
        commitFinish.setText("确认收钱");
        uploadFinish.setOnClickListener(this::onClick);
        commitFinish.setOnClickListener(this::onClick);
        // Once the record reports hasConfirm, the confirm button is hidden and only the reject
        // action remains.
        commitFinish.setVisibility(cashModel.hasConfirm() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        // The handler is null when initView returned early for a missing cash model.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Opens a detail screen that carries only the order number, with ORDER_FROM false and
     * ORDER_STATE -1.
     */
    private void startDetail(BaseListAddapter.IdNameItem idNameItem) {
        String value = OrderDetailFragment.class.getName();
        OrderModel order = new OrderModel();
        order.setOrderno(idNameItem.getContent());
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 2, value);
        intent.putExtra("ORDER", order);
        intent.putExtra("ORDER_FROM", false);
        intent.putExtra("ORDER_STATE", -1);
        startActivity(intent);
    }

    /**
     * Posts payno and type to confirmCash. For example, type 0 takes the else branch on ret 0 and
     * refreshes the list, while type 1 closes the screen.
     */
    private void getCash(final int type) {
        // No request is sent without a payno.
        if (cashModel == null || TextUtils.isEmpty(cashModel.payno)) {
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCash onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<FinanceModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Types 1 and -1 end the screen instead of updating the list.
                    if (type == -1 || type == 1) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        // Sent even when the activity is already gone, so the cash list still
                        // reloads.
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_cashlist"));
                    } else if (base.getElement() != null) {
                        orders.clear();
                        orders.addAll(((FinanceModel) base.getElement()).cashList);
                        adapter.notifyDataSetChanged();
                        if (fragment != null) {
                            fragment.setModel((BaseListAddapter.IdNameItem)base.getElement());
                        }
                    }

                } else {
                    // A non-zero ret shows the server message and leaves the screen unchanged.
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().confirmCash(this.cashModel.payno, type, callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_finish:
                getCash(1);
                break;
            case R.id.upload_finish:
                // Rejection needs a payno. Confirming the dialog opens the refuse dialog for the
                // record's order model.
                if (cashModel != null && !TextUtils.isEmpty(cashModel.payno)) {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissed first, so the refuse dialog does not open on top of this
                            // one.
                            dialog.dismiss();
                            HelpUtils.showRefuseDialog(getActivity(), cashModel.getOrderModel(), 1000, true);
                        }
                    };
                    HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认驳回收钱?", onClickListener, null);
                }
            default:
                break;
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // The title follows hasConfirm and falls back to the unconfirmed title when no model is
        // loaded.
        return new TopBarActionModel(cashModel != null && cashModel.hasConfirm() ? "已交款" : "确认收钱");
    }


}
