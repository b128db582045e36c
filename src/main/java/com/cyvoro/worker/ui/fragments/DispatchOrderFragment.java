/*
 * Lists candidate masters for one order, lets the user search them by keyword and pick one, then
 * dispatches the order to that master. Paged loading goes through initApi, using the fields
 * orderNo, nowPage and keyword. search() reloads from page 1 and replaces the list. The adapter's
 * check listener records the chosen master in a field, and dispatch() reads that field. A
 * successful dispatch refreshes related screens and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.DispatchAdapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.ui.response.DispatchOrderResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.Observable;

public class DispatchOrderFragment extends BaseListFragment<BaseListResponse<DispatchOrderResponse>, DispatchAdapter, DispatchOrderResponse> {


    private String orderNo;
    /*
    * keyword :搜索的字样
    * */
    private String keyword;
    private DispatchOrderResponse master;//保存被选中的师傅

    public static DispatchOrderFragment newInstance(String orderNo) {
        DispatchOrderFragment fragment = new DispatchOrderFragment();
        // orderNo is kept on the instance and sent with every list query and with the dispatch
        // request.
        fragment.orderNo = orderNo;
        return fragment;
    }


    private EditText mEditText;
    private TextView submit;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_dispatch_order;
    }


    @Override
    View initView(View mParentView) {
        super.initView(mParentView);
        mEditText = (EditText) mParentView.findViewById(R.id.input_box);
        submit= (TextView) mParentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, whatever its actionId, triggers a search, and returning true
                // marks it as handled.
                search();
                return true;
            }
        });

        return mParentView;
    }

    private void search() {
        mProgressBar.setVisibility(View.VISIBLE);
        // The keyword is kept in a field so that later page loads through initApi use the same
        // filter.
        keyword = mEditText.getText().toString();
        //搜索的内容为空，不进行搜索
        if (keyword.length()==0){
            mProgressBar.setVisibility(View.INVISIBLE);
            return;
        }
        Common.hideKeyBoard(parentView);
        // The page is reset to 1 for a fresh search. Success then advances it to 2, so the next
        // paged load asks for page 2.
        nowPage = 1;
        Common.showLog(className + "这里执行了一次搜索");
        // This is the same query as initApi, with a page size of 20 and an empty last argument.
        Retro.get().getMasterList(mUserModel.getToken(), mUserModel.getUserid(), orderNo, nowPage, 20, keyword, "").
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Listen<BaseListResponse<DispatchOrderResponse>>() {
                    @Override
                    public void success(BaseListResponse<DispatchOrderResponse> t) {
                        // Results replace the whole list and the selection is cleared, because the
                        // previously chosen master may no longer be shown.
                        allItems.clear();
                        master = null;
                        allItems.addAll(t.getList());
                        nowPage++;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        // A new adapter is built over allItems and set, so any earlier check state
                        // in the old adapter is dropped.
                        initAdapter();
                        mRecyclerView.setAdapter(mAdapter);
                    }

                    @Override
                    public void error() {
                        // On error the existing list and selection stay unchanged.
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }


    @Override
    Observable<BaseListResponse<DispatchOrderResponse>> initApi() {
        // Uses the current nowPage and keyword. Before any search the keyword is still null.
        return Retro.get().
                getMasterList(mUserModel.getToken(), mUserModel.getUserid(), orderNo, nowPage, 20, keyword, "");
    }

    @Override
    void initAdapter() {
        mAdapter = new DispatchAdapter(allItems, mContext);
        // Item clicks do nothing; selection only comes from the check listener below.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, int id) {
            }
        });
        mAdapter.setOnCheckedListener(new OnCheckedListener<DispatchOrderResponse>() {
            @Override
            public void addOne(DispatchOrderResponse t) {
                // Each check replaces the stored master, so only the most recently checked one is
                // kept.
                master= t;
            }

            @Override
            public void deleteOne(DispatchOrderResponse t) {
                // The reference comparison clears the selection only when the unchecked item is
                // the one currently stored.
                if (master == t) {
                    master = null;
                }
            }

            @Override
            public void updateUI() {

            }
        });
    }

    private void dispatch() {
        // Dispatch requires a selected master; otherwise a prompt asks the user to choose one.
        if (master==null){
            Common.showToast("请选择一位师傅");
            return;
        }

        // The master is identified to the server by mobile number, and the 0 argument is passed as
        // is.
        Network.getInstance().dispatchOrder(mUserModel, orderNo, master.getMobile(), 0, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base mBase = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                LogUtils.LOGD(className, "dispatchOrder onSuccess=" + result);
                // A ret of 0 counts as success: the dispatch, detail and order views (with 1) are
                // refreshed before the activity closes.
                if (mBase.getRet() == 0) {
                    HelpUtils.refreshDispatch(mContext);
                    HelpUtils.refreshDetail(mContext);
                    HelpUtils.refreshOrder(mContext, 1);
                    Toast.makeText(YXGApp.sInstance, "派单成功", Toast.LENGTH_SHORT).show();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }

                } else {
                    // Any other ret shows the server's message.
                    Toast.makeText(YXGApp.sInstance, "派单失败：" + mBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String result) {
                // A request failure shows the raw result text and logs the error number.
                Toast.makeText(YXGApp.sInstance, "派单失败：" + result, Toast.LENGTH_SHORT).show();
                LogUtils.LOGD(className, "dispatchOrder onFailure result=" + result + ",errorNo=" + errorNo);
            }
        });

    }

    @Override
    String getToolbarTitle() {
        return "下派工单";
    }

    @Override
    boolean showToolbar() {
        return true;
    }


}
