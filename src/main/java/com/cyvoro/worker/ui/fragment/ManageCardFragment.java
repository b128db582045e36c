/*
 * Shows a paged list of install cards inside the order-list base fragment, reusing its inherited
 * recycler view, adapter, data list, refresh layout, empty view and user model. loadNewData asks
 * Network.getInstallCards for one page. Each successful response replaces or extends orderModels,
 * and generateData then rebuilds the inherited datas list as OrderItem rows and hands it to the
 * adapter. A floating button opens the add-card screen and hides while the list scrolls down.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.myorder.OrderBaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ManageCardFragment extends OrderBaseFragment implements SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    private static final String TAG = LogUtils.makeLogTag(ManageCardFragment.class);
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    private FloatingActionButton mActionButton;
    private String mParam1;
    private String mParam2;
    /**
     * Holds every card loaded so far: a pull-down replaces it with the server's list, which may be
     * null, and a load-more appends to it.
     */
    private List<OrderModel> orderModels = new ArrayList<>();
    private int mPageSize = 20;
    /**
     * The page counter starts at 1; it moves in loadNewData and is stepped back when a load-more
     * request fails.
     */
    private int mPageNum = 1;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ManageCardFragment.
     */
    public static ManageCardFragment getInstance(String param1, String param2) {
        ManageCardFragment fragment = new ManageCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        // The fields are set directly and also stored in the arguments, so onCreate can restore
        // them when the system recreates the fragment.
        fragment.mParam1 = param1;
        fragment.mParam2 = param2;
        return fragment;
    }

    public ManageCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = R.layout.fragment_card_list;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Sets the inherited status value, which equals the type value passed to each OrderItem in
        // generateData.
        status = 1000;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        LogUtils.LOGD(TAG, "initView");
        mActionButton = (FloatingActionButton) v.findViewById(com.cyvoro.worker.sunrain.R.id.fab);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpUtils.generateTypeIntent(getContext(), 18, AddCardFragment.class.getName()));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy of 0 leaves the button as it is; only a real scroll direction hides or shows
                // it.
                if (dy > 0) {
                    // Scroll Down
                    mActionButton.hide();
                } else if (dy < 0) {
                    // Scroll Up
                    mActionButton.show();
                }
            }
        });
        // The first page is requested as soon as the view is initialised, not only when the user
        // pulls to refresh.
        loadNewData(true);
    }


    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (mEmptyView != null)
            mEmptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadNewData(final boolean isPullDown) {
        super.loadNewData(isPullDown);
        // For example, two load-more calls after a refresh request pages 2 and then 3, and any
        // pull-down starts again at page 1.
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        Network.getInstance().getInstallCards(userModel, mPageNum, mPageSize, new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                // This runs after both success and failure, so the adapter's load-more state is
                // always cleared.
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getInstallCards  onSuccess result=" + result);
                Base<List<OrderModel>> base = Parse.parse(result, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    if (isPullDown) {
                        orderModels = base.getElement();
                        // When the element list is null, generateData returns early and the rows
                        // already on screen stay as they are.
                        if (base.getElement() != null) {
                            int count = base.getElement().size();
                        }
                    } else {
                        if (base.getElement() != null && base.getElement().size() != 0) {
                            if (orderModels == null) {
                                orderModels = new ArrayList<>();
                            }
                            // New pages are appended in order, so rows keep the server's page
                            // order.
                            orderModels.addAll(base.getElement());
                        } else {
                            Toast.makeText(YXGApp.sInstance, "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                        }
                    }
                    generateData();
                } else {
                    if (!isPullDown) {
                        // A rejected load-more undoes the increment, so the next attempt asks for
                        // the same page again.
                        mPageNum--;
                    }
                    Toast.makeText(YXGApp.sInstance, "获取代结卡失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (!isPullDown) {
                    mPageNum--;
                }
                Toast.makeText(YXGApp.sInstance, "获取代结卡失败，失败原因：" + message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void generateData() {
        if (orderModels == null) return;
        datas.clear();
        // index counts every element, nulls included, so each OrderItem keeps its position in
        // orderModels; for example [a, null, b] gives indexes 0 and 2.
        int index = -1;
        for (OrderModel element : orderModels) {
            index++;
            if (element != null) {
                datas.add(new OrderItem(element, index, 1000, false));
            }
        }
        // The adapter gets the whole rebuilt list each time, not only the rows that changed.
        adapter.updateDataSet(datas);
    }
}
