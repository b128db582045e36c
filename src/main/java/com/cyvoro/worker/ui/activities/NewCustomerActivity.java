/*
 * Screen for entering a new customer or editing an existing one (name, phone, tags, four-level
 * address, note) and sending it to the server. initData reads dataType and uid from the intent.
 * When dataType is "修改客户", getCustomerInfo loads the record, fillData puts it in the form, and it
 * is kept in bean, which editNewCustomer needs; otherwise submit calls addNewCustomer. The address
 * IDs are shared state: getProvince sets provinceId, getArea sets the lower levels, and each
 * choice clears the levels below it, so levels are picked top down. saveInput writes the form to
 * DraftStore when the save button is pressed and in onDestroy.
 */
package com.cyvoro.worker.ui.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.MultiSelectDialog;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ProvinceResponse;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

import storage.draft.cache.DraftStore;

public class NewCustomerActivity extends RBaseActivity {

    private ProgressBar mProgressBar;
    private TextView save;
    /**
     * Passed as the token argument of the getProvince and getArea requests in place of the user's
     * token.
     */
    public static final String AREA_TOKEN = "AREA_TOKEN_PLACEHOLDER";
    private TextView customerName, phone, selectTags, submit;
    private TagGroup mTagGroup;//四级标签
    /**
     * Kept in step with the TagGroup by the listener in initView, and appended to from the
     * server's tag string in fillData.
     */
    public List<String> fourList = new ArrayList<>();//第四级标签集合
    /**
     * Comma-joined form of fourList that is sent on add or edit; it is rebuilt by setTags,
     * saveInput and, just before sending, by add and edit.
     */
    private String tags = "";
    /**
     * Intent extra that is null when absent, hence the null checks; "修改客户" switches submit to edit
     * mode.
     */
    private String dataType = "";
    /**
     * Server IDs of the chosen address levels; an empty string means not chosen, which getArea
     * uses to refuse a level whose parent is unset.
     */
    private String provinceId = "";
    private String secondID = "";
    private String thirdID = "";
    private String fourthID = "";
    /**
     * Customer id from the intent, used only to load the record in edit mode.
     */
    private String uid = "";
    private TextView addressOne, addressTwo, addressThree, addressFour, addressDetail;//省市区县
    private TextView note;
    /**
     * Record loaded in edit mode; it stays null until getCustomerInfo succeeds, and
     * editNewCustomer sends nothing while it is null.
     */
    private CustomerItem bean;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    public static final int REQUEST_CONTACTS = 10124;

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_new_customer;
    }

    @Override
    void initView() {
        Toolbar toolbar = (Toolbar) findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        save = findViewById(R.id.save);

        customerName = findViewById(R.id.owner_name);
        phone = findViewById(R.id.owner_number);
        selectTags = findViewById(R.id.select_label);
        mProgressBar = findViewById(R.id.progress);
        mTagGroup = (TagGroup) findViewById(R.id.tag_group_label);
        // Every tag the user appends or deletes in the TagGroup is mirrored into fourList, so the
        // list joined on submit matches what is shown.
        mTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tg, String tag) {

                fourList.add(tag);
            }

            @Override
            public void onDelete(TagGroup tg, String tag) {

                fourList.remove(tag);
            }
        });
        addressOne = findViewById(R.id.select_1);
        addressTwo = findViewById(R.id.select_2);
        addressThree = findViewById(R.id.select_3);
        addressFour = findViewById(R.id.select_4);
        ImageView selectName = (ImageView) findViewById(R.id.select_name);
        ImageView selectPhone = (ImageView) findViewById(R.id.select_phone);
        // The name and phone icons open the same phone contact picker, and onActivityResult fills
        // both fields from the picked entry.
        selectName.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, REQUEST_CONTACTS);
        });
        selectPhone.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, REQUEST_CONTACTS);
        });
        selectTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectDialog dialog = new MultiSelectDialog();
                dialog.show(getSupportFragmentManager(),"标签1");
            }
        });
        addressOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province list loads with no parent; the lower levels go through getArea with
                // their level number and the view that shows the choice.
                getProvince();
            }
        });
        addressTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(2, addressTwo);
            }
        });
        addressThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(3, addressThree);
            }
        });
        addressFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getArea(4, addressFour);
            }
        });
        addressDetail = findViewById(R.id.netpoint_area);
        note = findViewById(R.id.note);
        submit = findViewById(R.id.submit);
        // Edits when the screen was opened as "修改客户", otherwise creates a customer.
        submit.setOnClickListener(v -> {
            if (dataType != null && dataType.equals("修改客户")) {
                editNewCustomer();
            } else
                addNewCustomer();
        });
        // Writes the draft locally without sending anything to the server.
        save.setOnClickListener(v -> {
            saveInput();
            Common.showToast("保存成功！");
        });
    }

    @Override
    void initData() {
        dataType = getIntent().getStringExtra("dataType");
        uid = getIntent().getStringExtra("uid");
        if (dataType != null && dataType.equals("修改客户")) {
            getCustomerInfo();
        }
        // fillData ignores null, and the async getCustomerInfo cannot have set bean yet, so this
        // call does nothing; in edit mode the form is filled when the response arrives.
        fillData(bean);
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    /**
     * 获取客户信息
     */
    private void getCustomerInfo() {
        // The request runs on the io scheduler and is observed on the main thread, so the callback
        // may touch views. A null element leaves the form as it is and bean null.
        Retro.get().getCustomerInfo(uid, mUserModel.getUserid(), mUserModel.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseObjectResponse<CustomerItem>>() {
            @Override
            public void success(BaseObjectResponse<CustomerItem> listBaseResponse) {
                if (listBaseResponse.getElement() != null) {
                    // The form is filled first, then the record is kept so editNewCustomer can use
                    // its uid.
                    fillData(listBaseResponse.getElement());
                    bean = listBaseResponse.getElement();
                }
            }
        });
    }

    /**
     * Copies the record into the text fields and the four address IDs; a null item changes
     * nothing. The tag string is split on commas, so "a,b" becomes ["a","b"]. It is appended to
     * fourList rather than replacing it, and then shown in the TagGroup.
     */
    private void fillData(CustomerItem item) {
        if (item != null) {
            customerName.setText(item.getNickname());
            phone.setText(item.getPhone());
            addressOne.setText(item.getProvince());
            addressTwo.setText(item.getCity());
            addressThree.setText(item.getCounty());
            addressFour.setText(item.getTown());
            addressDetail.setText(item.getAddress());
            note.setText(item.getNote());
            provinceId = item.getProvinceid();
            secondID = item.getCityid();
            thirdID = item.getCountyid();
            fourthID = item.getTownid();
            // A null or empty tag string leaves fourList and the TagGroup unchanged.
            if (item.getTag() != null && item.getTag().length() != 0) {
                String[] tagStr = item.getTag().split(",");
                fourList.addAll(Arrays.asList(tagStr));
                mTagGroup.setTags(fourList);
            }
            Common.showLog(fourList);
        }
    }

    /**
     * 添加新客户
     */
    private void addNewCustomer() {
        // The progress bar stays visible until onError or onComplete hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // The tags are rebuilt from fourList just before sending: ["a","b"] gives "a,b", and an
        // empty list gives "".
        tags = TextUtils.join(",", fourList);
        // The address is sent as the displayed names, not the stored IDs.
        Retro.get().addCustomer(mUserModel.getUserid(),
                mUserModel.getToken(), customerName.getText().toString(), phone.getText().toString(), tags, addressOne.getText().toString(), addressTwo.getText().toString(), addressThree.getText().toString(), addressFour.getText().toString(), addressDetail.getText().toString(), note.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse listBaseResponse) {
                        // Any non-null message counts as success: it is shown, MyCustomerActivity
                        // is flagged to refresh, and the screen closes. Otherwise a failure toast
                        // is shown and the form stays open.
                        if (listBaseResponse != null && listBaseResponse.getMsg() != null) {
                            Common.showToast(listBaseResponse.getMsg());
                            MyCustomerActivity.isNeedFresh = true;
                            NewCustomerActivity.this.finish();
                        } else
                            Common.showToast("操作失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The progress bar is also hidden on failure, since onComplete does not
                        // run after an error.
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * 修改客户信息
     */
    private void editNewCustomer() {
        // Editing needs the loaded record for its uid. If loading failed or has not finished, a
        // load error is shown and the request is not sent.
        if (bean == null) {
            Common.showToast(getString(R.string.load_error));
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        tags = TextUtils.join(",", fourList);
        Retro.get().editCustomer(bean.getUid(), "1", mUserModel.getUserid(),
                mUserModel.getToken(), customerName.getText().toString(), phone.getText().toString(), tags, addressOne.getText().toString(), addressTwo.getText().toString(), addressThree.getText().toString(), addressFour.getText().toString(), addressDetail.getText().toString(), note.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListResponse listBaseResponse) {
                        if (listBaseResponse != null && listBaseResponse.getMsg() != null) {
                            Common.showToast(listBaseResponse.getMsg());
                            NewCustomerActivity.this.finish();
                            MyCustomerActivity.isNeedFresh = true;
                        } else
                            Common.showToast("加载失败");
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures show the same toast as an empty response.
                        Common.showToast("加载失败");
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取地区
     */
    private void getProvince() {
        Retro.get().getProvince(mUserModel.getUserid(),AREA_TOKEN)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PriceModel>() {
                    @Override
                    public void success(List<PriceModel> entities) {
                        // The province list is shown over root_view, with addressOne as the target
                        // view; the callback receives the chosen province's id.
                        Common.showProvince(entities, addressOne, (ViewGroup) findViewById(R.id.root_view), s -> {
                            // A new province invalidates the lower levels: their IDs and texts are
                            // cleared so they must be chosen again in order.
                            provinceId = s;
                            secondID = "";
                            thirdID = "";
                            fourthID = "";
                            addressThree.setText("");
                            addressTwo.setText("");
                            addressFour.setText("");
                        });
                    }
                });

    }

    /**
     * 获取下一级地区
     *
     * @param i 地区级别（2-4）
     * @param v 显示所选地区的控件
     */
    private void getArea(final int i, TextView v) {
        // No area level can be chosen until a province has been chosen.
        if (provinceId.length() == 0) {
            Common.showToast("请先选择省/市");
        } else {
            // The parent ID for the requested level: level 2 uses provinceId, 3 uses secondID, 4
            // uses thirdID. Any other level leaves the token empty. For example, getArea(3, …)
            // with only a province chosen finds secondID empty and shows the message below.
            String token = "";
            if (i == 2) {
                token = provinceId;
            } else if (i == 3) {
                token = secondID;
            } else if (i == 4) {
                token = thirdID;
            }
            if (token.length() == 0) {
                Common.showToast("请先选择上一级位置信息");
            } else {
                // Asks the server for the children of the parent id in token.
                Retro.get().getArea(token, mUserModel.getUserid(), AREA_TOKEN).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProvinceResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ProvinceResponse provinceResponse) {
                                if (provinceResponse != null && provinceResponse.getElement() != null) {
                                    Common.showArea(provinceResponse.getElement(), v, (ViewGroup) NewCustomerActivity.this.findViewById(R.id.root_view), new OnSelected<String>() {
                                        @Override
                                        public void doSomething(String item) {
                                            // Choosing a level clears every deeper level's id and
                                            // text; level 4 has nothing below it.
                                            if (i == 2) {
                                                secondID = item;
                                                thirdID = "";
                                                fourthID = "";
                                                addressThree.setText("");
                                                addressFour.setText("");
                                            } else if (i == 3) {
                                                thirdID = item;
                                                fourthID = "";
                                                addressFour.setText("");
                                            } else if (i == 4) {
                                                fourthID = item;
                                            }
                                        }
                                    });
                                } else {
                                    Common.showToast(getString(R.string.load_error));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Common.showToast(getString(R.string.load_error));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * 保存当前编辑的信息
     */
    private void saveInput() {
        // Snapshot of the form, including the address IDs, stored in DraftStore under the key
        // "NewCustomerActivity".
        CustomerItem save = new CustomerItem();
        save.setNickname(customerName.getText().toString());
        save.setPhone(phone.getText().toString());
        save.setProvince(addressOne.getText().toString());
        save.setCity(addressTwo.getText().toString());
        save.setCounty(addressThree.getText().toString());
        save.setTown(addressFour.getText().toString());
        save.setAddress(addressDetail.getText().toString());
        save.setNote(note.getText().toString());
        save.setProvinceid(provinceId);
        save.setCityid(secondID);
        save.setCountyid(thirdID);
        save.setTownid(fourthID);
        // The tags are joined with a trailing comma, which is then dropped: ["a","b"] gives "a,b,"
        // and then "a,b". When fourList is empty, tags keeps whatever value it last had.
        if (fourList.size() != 0) {
            String str = "";
            for (int i = 0; i < fourList.size(); i++) {
                str = str + fourList.get(i) + ",";
            }
            tags = str.substring(0, str.length() - 1);
        }
        save.setTag(tags);
        DraftStore.getInstance(mContext).save("NewCustomerActivity", save);
    }

    //退出时候保存输入
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after a successful submit has called finish.
        saveInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Common.showLog("AddNetPointActivity  onActivityResult");
        // Only picker results with RESULT_OK and a non-null intent are handled.
        if (requestCode == REQUEST_CONTACTS && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = null;
                String name = null;
                String phoneStr = null;
                if (uri != null) {
                    // Asks for the contact's display name and number column ("data1") of the
                    // picked row.
                    cursor = contentResolver.query(uri, new String[]{"display_name", "data1"},
                            null, null, null);
                }
                // If the query returns several rows, the last row's values win.
                while (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex("display_name"));
                    phoneStr = cursor.getString(cursor.getColumnIndex("data1"));
                }
                cursor.close();
                if (phoneStr != null) {
                    // Dashes become spaces and then all spaces are removed, so "138-0000 1111"
                    // becomes "13800001111".
                    phoneStr = phoneStr.replaceAll("-", " ");
                    phoneStr = phoneStr.replaceAll(" ", "");
                }
                // Both fields get null text when no row was read.
                customerName.setText(name);
                phone.setText(phoneStr);
            }
        }
    }
    /**
     * Shows fourList in the TagGroup again and rebuilds tags from it: ["a","b"] gives "a,b", and
     * an empty list gives "".
     */
    public void setTags(){
        mTagGroup.setTags(fourList);
        String str = "";
        for (int i = 0; i < fourList.size(); i++) {
            str = str + fourList.get(i) + ",";
        }
        tags = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
    }
}
