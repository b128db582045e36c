/*
 * Records a visit with a required four-level location picked from cascading province, city, county
 * and town spinners. initData wires the buttons and loads the organisation types and the province
 * list. Choosing an item at any level stores its row_id in nowRowID and in that level's field,
 * clears the levels below and calls getNextArea for the next level. Each response is applied only
 * if its parent id still matches the current choice. nowSubmmit refuses to send until all four
 * levels are set, then posts the form, refreshes orders with HelpUtils.refreshOrder and finishes.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentSkyAddVisit2Binding;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentSkyAddVisit2 extends BaseBindFragment<FragmentSkyAddVisit2Binding> {
    /**
     * The four level fields hold the row_id of the selected item, not its display text, and an
     * empty string means nothing is chosen at that level; nowRowID is the id whose children the
     * next getNextArea call loads.
     */
    private String provinceText, cityText, countyText, townText, nowRowID;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_2;
    }

    @Override
    void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSubmmit();
            }
        });
        getUserType();
        getProvince() ;
    }

    private void getUserType() {
        // request in the background, deliver the result on the main thread
        Retro.get().getUserType(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<String>() {
                    @Override
                    public void success(List<String> element) {
                        List<BaseListAddapter.IdNameItem> shopTypeList = new ArrayList<>();
                        for (String s : element) {
                            // Unlike the first visit form, items here get an empty id and carry
                            // the server string only as their name.
                            shopTypeList.add(new BaseListAddapter.IdNameItem("", s, false));
                        }
                        baseBind.shopTypeSp.setAdapter(new BaseListAddapter(shopTypeList, getContext()));
                    }
                });
    }

    private void nowSubmmit() {
        // The levels are checked in the order province, city, county, town, and the first unset
        // one shows its toast and returns before any request; a level counts as unset when it is
        // null or empty, which is what the cascade leaves behind after a higher level changes, or
        // when it equals the literal.
        if (TextUtils.isEmpty(provinceText) || provinceText.equals("请选择")){
            Common.showToast("请选择省份");
            return ;
        }
        if (TextUtils.isEmpty(cityText) || cityText.equals("请选择")){
            Common.showToast("请选择市");
            return ;
        }
        if (TextUtils.isEmpty(countyText) || countyText.equals("请选择")){
            Common.showToast("请选择区县");
            return ;
        }
        if (TextUtils.isEmpty(townText) || townText.equals("请选择")){
            Common.showToast("请选择乡镇");
            return ;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserModel.getUserid());
        map.put("token", mUserModel.getToken());
        // Because item ids are empty here, organ is read with checkEmpty and not with
        // checkEmptyID.
        map.put("organ", Common.checkEmpty(baseBind.shopTypeSp));
        map.put("username", Common.checkEmpty(baseBind.userName));
        map.put("usermobile", Common.checkEmpty(baseBind.mobile));
        // All four location values are row_ids from PriceModel, because that is what the selection
        // listeners store.
        map.put("province", Common.checkEmpty(provinceText));
        map.put("city", Common.checkEmpty(cityText));
        map.put("county", Common.checkEmpty(countyText));
        map.put("town", Common.checkEmpty(townText));
        map.put("useraddress", Common.checkEmpty(baseBind.address));
        map.put("machinebrand", Common.checkEmpty(baseBind.brand));
        map.put("machinetype", Common.checkEmpty(baseBind.type));
        map.put("description", Common.checkEmpty(baseBind.comeReason));
        Retro.get().skyAddVisit(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String result) {
                        // Both success paths run refreshOrder with 1 before closing, so another
                        // screen can reload its orders.
                        HelpUtils.refreshOrder(YXGApp.sInstance , 1);
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String str) {
                        HelpUtils.refreshOrder(YXGApp.sInstance , 1);
                        mActivity.finish();
                    }
                });
    }
    private void getProvince(){
        Retro.get().getProvinceList(mUserModel.getUserid(),mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>(){

                    @Override
                    public void success(List<PriceModel> element) {
                        // The adapter gets a copy, while the listener indexes the original element
                        // list; both have the same order, so a position means the same item in
                        // either.
                        List<PriceModel> list = new ArrayList<>(element);
                        baseBind.province.setAdapter(new BaseListAddapter(list , getContext()));
                        // A Spinner normally reports its first item as selected once a new adapter
                        // is laid out, so the city load usually starts without the user touching
                        // the province.
                        baseBind.province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                nowRowID = element.get(position).row_id ;
                                provinceText = element.get(position).row_id;
                                // A new province empties the lower spinners and their fields, so a
                                // city, county or town from the old province can never be
                                // submitted with the new one.
                                baseBind.city.setAdapter(new BaseListAddapter(null , mContext));
                                baseBind.field.setAdapter(new BaseListAddapter(null , mContext));
                                baseBind.town.setAdapter(new BaseListAddapter(null , mContext));
                                cityText = "" ;
                                countyText = "" ;
                                townText = "" ;
                                getNextArea(2) ;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // The same clearing runs as soon as the province list arrives, so the
                        // lower levels start empty before any province is chosen.
                        baseBind.city.setAdapter( new BaseListAddapter(null , mContext));
                        baseBind.field.setAdapter(new BaseListAddapter(null , mContext));
                        baseBind.town.setAdapter(new BaseListAddapter(null , mContext));
                        cityText = "" ;
                        countyText = "" ;
                        townText = "" ;
                    }
                });

    }

    // level 2 = city, 3 = county, 4 = town; loads the children of nowRowID
    private void getNextArea(int level){
        // Captured when the request is made, so the response can tell whether the selection has
        // since moved on.
        final String parentID = nowRowID;
        // This if covers the whole chained call, so with no parent id no request is made and the
        // next level stays as it was.
        if (!TextUtils.isEmpty(nowRowID))
        Retro.get().getNextArea(mUserModel.getUserid(),mUserModel.getToken() , nowRowID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> element) {
                        // Drops stale replies by comparing the captured parent with the current
                        // field for the level above (2 uses provinceText, 3 cityText, 4
                        // countyText); for example, picking province A and then B quickly lets A's
                        // city reply arrive with parentID A while provinceText is B, so it is
                        // ignored.
                        if (!parentID.equals(level == 2 ? provinceText : level == 3 ? cityText : countyText)) {
                            return;
                        }
                        // Level 2 fills the city spinner, hooks its selection to load level 3, and
                        // empties the county and town levels.
                        if (level == 2){
                            List<PriceModel> list = new ArrayList<>(element);
                            baseBind.city.setAdapter(new BaseListAddapter(list , getContext()));
                            baseBind.city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    nowRowID = element.get(position).row_id ;
                                    cityText = element.get(position).row_id;
                                    getNextArea(3) ;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            baseBind.field.setAdapter( new BaseListAddapter(null , mContext));
                            baseBind.town.setAdapter(new BaseListAddapter(null , mContext));
                            // cityText is not reset here; it is set when the city spinner reports
                            // its selection.
                            countyText = "" ;
                            townText = "" ;
                        }else if (level == 3 ){
                            List<PriceModel> list = new ArrayList<>(element);
                            baseBind.field.setAdapter(new BaseListAddapter(list , getContext()));
                            baseBind.field.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    nowRowID = element.get(position).row_id ;
                                    countyText = element.get(position).row_id;
                                    getNextArea(4) ;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // A new county list only invalidates the town level below it.
                            townText = "" ;
                            baseBind.town.setAdapter(new BaseListAddapter(null , mContext));
                        }else if (level == 4){
                            List<PriceModel> list = new ArrayList<>(element);
                            baseBind.town.setAdapter(new BaseListAddapter(list , getContext()));
                            baseBind.town.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Town is the last level, so selecting one only records its id
                                    // and starts no further request.
                                    townText  = element.get(position).row_id ;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }
                });
    }

}
