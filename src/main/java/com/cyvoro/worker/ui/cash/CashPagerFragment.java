package com.cyvoro.worker.ui.cash;

import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.CashPageFragmentBinding;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The cash pager opened with fragment type 6: tabs of CashListFragment for one state, taken from
 * the "cashfragment_state" extra. 10086 is "我的交款" (orders to pay in, the first tab selectable;
 * a push for paying in preselects the orders of "selected_ids"), 9 the appeals, and anything else
 * the income lists. The host's "账单" action opens the monthly bill. The total line shows what the
 * current tab reports through TotalCountModel; it hides on a tab that reports none.
 */
public class CashPagerFragment extends BaseFragment implements FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(CashPagerFragment.class);

    private CashPageFragmentBinding cashBinding;
    private int state = 0;
    private String[] selectedIds;
    private String[] mTabTitles;
    private final List<String> mTitles = new ArrayList<>();
    private final TotalRecorder recorder = new TotalRecorder();
    private final SparseArray<TotalCountModel> totals = new SparseArray<>(); // each tab's last total

    /**
     * The title of each cash state, shared with CashPagerFragmentNew.
     */
    public static String getTitleStr(int state) {
        switch (state) {
            case 1:
                return "账户明细";
            case 3:
                return "申诉中";
            case 5:
                return "待提现";
            case 6:
                return "已提现";
            case 8:
                return "全部收入";
            case 9:
                return "申诉明细";
            case 10086:
                return "我的交款";
            default:
                return "我的收款";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_page_fragment;
        Bundle args = getArguments();
        if (args != null) {
            state = args.getInt("cashfragment_state", 0);
            selectedIds = args.getStringArray("selected_ids");
        }
        if (state == 10086) {
            mTabTitles = new String[]{"待交款", "交款中", "已交款"};
        } else if (state == 9) {
            mTabTitles = new String[]{"申诉中", "已处理"};
        } else {
            mTabTitles = new String[]{"待结算", "已结算", "交款明细"};
        }
        mTitles.addAll(Arrays.asList(mTabTitles));
        super.onCreate(savedInstanceState);
        CommonUtils.getEventBus().register(recorder);
    }

    @Override
    protected void initView(View parent) {
        cashBinding = (CashPageFragmentBinding) dataBinding;
        cashBinding.cashTopContainer.setVisibility(View.GONE);
        cashBinding.cashBottomContainer.setVisibility(View.GONE);
        cashBinding.actionNext.setVisibility(View.GONE);
        cashBinding.totalTv.setVisibility(View.GONE); // until a list reports the tab's total
        List<Fragment> fragments = new ArrayList<>();
        int status = state == 10086 || state == 9 ? state : 0;
        for (int i = 0; i < mTabTitles.length; i++) {
            // Only the first tab of "我的交款" takes the preselected orders.
            fragments.add(CashListFragment.getInstance(i, status, 0,
                    i == 0 && status == 10086 ? selectedIds : null));
        }
        ViewPager viewPager = cashBinding.cashPager;
        viewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments, mTitles));
        viewPager.setOffscreenPageLimit(mTabTitles.length);
        cashBinding.slidingTablayout.setViewPager(viewPager, mTabTitles);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { // the line shows the turned-to tab's total, if it reported one
                if (totals.get(position) != null) recorder.recordTotal(totals.get(position));
                else cashBinding.totalTv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("账单", getTitleStr(state), 0);
    }

    @Override
    public void onDestroy() {
        CommonUtils.getEventBus().unregister(recorder);
        super.onDestroy();
    }

    public class TotalRecorder { // public: EventBus calls it by reflection, which the JVM refuses for a class it cannot access
        /** Cash lists report their count and sum; the line follows the tab on screen. */
        @Subscribe
        public void recordTotal(TotalCountModel ext) {
            if (ext.state != TotalCountModel.MSG_CASH || cashBinding == null) {
                return;
            }
            totals.put(ext.tabIndex, ext);
            if (ext.tabIndex != cashBinding.cashPager.getCurrentItem()) {
                return;
            }
            String sum = ext.message == null || ext.message.isEmpty() ? "0.00" : ext.message;
            cashBinding.totalTv.setText(Html.fromHtml(getString(R.string.cash_total_string,
                    String.valueOf(ext.count), sum)));
            cashBinding.totalTv.setVisibility(View.VISIBLE);
        }
    }
}
