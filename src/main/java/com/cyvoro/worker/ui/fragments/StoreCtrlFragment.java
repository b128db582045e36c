/*
 * Builds a screen of three collapsible sections. Each section has a header row that shows or hides
 * a LinearLayout container and swaps its arrow icon. After the views are bound, initData fetches a
 * list for the current user on an IO thread. Back on the main thread, it inflates one item row per
 * entry into each container: response element 0 feeds the wangdian container, 1 the store
 * container and 2 the buy container. Tapping any row opens StoreCtrlNewActivity with the whole
 * response and a section-specific dataType string.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.response.CtrlResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreCtrlFragment extends BaseFragment {

    /**
     * Containers that receive the inflated item rows; their visibility is the only state the
     * header toggles read and change.
     */
    private LinearLayout wangdian;
    private LinearLayout store;
    private LinearLayout buy;

    /**
     * Header rows; a click on one toggles the container of the same position.
     */
    private RelativeLayout list1;
    private RelativeLayout list2;
    private RelativeLayout list3;

    /**
     * Arrow icons showing each section's open or closed state.
     */
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_store_ctrl;
    }

    @Override
    View initView(View view) {

        wangdian = view.findViewById(R.id.linear_wangdian);
        store = view.findViewById(R.id.linear_store);
        buy = view.findViewById(R.id.linear_buy);

        list1 = view.findViewById(R.id.list_one);
        list2 = view.findViewById(R.id.list_two);
        list3 = view.findViewById(R.id.list_three);

        mImageView1 = view.findViewById(R.id.image_one);
        mImageView2 = view.findViewById(R.id.image_two);
        mImageView3 = view.findViewById(R.id.image_three);

        // Forwarding the icon click through performClick runs the header's own listener, so icon
        // and header toggle through one code path.
        mImageView1.setOnClickListener(v -> list1.performClick());
        mImageView2.setOnClickListener(v -> list2.performClick());
        mImageView3.setOnClickListener(v -> list3.performClick());

        list1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the toggle state. A VISIBLE container becomes GONE and gets the
                // play-arrow icon. Anything else, GONE or INVISIBLE, becomes VISIBLE with the
                // drop-down icon. GONE also releases the container's layout space.
                if (wangdian.getVisibility() == View.VISIBLE) {
                    wangdian.setVisibility(View.GONE);
                    mImageView1.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    wangdian.setVisibility(View.VISIBLE);
                    mImageView1.setImageResource(R.drawable.drop_down);
                }
            }
        });

        list2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the first section, applied to the store container and the second
                // icon.
                if (store.getVisibility() == View.VISIBLE) {
                    store.setVisibility(View.GONE);
                    mImageView2.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    store.setVisibility(View.VISIBLE);
                    mImageView2.setImageResource(R.drawable.drop_down);
                }
            }
        });

        list3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle again, for the buy container and the third icon.
                if (buy.getVisibility() == View.VISIBLE) {
                    buy.setVisibility(View.GONE);
                    mImageView3.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                } else {
                    buy.setVisibility(View.VISIBLE);
                    mImageView3.setImageResource(R.drawable.drop_down);
                }
            }
        });

        return view;
    }

    @Override
    void initData() {
        // Data is requested only here; getNextData is empty, so the screen has no paging.
        getFirstData();
    }

    @Override
    void getFirstData() {

        // The request carries the stored user's token and user id.
        UserModel userInfo = CommonUtils.getUserInfo(mContext);

        // The call is subscribed on the IO scheduler and observed on the main thread, which
        // success needs because it inflates and adds views.
        Retro.get().getCtrlList(userInfo.getToken(),userInfo.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<CtrlResponse>() {
                    @Override
                    public void success(CtrlResponse ctrlResponse) {

                        // A null or empty element list returns early and leaves all three
                        // containers as laid out.
                        if (ctrlResponse.getElement() == null || ctrlResponse.getElement().size() == 0) {
                            return;
                        }

                        // One row per content entry of element 0. Rows are appended with addView,
                        // so each successful load adds to whatever rows the container already
                        // holds.
                        for (int i = 0; i < ctrlResponse.getElement().get(0).getContent().size(); i++) {

                            // Inflated with no parent; the row joins the layout only through the
                            // addView call at the end of the loop body.
                            View view = View.inflate(mContext, R.layout.recy_ctrl_item, null);

                            TextView title = view.findViewById(R.id.title);
                            TextView count = view.findViewById(R.id.count);

                            title.setText(ctrlResponse.getElement().get(0).getContent().get(i).getName());
                            count.setText(ctrlResponse.getElement().get(0).getContent().get(i).getCount());

                            Common.showLog("添加了一个 wangdian");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click passes the complete response, not just this entry,
                                    // together with this section's dataType string.
                                    Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                    intent.putExtra("ctrl response",ctrlResponse);
                                    intent.putExtra("dataType", "出库发货");
                                    startActivity(intent);
                                }
                            });
                            wangdian.addView(view);
                        }

                        // Same row building for element 1, added to the store container with its
                        // own dataType.
                        for (int i = 0; i < ctrlResponse.getElement().get(1).getContent().size(); i++) {
                            View view = View.inflate(mContext, R.layout.recy_ctrl_item, null);

                            TextView title = view.findViewById(R.id.title);
                            TextView count = view.findViewById(R.id.count);

                            title.setText(ctrlResponse.getElement().get(1).getContent().get(i).getName());
                            count.setText(ctrlResponse.getElement().get(1).getContent().get(i).getCount());

                            Common.showLog("添加了一个 store");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                    intent.putExtra("ctrl response",ctrlResponse);
                                    intent.putExtra("dataType", "仓库库存");
                                    startActivity(intent);
                                }
                            });
                            store.addView(view);
                        }

                        // Element 2 fills the buy container the same way.
                        for (int i = 0; i < ctrlResponse.getElement().get(2).getContent().size(); i++) {
                            View view = View.inflate(mContext, R.layout.recy_ctrl_item, null);

                            TextView title = view.findViewById(R.id.title);
                            TextView count = view.findViewById(R.id.count);

                            title.setText(ctrlResponse.getElement().get(2).getContent().get(i).getName());
                            count.setText(ctrlResponse.getElement().get(2).getContent().get(i).getCount());

                            Common.showLog("添加了一个 buy");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, StoreCtrlNewActivity.class);
                                    intent.putExtra("ctrl response",ctrlResponse);
                                    intent.putExtra("dataType", "采购");
                                    startActivity(intent);
                                }
                            });
                            buy.addView(view);
                        }
                    }
                });

    }

    @Override
    void getNextData() {

    }
}
