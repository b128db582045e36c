/*
 * Hosts three logistics list pages, InventoryListFragment, LogisticsWaitListFragment and
 * LogisticsListFragment, in a ViewPager under a sliding tab strip. It passes the activity's
 * OnDataChanged to each page. Tab titles come from initTitle. EventBusChangeRecorder, registered
 * on the CommonUtils bus, rewrites them with counts from TotalCountModel events. A Channel event
 * on the default EventBus switches to the third tab. The fragment is registered on the default bus
 * in onCreate and removed in onDestroy. The recorder is registered in onCreateView and removed in
 * onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsFragment extends Fragment implements View.OnClickListener {
    public static final String NAME_ARGS = "logisticsfragment_args";
    private SlidingTabLayout mTabLayout;
    private ViewPager viewPager;
    private TextView priceLeft;
    private OrderPagerAdapter adapter;

    /**
     * Set in onAttach, which runs before onActivityCreated, so the child pages receive it; it
     * stays null if the activity does not implement OnDataChanged.
     */
    private OnDataChanged onDataChangedListener = null;
    public static final String TAG = LogUtils.makeLogTag(LogisticsFragment.class);
    private String[] mStatusStrings;
    private String[] mTitleArray;
    private List<String> mTitles = new ArrayList<>();


    private EventBusChangeRecorder recorder;


    /**
     * Initial tab index, taken from the host activity's page extra and defaulting to 0.
     */
    private int page = 0;

    /**
     * State passed through newInstance; initTitle builds titles only for 0, which is also the
     * default.
     */
    private int state = 0;
    public static LogisticsFragment newInstance(int state) {
        LogisticsFragment fragment = new LogisticsFragment();
        Bundle args = new Bundle();
        args.putInt(NAME_ARGS, state);
        fragment.setArguments(args);
        return fragment;
    }

    public LogisticsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The state must be read before initTitle, because initTitle branches on it.
        Bundle bundle = getArguments();
        if(bundle!= null) {
            state = bundle.getInt(NAME_ARGS, 0);
        }

        initTitle();
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields across configuration changes and does not rerun
        // onCreate, so initTitle appends to mTitles only once.
        setRetainInstance(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initTitle(){
            if(state==0){
                mStatusStrings = new String[3];
                mTitleArray = new String[3];
                mStatusStrings[0] = "我的库存";
                mStatusStrings[1] = "待我处理";
                mStatusStrings[2] = "操作记录";
            }
        // mTitles must end up parallel to mStatusStrings, because the recorder indexes both with
        // the same tab index.
        for (String str : mStatusStrings) {
            mTitles.add(str);
        }
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_logistics, null);
        mTabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);
        priceLeft = view.findViewById(R.id.price_left);
        recorder = new EventBusChangeRecorder();
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            // Selects which tab opens first; see setCurrentItem in onActivityCreated.
            page = intent.getIntExtra("page", 0);
        }
        // Paired with the unregister in onDestroyView, so each view keeps one recorder subscribed.
        CommonUtils.getEventBus().register(recorder);
        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> mFragment = new ArrayList<>();
        // Page order here fixes the tab indices used elsewhere: 0 inventory, 1 waiting, 2 records,
        // the one Channel events select.
        mFragment.add(InventoryListFragment.newInstance(0, 0, onDataChangedListener));
        mFragment.add(LogisticsWaitListFragment.newInstance(1, 1, onDataChangedListener));
        mFragment.add(LogisticsListFragment.newInstance(1, 2, onDataChangedListener));
        adapter = new OrderPagerAdapter(getChildFragmentManager(), mFragment, mTitles);
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 3, all pages stay instantiated, so each one loads and
        // posts its count without being visited.
        viewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(page);
    }


    private void getPrice() {
         UserModel userModel = CommonUtils.getUserInfo(getContext());
        Retro.get().getPartQuota(userModel.getToken(), userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String body) {
                        priceLeft.setText(body);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }


    public interface OnDataChanged {
        void setData(List<InventoryModel> inventoryData);
        List<InventoryModel> getInventoryData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity becomes the data listener only if it implements OnDataChanged.
        if (context instanceof OnDataChanged) {
            onDataChangedListener = (OnDataChanged) context;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.getEventBus().unregister(recorder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel tag) {
        // Selects the third tab when the event's receiver text is found within this literal, a
        // substring test rather than an equality check.
        if ("LogisticsFragment ".contains(tag.getReceiver())) {
            viewPager.setCurrentItem(2);
            mTabLayout.setCurrentTab(2);
        }

    }


    public class EventBusChangeRecorder { // public: EventBus calls it by reflection, which the JVM (unlike ART) refuses for a class it cannot access
        /** 更新标签页标题中的条目数量 */
        @Subscribe
        public void recordCustomerChange(TotalCountModel ext) {

            // Handles only events whose state field equals 10001; tabIndex picks both the title
            // slot and its base label and must be 0, 1 or 2.
            if (10001 == ext.state) {
                if (ext.count <= 0) {
                    // For example, a base label with a count of 5 becomes that label followed by
                    // (5).
                    mTitles.set(ext.tabIndex, String.format("%1$s(%2$d)", mStatusStrings[ext.tabIndex], ext.count));
                } else {
                        mTitles.set(ext.tabIndex, String.format("%1$s(%2$d)", mStatusStrings[ext.tabIndex], ext.count));
                }
                // The whole title array is rebuilt and handed back to the tab strip together with
                // the pager.
                mTitleArray = mTitles.toArray(new String[mTitles.size()]);
                mTabLayout.a(viewPager, mTitleArray);
            }
        }

    }
}
