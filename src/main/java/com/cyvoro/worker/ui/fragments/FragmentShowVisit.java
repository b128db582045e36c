/*
 * Shows one saved visit record as a read-only form. initView reads the visit ID from the hosting
 * activity's intent, sets up the toolbar, fills the shop-type spinner and hides the submit button.
 * initData then calls getFirstData, which fetches the visit detail. From that detail's type it
 * lazily builds either the inner or the outer form, places it in create_linear and copies the
 * detail's values into it. For type "1" a second request loads the question list, so that
 * child-question IDs can be matched by position to the 23 checkboxes and ticked from the visit's
 * comma-separated selection.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.AddStoreQuestion;
import com.cyvoro.worker.model.VisitDetail;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PaintFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class FragmentShowVisit extends BaseFragment {


    /**
     * Replaced in initView by the intent extra, then used both in the detail request and in the
     * export URL; getStringExtra returns null when the extra is absent.
     */
    private String visitID = "";
    /**
     * Widgets of the inner form; they stay null until initInner runs, so the type "1" fill code in
     * getFirstData relies on initInner having been called first.
     */
    private EditText header, headerMobile, shopAddress, perfectGrade, note1, note2, note3, note4, gradeResult, perfectPoint, otherQuiz, submitNote, xunchaNum, comment1, comment2, comment3, comment4;
    private TextView netPoint, belongTo;
    private LinearLayout mLinearLayout, xunchaParent;
    /**
     * Cached form views, built at most once each by getFirstData and reused on later responses;
     * null until their type is first seen.
     */
    private View innerView, outView;
    /**
     * Widgets of the outer form, assigned only in initOutter.
     */
    private EditText outShopName, outHeader, outHeaderMobile, outShopAddress, outShopArea, outNewActivity, outNote;
    private Spinner attitude, stateSpinner, spinner, training;
    /**
     * Root layouts of the two forms, with child clicks switched off so the shown values cannot be
     * edited.
     */
    private ChildClickableLinearLayout outterUnclick, innerUnclick;
    /**
     * Holds whatever path the signature dialog's callback reports, even when it returns no bitmap.
     */
    private String mSignPicPath;
    private List<String> selectFalse = new ArrayList<>();
    /**
     * Child-question IDs in the order the question request returns them; position i here is meant
     * to correspond to position i in checkBoxList.
     */
    private List<String> idList = new ArrayList<>();
    /**
     * The fixed order of the 23 checkboxes set in initInner; it must line up with the order of
     * child IDs in idList.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private TagGroup mTagGroup;
    private List<AddStoreQuestion> mAddStoreQuestion;
    /**
     * Mirrors the tags in mTagGroup through its change listener: appended tags are added, deleted
     * tags are removed.
     */
    private List<String> brandList = new ArrayList<>();
    private CheckBox check1_1, check1_2, check1_3, check1_4, check1_5, check1_6, check1_7, check1_8,
            check2_1, check2_2, check2_3, check2_4, check2_5,
            check3_1, check3_2, check3_3, check3_4, check3_5,
            check4_1, check4_2, check4_3, check4_4, check4_5;
    /**
     * Child fragments showing the store photos and the highlight photos; each is recreated on
     * every detail response that carries a list.
     */
    private PictureFragment mPictureFragment, lightPhotos;
    private ImageView realSign;

    /**
     * Stores the inner-form-free host layout in the inherited mLayoutID field.
     */
    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_add_visit_unclick;
    }

    /**
     * Runs before getFirstData, which needs visitID and spinner already set. Returns the same view
     * it received, after wiring the toolbar and the shop-type spinner.
     */
    @Override
    View initView(View view) {
        visitID = getActivity().getIntent().getStringExtra("visit id");

        // 导航栏图标
        Toolbar toolbar = (Toolbar) view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        //点击返回关闭页面
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        //设置menu资源
        toolbar.inflateMenu(R.menu.export_menu);

        //设置menu的点击事件
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            // Only action_1 is handled. It opens the export page for this visit in a browser by
            // appending visitID to the base URL. Every item returns false, so the click is
            // reported as not consumed.
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    HelpUtils.startBrowser(mContext, "http://portal.example/index.php/M/storeprint/id/" + visitID, "导出");
                }
                return false;
            }


        });

        // Container whose children getFirstData removes and replaces with the form that matches
        // the visit type.
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);

        // Position 0 has ID "0" and position 1 has ID "1". getFirstData selects 0 for type "1" and
        // 1 for type "2", then disables the spinner.
        spinner = view.findViewById(R.id.shop_type_sp);
        List<BaseListAddapter.IdNameItem> mList = new ArrayList<>();
        mList.add(new BaseListAddapter.IdNameItem("0", "编内", false));
        mList.add(new BaseListAddapter.IdNameItem("1", "编外", false));
        spinner.setAdapter(new BaseListAddapter(mList, getContext()));

        TextView submitButton = view.findViewById(R.id.submit);


        // The screen only displays a stored visit, so there is nothing to submit and the button is
        // hidden.
        toolbar.setTitle("拜访记录");
        submitButton.setVisibility(View.GONE);


        return view;
    }

    /**
     * All content comes from the single detail request; nothing is loaded locally.
     */
    @Override
    void initData() {
        getFirstData();


    }

    /**
     * Inflates the inner form with no parent so getFirstData can add it to mLinearLayout later.
     * Assigns every inner-form field and builds the checkbox order, then returns the view for
     * caching in innerView.
     */
    private View initInner() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_inner, null);

        innerUnclick = view.findViewById(R.id.top_parent);
        innerUnclick.setChildClickable(false);

        comment1 = view.findViewById(R.id.comment_1);
        comment2 = view.findViewById(R.id.comment_2);
        comment3 = view.findViewById(R.id.comment_3);
        comment4 = view.findViewById(R.id.comment_4);

        xunchaNum = view.findViewById(R.id.xuncha_number);
        xunchaParent = view.findViewById(R.id.xuncha_parent);
        // The inspection-number row is forced visible in this view-only form, whatever the
        // layout's default is.
        xunchaParent.setVisibility(View.VISIBLE);

        submitNote = view.findViewById(R.id.submit_note);
        perfectPoint = view.findViewById(R.id.perfect_point);
        otherQuiz = view.findViewById(R.id.other_quiz);
        header = view.findViewById(R.id.header);
        headerMobile = view.findViewById(R.id.header_mobile);
        shopAddress = view.findViewById(R.id.shop_address);
        perfectGrade = view.findViewById(R.id.perfect_grade);
        note1 = view.findViewById(R.id.note_1);
        note2 = view.findViewById(R.id.note_2);
        note3 = view.findViewById(R.id.note_3);
        note4 = view.findViewById(R.id.note_4);
        realSign = view.findViewById(R.id.real_sign);
        gradeResult = view.findViewById(R.id.grade_result);
        TextView nowSignView = view.findViewById(R.id.now_sign);

        // Opens a PaintFragment dialog tagged "paint_dialog". Its callback shows the drawn bitmap
        // only when it is non-null, but always logs and stores the reported path.
        nowSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.showDialog(getActivity(), PaintFragment.getInstance("",
                        (bitmap, path) -> {
                            if (bitmap != null) {
                                realSign.setImageBitmap(bitmap);
                            }
                            Common.showLog(className + path);
                            mSignPicPath = path;
                        }), "paint_dialog");
            }
        });

        netPoint = view.findViewById(R.id.net_point);
        belongTo = view.findViewById(R.id.belong_to);
        stateSpinner = view.findViewById(R.id.state);
        // Position 0 has an empty ID, position 1 has ID "1" and position 2 has ID "0".
        // getFirstData maps open "1" to position 1, "0" to position 2 and anything else to 0.
        List<BaseListAddapter.IdNameItem> mStateList = new ArrayList<>();
        mStateList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
        mStateList.add(new BaseListAddapter.IdNameItem("1", "营业", false));
        mStateList.add(new BaseListAddapter.IdNameItem("0", "关闭", false));
        stateSpinner.setAdapter(new BaseListAddapter(mStateList, getContext()));


        check1_1 = view.findViewById(R.id.check1_1);
        check1_2 = view.findViewById(R.id.check1_2);
        check1_3 = view.findViewById(R.id.check1_3);
        check1_4 = view.findViewById(R.id.check1_4);
        check1_5 = view.findViewById(R.id.check1_5);
        check1_6 = view.findViewById(R.id.check1_6);
        check1_7 = view.findViewById(R.id.check1_7);
        check1_8 = view.findViewById(R.id.check1_8);
        check2_1 = view.findViewById(R.id.check2_1);
        check2_2 = view.findViewById(R.id.check2_2);
        check2_3 = view.findViewById(R.id.check2_3);
        check2_4 = view.findViewById(R.id.check2_4);
        check2_5 = view.findViewById(R.id.check2_5);
        check3_1 = view.findViewById(R.id.check3_1);
        check3_2 = view.findViewById(R.id.check3_2);
        check3_3 = view.findViewById(R.id.check3_3);
        check3_4 = view.findViewById(R.id.check3_4);
        check3_5 = view.findViewById(R.id.check3_5);
        check4_1 = view.findViewById(R.id.check4_1);
        check4_2 = view.findViewById(R.id.check4_2);
        check4_3 = view.findViewById(R.id.check4_3);
        check4_4 = view.findViewById(R.id.check4_4);
        check4_5 = view.findViewById(R.id.check4_5);

        // Cleared first so a rebuilt inner view cannot append duplicates. There are 8 boxes in
        // group 1 and 5 each in groups 2 to 4, giving 23 entries whose positions the selection
        // matching depends on.
        checkBoxList.clear();
        checkBoxList.add(check1_1);
        checkBoxList.add(check1_2);
        checkBoxList.add(check1_3);
        checkBoxList.add(check1_4);
        checkBoxList.add(check1_5);
        checkBoxList.add(check1_6);
        checkBoxList.add(check1_7);
        checkBoxList.add(check1_8);
        checkBoxList.add(check2_1);
        checkBoxList.add(check2_2);
        checkBoxList.add(check2_3);
        checkBoxList.add(check2_4);
        checkBoxList.add(check2_5);
        checkBoxList.add(check3_1);
        checkBoxList.add(check3_2);
        checkBoxList.add(check3_3);
        checkBoxList.add(check3_4);
        checkBoxList.add(check3_5);
        checkBoxList.add(check4_1);
        checkBoxList.add(check4_2);
        checkBoxList.add(check4_3);
        checkBoxList.add(check4_4);
        checkBoxList.add(check4_5);

        return view;

    }

    /**
     * Inflates the outer form with no parent, makes it read-only through outterUnclick, fills both
     * rating spinners and links the tag group to brandList. Returns the view for caching in
     * outView.
     */
    private View initOutter() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_out, null);

        outterUnclick = view.findViewById(R.id.top_parent);
        outterUnclick.setChildClickable(false);

        training = view.findViewById(R.id.training);
        // Positions 0 to 3 carry IDs "", "1", "2" and "3". getFirstData selects the position equal
        // to the training value, so a training value of "3" selects position 3.
        List<BaseListAddapter.IdNameItem> trainingList = new ArrayList<>();
        trainingList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
        trainingList.add(new BaseListAddapter.IdNameItem("1", "强", false));
        trainingList.add(new BaseListAddapter.IdNameItem("2", "中", false));
        trainingList.add(new BaseListAddapter.IdNameItem("3", "弱", false));
        training.setAdapter(new BaseListAddapter(trainingList, getContext()));


        attitude = view.findViewById(R.id.attitude);
        // Positions 0 to 2 carry IDs "", "1" and "2", matching the attitude values getFirstData
        // accepts.
        List<BaseListAddapter.IdNameItem> attitudeList = new ArrayList<>();
        attitudeList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
        attitudeList.add(new BaseListAddapter.IdNameItem("1", "优", false));
        attitudeList.add(new BaseListAddapter.IdNameItem("2", "良", false));
        attitude.setAdapter(new BaseListAddapter(attitudeList, getContext()));
        outShopName = view.findViewById(R.id.shop_name);
        outHeader = view.findViewById(R.id.header_name);
        outHeaderMobile = view.findViewById(R.id.header_mobile);
        outShopAddress = view.findViewById(R.id.shop_address);
        outShopArea = view.findViewById(R.id.shop_area);
        outNewActivity = view.findViewById(R.id.new_activity);
        outNote = view.findViewById(R.id.note);


        mTagGroup = view.findViewById(R.id.tag_group);
        // Keeps brandList in step with tag edits. remove drops only the first matching entry, so
        // duplicate tags are removed one at a time.
        mTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
                brandList.add(tag);
            }

            @Override
            public void onDelete(TagGroup tagGroup, String tag) {
                brandList.remove(tag);
            }
        });
        return view;

    }

    /**
     * Requests the visit detail on the IO scheduler and handles the result on the main thread,
     * where views may be touched. Each success clears the container before adding the form for
     * this response.
     */
    @Override
    void getFirstData() {
        Retro.get()
                .getMyVisitDetail(mUserModel.getToken(), mUserModel.getUserid(), visitID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<VisitDetail>() {
                    @Override
                    public void success(VisitDetail mVisitDetail) {
                        mLinearLayout.removeAllViews();
                        // Type "1" shows the inner form and type "2" the outer form. Any other
                        // value, null included, also shows the inner form, but neither fill branch
                        // below runs for it. For example, type "3" leaves the inner form empty
                        // apart from its defaults.
                        if ("1".equals(mVisitDetail.getType())) {
                            if (innerView == null) {
                                innerView = initInner();
                            }
                            mLinearLayout.addView(innerView);
                            innerView.setVisibility(View.VISIBLE);
                            // A cached view of the other type may still exist from an earlier
                            // response; it is hidden rather than discarded.
                            if (outView != null) {
                                outView.setVisibility(View.GONE);
                            }
                        } else if ("2".equals(mVisitDetail.getType())) {
                            if (outView == null) {
                                outView = initOutter();
                            }
                            outView.setVisibility(View.VISIBLE);
                            mLinearLayout.addView(outView);
                            if (innerView != null) {
                                innerView.setVisibility(View.GONE);
                            }
                        } else {
                            if (innerView == null) {
                                innerView = initInner();
                            }
                            mLinearLayout.addView(innerView);
                            innerView.setVisibility(View.VISIBLE);
                            if (outView != null) {
                                outView.setVisibility(View.GONE);
                            }
                        }
                        // The form was added to the container above, which puts picture_container
                        // in the view hierarchy before the fragment transactions below need it.
                        if ("1".equals(mVisitDetail.getType())) {
                            spinner.setSelection(0);
                            header.setText(mVisitDetail.getHeader());
                            headerMobile.setText(mVisitDetail.getHeadermobile());
                            // Translates the open flag into the state spinner positions set up in
                            // initInner.
                            if ("1".equals(mVisitDetail.getOpen())) {
                                stateSpinner.setSelection(1);
                            } else if ("0".equals(mVisitDetail.getOpen())) {
                                stateSpinner.setSelection(2);
                            } else {
                                stateSpinner.setSelection(0);
                            }
                            shopAddress.setText(mVisitDetail.getAddress());
                            comment1.setText(mVisitDetail.getGrade1());//打分
                            comment2.setText(mVisitDetail.getGrade2());//打分
                            comment3.setText(mVisitDetail.getGrade3());//打分
                            comment4.setText(mVisitDetail.getGrade4());//打分
                            note1.setText(mVisitDetail.getNote1());//备注
                            note2.setText(mVisitDetail.getNote2());//备注
                            note3.setText(mVisitDetail.getNote3());//备注
                            note4.setText(mVisitDetail.getNote4());//备注
                            gradeResult.setText(mVisitDetail.getGrade());
                            netPoint.setText(mVisitDetail.getStorepidname());
                            belongTo.setText(mVisitDetail.getStorename());
                            perfectPoint.setText(mVisitDetail.getHighlight());
                            perfectGrade.setText(mVisitDetail.getHighlightgrade());
                            otherQuiz.setText(mVisitDetail.getOtherq());
                            submitNote.setText(mVisitDetail.getNote());
                            xunchaNum.setText(mVisitDetail.getOrderno());

                            // Glide fetches the signature image asynchronously and sets it on
                            // realSign when it arrives.
                            Glide.with(mContext).load(mVisitDetail.getSignurl()).into(realSign);
                            // The photo fragment is replaced only when the list is non-null.
                            // Otherwise a fragment left by an earlier response stays in place.
                            if (mVisitDetail.getPiclist() != null) {
                                Common.showLog(mVisitDetail.getPiclist());
                                mPictureFragment = PictureFragment.getInstance(mVisitDetail.getPiclist(), 1, "门店照片");
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.picture_container, mPictureFragment)
                                        .commit();
                            }
                            if (mVisitDetail.getLightlist() != null) {
                                Common.showLog(mVisitDetail.getLightlist());
                                lightPhotos = PictureFragment.getInstance(mVisitDetail.getLightlist(), 1, "亮点照片");
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.liangdian_picture_container, lightPhotos)
                                        .commit();
                            }

                            // A second request fetches the question groups. Their child IDs are
                            // needed to turn the visit's selected IDs into checkbox positions.
                            Retro.get()
                                    .addStoreMessage(mUserModel.getToken(), mUserModel.getUserid())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new ListCtrl<AddStoreQuestion>() {

                                        @Override
                                        public void success(List<AddStoreQuestion> addStoreQuestionList) {
                                            // Runs only while the inner form is still visible,
                                            // because a later detail response may have switched to
                                            // the outer form by the time this list arrives.
                                            if (innerView != null && innerView.getVisibility() == View.VISIBLE) {
                                                for (AddStoreQuestion mAddStoreQuestion : addStoreQuestionList) {
                                                    for (AddStoreQuestion.ChildBean mChildBean : mAddStoreQuestion.getChild()) {
                                                        idList.add(mChildBean.getId());
                                                    }
                                                }

                                                // Ticks boxes only when the ID count matches the
                                                // checkbox count exactly. For example, with 23 IDs
                                                // and a selection of "5, 12", each part is trimmed
                                                // and looked up, and the boxes at the found indexes
                                                // are checked. IDs that are not found are skipped.
                                                // If the counts differ, nothing is ticked.
                                                if (idList.size() == checkBoxList.size()) {
                                                    if (!TextUtils.isEmpty(mVisitDetail.getSelect())) {
                                                        for (String select : mVisitDetail.getSelect().split(",")) {
                                                            int index = idList.indexOf(select.trim());
                                                            if (index >= 0) {
                                                                checkBoxList.get(index).setChecked(true);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    });
                        } else if ("2".equals(mVisitDetail.getType())) {
                            // The outer form has its own name, address and note fields. The header
                            // name here comes from the master-name value rather than the header
                            // value.
                            spinner.setSelection(1);
                            outHeader.setText(mVisitDetail.getMastername());
                            outHeaderMobile.setText(mVisitDetail.getHeadermobile());
                            outShopAddress.setText(mVisitDetail.getAddress());
                            outShopName.setText(mVisitDetail.getStorename());
                            outShopArea.setText(mVisitDetail.getStorearea());
                            outNewActivity.setText(mVisitDetail.getActivity());
                            outNote.setText(mVisitDetail.getNote());
                            // The stored brands are a comma-separated string, and each part
                            // becomes one tag.
                            if (!TextUtils.isEmpty(mVisitDetail.getBrand())) {
                                mTagGroup.setTags(mVisitDetail.getBrand().split(","));
                            }
                            // Only "1" and "2" change the selection. Any other non-empty value,
                            // like an empty one, leaves the spinner at its current position.
                            if (!TextUtils.isEmpty(mVisitDetail.getAttitude())) {
                                if (mVisitDetail.getAttitude().equals("1")) {
                                    attitude.setSelection(1);
                                } else if (mVisitDetail.getAttitude().equals("2")) {
                                    attitude.setSelection(2);
                                }
                            }

                            if (!TextUtils.isEmpty(mVisitDetail.getTraining())) {
                                if (mVisitDetail.getTraining().equals("1")) {
                                    training.setSelection(1);
                                } else if (mVisitDetail.getTraining().equals("2")) {
                                    training.setSelection(2);
                                } else if (mVisitDetail.getTraining().equals("3")) {
                                    training.setSelection(3);
                                }
                            }

                            // Only store photos exist in the outer layout; there is no highlight
                            // photo container here.
                            if (mVisitDetail.getPiclist() != null) {
                                Common.showLog(mVisitDetail.getPiclist());
                                mPictureFragment = PictureFragment.getInstance(mVisitDetail.getPiclist(), 1, "门店照片");
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.picture_container, mPictureFragment)
                                        .commit();
                            }

                            // The note field is disabled on top of the read-only parent container.
                            outNote.setEnabled(false);
                        }
                        // Runs after every branch, including the fallback type, so the shop type
                        // can never be changed on this screen.
                        spinner.setEnabled(false);
                    }
                });

    }

    /**
     * Everything is loaded by getFirstData, so there is no further data to request.
     */
    @Override
    void getNextData() {
    }

}
