/*
 * Builds a goods filter screen whose tag choices are written straight into the static
 * SelectActivity.mFilter. That shared filter is replaced with a new Filter when the config loads
 * and when the user taps clear. The part-type row is fixed: filterType from the bundle decides
 * which of two label sets it shows and which Filter field a choice sets. The brand, machine-type
 * and class rows come from a getConfig response, and each selected tag's name is added to, or on
 * deselect removed from, the matching list in mFilter. Submit posts a Channel event naming a
 * receiver and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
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
import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

public class FragmentGoodsFilter extends BaseBindFragment<FragmentGoodsFilterBinding> {

    /**
     * Part-type labels for the filterType handled first in initData; a choice here is stored as
     * its 1-based position, not as its text.
     */
    public static final String[] TYPES = {"单品", "套餐"};
    /**
     * Part-type labels for every other filterType; a choice here is stored as the label text
     * itself.
     */
    public static final String[] PRODUCT_TYPES = {"整机", "物料"};
    /**
     * Read from the activity bundle; getString gives null when the key is absent, and the
     * constant-first equals in initData then takes the PRODUCT_TYPES branch.
     */
    private String filterType = "";

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        filterType = bundle.getString("filterType");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_filter;
    }

    @Override
    void initData() {

        // Logs the filter as it stands before getConfig replaces it.
        Common.showLog(className + SelectActivity.mFilter.toString());
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Caps the part-type row at one selected tag, so the single partType or productType field
        // in mFilter holds one value at a time.
        baseBind.partType.setMaxSelectCount(1);
        // Only this exact filterType value shows TYPES; null or any other string falls through to
        // PRODUCT_TYPES.
        if ("工程单开工".equals(filterType)) {//工程单开工的界面不同
            baseBind.partType.setAdapter(new TagAdapter<String>(Arrays.asList(TYPES)) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text
                            , parent, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackgroundResource(R.drawable.checked_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                    // Stores position plus one as text: the first tag gives "1" and the second
                    // gives "2".
                    SelectActivity.mFilter.setPartType(String.valueOf(1 + position));

                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackgroundResource(R.drawable.normal_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                    // Deselecting empties the field rather than leaving the last choice in the
                    // filter.
                    SelectActivity.mFilter.setPartType("");

                }
            });
        } else {
            baseBind.partType.setAdapter(new TagAdapter<String>(Arrays.asList(PRODUCT_TYPES)) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text
                            , parent, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackgroundResource(R.drawable.checked_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                    // Stores the label itself; for example, position 1 stores PRODUCT_TYPES[1].
                    SelectActivity.mFilter.setProductType((PRODUCT_TYPES[position]));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackgroundResource(R.drawable.normal_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                    SelectActivity.mFilter.setProductType("");
                }
            });
        }
        baseBind.bigClassS.setText("大类");
        baseBind.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The changeType extra defaults to true when the launching intent lacks it, so the
                // part-type row is refreshed unless the caller passes false.
                if (mActivity.getIntent().getBooleanExtra("changeType", true)) {

                    baseBind.partType.onChanged();
                }
                // Refreshes each config-driven row from its adapter; the values those rows wrote
                // are dropped by the filter reset just below.
                baseBind.brand.onChanged();
                baseBind.machineType.onChanged();
                baseBind.bigClass.onChanged();
                // A fresh Filter empties every field the rows wrote into, the part-type value
                // included.
                SelectActivity.mFilter = new Filter();
            }
        });
        baseBind.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The event carries only the receiver name from the launching intent's where
                // extra; the chosen values are not attached and remain in SelectActivity.mFilter.
                Channel channel = new Channel();
                channel.setReceiver(mActivity.getIntent().getStringExtra("where"));
                EventBus.getDefault().post(channel);
                mActivity.finish();
            }
        });
        // Runs after the part-type row is set up. The reset inside getConfig happens at once,
        // while the config rows are built later, when the response arrives on the main thread.
        getConfig();

    }


    /**
     * Resets the shared filter, then requests the config with the user's id, token and three empty
     * arguments. On the main thread, each non-null list in the response becomes a tag adapter for
     * its row. A null list leaves that row without an adapter.
     */
    private void getConfig() {
        SelectActivity.mFilter = new Filter();
        Retro.get().getConfig(mUserModel.getUserid(),
                mUserModel.getToken(), "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Config>() {
            @Override
            public void success(final Config element) {
                if (element.getBrandList() != null) {
                    // The callbacks index element.getBrandList() by position; that is the same
                    // list the adapter displays, so positions line up.
                    baseBind.brand.setAdapter(new TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text
                                    , parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            // Adds the tag's name, not its id, so the filter holds display names.
                            // If two brands share a name, both selections add the same string, and
                            // each deselect removes one occurrence.
                            SelectActivity.mFilter.getBrandList().add(element.getBrandList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            SelectActivity.mFilter.getBrandList().remove(element.getBrandList().get(position).getName());
                        }
                    });
                    // Logs each brand name currently held in the filter, skipping a null or empty
                    // list.
                    if (SelectActivity.mFilter.getBrandList() != null && SelectActivity.mFilter.getBrandList().size() != 0) {
                        for (String s : SelectActivity.mFilter.getBrandList()) {
                            Common.showLog(className + s);
                        }
                    }
                }
                if (element.getTypeList() != null) {
                    // Same pattern as the brand row, feeding the type list in mFilter.
                    baseBind.machineType.setAdapter(new TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text
                                    , parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            SelectActivity.mFilter.getTypeList().add(element.getTypeList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            SelectActivity.mFilter.getTypeList().remove(element.getTypeList().get(position).getName());
                        }
                    });
                    if (SelectActivity.mFilter.getTypeList() != null && SelectActivity.mFilter.getTypeList().size() != 0) {
                        for (String s : SelectActivity.mFilter.getTypeList()) {
                            Common.showLog(className + s);
                        }
                    }
                }
                if (element.getSecondclassList() != null) {
                    // Fills the row labelled by bigClassS, feeding getGetSecondclassList in
                    // mFilter.
                    baseBind.bigClass.setAdapter(new TagAdapter<Config.TypeListBean>(element.getSecondclassList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text
                                    , parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            SelectActivity.mFilter.getGetSecondclassList().add(element.getSecondclassList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            SelectActivity.mFilter.getGetSecondclassList().remove(element.getSecondclassList().get(position).getName());
                        }
                    });
                }
            }

        });
    }
}
