/*
 * Shows a single fragment, chosen by the "dataType" string extra of the launching Intent.
 * initIntent stores that string. initLayout and initView read it to switch to a list layout with
 * its own toolbar for two of the types. createNewFragment maps the string to a fragment through a
 * chain of equals checks, reading more extras for some types. Many branches also store the
 * fragment in mBaseFragment, so onKeyDown can send the back key into a hosted WebView's history
 * and onActivityResult can pass results on to the fragment.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.fragments.FragmentAbnormalUse;
import com.cyvoro.worker.ui.fragments.FragmentAddOrder;
import com.cyvoro.worker.ui.fragments.FragmentAddOrderShow;
import com.cyvoro.worker.ui.fragments.FragmentAddPart;
import com.cyvoro.worker.ui.fragments.FragmentAddProjectOrder;
import com.cyvoro.worker.ui.fragments.FragmentAddVisit;
import com.cyvoro.worker.ui.fragments.FragmentAddWind;
import com.cyvoro.worker.ui.fragments.FragmentAllRight;
import com.cyvoro.worker.ui.fragments.FragmentBjCashDetail;
import com.cyvoro.worker.ui.fragments.FragmentBlank;
import com.cyvoro.worker.ui.fragments.FragmentCashDetail;
import com.cyvoro.worker.ui.fragments.FragmentCashFilter;
import com.cyvoro.worker.ui.fragments.FragmentCashList;
import com.cyvoro.worker.ui.fragments.FragmentChangePwd;
import com.cyvoro.worker.ui.fragments.FragmentDepoList;
import com.cyvoro.worker.ui.fragments.FragmentDownList;
import com.cyvoro.worker.ui.fragments.FragmentFace;
import com.cyvoro.worker.ui.fragments.FragmentFileView;
import com.cyvoro.worker.ui.fragments.FragmentFinishDakongOrder;
import com.cyvoro.worker.ui.fragments.FragmentFinishGreeOrder;
import com.cyvoro.worker.ui.fragments.FragmentGetMoney;
import com.cyvoro.worker.ui.fragments.FragmentGoodsFilter;
import com.cyvoro.worker.ui.fragments.FragmentHwInfo;
import com.cyvoro.worker.ui.fragments.FragmentJinxiaos;
import com.cyvoro.worker.ui.fragments.FragmentMainCash;
import com.cyvoro.worker.ui.fragments.FragmentMoneyList;
import com.cyvoro.worker.ui.fragments.FragmentNowReturn;
import com.cyvoro.worker.ui.fragments.FragmentOrderCount;
import com.cyvoro.worker.ui.fragments.FragmentOrderDetail;
import com.cyvoro.worker.ui.fragments.FragmentOrderList;
import com.cyvoro.worker.ui.fragments.FragmentOrderManage;
import com.cyvoro.worker.ui.fragments.FragmentOrderPager;
import com.cyvoro.worker.ui.fragments.FragmentOrderPay;
import com.cyvoro.worker.ui.fragments.FragmentOrganList;
import com.cyvoro.worker.ui.fragments.FragmentOrganManage;
import com.cyvoro.worker.ui.fragments.FragmentPartSearch;
import com.cyvoro.worker.ui.fragments.FragmentPartsDetail;
import com.cyvoro.worker.ui.fragments.FragmentPartsFilter;
import com.cyvoro.worker.ui.fragments.FragmentPayOrder;
import com.cyvoro.worker.ui.fragments.FragmentReturnPartParent;
import com.cyvoro.worker.ui.fragments.FragmentReturned;
import com.cyvoro.worker.ui.fragments.FragmentRunState;
import com.cyvoro.worker.ui.fragments.FragmentSale;
import com.cyvoro.worker.ui.fragments.FragmentSaleFilter;
import com.cyvoro.worker.ui.fragments.FragmentServiceInfo;
import com.cyvoro.worker.ui.fragments.FragmentShopListParent;
import com.cyvoro.worker.ui.fragments.FragmentShowVisit;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisit2;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisitShow;
import com.cyvoro.worker.ui.fragments.FragmentSkyAddVisitShow2;
import com.cyvoro.worker.ui.fragments.FragmentSkyClass;
import com.cyvoro.worker.ui.fragments.FragmentSkyVisitHistory;
import com.cyvoro.worker.ui.fragments.FragmentStartProject;
import com.cyvoro.worker.ui.fragments.FragmentToolbarTest;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.fragments.FragmentUploadImageMulti;
import com.cyvoro.worker.ui.fragments.FragmentVerifyOrder;
import com.cyvoro.worker.ui.fragments.FragmentWebView;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ViewHistory;

import java.util.List;

public class SingleFragmentActivity extends FragmentActivity {

    /**
     * The key that selects the layout, the toolbar handling and the fragment. It starts as the
     * empty string but is replaced by whatever initIntent reads, so it is null when the Intent has
     * no "dataType" extra.
     */
    String dataType = "";
    /**
     * Set only by the branches of createNewFragment that assign it; branches that return a
     * fragment directly leave it untouched. Only a stored fragment gets back-key handling and
     * forwarded activity results.
     */
    private Fragment mBaseFragment;

    /**
     * Copies the selector out of the Intent; the layout, view and fragment methods below depend on
     * this value.
     */
    @Override
    public void initIntent(Intent intent) {
        dataType = intent.getStringExtra("dataType");
    }

    /**
     * "服务工单" and "销售订单" use activity_fragment_list instead of the inherited layout by setting
     * mLayoutID directly. Comparing with the literal first keeps this null-safe when no dataType
     * was passed.
     */
    @Override
    void initLayout() {
        if ("服务工单".equals(dataType)
                || "销售订单".equals(dataType)
        ) {
            mLayoutID = R.layout.activity_fragment_list;
        } else {
            super.initLayout();
        }
    }

    /**
     * The inherited setup runs first. Only then are the extra toolbar settings applied for the two
     * list-layout types.
     */
    @Override
    void initView() {
        super.initView();
        if ("服务工单".equals(dataType)
                || "销售订单".equals(dataType)
        ) {
            // The toolbar id comes from the com.cyvoro.worker.sunrain R class, not the imported
            // com.cyvoro.worker.R. For these two types it must exist in activity_fragment_list, or
            // setTitle fails on a null view.
            Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
            toolbar.setTitle(dataType);
            // The toolbar's navigation icon closes the whole activity, because the activity holds
            // only this one fragment.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    /**
     * Left empty because the activity itself loads no data.
     */
    @Override
    void getFirstData() {
    }

    /**
     * Empty for the same reason; the activity does no paging of its own.
     */
    @Override
    void getNextData() {
    }

    /**
     * Turns dataType into a fragment with an if/else chain of exact, case-sensitive string
     * comparisons. Extras are read per branch, so each type needs only its own keys. A missing
     * dataType, or one that matches no branch, returns null.
     */
    @Override
    protected Fragment createNewFragment() {
        Intent intent = getIntent();
        // This guard is required because every comparison below calls dataType.equals, which would
        // throw on null.
        if (dataType == null) {
            return null;
        }
        if (dataType.equals("上传照片")) {
            // If "where" is missing it defaults to 0. "orderno" may be null if the caller left it
            // out.
            mBaseFragment = FragmentUploadImage.newInstance(intent.getStringExtra("orderno"), intent.getIntExtra("where", 0));
            return mBaseFragment;
        } else if (dataType.equals("上传照片 多张")) {
            String orderno = intent.getStringExtra("orderno");
            // Raw List cast from a Serializable extra. A missing "objects" extra passes null to
            // the fragment, and a non-List value throws ClassCastException here.
            List objects = (List) intent.getSerializableExtra("objects");
            mBaseFragment = FragmentUploadImageMulti.newInstance(orderno, intent.getIntExtra("where", 0), objects);
            return mBaseFragment;
        } else if (dataType.equals("归还配件")) {
            mBaseFragment = new FragmentReturnPartParent();
            return mBaseFragment;
        } else if (dataType.equals("归还配件 下一步")) {
            mBaseFragment = FragmentNowReturn.newInstance((List) (getIntent().getSerializableExtra("parts")));
            return mBaseFragment;
        } else if (dataType.equals("归还配件 详情")) {
            mBaseFragment = FragmentReturned.newInstance((ReturnPartItem) (getIntent().getSerializableExtra("parts")));
            return mBaseFragment;
        } else if (dataType.equals("新版交款详情")) {
            // The extra key really contains a space ("cash id"), so callers must use exactly that
            // spelling.
            mBaseFragment = FragmentCashDetail.newInstance(intent.getStringExtra("cash id"), intent.getStringExtra("orderno"));
            return mBaseFragment;
        }  else if (dataType.equals("附近门店")) {
            mBaseFragment = new FragmentShopListParent();
            return mBaseFragment;
        } else if (dataType.equals("添加拜访")) {
            // "state" defaults to 0, and "view history" is passed through even when it is absent
            // (null).
            mBaseFragment = FragmentAddVisit.newInstance(intent.getIntExtra("state", 0), (ViewHistory) intent.getSerializableExtra("view history"));
            return mBaseFragment;
        } else if (dataType.equals("查看拜访")) {
            mBaseFragment = new FragmentShowVisit();
            return mBaseFragment;
        } else if (dataType.equals("格力新建工单")) {
            mBaseFragment = new FragmentAddOrder();
            return mBaseFragment;
        } else if (dataType.equals("格力工单详情")) {
            mBaseFragment = new FragmentAddOrderShow();
            return mBaseFragment;
        } else if (dataType.equals("格力工单完单")) {
            mBaseFragment = new FragmentFinishGreeOrder();
            return mBaseFragment;
        } else if (dataType.equals("打孔工单完单")) {
            mBaseFragment = FragmentFinishDakongOrder.newInstance((OrderModel) intent.getSerializableExtra("order"));
            return mBaseFragment;
        } else if (dataType.equals("创维外购配件")) {
            mBaseFragment = new FragmentSkyClass();
            return mBaseFragment;
        } else if (dataType.equals("创维文件下载")) {
            mBaseFragment = new FragmentDownList();
            return mBaseFragment;
        } else if (dataType.equals("X5文件预览")) {
            mBaseFragment = new FragmentFileView();
            return mBaseFragment;
        } else if (dataType.equals("太阳雨商城")) {
            // The web-view branches differ only in the title string and the two boolean flags
            // passed along with the "url" extra.
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"), "商城", true, false);
            return mBaseFragment;
        } else if (dataType.equals("新建工单")) {
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"), "新建工单", true, false);
            return mBaseFragment;
        } else if (dataType.equals("AI机器人")) {
            // Uses the single-argument factory, so title and flags are whatever FragmentWebView
            // sets by default.
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"));
            return mBaseFragment;
        } else if (dataType.equals("隐私政策")) {
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"), "隐私政策", true, false);
            return mBaseFragment;
        } else if (dataType.equals("销售录单")) {
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"), "销售录单", false, false);
            return mBaseFragment;
        } else if (dataType.equals("销售 修改 录单")) {
            // Uses the same title and flags as "销售录单"; only the caller's URL tells the two apart.
            mBaseFragment = FragmentWebView.newInstance(getIntent().getStringExtra("url"), "销售录单", false, false);
            return mBaseFragment;
        } else if (dataType.equals("格力工程单")) {
            // From this branch on, many fragments are returned without being stored in
            // mBaseFragment. For these, onKeyDown and onActivityResult behave as if no fragment
            // were held.
            return new FragmentOrderCount();
        } else if (dataType.equals("格力工程单列表")) {
            // When Dev.isNewProject is true, "countItem" must be present, since getTitle is called
            // on it straight away.
            CountOrder countOrder = (CountOrder) getIntent().getSerializableExtra("countItem");
            // Picks between a paged view and a flat list. For example, a CountOrder titled "设计"
            // gets FragmentOrderPager when Dev.isNewProject is set. Any other title, or any title
            // when the flag is off, gets FragmentOrderList.
            if (Dev.isNewProject) {
                if ("隐蔽安装".equals(countOrder.getTitle()) ||
                        "隐匿安装".equals(countOrder.getTitle()) ||
                        "风口测量".equals(countOrder.getTitle()) ||
                        "调试验收".equals(countOrder.getTitle()) ||
                        "设计".equals(countOrder.getTitle()) ||
                        "开工".equals(countOrder.getTitle())
                ) {
                    mBaseFragment = FragmentOrderPager.newInstance(countOrder);
                } else {
                    mBaseFragment = FragmentOrderList.newInstance(countOrder);
                }
            } else {
                mBaseFragment = FragmentOrderList.newInstance(countOrder);
            }

            return mBaseFragment;
        } else if (dataType.equals("格力工程单开工")) {
            return new FragmentStartProject();
        } else if (dataType.equals("格力工程单详情")) {
            return new FragmentOrderDetail();
        } else if (dataType.equals("格力工程单添加风口")) {
            // "shouldSelectOrgan" defaults to true when the caller does not set it.
            return FragmentAddWind.newInstance((OrderModel) intent.getSerializableExtra("order"), intent.getBooleanExtra("shouldSelectOrgan", true));
        } else if (dataType.equals("格力工程单物料")) {
            return new FragmentPartsDetail();
        } else if (dataType.equals("格力工程单录单")) {
            return new FragmentAddProjectOrder();
        } else if (dataType.equals("格力工程单审核")) {
            return new FragmentVerifyOrder();
        } else if (dataType.equals("物料筛选")) {
            return new FragmentGoodsFilter();
        } else if (dataType.equals("配件查询筛选")) {
            return new FragmentPartsFilter();
        } else if (dataType.equals("创维添加拜访")) {
            return new FragmentSkyAddVisit2();
        } else if (dataType.equals("销售订单筛选")) {
            return new FragmentSaleFilter();
        } else if (dataType.equals("创维拜访列表")) {
            return new FragmentSkyVisitHistory();
        } else if (dataType.equals("创维查看拜访")) {
            return new FragmentSkyAddVisitShow();
        } else if (dataType.equals("拜访工单完单")) {
            return new FragmentSkyAddVisitShow2();
        } else if (dataType.equals("经销商表")) {
            return new FragmentJinxiaos();
        } else if (dataType.equals("帮家收款")) {
            // When Dev.isDev is set, this type opens FragmentFace instead of FragmentMainCash.
            // Only the FragmentFace case is stored in mBaseFragment.
            if (Dev.isDev) {
                mBaseFragment = FragmentFace.newInstance();
                return mBaseFragment;
            }
            return new FragmentMainCash();
        } else if (dataType.equals("帮家收款列表")) {
            String status = intent.getStringExtra("status");
            // Unlike most branches, this builds the fragment through a constructor argument rather
            // than a newInstance factory. The "status" string is passed as-is, even if null.
            return new FragmentCashList(status);
        } else if (dataType.equals("帮家提现")) {
            return new FragmentGetMoney();
        } else if (dataType.equals("音视频通话")) {
            return new FragmentBlank();
        } else if (dataType.equals("帮家收款详情")) {
            return new FragmentBjCashDetail();
        } else if (dataType.equals("帮家收款筛选")) {
            return new FragmentCashFilter();
        } else if (dataType.equals("太阳雨服务商信息")) {
            return new FragmentServiceInfo();
        } else if (dataType.equals("太阳雨工单管理")) {
            return new FragmentOrderManage();
        } else if (dataType.equals("太阳雨组织管理")) {
            return new FragmentOrganManage();
        } else if (dataType.equals("太阳雨工单结算")) {
            // "太阳雨工单结算" and "太阳雨申请配件" both open a fresh FragmentOrderPay with no arguments, so the
            // two cannot be told apart inside the fragment.
            return new FragmentOrderPay();
        } else if (dataType.equals("太阳雨申请配件")) {
            return new FragmentOrderPay();
        } else if (dataType.equals("服务商列表")) {
            return FragmentOrganList.newInstance((CountOrder) intent.getSerializableExtra("countItem"));
        } else if (dataType.equals("工单结算")) {
            return FragmentMoneyList.newInstance((CountOrder) intent.getSerializableExtra("countItem"));
        } else if (dataType.equals("修改密码")) {
            // One fragment class serves both password screens; the mode string passed in matches
            // the dataType that selected it.
            return FragmentChangePwd.newInstance("修改密码");
        } else if (dataType.equals("忘记密码")) {
            return FragmentChangePwd.newInstance("忘记密码");
        } else if (dataType.equals("创维完单付费")) {
            return FragmentPayOrder.newInstance((OrderModel) intent.getSerializableExtra("order"));
        } else if (dataType.equals("Toolbar测试")) {
            return FragmentToolbarTest.newInstance();
        } else if (dataType.equals("全部模块")) {
            return FragmentAllRight.newInstance();
        } else if (dataType.equals("服务工单")) {
            // Pairs with initLayout and initView: this type also gets the list layout and the
            // titled toolbar.
            return OrderFragment.newInstance(0, 0);
        } else if (dataType.equals("销售订单")) {
            return new FragmentSale();
        } else if (dataType.equals("FACE VIEW")) {
            return FragmentFace.newInstance();
        } else if (dataType.equals("华为鉴定信息")) {
            return FragmentHwInfo.newInstance((CertainTemp) intent.getSerializableExtra("content"));
        } else if (dataType.equals("异常耗屏申请")) {
            // "异常耗屏申请" and "旧件核销" build the same FragmentAbnormalUse from the "order" extra, so
            // the fragment itself gets no hint of which type opened it.
            return FragmentAbnormalUse.newInstance((OrderModel) intent.getSerializableExtra("order"));
        } else if (dataType.equals("旧件核销")) {
            return FragmentAbnormalUse.newInstance((OrderModel) intent.getSerializableExtra("order"));
        } else if (dataType.equals("运行状态查询")) {
            mBaseFragment = new FragmentRunState();
            return mBaseFragment;
        } else if (dataType.equals("名气配件查询")) {
            mBaseFragment = new FragmentPartSearch();
            return mBaseFragment;
        } else if (dataType.equals("仓库列表")) {
            mBaseFragment = new FragmentDepoList();
            return mBaseFragment;
        } else if (dataType.equals("名气添加配件")) {
            // Both flags arrive as strings and become true only for exactly "1". For example,
            // isFactory "1" gives true, while "0", "true" or a missing extra gives false.
            String isFactory = intent.getStringExtra("isFactory");
            String isMaster = intent.getStringExtra("isMaster");
            mBaseFragment = FragmentAddPart.newInstance(
                    (PartResponse.ElementBean) intent.getSerializableExtra("part"),
                    "1".equals(isFactory),
                    "1".equals(isMaster));
            return mBaseFragment;
        }
        // Reached when dataType is set but matches no branch.
        return null;
    }

    /**
     * Only a stored FragmentWebView intercepts keys. If the back key is pressed and its WebView
     * has history, the key steps back one page and is consumed by returning true. Otherwise, and
     * for every other fragment or key, the inherited handling runs, which normally closes the
     * activity on back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mBaseFragment instanceof FragmentWebView) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && ((FragmentWebView) mBaseFragment).getWebView().canGoBack()) {
                ((FragmentWebView) mBaseFragment).getWebView().goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The inherited handling runs first. The result is then passed on to the stored fragment, if
     * any, so a fragment that started another activity from here still receives the result.
     * Fragments returned without being stored in mBaseFragment are skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBaseFragment != null) {
            mBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
