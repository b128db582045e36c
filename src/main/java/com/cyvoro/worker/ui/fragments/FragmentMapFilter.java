/*
 * Shows a filter screen for search area, visit state, visit user, shop state and a start and end
 * date. Each choice is written straight into the static mFilter held by FragmentShopListParent as
 * soon as it is tapped or picked. initView finds the views and wires the listeners, and initData
 * reads mFilter back to restore highlights and date text, so it needs the views from initView to
 * be set first. Within each option group, initRange highlights the tapped view and resets its
 * siblings. Submit only announces the change through two EventBus posts and closes the host
 * activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FragmentMapFilter extends BaseFragment {

    /**
     * Formats a date as year, month and day joined by hyphens. The same string is shown on the
     * button and stored in the filter, so initData can show a stored date unchanged.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private TextView startDate;
    private TextView endDate;
    private TextView submit;
    private TextView range1;
    private TextView range2;
    private TextView range3;
    private TextView range4;
    private TextView state1;
    private TextView state2;
    private TextView state3;
    private TextView people1;
    private TextView people2;
    private TextView shop1;
    private TextView shop2;
    private TextView shop3;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_map_filter;
    }

    @Override
    View initView(View v) {
        startDate = v.findViewById(R.id.start_date);
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view text and the filter change only inside this callback, once a Date
                // arrives.
                Common.selectOneDay(mContext, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        startDate.setText(formatter.format(date));
                        FragmentShopListParent.mFilter.setStartDate(formatter.format(date));
                    }
                });
            }
        });

        endDate = v.findViewById(R.id.end_date);
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectOneDay(mContext, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        endDate.setText(formatter.format(date));
                        FragmentShopListParent.mFilter.setEndDate(formatter.format(date));
                    }
                });
            }
        });

        submit = v.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交
                Channel channel = new Channel<>();
                // The events carry only a receiver name. The filter values travel through the
                // shared mFilter, which was already updated as each option was tapped.
                channel.setReceiver("FragmentNearShop");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);

                Channel channel1 = new Channel<>();
                channel1.setReceiver("FragmentShopList");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel1);

                // The activity is closed right after posting. Nothing here undoes choices, so
                // mFilter keeps whatever was tapped however the screen is left.
                getActivity().finish();
            }
        });

        range1 = v.findViewById(R.id.range_1);
        range2 = v.findViewById(R.id.range_2);
        range3 = v.findViewById(R.id.range_3);
        range4 = v.findViewById(R.id.range_4);

        // Each range button passes itself first to initRange, so it is highlighted while the other
        // three are reset, and then it stores its value. For example, tapping range3 highlights it
        // and sets searchArea to "3000".
        range1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range1, range2, range3, range4);
                FragmentShopListParent.mFilter.setSearchArea("500");
            }
        });
        range2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range2, range1, range3, range4);
                FragmentShopListParent.mFilter.setSearchArea("1000");
            }
        });
        range3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range3, range1, range2, range4);
                FragmentShopListParent.mFilter.setSearchArea("3000");
            }
        });
        range4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range4, range1, range2, range3);
                FragmentShopListParent.mFilter.setSearchArea("5000");
            }
        });

        state1 = v.findViewById(R.id.state_1);
        state2 = v.findViewById(R.id.state_2);
        state3 = v.findViewById(R.id.state_3);
        // Visit state uses the same pattern with three buttons mapped to "0", "1" and "2".
        state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state1, state2, state3);
                FragmentShopListParent.mFilter.setVisitState("0");
            }
        });
        state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state2, state1, state3);
                FragmentShopListParent.mFilter.setVisitState("1");
            }
        });
        state3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state3, state1, state2);
                FragmentShopListParent.mFilter.setVisitState("2");
            }
        });

        shop1 = v.findViewById(R.id.shop_1);
        shop2 = v.findViewById(R.id.shop_2);
        shop3 = v.findViewById(R.id.shop_3);
        // Shop state works the same way, with three buttons mapped to "0", "1" and "2".
        shop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop1, shop2, shop3);
                FragmentShopListParent.mFilter.setShopState("0");
            }
        });
        shop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop2, shop1, shop3);
                FragmentShopListParent.mFilter.setShopState("1");
            }
        });
        shop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop3, shop1, shop2);
                FragmentShopListParent.mFilter.setShopState("2");
            }
        });

        people1 = v.findViewById(R.id.people_1);
        people2 = v.findViewById(R.id.people_2);
        // Visit user has only two buttons, mapped to "0" and "1".
        people1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(people1, people2);
                FragmentShopListParent.mFilter.setVisitUser("0");
            }
        });
        people2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(people2, people1);
                FragmentShopListParent.mFilter.setVisitUser("1");
            }
        });

        return v;
    }

    /**
     * Styles the first view as selected and every later view as unselected. With a single view,
     * only that view is restyled, which initData relies on to mark the stored choice without
     * touching the rest of the group. An empty call does nothing.
     */
    private void initRange(TextView... textViews) {
        if (textViews.length == 0)
            return;

        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];

            if (i == 0) {
                textView.setBackgroundResource(R.drawable.map_selected_bg);
                textView.setTextColor(getResources().getColor(R.color.map_filter_selected));
            } else {
                textView.setBackgroundResource(R.drawable.map_filter_bg);
                textView.setTextColor(getResources().getColor(R.color.map_filter_unselected));
            }
        }
    }

    /**
     * No data is fetched for this screen, so both paging hooks are left empty.
     */
    @Override
    void getFirstData() {

    }


    @Override
    void getNextData() {

    }


    /**
     * Restores the highlight for each group from mFilter. Only the stored option is restyled, and
     * other buttons keep the look the layout gave them. A stored value matching none of the listed
     * strings highlights nothing in that group.
     */
    @Override
    void initData() {
        // getSearchArea falls back to "1000" when nothing is stored, so with a fresh filter this
        // check passes and range2, not range1, is highlighted.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getSearchArea())) {
            if (FragmentShopListParent.mFilter.getSearchArea().equals("500")) {
                initRange(range1);
            } else if (FragmentShopListParent.mFilter.getSearchArea().equals("1000")) {
                initRange(range2);
            } else if (FragmentShopListParent.mFilter.getSearchArea().equals("3000")) {
                initRange(range3);
            } else if (FragmentShopListParent.mFilter.getSearchArea().equals("5000")) {
                initRange(range4);
            }
        } else {
            initRange(range1);
        }


        // getVisitState falls back to "0", so a fresh filter highlights state1 through the "0"
        // branch.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getVisitState())) {
            if (FragmentShopListParent.mFilter.getVisitState().equals("0")) {
                initRange(state1);
            } else if (FragmentShopListParent.mFilter.getVisitState().equals("1")) {
                initRange(state2);
            } else if (FragmentShopListParent.mFilter.getVisitState().equals("2")) {
                initRange(state3);
            }
        } else {
            initRange(state1);
        }

        // getVisitUser returns "" when unset, so the else branch highlights people1 by default.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getVisitUser())) {
            if (FragmentShopListParent.mFilter.getVisitUser().equals("0")) {
                initRange(people1);
            } else if (FragmentShopListParent.mFilter.getVisitUser().equals("1")) {
                initRange(people2);
            }
        } else {
            initRange(people1);
        }

        // Shop state behaves the same way: unset gives "", and shop1 is highlighted.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getShopState())) {
            if (FragmentShopListParent.mFilter.getShopState().equals("0")) {
                initRange(shop1);
            } else if (FragmentShopListParent.mFilter.getShopState().equals("1")) {
                initRange(shop2);
            } else if (FragmentShopListParent.mFilter.getShopState().equals("2")) {
                initRange(shop3);
            }
        } else {
            initRange(shop1);
        }

        // A date is shown only when one is stored; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getStartDate())) {
            startDate.setText(FragmentShopListParent.mFilter.getStartDate());
        }

        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getEndDate())) {
            endDate.setText(FragmentShopListParent.mFilter.getEndDate());
        }
    }


    /**
     * Holds the filter choices as strings. Setters store the raw value, null included. Each getter
     * swaps a null or empty value for a default: "1000" for searchArea, "0" for visitState and ""
     * for the rest, so callers never receive null.
     */
    public static class Filter {
        private String searchArea;
        private String visitState;
        private String visitUser;
        private String shopState;
        private String startDate;
        private String endDate;

        public Filter() {
        }

        /**
         * Stores all six values as given. The getters' defaults still apply to any value passed as
         * null or empty.
         */
        public Filter(String searchArea, String visitState, String visitUser, String shopState, String startDate, String endDate) {
            this.searchArea = searchArea;
            this.visitState = visitState;
            this.visitUser = visitUser;
            this.shopState = shopState;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getSearchArea() {
            if (!TextUtils.isEmpty(searchArea)) {
                return searchArea;
            } else {
                return "1000";
            }
        }

        public void setSearchArea(String searchArea) {
            this.searchArea = searchArea;
        }

        public String getVisitState() {
            if (!TextUtils.isEmpty(visitState)) {
                return visitState;
            } else {
                return "0";
            }
        }

        public void setVisitState(String visitState) {
            this.visitState = visitState;
        }

        public String getVisitUser() {
            if (!TextUtils.isEmpty(visitUser)) {
                return visitUser;
            } else {
                return "";
            }
        }

        public void setVisitUser(String visitUser) {
            this.visitUser = visitUser;
        }

        public String getShopState() {
            if (!TextUtils.isEmpty(shopState)) {
                return shopState;
            } else {
                return "";
            }
        }

        public void setShopState(String shopState) {
            this.shopState = shopState;
        }

        public String getStartDate() {
            if (!TextUtils.isEmpty(startDate)) {
                return startDate;
            } else {
                return "";
            }
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            if (!TextUtils.isEmpty(endDate)) {
                return endDate;
            } else {
                return "";
            }
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
