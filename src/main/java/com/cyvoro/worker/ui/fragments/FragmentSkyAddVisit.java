/*
 * Records a new visit through a form that the user fills in and submits. initData wires the back
 * and submit buttons and five checkboxes that keep selectedIndex in step with their checked state,
 * places an editable PictureFragment in its container and starts loading the organisation spinner.
 * nowSubmmit reads every field, the picture list as JSON and the checked indices into one string
 * map, posts it with skyAddVisit and closes the activity on success. selectedIndex and
 * mPictureFragment are shared between the listeners and nowSubmmit, and both are only ready once
 * initData has run.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentSkyAddVisit extends BaseBindFragment<FragmentSkyAddVisitBinding> {
    private PictureFragment mPictureFragment ;
    /**
     * Holds the index strings "1" to "5" of the checked boxes, in the order they were checked;
     * remove(Object) drops the matching string, so the list always mirrors the boxes that are
     * checked now.
     */
    private List<String> selectedIndex = new ArrayList<>() ;
    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit;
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
                nowSubmmit() ;
            }
        });
        // check11 to check15 map to the fixed strings "1" to "5"; each listener adds its string on
        // check and removes it on uncheck, so no string appears twice.
        baseBind.check11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("1") ;
                }else {
                    selectedIndex.remove("1") ;
                }
            }
        });
        baseBind.check12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("2") ;
                }else {
                    selectedIndex.remove("2") ;
                }
            }
        });
        baseBind.check13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("3") ;
                }else {
                    selectedIndex.remove("3") ;
                }
            }
        });
        baseBind.check14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("4") ;
                }else {
                    selectedIndex.remove("4") ;
                }
            }
        });
        baseBind.check15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("5") ;
                }else {
                    selectedIndex.remove("5") ;
                }
            }
        });
        // Kept in a field because nowSubmmit reads the chosen pictures back through getOrderPics;
        // it starts with no pictures and mode 0.
        mPictureFragment = PictureFragment.getInstance(null, 0, "拜访照片") ;
        // put the editable photo fragment into its container
        getChildFragmentManager().beginTransaction().
                replace(R.id.picture_container,mPictureFragment).
                commit();
        // The spinner has no adapter until this request answers, so a submit made before then has
        // no organisation selected.
        getUserType() ;
    }
    private void getUserType() {
        // request in the background, deliver the result on the main thread
        Retro.get().getUserType(mUserModel.getToken(),mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<String>(){
                    @Override
                    public void success(List<String> element) {
                        // The server sends bare names, so each item uses the string as both its
                        // id and its name.
                        List<BaseListAddapter.IdNameItem> shopTypeList = new ArrayList<>();
                        for (String s: element) {
                            shopTypeList.add(new BaseListAddapter.IdNameItem(s ,s,false));
                        }
                        // Each response installs a fresh adapter, replacing whatever list the
                        // spinner held before.
                        baseBind.shopTypeSp.setAdapter(new BaseListAddapter(shopTypeList , getContext()));
                    }
                });
    }
    private void nowSubmmit() {
        HashMap<String , String> map = new HashMap<>() ;
        map.put("userid" ,mUserModel.getUserid());
        map.put("token" ,mUserModel.getToken());
        // organ goes through checkEmptyID while the text fields use checkEmpty; since getUserType
        // gave each item the same string as id and name, the id sent here is the chosen name.
        map.put("organ" ,Common.checkEmptyID(baseBind.shopTypeSp));
        map.put("username" ,Common.checkEmpty(baseBind.userName));
        map.put("usermobile" ,Common.checkEmpty(baseBind.mobile));
        map.put("useraddress" , Common.checkEmpty(baseBind.address));
        map.put("visitcontent" ,Common.checkEmpty(baseBind.visitContent));
        map.put("pro_feedback" ,Common.checkEmpty(baseBind.feedback)) ;
        map.put("pro_suggest" ,Common.checkEmpty(baseBind.advice));
        map.put("involve_people" ,Common.checkEmpty(baseBind.relatedPeople));
        // Map values must be strings, so the picture list is serialised to a JSON string with
        // Gson.
        map.put("visitpicurl" , new Gson().toJson(mPictureFragment.getOrderPics())) ;
        // checked demand indices joined as "1,3,"
        String visitDemand = "" ;
        // Order follows the clicks and the trailing comma is kept: checking 3 and then 1 gives
        // "3,1,", and with nothing checked an empty string is sent.
        if (selectedIndex != null && selectedIndex.size()!=0){
            for (String s : selectedIndex) {
                visitDemand +=  s + "," ;
            }
        }
        map.put("visitdemand" ,visitDemand);
        // Uses the same endpoint as FragmentSkyAddVisit2, but with a different set of keys.
        Retro.get().skyAddVisit(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String result) {
                        // A result and an empty result both end the form the same way.
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String str) {
                        mActivity.finish();
                    }
                });
    }

}
