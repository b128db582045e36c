/*
 * Drives a form for adding a new part or editing an existing one: it reads a part and two flags
 * from its arguments, fills the fields from that part when present, and loads brand, machine-type
 * and class lists from the server in the background. Picker clicks show single-choice dialogs from
 * the cached lists; when a list is not yet loaded, the click only starts a fetch, so the user has
 * to click again. Choosing a main class through setClass stores its name in currentClass, which
 * the sub-class request sends as its filter. Save collects every field into a string map and posts
 * it to editPart when the part has an id and to addPart otherwise, then posts a Channel event and
 * closes the activity. A scan result from request 3000 fills the number field.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentAddPartBinding;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.model.BrandAndType;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.dialogs.SelectClassAndType;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加配件
 */
public class FragmentAddPart extends BaseBindFragment<FragmentAddPartBinding> {

    /**
     * Index into roomCondition. It starts at the first entry, sets the default label in initView
     * and marks the preselected item each time the dialog opens.
     */
    private int roomCdiIndex = 0;// 类别的选中下标
    private static final String[] roomCondition = {"物料", "整机", "增值", "赠品"};

    /**
     * Rebuilt from mBrandAndType on every brand click; brandIndex -1 means no item is checked when
     * the dialog first opens.
     */
    private String[] brandArray;
    private int brandIndex = -1;

    /**
     * Rebuilt from the machine-type list on every click; typeIndex -1 means nothing is preselected
     * at first.
     */
    private String[] typeArray;
    private int typeIndex = -1;


    /**
     * Null when adding. On save, a non-empty id on this part selects editPart instead of addPart.
     */
    private PartResponse.ElementBean mElementBean; // 配件

    /**
     * Filled by _getClassName. While it is empty, a main-class click requests it instead of
     * opening the picker.
     */
    private List<ClassAndType> classNameArray = new ArrayList<>(); // 大类
    /**
     * Filled by _getTypeName for the current class and replaced whenever the class changes.
     */
    private List<ClassAndType> typeNameArray = new ArrayList<>(); // 小类
    /**
     * Created in initView before it is committed into the picture container; save reads its
     * pictures.
     */
    private PictureFragment mPictureFragment;
    /**
     * Null until getBrandsAndType succeeds; until then, brand and machine-type clicks only trigger
     * a fetch.
     */
    private BrandAndType mBrandAndType; // 品牌型号


    /**
     * The field starts false, but initBundle falls back to true when the argument is missing.
     */
    private boolean isFactory = false; // 是否是厂商
    /**
     * Empty until setData or setClass sets it. The sub-class click refuses to run while it is
     * empty, and _getTypeName sends it as the class filter.
     */
    private String currentClass = ""; // 一级产品大类, ClassName
    /**
     * When true, the form is read-only: save is hidden, child clicks are disabled, and the picture
     * fragment gets mode 1 instead of 0.
     */
    private boolean isMaster = true;


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_add_part;
    }

    /**
     * The argument keys here must match the ones initBundle reads back.
     */
    public static FragmentAddPart newInstance(PartResponse.ElementBean repair, boolean isf, boolean isMaster) {
        Bundle args = new Bundle();
        args.putSerializable("part", repair);
        args.putBoolean("isFactory", isf);
        args.putBoolean("isMaster", isMaster);
        FragmentAddPart fragment = new FragmentAddPart();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle args) {
        // Null when no part was passed, which puts the fragment into add mode.
        mElementBean = (PartResponse.ElementBean) args.getSerializable("part");
        isFactory = args.getBoolean("isFactory", true);
        isMaster = args.getBoolean("isMaster", true);

    }

    @Override
    public void initView() {
        super.initView();
        baseBind.toolbar.setNavigationOnClickListener(vv -> {
            mActivity.finish();
        });
        /*
         * 选择类别的点击事件
         */
        baseBind.selectLeibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The current index preselects the last choice, so reopening the dialog shows it
                // checked.
                builder.setSingleChoiceItems(roomCondition, roomCdiIndex,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                baseBind.selectLeibie.setText(roomCondition[which]);
                                roomCdiIndex = which;
                                dialog.dismiss(); // 使Dialog对话框消失
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }

        });

        /*
         * 选择品牌的点击事件
         */
        baseBind.selectPinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                // With no data loaded yet, this click only starts the request and shows nothing.
                if (mBrandAndType != null) {
                    // If the brand list is null, brandArray keeps what it held before, and the
                    // dialog is skipped only if it was never built.
                    if (mBrandAndType.getBrandList() != null) {
                        brandArray = new String[mBrandAndType.getBrandList().size()];
                        for (int i = 0; i < mBrandAndType.getBrandList().size(); i++) {
                            brandArray[i] = mBrandAndType.getBrandList().get(i).getName();
                        }
                    }
                    if (brandArray != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        // The picked position is stored so the next open preselects it; only the
                        // label text is sent on save.
                        builder.setSingleChoiceItems(brandArray, brandIndex,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        baseBind.selectPinpai.setText(brandArray[which]);
                                        brandIndex = which;
                                        dialog.dismiss(); // 使Dialog对话框消失
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    getBrandsAndType();
                }

            }
        });


        // 大类型选择
        baseBind.selectDalei.setOnClickListener(vv -> {
            // Shows the cached list; otherwise it starts the request, and the user must click
            // again once it has arrived.
            if (!classNameArray.isEmpty()) {
                Common.showLog(className + "有大类数组了，显示");
                SelectClassAndType.newInstance("产品大类", classNameArray).show(getChildFragmentManager(), "SelectClassAndType");
            } else {
                Common.showLog(className + "没有大类数组了，请求");
                _getClassName();
            }
        });

        // 小类型选择
        baseBind.selectXiaolei.setOnClickListener(vv -> {
            // Sub-classes depend on the chosen main class, so this is blocked until currentClass
            // is set.
            if (TextUtils.isEmpty(currentClass)) {
                Common.showToast("请先选择大类");
                return;
            }
            if (!typeNameArray.isEmpty()) {
                SelectClassAndType.newInstance("产品小类", typeNameArray).show(getChildFragmentManager(), "SelectClassAndType");
            } else {
                _getTypeName();
            }
        });

        /*
         * 选择品类的点击事件
         */
        baseBind.selectPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                if (mBrandAndType != null) {
                    // Same pattern as brands: a null list keeps the previous typeArray, and a
                    // click before loading only fetches.
                    if (mBrandAndType.getMachineTypeList() != null) {
                        typeArray = new String[mBrandAndType.getMachineTypeList().size()];
                        for (int i = 0; i < mBrandAndType.getMachineTypeList().size(); i++) {
                            typeArray[i] = mBrandAndType.getMachineTypeList().get(i).getName();
                        }
                    }
                    if (typeArray != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setSingleChoiceItems(typeArray, typeIndex,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        baseBind.selectPinlei.setText(typeArray[which]);
                                        typeIndex = which;
                                        dialog.dismiss(); // 使Dialog对话框消失
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    getBrandsAndType();
                }
            }
        });


        // 设置默认值
        baseBind.selectLeibie.setText(roomCondition[roomCdiIndex]);


        // The factory flag swaps which field groups are visible. setData likewise fills the
        // factory-only fields (class, sub-class, innercode, bomprice) only in this mode.
        if (isFactory) {
            baseBind.factoryHide.setVisibility(View.GONE);
            baseBind.xiaxianRela.setVisibility(View.VISIBLE);
            baseBind.factoryShow.setVisibility(View.VISIBLE);
        } else {
            baseBind.factoryHide.setVisibility(View.VISIBLE);
            baseBind.xiaxianRela.setVisibility(View.GONE);
            baseBind.factoryShow.setVisibility(View.GONE);
        }


        baseBind.savePart.setOnClickListener(vv -> {
            // Every field goes in as a string via Common.checkEmpty, including the picker labels.
            // piclist is added only when the picture fragment has pictures, and id only when
            // editing.
            Map<String, String> map = new HashMap<>();
            map.put("userid", mUserModel.getUserid());
            map.put("token", mUserModel.getToken());
            map.put("producttype", Common.checkEmpty(baseBind.selectLeibie));

            map.put("brand", Common.checkEmpty(baseBind.selectPinpai));
            map.put("machinetype", Common.checkEmpty(baseBind.selectPinlei));
            map.put("classname", Common.checkEmpty(baseBind.selectDalei));
            map.put("typename", Common.checkEmpty(baseBind.selectXiaolei));
            map.put("innercode", Common.checkEmpty(baseBind.neima));
            map.put("name", Common.checkEmpty(baseBind.minchen));
            map.put("version", Common.checkEmpty(baseBind.xinhao));
            map.put("a_number", Common.checkEmpty(baseBind.bianhao));
            map.put("price", Common.checkEmpty(baseBind.xiaoshou));
            map.put("price2", Common.checkEmpty(baseBind.erji));
            map.put("inprice", Common.checkEmpty(baseBind.jinhuo));
            map.put("bomprice", Common.checkEmpty(baseBind.xiaxian));
            map.put("uomcode", Common.checkEmpty(baseBind.jiliang));
            if (mPictureFragment != null && mPictureFragment.getOrderPics() != null) {
                // The picture list is sent as a single JSON string produced by Gson.
                map.put("piclist", new Gson().toJson(mPictureFragment.getOrderPics()));
            }

            Observable<BaseObjectResponse<String>> observable;
            // A part with an empty id still goes through addPart, so an element without an id is
            // saved as new.
            if (mElementBean != null && !TextUtils.isEmpty(mElementBean.getId())) {
                map.put("id", mElementBean.getId());
                observable = Retro.get().editPart(map);
            } else {
                observable = Retro.get().addPart(map);
            }
            // The request runs on the io scheduler, and the callbacks run on the main thread
            // because they touch views and the activity.
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                @Override
                public void nullSuccess(String s) {
                    Common.showToast("保存成功！");
                    Channel channel = new Channel();
                    channel.setReceiver("FragmentPartSearch");
                    org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                    mActivity.finish();
                }

                // Left empty, so in this subscriber only nullSuccess acts on the result.
                @Override
                public void success(String s) {
                }

            });
        });
        // Existing images are passed only when the list is non-empty; mode is 1 for master and 0
        // otherwise.
        if (mElementBean != null && mElementBean.getImgList() != null && mElementBean.getImgList().size() != 0) {
            mPictureFragment = PictureFragment.getInstance(mElementBean.getImgList(), isMaster ? 1 : 0, "产品照片");
        } else {
            mPictureFragment = PictureFragment.getInstance(null, isMaster ? 1 : 0, "产品照片");
        }

        if (isMaster) {
            baseBind.savePart.setVisibility(View.GONE);
            baseBind.childClick.setChildClickable(false);
        } else {
            baseBind.savePart.setVisibility(View.VISIBLE);
            baseBind.childClick.setChildClickable(true);
        }
        baseBind.goScan.setOnClickListener(view -> {
            // Request code 3000 is the one onActivityResult checks for.
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        });
        // mPictureFragment must already be assigned above, or this replace would have no fragment
        // to add.
        getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, mPictureFragment).commit();

    }


    @Override
    void initData() {
        // setData runs before the fetches, so currentClass is already known when the sub-class
        // check below runs.
        if (mElementBean != null) {
            Common.showLog(className + "mElementBean 不为空");
            setData();
        } else {
            Common.showLog(className + "mElementBean 为空");
        }
        // The three requests run concurrently, and each result fills its own cache whenever it
        // arrives. _getTypeName runs only when setData set a class, which requires factory mode
        // and a non-empty stored class name.
        getBrandsAndType();
        _getClassName();
        if (!TextUtils.isEmpty(currentClass)) {
            _getTypeName();
        }
    }

    private void setData() {
        // These fields are filled in every mode; the class-related and factory-only fields below
        // are filled only when isFactory is true.
        baseBind.selectLeibie.setText(mElementBean.getProducttype());
        baseBind.selectPinpai.setText(mElementBean.getBrand());
        baseBind.selectPinlei.setText(mElementBean.getMachinetype());
        baseBind.minchen.setText(mElementBean.getName());
        baseBind.xinhao.setText(mElementBean.getPartversion());
        baseBind.bianhao.setText(mElementBean.getA_number());
        baseBind.xiaoshou.setText(mElementBean.getPrice());
        baseBind.erji.setText(mElementBean.getPrice2());
        baseBind.jinhuo.setText(mElementBean.getInprice());
        baseBind.jiliang.setText(mElementBean.uomcode);
        if (isFactory) {
            // A missing stored class shows the placeholder label and clears currentClass, which
            // keeps the sub-class picker blocked.
            if (!TextUtils.isEmpty(mElementBean.getClassname())) {
                baseBind.selectDalei.setText(mElementBean.getClassname());
                currentClass = mElementBean.getClassname();
            } else {
                baseBind.selectDalei.setText("请选择");
                currentClass = "";
            }

            if (!TextUtils.isEmpty(mElementBean.getTypename())) {
                baseBind.selectXiaolei.setText(mElementBean.getTypename());
            } else {
                baseBind.selectXiaolei.setText("请选择");
            }
            baseBind.neima.setText(mElementBean.innercode);
            baseBind.xiaxian.setText(mElementBean.bomprice);
        }

    }

    /**
     * 获取品牌和品类
     */
    private void getBrandsAndType() {
        // Token and user id come from mUserModel; the response is cached whole, and later clicks
        // rebuild the arrays from it.
        Retro.get()
                .getbrandype(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<BrandAndType>() {
                    @Override
                    public void success(BrandAndType brandAndType) {
                        mBrandAndType = brandAndType;
                    }
                });
    }

    private void _getClassName() {
        Retro.get()
                .gettypename(mUserModel.getToken(), mUserModel.getUserid(), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ClassAndType>() {
                    @Override
                    public void success(List<ClassAndType> classAndTypes) {
                        // Clearing before adding replaces the contents, so repeated loads don't
                        // pile up duplicate entries.
                        classNameArray.clear();
                        classNameArray.addAll(classAndTypes);
                    }
                });
    }

    private void _getTypeName() {
        Retro.get()
                .gettypename(mUserModel.getToken(), mUserModel.getUserid(), currentClass)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ClassAndType>() {
                    @Override
                    public void success(List<ClassAndType> classAndTypes) {
                        // The list is replaced, not merged, so sub-classes of a previously chosen
                        // class don't linger.
                        typeNameArray.clear();
                        typeNameArray.addAll(classAndTypes);
                    }

                });
    }

    /**
     * This is the callback for the main-class picker. The new class is kept by name, as setData
     * keeps a stored one, the sub-class label is reset because the old choice belonged to the
     * previous class, and the sub-class list is fetched again.
     */
    public void setClass(ClassAndType classAndType) {
        baseBind.selectDalei.setText(classAndType.getName());
        currentClass = classAndType.getName();
        baseBind.selectXiaolei.setText("请选择");
        _getTypeName();
    }

    /**
     * Only the label changes; save later reads the sub-class name back from this label.
     */
    public void setType(ClassAndType classAndType) {
        baseBind.selectXiaolei.setText(classAndType.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3000 is handled, and an empty scan string is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                setMachineNo(result);
            }
        }
    }

    /**
     * 扫码返回编号
     */
    private void setMachineNo(String result) {

        // The scanned text replaces the number field, which save sends as a_number.
        baseBind.bianhao.setText(result);
    }
}
