/*
 * Bottom-anchored picker that walks a four-level region hierarchy, province to city to county to
 * town, fetching each level from the server. getProvince loads the top level and getNext loads the
 * children of a picked row id; both replace the contents of allItems, which backs the adapter.
 * Each pick fills or adds a breadcrumb row in resultLl and, once the next list arrives, advances
 * index. Breadcrumbs can be clicked to reload their level. Picking a town builds an AdsModel from
 * the breadcrumb texts and tags, hands it to the callback, and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAdsBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.AdsAdapter;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class AdsDialog extends BaseDialog<DialogAdsBinding> {

    /**
     * The adapter holds this same list, so it is always refilled in place with clear and addAll
     * and never reassigned.
     */
    List<PriceModel> allItems = new ArrayList<>();
    private AdsAdapter mAdapter;
    private CallBack mCallBack;
    /**
     * Row id of the latest pick; it is the parent id passed to getNext and the tag given to the
     * next placeholder breadcrumb.
     */
    private String nowRowID;
    // Current selection level: 0 province, 1 city, 2 county, 3 town
    private int index = 0;
    /**
     * Breadcrumb views for each level. province is created fresh on each pick; city, county and
     * town start as placeholders and are filled in place by refreshNull.
     */
    private View province;
    private View city;
    private View county;
    private View town;


    /**
     * The callback lives only in the field and the arguments bundle is empty, so a recreated
     * instance has no callback; the null check before onSelect allows for that.
     */
    public static AdsDialog newInstance(CallBack callBack) {
        Bundle args = new Bundle();
        AdsDialog fragment = new AdsDialog();
        fragment.mCallBack = callBack;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Names and row ids of the four picked levels; every field starts as an empty string.
     */
    public static class AdsModel {
        private String province = "";
        private String city = "";
        private String county = "";
        private String town = "";
        private String provinceID = "";
        private String cityID = "";
        private String countyID = "";
        private String townID = "";

        public AdsModel(String province, String city, String county, String town, String provinceID, String cityID, String countyID, String townID) {
            this.province = province;
            this.city = city;
            this.county = county;
            this.town = town;
            this.provinceID = provinceID;
            this.cityID = cityID;
            this.countyID = countyID;
            this.townID = townID;
        }

        public String getProvinceID() {
            return provinceID;
        }

        public void setProvinceID(String provinceID) {
            this.provinceID = provinceID;
        }

        public String getCityID() {
            return cityID;
        }

        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public String getCountyID() {
            return countyID;
        }

        public void setCountyID(String countyID) {
            this.countyID = countyID;
        }

        public String getTownID() {
            return townID;
        }

        public void setTownID(String townID) {
            this.townID = townID;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }
    }


    /**
     * Called once, after a town is picked; from this dialog the object is always an AdsModel.
     */
    public interface CallBack {
        void onSelect(Object object);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_ads;
    }

    @Override
    void initView(View root) {
        mAdapter = new AdsAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Only clicks of type 0 are handled; other types are ignored.
                if (type == 0) {
                    nowRowID = allItems.get(position).row_id;
                    // Province level: add the province breadcrumb, drop any deeper breadcrumbs,
                    // and add a city placeholder tagged with this province's id. Example: picking
                    // a row with id 11 sets nowRowID to 11 and tags the city placeholder 11;
                    // getNext(11, true) then loads the cities and sets index to 1.
                    if (index == 0) {
                        province = createProvince(allItems.get(position));
                        baseBind.resultLl.addView(province);
                        baseBind.resultLl.removeView(city);
                        baseBind.resultLl.removeView(county);
                        baseBind.resultLl.removeView(town);
                        city = createNullItem("请选择城市");
                        baseBind.resultLl.addView(city);
                    } else if (index == 1) {
                        // The city placeholder is filled in place, so its tag, the province id,
                        // stays for reloading this level later.
                        refreshNull(allItems.get(position), city);
                        baseBind.resultLl.removeView(county);
                        baseBind.resultLl.removeView(town);
                        county = createNullItem("请选择县区");
                        baseBind.resultLl.addView(county);
                    } else if (index == 2) {
                        refreshNull(allItems.get(position), county);
                        baseBind.resultLl.removeView(town);
                        town = createNullItem("请选择街道");
                        baseBind.resultLl.addView(town);
                    } else if (index == 3) {
                        // Town level completes the address. Each name comes from a breadcrumb's
                        // content TextView and each id from that TextView's tag, set in
                        // refreshNull or createProvince.
                        refreshNull(allItems.get(position), town);
                        if (mCallBack != null) {
                            mCallBack.onSelect(new AdsModel(
                                    Common.checkEmpty((TextView) province.findViewById(com.youth.banner.R.id.content)),
                                    Common.checkEmpty((TextView) city.findViewById(com.youth.banner.R.id.content)),
                                    Common.checkEmpty((TextView) county.findViewById(com.youth.banner.R.id.content)),
                                    Common.checkEmpty((TextView) town.findViewById(com.youth.banner.R.id.content)),
                                    Common.checkEmpty((String) province.findViewById(com.youth.banner.R.id.content).getTag()),
                                    Common.checkEmpty((String) city.findViewById(com.youth.banner.R.id.content).getTag()),
                                    Common.checkEmpty((String) county.findViewById(com.youth.banner.R.id.content).getTag()),
                                    Common.checkEmpty((String) town.findViewById(com.youth.banner.R.id.content).getTag())
                            ));
                        }
                        dismiss();
                    }
                    // Loads the children of the picked row; because goNext is true, index moves
                    // one level deeper only when the list arrives.
                    getNext(nowRowID, true);
                }
            }
        });
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyList.setAdapter(mAdapter);
        getProvince();
    }


    /**
     * The province breadcrumb has no upper connector since it is first; clicking it restarts from
     * the province list.
     */
    private View createProvince(PriceModel keyValue) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
        TextView content = view.findViewById(com.youth.banner.R.id.content);
        content.setText(keyValue.district_name);
        content.setTag(keyValue.row_id);
        view.findViewById(R.id.top).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.bottom);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProvince();
            }
        });
        return view;
    }

    /**
     * Turns a placeholder into a filled breadcrumb: its content shows the name and is tagged with
     * the row's own id, both connectors show, and the ring is solid. The view itself keeps the
     * parent id it was tagged with in createNullItem.
     */
    private void refreshNull(PriceModel keyValue, View view) {
        TextView content = view.findViewById(com.youth.banner.R.id.content);
        content.setText(keyValue.district_name);
        content.setTag(keyValue.row_id);
        view.findViewById(R.id.top).setVisibility(View.VISIBLE);
        view.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
        ImageView center = view.findViewById(R.id.center);
        center.setImageResource(R.drawable.ring_shape_red);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a breadcrumb returns to its level and reloads its siblings from the
                // parent id in the view tag, without advancing. Example: the city breadcrumb
                // tagged 11 sets index to 1 and fetches the cities of 11, so the next pick goes
                // through the city branch again.
                if (view == city) {
                    index = 1;
                } else if (view == county) {
                    index = 2;
                } else if (view == town) {
                    index = 3;
                }
                getNext((String) view.getTag(), false);
            }
        });
    }


    /**
     * Placeholder breadcrumb with a hollow ring and no lower connector. It is tagged with
     * nowRowID, so nowRowID must already hold the parent's id when this is called.
     */
    private View createNullItem(String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
        view.setTag(nowRowID);
        TextView content = view.findViewById(com.youth.banner.R.id.content);
        content.setText(title);
        view.findViewById(R.id.top);
        ImageView center = view.findViewById(R.id.center);
        center.setImageResource(R.drawable.ring_shape_red_stroke);
        view.findViewById(R.id.bottom).setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Window attributes are set here because the dialog's window exists by onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Stretch the window to the full screen width
                layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }


    /**
     * Resets to the top level. Breadcrumbs, nowRowID and index are cleared at once, while the list
     * is replaced only when the response arrives.
     */
    private void getProvince() {
        baseBind.resultLl.removeAllViews();
        nowRowID = "";
        index = 0;
        Retro.get().getProvinceList(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> list) {
                        allItems.clear();
                        allItems.addAll(list);
                        // The whole list was replaced, so the adapter is told everything changed.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * nextIndex is taken when the request is made, so index becomes one more than its value at
     * click time. Until the response arrives, further clicks are still handled at the old level.
     */
    private void getNext(String id, final boolean goNext) {
        final int nextIndex = index + 1;
        Retro.get().getNextArea(mUserModel.getUserid(), mUserModel.getToken(), id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> list) {
                        if (goNext) {
                            index = nextIndex;
                        }
                        allItems.clear();
                        allItems.addAll(list);
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }

}
