/*
 * Lets the user narrow the cash list by product type, brand, machine type and order type, using
 * rows of one-line tags. The type row writes into SelectActivity.mFilter. The three rows loaded
 * from the server write names straight into the static FragmentCashList.sFilter, which the list
 * reads when it builds its request. initData wires the rows and buttons, then calls getConfig,
 * which fetches the option lists, builds their adapters and re-checks names already saved in
 * sFilter through selectedPositions. Submitting posts a Channel addressed to FragmentCashList over
 * EventBus and closes the screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsFilterBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FragmentCashFilter extends BaseBindFragment<FragmentGoodsFilterBinding> {

    /**
     * Labels of the two product-type tags; the label string itself, not its index, is what gets
     * stored in the filter.
     */
    public static final String[] TYPES = {"整机", "物料"};


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_filter;
    }

    @Override
    void initData() {
        // Logs the filter state as the screen opens, prefixed by the class name.
        Common.showLog(className + SelectActivity.mFilter.toString());
        baseBind.bigClassS.setText("服务项目");
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        // At most one product type can be checked at a time.
        baseBind.partType.setMaxSelectCount(1);
        baseBind.partType.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(Arrays.asList(TYPES)) {
            @Override
            public View getView(FlowLayout parent, int i, String s) {
                // Each tag is a new TextView inflated from a one-line layout; attachToRoot is
                // false, so the flow layout adds it rather than the inflater.
                TextView title = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                title.setText(s);
                return title;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Checked and unchecked looks are set by hand in these callbacks, so a tag's
                // background and text colour follow its selection state.
                view.setBackgroundResource(R.drawable.checked_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                // Stores the label, e.g. position 1 stores "物料"; unchecking stores an empty string
                // rather than null.
                SelectActivity.mFilter.setProductType(TYPES[position]);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.normal_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                SelectActivity.mFilter.setProductType("");
            }
        });

        // The changeType extra defaults to true when absent; false locks the top row and
        // preselects index 0, the first label in TYPES.
        if (mActivity.getIntent().getBooleanExtra("changeType", true)) {
            baseBind.topLine.setChildClickable(true);
        } else {
            baseBind.topLine.setChildClickable(false);
            baseBind.partType.getAdapter().setSelectedList(new int[]{0});//默认整机
        }

        baseBind.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type row is refreshed only when it may be changed; when it is locked, its
                // preselected type is left as it is.
                if (mActivity.getIntent().getBooleanExtra("changeType", true)) {
                    baseBind.partType.onChanged();
                }
                if (baseBind.brand.getAdapter() != null) {
                    // setSelectedList with no arguments empties the adapter's selection; the null
                    // check covers rows whose list never arrived from getConfig.
                    baseBind.brand.getAdapter().setSelectedList();
                }
                baseBind.brand.onChanged();
                if (baseBind.machineType.getAdapter() != null) {
                    baseBind.machineType.getAdapter().setSelectedList();
                }
                baseBind.machineType.onChanged();
                if (baseBind.bigClass.getAdapter() != null) {
                    baseBind.bigClass.getAdapter().setSelectedList();
                }
                baseBind.bigClass.onChanged();
                // A new Filter replaces the shared one. The tag callbacks read
                // FragmentCashList.sFilter each time they run, so from then on they write into the
                // fresh object. SelectActivity.mFilter is not reset here.
                FragmentCashList.sFilter = new Filter();
            }
        });

        baseBind.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver name is what FragmentCashList.handleEvent matches before it calls
                // getFirstData; the event is posted before finish() closes this screen.
                Channel channel = new Channel();
                channel.setReceiver("FragmentCashList");
                EventBus.getDefault().post(channel);
                mActivity.finish();
            }
        });
        // Options are requested after the listeners are set up; until the reply arrives, the three
        // server-fed rows have no adapter.
        getConfig();
    }


    private void getConfig() {
        // Runs the request on the io scheduler and delivers the Config on the main thread, because
        // success updates views.
        Retro.get().getBasicInfo(mUserModel.getUserid(), mUserModel.getToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Config>() {
            @Override
            public void success(Config element) {
                // A null list leaves its row without an adapter, which is why the clear button
                // checks for one.
                if (element.getBrandList() != null) {
                    baseBind.brand.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                        @Override
                        public View getView(FlowLayout parent, int i, Config.TypeListBean str) {
                            TextView title = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            title.setText(str.getName());
                            return title;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            // The contains check keeps names unique in the list, so a tag selected
                            // again, for instance when earlier choices are restored below, does
                            // not add a second copy.
                            if (!FragmentCashList.sFilter.getBrandList().contains(element.getBrandList().get(position).getName())) {
                                FragmentCashList.sFilter.getBrandList().add(element.getBrandList().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            // Removes by the name String, which drops the first matching entry; a
                            // name that is absent leaves the list unchanged.
                            FragmentCashList.sFilter.getBrandList().remove(element.getBrandList().get(position).getName());
                        }
                    });
                    // Restores earlier choices: the names saved in sFilter are turned back into
                    // positions in the new list, so those tags show as checked. An empty result is
                    // skipped, leaving nothing preselected.
                    int[] checkedBrands = selectedPositions(element.getBrandList(), FragmentCashList.sFilter.getBrandList());
                    if (checkedBrands.length > 0) {
                        baseBind.brand.getAdapter().setSelectedList(checkedBrands);
                    }
                }
                if (element.getTypeList() != null) {
                    // Machine types follow the same pattern as brands, keeping their names in
                    // sFilter.getTypeList().
                    baseBind.machineType.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                        @Override
                        public View getView(FlowLayout parent, int i, Config.TypeListBean str) {
                            TextView title = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            title.setText(str.getName());
                            return title;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            if (!FragmentCashList.sFilter.getTypeList().contains(element.getTypeList().get(position).getName())) {
                                FragmentCashList.sFilter.getTypeList().add(element.getTypeList().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            FragmentCashList.sFilter.getTypeList().remove(element.getTypeList().get(position).getName());
                        }
                    });
                    int[] checkedTypes = selectedPositions(element.getTypeList(), FragmentCashList.sFilter.getTypeList());
                    if (checkedTypes.length > 0) {
                        baseBind.machineType.getAdapter().setSelectedList(checkedTypes);
                    }
                }
                if (element.getOrdertype() != null) {
                    // Order types work the same way and store their names in
                    // sFilter.getOrderName().
                    baseBind.bigClass.setAdapter(new com.zhy.view.flowlayout.TagAdapter<Config.TypeListBean>(element.getOrdertype()) {
                        @Override
                        public View getView(FlowLayout parent, int i, Config.TypeListBean str) {
                            TextView title = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            title.setText(str.getName());
                            return title;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            if (!FragmentCashList.sFilter.getOrderName().contains(element.getOrdertype().get(position).getName())) {
                                FragmentCashList.sFilter.getOrderName().add(element.getOrdertype().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            FragmentCashList.sFilter.getOrderName().remove(element.getOrdertype().get(position).getName());
                        }
                    });
                    int[] checkedOrders = selectedPositions(element.getOrdertype(), FragmentCashList.sFilter.getOrderName());
                    if (checkedOrders.length > 0) {
                        baseBind.bigClass.getAdapter().setSelectedList(checkedOrders);
                    }
                }
            }
        });
    }

    /**
     * Returns, in list order, the index of every item whose name is in names. Example: items named
     * A, B, C and names {C, A} give [0, 2]. No matches or an empty list give an empty array, and
     * two items sharing a name are both returned.
     */
    private static int[] selectedPositions(List<Config.TypeListBean> items, Collection<String> names) {
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (names.contains(items.get(i).getName())) {
                found.add(i);
            }
        }
        // Copies the boxed indexes into the int array that setSelectedList takes.
        int[] result = new int[found.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = found.get(i);
        }
        return result;
    }


}
