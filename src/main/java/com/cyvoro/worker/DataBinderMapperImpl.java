/*
 * Maps Android layout resources to the data binding classes that wrap them, so that the data
 * binding library can turn an inflated view tree into a typed binding object. A static table turns
 * each R.layout id into a private number from 1 to 222. getDataBinder uses that number twice: the
 * block of 50 it falls in picks one of five helper methods, and the exact value picks the case
 * that checks the root view's tag and then builds the matching binding. Two nested lookup classes
 * answer the reverse questions: tag string to layout id, and variable id to variable name. All
 * tables are filled once in static initializers and only read afterwards, and collectDependencies
 * returns the mappers of two libraries so that their layouts can be mapped as well.
 */
package com.cyvoro.worker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.databinding.ActivityHelpBindingImpl;
import com.cyvoro.worker.databinding.ActivitySimpleListBindingImpl;
import com.cyvoro.worker.databinding.CashFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashListFragmentBindingImpl;
import com.cyvoro.worker.databinding.CashPageFragmentBindingImpl;
import com.cyvoro.worker.databinding.ChangeOrderBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCancelLayoutBindingImpl;
import com.cyvoro.worker.databinding.ConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.ConfirmMsgBindingImpl;
import com.cyvoro.worker.databinding.ContentHelpBindingImpl;
import com.cyvoro.worker.databinding.ContentItemBindingImpl;
import com.cyvoro.worker.databinding.ContentItemDateBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyBindingImpl;
import com.cyvoro.worker.databinding.ContentItemIdentifyViewBindingImpl;
import com.cyvoro.worker.databinding.ContentItemViewBindingImpl;
import com.cyvoro.worker.databinding.ContentRadiogroupBindingImpl;
import com.cyvoro.worker.databinding.DialogAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.DialogAccessoryLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogAddressDialogBindingImpl;
import com.cyvoro.worker.databinding.DialogAdsBindingImpl;
import com.cyvoro.worker.databinding.DialogCheckOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotInBindingImpl;
import com.cyvoro.worker.databinding.DialogDepotOutBindingImpl;
import com.cyvoro.worker.databinding.DialogDispatchOrderBindingImpl;
import com.cyvoro.worker.databinding.DialogDownloadingBindingImpl;
import com.cyvoro.worker.databinding.DialogInventoryFilterBindingImpl;
import com.cyvoro.worker.databinding.DialogMachineLayoutBindingImpl;
import com.cyvoro.worker.databinding.DialogNearbyNameBindingImpl;
import com.cyvoro.worker.databinding.DialogNoticeBindingImpl;
import com.cyvoro.worker.databinding.DialogOutterFinishBindingImpl;
import com.cyvoro.worker.databinding.DialogPayPriceBindingImpl;
import com.cyvoro.worker.databinding.DialogPriceDetailBindingImpl;
import com.cyvoro.worker.databinding.DialogProgressBindingImpl;
import com.cyvoro.worker.databinding.DialogRemarkBindingImpl;
import com.cyvoro.worker.databinding.DialogResultBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectClassAndTypeBindingImpl;
import com.cyvoro.worker.databinding.DialogSelectMasterBindingImpl;
import com.cyvoro.worker.databinding.DialogSendbackBindingImpl;
import com.cyvoro.worker.databinding.DialogSignBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyAddNoteBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyBillBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyClaimBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyInventoryBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNeedHelpBindingImpl;
import com.cyvoro.worker.databinding.DialogSkyNewExchangeBindingImpl;
import com.cyvoro.worker.databinding.DialogSkySendpartsBindingImpl;
import com.cyvoro.worker.databinding.DialogTestBindingImpl;
import com.cyvoro.worker.databinding.DialogUpdateNewBindingImpl;
import com.cyvoro.worker.databinding.DialogWeixinPayBindingImpl;
import com.cyvoro.worker.databinding.DialogYunmiExchangeBindingImpl;
import com.cyvoro.worker.databinding.EmptyViewBindingImpl;
import com.cyvoro.worker.databinding.FinanceTotalItemBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineMsgBindingImpl;
import com.cyvoro.worker.databinding.FinishMachineMsgSkyBindingImpl;
import com.cyvoro.worker.databinding.FragmentAbnormalUseBindingImpl;
import com.cyvoro.worker.databinding.FragmentAboutusBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddCard2BindingImpl;
import com.cyvoro.worker.databinding.FragmentAddCardBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddPartBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddProjectOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentAddWindBindingImpl;
import com.cyvoro.worker.databinding.FragmentAllRightBindingImpl;
import com.cyvoro.worker.databinding.FragmentAppealDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentAuthDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBillBindingImpl;
import com.cyvoro.worker.databinding.FragmentBjCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentBlankBindingImpl;
import com.cyvoro.worker.databinding.FragmentCardListBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashAppealBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashDrawBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentCashTotalBindingImpl;
import com.cyvoro.worker.databinding.FragmentChangePwdBindingImpl;
import com.cyvoro.worker.databinding.FragmentChatBindingImpl;
import com.cyvoro.worker.databinding.FragmentConfirmCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractMsgBindingImpl;
import com.cyvoro.worker.databinding.FragmentContractStateBindingImpl;
import com.cyvoro.worker.databinding.FragmentCoocaaBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepoListBindingImpl;
import com.cyvoro.worker.databinding.FragmentDepotBindingImpl;
import com.cyvoro.worker.databinding.FragmentDispatchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentEvaluateBindingImpl;
import com.cyvoro.worker.databinding.FragmentFaceBindingImpl;
import com.cyvoro.worker.databinding.FragmentFileViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentFilterOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDakongOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishDriverBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishInnerboardBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentFinishStuffBindingImpl;
import com.cyvoro.worker.databinding.FragmentGetMoneyBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentGoodsListBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreeOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentGreePartsBindingImpl;
import com.cyvoro.worker.databinding.FragmentHwInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyBindingImpl;
import com.cyvoro.worker.databinding.FragmentIdentifyPicBindingImpl;
import com.cyvoro.worker.databinding.FragmentItemStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentJinxiaoShangBindingImpl;
import com.cyvoro.worker.databinding.FragmentLoginBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMachineNameBindingImpl;
import com.cyvoro.worker.databinding.FragmentMainCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentManagerDialogBindingImpl;
import com.cyvoro.worker.databinding.FragmentMasterBindingImpl;
import com.cyvoro.worker.databinding.FragmentMineBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewListBindingImpl;
import com.cyvoro.worker.databinding.FragmentNewPhotoViewBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowReceiveBindingImpl;
import com.cyvoro.worker.databinding.FragmentNowSendBindingImpl;
import com.cyvoro.worker.databinding.FragmentOldVerifyListBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderCountBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderDetailInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderPagerBindingImpl;
import com.cyvoro.worker.databinding.FragmentOrderTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintBindingImpl;
import com.cyvoro.worker.databinding.FragmentPaintUrlBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartSearchBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsDetailBindingImpl;
import com.cyvoro.worker.databinding.FragmentPartsFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayCashBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayOrderBindingImpl;
import com.cyvoro.worker.databinding.FragmentPayurlGuomeiBindingImpl;
import com.cyvoro.worker.databinding.FragmentPickupBindingImpl;
import com.cyvoro.worker.databinding.FragmentPictureBindingImpl;
import com.cyvoro.worker.databinding.FragmentQueryfixBindingImpl;
import com.cyvoro.worker.databinding.FragmentReason0BindingImpl;
import com.cyvoro.worker.databinding.FragmentReason1BindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonInnerBindingImpl;
import com.cyvoro.worker.databinding.FragmentReasonOutterBindingImpl;
import com.cyvoro.worker.databinding.FragmentRegesiterBindingImpl;
import com.cyvoro.worker.databinding.FragmentRightListBindingImpl;
import com.cyvoro.worker.databinding.FragmentRunStateListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleBindingImpl;
import com.cyvoro.worker.databinding.FragmentSaleFilterBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchHistoryBindingImpl;
import com.cyvoro.worker.databinding.FragmentSearchListBindingImpl;
import com.cyvoro.worker.databinding.FragmentSelectDateBindingImpl;
import com.cyvoro.worker.databinding.FragmentServiceInfoBindingImpl;
import com.cyvoro.worker.databinding.FragmentSettingBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignBindingImpl;
import com.cyvoro.worker.databinding.FragmentSignInBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkillBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisit2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShow2BindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShowBindingImpl;
import com.cyvoro.worker.databinding.FragmentSkyTrackBindingImpl;
import com.cyvoro.worker.databinding.FragmentStartProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentStatisticsBindingImpl;
import com.cyvoro.worker.databinding.FragmentToolbarBindingImpl;
import com.cyvoro.worker.databinding.FragmentTrackerBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageBindingImpl;
import com.cyvoro.worker.databinding.FragmentUploadImageMultiBindingImpl;
import com.cyvoro.worker.databinding.FragmentVerifyProjectBindingImpl;
import com.cyvoro.worker.databinding.FragmentYanbaoBindingImpl;
import com.cyvoro.worker.databinding.InnerResultLayoutBindingImpl;
import com.cyvoro.worker.databinding.InventoryActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemCashListBindingImpl;
import com.cyvoro.worker.databinding.ItemContentLayoutBindingImpl;
import com.cyvoro.worker.databinding.ItemPartsListBindingImpl;
import com.cyvoro.worker.databinding.ItemViewBindingImpl;
import com.cyvoro.worker.databinding.LayoutYanbaoBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemNewBindingImpl;
import com.cyvoro.worker.databinding.ManagerItemTitleBindingImpl;
import com.cyvoro.worker.databinding.MasterFaultLayoutBindingImpl;
import com.cyvoro.worker.databinding.MineHeaderBindingImpl;
import com.cyvoro.worker.databinding.OrderActionLayoutBindingImpl;
import com.cyvoro.worker.databinding.OrderFragmentBindingImpl;
import com.cyvoro.worker.databinding.OrderListFragmentBindingImpl;
import com.cyvoro.worker.databinding.RecyAddressBindingImpl;
import com.cyvoro.worker.databinding.RecyBwSaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecyCashListBindingImpl;
import com.cyvoro.worker.databinding.RecyDepoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyDownloadItemBindingImpl;
import com.cyvoro.worker.databinding.RecyFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyGoodsSendSnapBindingImpl;
import com.cyvoro.worker.databinding.RecyGrabBindingImpl;
import com.cyvoro.worker.databinding.RecyNewCashBindingImpl;
import com.cyvoro.worker.databinding.RecyNewFuckerItemBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderCountBindingImpl;
import com.cyvoro.worker.databinding.RecyOrderItemBindingImpl;
import com.cyvoro.worker.databinding.RecyOrganItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyPartSearchBindingImpl;
import com.cyvoro.worker.databinding.RecyPhotoItemBindingImpl;
import com.cyvoro.worker.databinding.RecyPolicyItemTaiyangyuBindingImpl;
import com.cyvoro.worker.databinding.RecyRunStateBindingImpl;
import com.cyvoro.worker.databinding.RecySaleItemBindingImpl;
import com.cyvoro.worker.databinding.RecySingleLineTextBindingImpl;
import com.cyvoro.worker.databinding.RecySkyViewHistoryBindingImpl;
import com.cyvoro.worker.databinding.RecyViewHistoryBindingImpl;
import com.cyvoro.worker.databinding.SaleListItemBindingImpl;
import com.cyvoro.worker.databinding.SearchHeaderBindingImpl;
import com.cyvoro.worker.databinding.SearchSkyHeaderBindingImpl;
import com.cyvoro.worker.databinding.SendbackOrderBindingImpl;
import com.cyvoro.worker.databinding.SettleMasterItemBindingImpl;
import com.cyvoro.worker.databinding.SignOrderBindingImpl;
import com.cyvoro.worker.databinding.SkyAcceptDialogBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemBindingImpl;
import com.cyvoro.worker.databinding.SkyCameraItemFullBindingImpl;
import com.cyvoro.worker.databinding.SkyDialogGetpartsBindingImpl;
import com.cyvoro.worker.databinding.SkyPriceLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyScreenLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayout2BindingImpl;
import com.cyvoro.worker.databinding.SkyStuffLayoutBindingImpl;
import com.cyvoro.worker.databinding.SkyYunmiInvoiceItemBindingImpl;
import com.cyvoro.worker.databinding.WebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract. Each lookup here is keyed by an R.layout
 * resource id, a root-view tag string or a variable id. A miss returns null or 0 rather than
 * throwing; the only exceptions come from the tag checks on layouts this class does know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as "not ours". Number 1 falls in block (1 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIVITYHELP = 1;

  /**
   * Numbers mostly follow the alphabetical order of the layout file names. Giving a layout a
   * different number is only safe if its case moves to the helper whose block holds the new
   * number. Otherwise getDataBinder routes the number to a helper that has no case for it, which
   * quietly returns null.
   */
  private static final int LAYOUT_ACTIVITYSIMPLELIST = 2;

  /**
   * Each constant is used in exactly two places: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP
   * and as a case label in one helper. getDataBinder's block arithmetic runs on the value read
   * back from the table. The values only need to be unique, positive and placed in the right
   * block.
   */
  private static final int LAYOUT_CASHFRAGMENT = 3;

  private static final int LAYOUT_CASHLISTFRAGMENT = 4;

  private static final int LAYOUT_CASHPAGEFRAGMENT = 5;

  private static final int LAYOUT_CHANGEORDER = 6;

  private static final int LAYOUT_CONFIRMCANCELLAYOUT = 7;

  private static final int LAYOUT_CONFIRMCASH = 8;

  private static final int LAYOUT_CONFIRMMSG = 9;

  private static final int LAYOUT_CONTENTHELP = 10;

  private static final int LAYOUT_CONTENTITEM = 11;

  private static final int LAYOUT_CONTENTITEMDATE = 12;

  private static final int LAYOUT_CONTENTITEMIDENTIFY = 13;

  private static final int LAYOUT_CONTENTITEMIDENTIFYVIEW = 14;

  private static final int LAYOUT_CONTENTITEMVIEW = 15;

  private static final int LAYOUT_CONTENTRADIOGROUP = 16;

  /**
   * Worked trace: a view inflated from R.layout.dialog_abnormal_use looks up 17, and (17 - 1) / 50
   * = 0. The first helper then checks the tag layout/dialog_abnormal_use_0 and builds
   * DialogAbnormalUseBindingImpl.
   */
  private static final int LAYOUT_DIALOGABNORMALUSE = 17;

  private static final int LAYOUT_DIALOGACCESSORYLAYOUT = 18;

  private static final int LAYOUT_DIALOGACTIONLAYOUT = 19;

  private static final int LAYOUT_DIALOGADDRESSDIALOG = 20;

  private static final int LAYOUT_DIALOGADS = 21;

  private static final int LAYOUT_DIALOGCHECKORDER = 22;

  private static final int LAYOUT_DIALOGDEPOTIN = 23;

  private static final int LAYOUT_DIALOGDEPOTOUT = 24;

  private static final int LAYOUT_DIALOGDISPATCHORDER = 25;

  private static final int LAYOUT_DIALOGDOWNLOADING = 26;

  private static final int LAYOUT_DIALOGINVENTORYFILTER = 27;

  private static final int LAYOUT_DIALOGMACHINELAYOUT = 28;

  private static final int LAYOUT_DIALOGNEARBYNAME = 29;

  private static final int LAYOUT_DIALOGNOTICE = 30;

  private static final int LAYOUT_DIALOGOUTTERFINISH = 31;

  private static final int LAYOUT_DIALOGPAYPRICE = 32;

  private static final int LAYOUT_DIALOGPRICEDETAIL = 33;

  private static final int LAYOUT_DIALOGPROGRESS = 34;

  private static final int LAYOUT_DIALOGREMARK = 35;

  private static final int LAYOUT_DIALOGRESULT = 36;

  private static final int LAYOUT_DIALOGSELECTCLASSANDTYPE = 37;

  private static final int LAYOUT_DIALOGSELECTMASTER = 38;

  private static final int LAYOUT_DIALOGSENDBACK = 39;

  private static final int LAYOUT_DIALOGSIGN = 40;

  private static final int LAYOUT_DIALOGSKYADDNOTE = 41;

  private static final int LAYOUT_DIALOGSKYBILL = 42;

  private static final int LAYOUT_DIALOGSKYCLAIM = 43;

  private static final int LAYOUT_DIALOGSKYEXCHANGE = 44;

  private static final int LAYOUT_DIALOGSKYINVENTORY = 45;

  private static final int LAYOUT_DIALOGSKYNEEDHELP = 46;

  private static final int LAYOUT_DIALOGSKYNEWEXCHANGE = 47;

  private static final int LAYOUT_DIALOGSKYSENDPARTS = 48;

  private static final int LAYOUT_DIALOGTEST = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so this is the final case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGUPDATENEW = 50;

  /**
   * (51 - 1) / 50 = 1, so this number starts the second block. Moving its case into
   * internalGetViewDataBinding0 would make it unreachable, because getDataBinder would still send
   * 51 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGWEIXINPAY = 51;

  private static final int LAYOUT_DIALOGYUNMIEXCHANGE = 52;

  private static final int LAYOUT_EMPTYVIEW = 53;

  private static final int LAYOUT_FINANCETOTALITEM = 54;

  private static final int LAYOUT_FINISHMACHINEFIX = 55;

  private static final int LAYOUT_FINISHMACHINEFIXSKY = 56;

  private static final int LAYOUT_FINISHMACHINEMSG = 57;

  private static final int LAYOUT_FINISHMACHINEMSGSKY = 58;

  /**
   * (59 - 1) / 50 is 1.16 before integer division truncates it to 1. Only the quotient picks the
   * helper; the remainder plays no part in dispatch.
   */
  private static final int LAYOUT_FRAGMENTABNORMALUSE = 59;

  private static final int LAYOUT_FRAGMENTABOUTUS = 60;

  private static final int LAYOUT_FRAGMENTADDCARD = 61;

  private static final int LAYOUT_FRAGMENTADDCARD2 = 62;

  private static final int LAYOUT_FRAGMENTADDPART = 63;

  private static final int LAYOUT_FRAGMENTADDPROJECTORDER = 64;

  private static final int LAYOUT_FRAGMENTADDWIND = 65;

  private static final int LAYOUT_FRAGMENTALLRIGHT = 66;

  private static final int LAYOUT_FRAGMENTAPPEALDETAIL = 67;

  private static final int LAYOUT_FRAGMENTAUTHDETAIL = 68;

  private static final int LAYOUT_FRAGMENTBILL = 69;

  private static final int LAYOUT_FRAGMENTBJCASHDETAIL = 70;

  private static final int LAYOUT_FRAGMENTBLANK = 71;

  private static final int LAYOUT_FRAGMENTCARDLIST = 72;

  private static final int LAYOUT_FRAGMENTCASHAPPEAL = 73;

  private static final int LAYOUT_FRAGMENTCASHDETAIL = 74;

  private static final int LAYOUT_FRAGMENTCASHDRAW = 75;

  private static final int LAYOUT_FRAGMENTCASHFILTER = 76;

  private static final int LAYOUT_FRAGMENTCASHTOTAL = 77;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 78;

  private static final int LAYOUT_FRAGMENTCHAT = 79;

  private static final int LAYOUT_FRAGMENTCONFIRMCASH = 80;

  private static final int LAYOUT_FRAGMENTCONTRACT = 81;

  private static final int LAYOUT_FRAGMENTCONTRACTMSG = 82;

  private static final int LAYOUT_FRAGMENTCONTRACTSTATE = 83;

  private static final int LAYOUT_FRAGMENTCOOCAA = 84;

  private static final int LAYOUT_FRAGMENTDEPOLIST = 85;

  private static final int LAYOUT_FRAGMENTDEPOT = 86;

  private static final int LAYOUT_FRAGMENTDISPATCHLIST = 87;

  private static final int LAYOUT_FRAGMENTEVALUATE = 88;

  private static final int LAYOUT_FRAGMENTFACE = 89;

  private static final int LAYOUT_FRAGMENTFILEVIEW = 90;

  private static final int LAYOUT_FRAGMENTFILTER = 91;

  private static final int LAYOUT_FRAGMENTFILTERORDER = 92;

  private static final int LAYOUT_FRAGMENTFINISH = 93;

  private static final int LAYOUT_FRAGMENTFINISHDAKONGORDER = 94;

  private static final int LAYOUT_FRAGMENTFINISHDRIVER = 95;

  private static final int LAYOUT_FRAGMENTFINISHINNER = 96;

  /**
   * Declared before FRAGMENTFINISHINNERMASTER yet numbered one higher. Among the file names,
   * fragment_finish_inner_master sorts ahead of fragment_finish_innerboard because '_' (0x5F)
   * comes before 'b' (0x62). The numbers follow that sort, not the order of declaration.
   */
  private static final int LAYOUT_FRAGMENTFINISHINNERBOARD = 98;

  /**
   * Declaration order does not affect dispatch; only the value does. 97 gives (97 - 1) / 50 = 1,
   * the same helper that holds 98.
   */
  private static final int LAYOUT_FRAGMENTFINISHINNERMASTER = 97;

  private static final int LAYOUT_FRAGMENTFINISHORDER = 99;

  /**
   * Closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFINISHSALE = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2, which is internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTFINISHSTUFF = 101;

  private static final int LAYOUT_FRAGMENTGETMONEY = 102;

  private static final int LAYOUT_FRAGMENTGOODSFILTER = 103;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 104;

  private static final int LAYOUT_FRAGMENTGREEORDER = 105;

  private static final int LAYOUT_FRAGMENTGREEORDERDETAIL = 106;

  private static final int LAYOUT_FRAGMENTGREEPARTS = 107;

  private static final int LAYOUT_FRAGMENTHWINFO = 108;

  private static final int LAYOUT_FRAGMENTIDENTIFY = 109;

  private static final int LAYOUT_FRAGMENTIDENTIFYPIC = 110;

  private static final int LAYOUT_FRAGMENTITEMSTATISTICS = 111;

  private static final int LAYOUT_FRAGMENTJINXIAOSHANG = 112;

  private static final int LAYOUT_FRAGMENTLOGIN = 113;

  private static final int LAYOUT_FRAGMENTMACHINEDIALOG = 114;

  private static final int LAYOUT_FRAGMENTMACHINENAME = 115;

  private static final int LAYOUT_FRAGMENTMAINCASH = 116;

  private static final int LAYOUT_FRAGMENTMANAGERDIALOG = 117;

  private static final int LAYOUT_FRAGMENTMASTER = 118;

  private static final int LAYOUT_FRAGMENTMINE = 119;

  private static final int LAYOUT_FRAGMENTNEWLIST = 120;

  private static final int LAYOUT_FRAGMENTNEWPHOTOVIEW = 121;

  private static final int LAYOUT_FRAGMENTNOWRECEIVE = 122;

  private static final int LAYOUT_FRAGMENTNOWSEND = 123;

  private static final int LAYOUT_FRAGMENTOLDVERIFYLIST = 124;

  private static final int LAYOUT_FRAGMENTORDERCOUNT = 125;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 126;

  private static final int LAYOUT_FRAGMENTORDERDETAILINNER = 127;

  private static final int LAYOUT_FRAGMENTORDERPAGER = 128;

  private static final int LAYOUT_FRAGMENTORDERTRACK = 129;

  private static final int LAYOUT_FRAGMENTPAINT = 130;

  private static final int LAYOUT_FRAGMENTPAINTURL = 131;

  /**
   * Numbered after FRAGMENTPARTSEARCH for the same sorting reason as the finish_inner pair:
   * fragment_part_search precedes fragment_parts_detail because '_' sorts before 's'.
   */
  private static final int LAYOUT_FRAGMENTPARTSDETAIL = 133;

  /**
   * Holds 132 although it is declared after 133. Both values lie in the block 101 to 150 that
   * internalGetViewDataBinding2 handles, so the swap does not change which helper builds either
   * binding.
   */
  private static final int LAYOUT_FRAGMENTPARTSEARCH = 132;

  private static final int LAYOUT_FRAGMENTPARTSFILTER = 134;

  private static final int LAYOUT_FRAGMENTPAYCASH = 135;

  private static final int LAYOUT_FRAGMENTPAYORDER = 136;

  private static final int LAYOUT_FRAGMENTPAYURLGUOMEI = 137;

  private static final int LAYOUT_FRAGMENTPICKUP = 138;

  private static final int LAYOUT_FRAGMENTPICTURE = 139;

  private static final int LAYOUT_FRAGMENTQUERYFIX = 140;

  private static final int LAYOUT_FRAGMENTREASON0 = 141;

  private static final int LAYOUT_FRAGMENTREASON1 = 142;

  private static final int LAYOUT_FRAGMENTREASONINNER = 143;

  private static final int LAYOUT_FRAGMENTREASONOUTTER = 144;

  private static final int LAYOUT_FRAGMENTREGESITER = 145;

  private static final int LAYOUT_FRAGMENTRIGHTLIST = 146;

  private static final int LAYOUT_FRAGMENTRUNSTATELIST = 147;

  private static final int LAYOUT_FRAGMENTSALE = 148;

  private static final int LAYOUT_FRAGMENTSALEFILTER = 149;

  /**
   * Closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 150;

  /**
   * Opens the fourth block: (151 - 1) / 50 = 3, which is internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTSEARCHLIST = 151;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 152;

  private static final int LAYOUT_FRAGMENTSERVICEINFO = 153;

  private static final int LAYOUT_FRAGMENTSETTING = 154;

  private static final int LAYOUT_FRAGMENTSIGN = 155;

  private static final int LAYOUT_FRAGMENTSIGNIN = 156;

  private static final int LAYOUT_FRAGMENTSKILL = 157;

  private static final int LAYOUT_FRAGMENTSKYADDVISIT = 158;

  private static final int LAYOUT_FRAGMENTSKYADDVISIT2 = 159;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW = 160;

  private static final int LAYOUT_FRAGMENTSKYADDVISITSHOW2 = 161;

  private static final int LAYOUT_FRAGMENTSKYTRACK = 162;

  private static final int LAYOUT_FRAGMENTSTARTPROJECT = 163;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 164;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 165;

  private static final int LAYOUT_FRAGMENTTRACKER = 166;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGE = 167;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGEMULTI = 168;

  private static final int LAYOUT_FRAGMENTVERIFYPROJECT = 169;

  private static final int LAYOUT_FRAGMENTYANBAO = 170;

  private static final int LAYOUT_INNERRESULTLAYOUT = 171;

  private static final int LAYOUT_INVENTORYACTIONLAYOUT = 172;

  private static final int LAYOUT_ITEMCASHLIST = 173;

  private static final int LAYOUT_ITEMCONTENTLAYOUT = 174;

  private static final int LAYOUT_ITEMPARTSLIST = 175;

  private static final int LAYOUT_ITEMVIEW = 176;

  private static final int LAYOUT_LAYOUTYANBAO = 177;

  private static final int LAYOUT_MANAGERITEM = 178;

  private static final int LAYOUT_MANAGERITEMNEW = 179;

  private static final int LAYOUT_MANAGERITEMTITLE = 180;

  private static final int LAYOUT_MASTERFAULTLAYOUT = 181;

  private static final int LAYOUT_MINEHEADER = 182;

  private static final int LAYOUT_ORDERACTIONLAYOUT = 183;

  private static final int LAYOUT_ORDERFRAGMENT = 184;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 185;

  private static final int LAYOUT_RECYADDRESS = 186;

  private static final int LAYOUT_RECYBWSALEITEM = 187;

  private static final int LAYOUT_RECYCASHLIST = 188;

  private static final int LAYOUT_RECYDEPOITEM = 189;

  private static final int LAYOUT_RECYDOWNLOADITEM = 190;

  private static final int LAYOUT_RECYFUCKERITEM = 191;

  private static final int LAYOUT_RECYGOODSSENDSNAP = 192;

  private static final int LAYOUT_RECYGRAB = 193;

  private static final int LAYOUT_RECYNEWCASH = 194;

  private static final int LAYOUT_RECYNEWFUCKERITEM = 195;

  private static final int LAYOUT_RECYORDERCOUNT = 196;

  private static final int LAYOUT_RECYORDERITEM = 197;

  private static final int LAYOUT_RECYORGANITEMTAIYANGYU = 198;

  private static final int LAYOUT_RECYPARTSEARCH = 199;

  /**
   * Last number of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_RECYPHOTOITEM = 200;

  /**
   * Opens the fifth and last block: (201 - 1) / 50 = 4. getDataBinder's switch covers indexes 0 to
   * 4, so numbers up to 250 can be routed. A number of 251 would compute index 5, find no branch
   * and return null.
   */
  private static final int LAYOUT_RECYPOLICYITEMTAIYANGYU = 201;

  private static final int LAYOUT_RECYRUNSTATE = 202;

  private static final int LAYOUT_RECYSALEITEM = 203;

  private static final int LAYOUT_RECYSINGLELINETEXT = 204;

  /**
   * recy_sky_view_history gets 205, and (205 - 1) / 50 = 4. Its case is therefore in
   * internalGetViewDataBinding4, alongside number 222 below.
   */
  private static final int LAYOUT_RECYSKYVIEWHISTORY = 205;

  private static final int LAYOUT_SALELISTITEM = 206;

  private static final int LAYOUT_SEARCHHEADER = 207;

  private static final int LAYOUT_SEARCHSKYHEADER = 208;

  private static final int LAYOUT_SENDBACKORDER = 209;

  private static final int LAYOUT_SETTLEMASTERITEM = 210;

  private static final int LAYOUT_SIGNORDER = 211;

  private static final int LAYOUT_SKYACCEPTDIALOG = 212;

  private static final int LAYOUT_SKYCAMERAITEM = 213;

  private static final int LAYOUT_SKYCAMERAITEMFULL = 214;

  private static final int LAYOUT_SKYDIALOGGETPARTS = 215;

  private static final int LAYOUT_SKYPRICELAYOUT = 216;

  private static final int LAYOUT_SKYSCREENLAYOUT = 217;

  private static final int LAYOUT_SKYSTUFFLAYOUT = 218;

  private static final int LAYOUT_SKYSTUFFLAYOUT2 = 219;

  private static final int LAYOUT_SKYYUNMIINVOICEITEM = 220;

  /**
   * Highest number among the layouts numbered in name order; webview_layout sorts last of all the
   * file names.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 221;

  /**
   * Out of alphabetical place: recy_view_history sorts between recy_sky_view_history (205) and
   * sale_list_item (206), yet it has the highest number, 222. Its case sits last in
   * internalGetViewDataBinding4, the helper that (222 - 1) / 50 = 4 selects.
   */
  private static final int LAYOUT_RECYVIEWHISTORY = 222;

  /**
   * Keys are R.layout values, which are large resource ids unsuited to a dense array. A
   * SparseIntArray maps them to the small private numbers, keeping its keys sorted, searching them
   * by binary search and storing ints without boxing. The constructor argument is only an initial
   * capacity; all 222 put calls below still fit because the array grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  static {
    // Each put pairs a resource id with its private number. A layout missing from this block
    // counts as foreign to both getDataBinder overloads even if a helper has a case for it. A
    // repeated key would keep only the number from its last put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_fragment, LAYOUT_CASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_list_fragment, LAYOUT_CASHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_page_fragment, LAYOUT_CASHPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_order, LAYOUT_CHANGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_cancel_layout, LAYOUT_CONFIRMCANCELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_cash, LAYOUT_CONFIRMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_msg, LAYOUT_CONFIRMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_help, LAYOUT_CONTENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item, LAYOUT_CONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_date, LAYOUT_CONTENTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_identify, LAYOUT_CONTENTITEMIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_identify_view, LAYOUT_CONTENTITEMIDENTIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_view, LAYOUT_CONTENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_radiogroup, LAYOUT_CONTENTRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abnormal_use, LAYOUT_DIALOGABNORMALUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accessory_layout, LAYOUT_DIALOGACCESSORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_layout, LAYOUT_DIALOGACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_dialog, LAYOUT_DIALOGADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads, LAYOUT_DIALOGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_order, LAYOUT_DIALOGCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_depot_in, LAYOUT_DIALOGDEPOTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_depot_out, LAYOUT_DIALOGDEPOTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dispatch_order, LAYOUT_DIALOGDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_downloading, LAYOUT_DIALOGDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inventory_filter, LAYOUT_DIALOGINVENTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_machine_layout, LAYOUT_DIALOGMACHINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nearby_name, LAYOUT_DIALOGNEARBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outter_finish, LAYOUT_DIALOGOUTTERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_price, LAYOUT_DIALOGPAYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_detail, LAYOUT_DIALOGPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark, LAYOUT_DIALOGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result, LAYOUT_DIALOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_class_and_type, LAYOUT_DIALOGSELECTCLASSANDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_master, LAYOUT_DIALOGSELECTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sendback, LAYOUT_DIALOGSENDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_add_note, LAYOUT_DIALOGSKYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_bill, LAYOUT_DIALOGSKYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_claim, LAYOUT_DIALOGSKYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_exchange, LAYOUT_DIALOGSKYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_inventory, LAYOUT_DIALOGSKYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_need_help, LAYOUT_DIALOGSKYNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_new_exchange, LAYOUT_DIALOGSKYNEWEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sky_sendparts, LAYOUT_DIALOGSKYSENDPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test, LAYOUT_DIALOGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_new, LAYOUT_DIALOGUPDATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weixin_pay, LAYOUT_DIALOGWEIXINPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yunmi_exchange, LAYOUT_DIALOGYUNMIEXCHANGE);
    // R.layout.empty_view maps to 53 and (53 - 1) / 50 = 1. Its binding is built by
    // internalGetViewDataBinding1, not by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_total_item, LAYOUT_FINANCETOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_machine_fix, LAYOUT_FINISHMACHINEFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_machine_fix_sky, LAYOUT_FINISHMACHINEFIXSKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_machine_msg, LAYOUT_FINISHMACHINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_machine_msg_sky, LAYOUT_FINISHMACHINEMSGSKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_abnormal_use, LAYOUT_FRAGMENTABNORMALUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card2, LAYOUT_FRAGMENTADDCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_part, LAYOUT_FRAGMENTADDPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_project_order, LAYOUT_FRAGMENTADDPROJECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_wind, LAYOUT_FRAGMENTADDWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_right, LAYOUT_FRAGMENTALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appeal_detail, LAYOUT_FRAGMENTAPPEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_detail, LAYOUT_FRAGMENTAUTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bj_cash_detail, LAYOUT_FRAGMENTBJCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list, LAYOUT_FRAGMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_appeal, LAYOUT_FRAGMENTCASHAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_detail, LAYOUT_FRAGMENTCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_draw, LAYOUT_FRAGMENTCASHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_filter, LAYOUT_FRAGMENTCASHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_total, LAYOUT_FRAGMENTCASHTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_cash, LAYOUT_FRAGMENTCONFIRMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_msg, LAYOUT_FRAGMENTCONTRACTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_state, LAYOUT_FRAGMENTCONTRACTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coocaa, LAYOUT_FRAGMENTCOOCAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depo_list, LAYOUT_FRAGMENTDEPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot, LAYOUT_FRAGMENTDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_list, LAYOUT_FRAGMENTDISPATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate, LAYOUT_FRAGMENTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face, LAYOUT_FRAGMENTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_view, LAYOUT_FRAGMENTFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_order, LAYOUT_FRAGMENTFILTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish, LAYOUT_FRAGMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_dakong_order, LAYOUT_FRAGMENTFINISHDAKONGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_driver, LAYOUT_FRAGMENTFINISHDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_inner, LAYOUT_FRAGMENTFINISHINNER);
    // Put before the innerboard entry, matching the numeric order 97 then 98. The order of puts
    // does not matter to SparseIntArray, which sorts by resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_inner_master, LAYOUT_FRAGMENTFINISHINNERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_innerboard, LAYOUT_FRAGMENTFINISHINNERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_order, LAYOUT_FRAGMENTFINISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_sale, LAYOUT_FRAGMENTFINISHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_stuff, LAYOUT_FRAGMENTFINISHSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_money, LAYOUT_FRAGMENTGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_filter, LAYOUT_FRAGMENTGOODSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gree_order, LAYOUT_FRAGMENTGREEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gree_order_detail, LAYOUT_FRAGMENTGREEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gree_parts, LAYOUT_FRAGMENTGREEPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_info, LAYOUT_FRAGMENTHWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify, LAYOUT_FRAGMENTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_pic, LAYOUT_FRAGMENTIDENTIFYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_statistics, LAYOUT_FRAGMENTITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jinxiao_shang, LAYOUT_FRAGMENTJINXIAOSHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_dialog, LAYOUT_FRAGMENTMACHINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_name, LAYOUT_FRAGMENTMACHINENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_cash, LAYOUT_FRAGMENTMAINCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_dialog, LAYOUT_FRAGMENTMANAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master, LAYOUT_FRAGMENTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_list, LAYOUT_FRAGMENTNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_photo_view, LAYOUT_FRAGMENTNEWPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_receive, LAYOUT_FRAGMENTNOWRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_send, LAYOUT_FRAGMENTNOWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_verify_list, LAYOUT_FRAGMENTOLDVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_count, LAYOUT_FRAGMENTORDERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_inner, LAYOUT_FRAGMENTORDERDETAILINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pager, LAYOUT_FRAGMENTORDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_track, LAYOUT_FRAGMENTORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint, LAYOUT_FRAGMENTPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_url, LAYOUT_FRAGMENTPAINTURL);
    // Here the puts follow the file names, 132 and then 133, although the constants above were
    // declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_search, LAYOUT_FRAGMENTPARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_detail, LAYOUT_FRAGMENTPARTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_filter, LAYOUT_FRAGMENTPARTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_cash, LAYOUT_FRAGMENTPAYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_order, LAYOUT_FRAGMENTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payurl_guomei, LAYOUT_FRAGMENTPAYURLGUOMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queryfix, LAYOUT_FRAGMENTQUERYFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason0, LAYOUT_FRAGMENTREASON0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason1, LAYOUT_FRAGMENTREASON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_inner, LAYOUT_FRAGMENTREASONINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_outter, LAYOUT_FRAGMENTREASONOUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regesiter, LAYOUT_FRAGMENTREGESITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_right_list, LAYOUT_FRAGMENTRIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run_state_list, LAYOUT_FRAGMENTRUNSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale, LAYOUT_FRAGMENTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_filter, LAYOUT_FRAGMENTSALEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_info, LAYOUT_FRAGMENTSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_add_visit, LAYOUT_FRAGMENTSKYADDVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_add_visit_2, LAYOUT_FRAGMENTSKYADDVISIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_add_visit_show, LAYOUT_FRAGMENTSKYADDVISITSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_add_visit_show_2, LAYOUT_FRAGMENTSKYADDVISITSHOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_track, LAYOUT_FRAGMENTSKYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_project, LAYOUT_FRAGMENTSTARTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolbar, LAYOUT_FRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_image, LAYOUT_FRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_image_multi, LAYOUT_FRAGMENTUPLOADIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_project, LAYOUT_FRAGMENTVERIFYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yanbao, LAYOUT_FRAGMENTYANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_result_layout, LAYOUT_INNERRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_action_layout, LAYOUT_INVENTORYACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_list, LAYOUT_ITEMCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_layout, LAYOUT_ITEMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_list, LAYOUT_ITEMPARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view, LAYOUT_ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yanbao, LAYOUT_LAYOUTYANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_item, LAYOUT_MANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_item_new, LAYOUT_MANAGERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_item_title, LAYOUT_MANAGERITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_fault_layout, LAYOUT_MASTERFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_header, LAYOUT_MINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_action_layout, LAYOUT_ORDERACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_address, LAYOUT_RECYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_bw_sale_item, LAYOUT_RECYBWSALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_cash_list, LAYOUT_RECYCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_depo_item, LAYOUT_RECYDEPOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_download_item, LAYOUT_RECYDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_fucker_item, LAYOUT_RECYFUCKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_goods_send_snap, LAYOUT_RECYGOODSSENDSNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_grab, LAYOUT_RECYGRAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_new_cash, LAYOUT_RECYNEWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_new_fucker_item, LAYOUT_RECYNEWFUCKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_order_count, LAYOUT_RECYORDERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_order_item, LAYOUT_RECYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_organ_item_taiyangyu, LAYOUT_RECYORGANITEMTAIYANGYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_part_search, LAYOUT_RECYPARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_photo_item, LAYOUT_RECYPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_policy_item_taiyangyu, LAYOUT_RECYPOLICYITEMTAIYANGYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_run_state, LAYOUT_RECYRUNSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_sale_item, LAYOUT_RECYSALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_single_line_text, LAYOUT_RECYSINGLELINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_sky_view_history, LAYOUT_RECYSKYVIEWHISTORY);
    // recy_view_history sits here in name order but maps to 222. Like its neighbour above it
    // (205), it is dispatched to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_view_history, LAYOUT_RECYVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale_list_item, LAYOUT_SALELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sky_header, LAYOUT_SEARCHSKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendback_order, LAYOUT_SENDBACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settle_master_item, LAYOUT_SETTLEMASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_order, LAYOUT_SIGNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_accept_dialog, LAYOUT_SKYACCEPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_camera_item, LAYOUT_SKYCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_camera_item_full, LAYOUT_SKYCAMERAITEMFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_dialog_getparts, LAYOUT_SKYDIALOGGETPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_price_layout, LAYOUT_SKYPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_screen_layout, LAYOUT_SKYSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_stuff_layout, LAYOUT_SKYSTUFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_stuff_layout2, LAYOUT_SKYSTUFFLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sky_yunmi_invoice_item, LAYOUT_SKYYUNMIINVOICEITEM);
    // Last put. After this block the table is complete, and nothing in this class writes to it
    // again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Builds the binding for private numbers 1 to 50. The caller has already ensured the tag is
   * non-null, so each case only compares it against the one tag string its layout's root view must
   * carry. A match builds the binding; a mismatch throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // All 50 numbers from 1 to 50 have a case below. getDataBinder derives the helper index from
    // the same number, so it never sends a number outside this range here.
    switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYHELP: {
            // Calling equals on the literal rather than on tag keeps the test null-safe and
            // accepts a tag of any type. A tag that is not a String fails the check even if its
            // text matches, because String.equals is true only for another String with the same
            // characters.
            if ("layout/activity_help_0".equals(tag)) {
              // The binding receives the component and the root view. Nothing is cached here, so
              // each call creates a new binding object.
              return new ActivityHelpBindingImpl(component, view);
            }
            // Reached only when the tag is non-null but different, for example when this layout id
            // is passed with a view inflated from another layout. String concatenation prints the
            // received tag through its toString.
            throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIMPLELIST: {
            if ("layout/activity_simple_list_0".equals(tag)) {
              return new ActivitySimpleListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
          }
          case  LAYOUT_CASHFRAGMENT: {
            if ("layout/cash_fragment_0".equals(tag)) {
              return new CashFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cash_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CASHLISTFRAGMENT: {
            if ("layout/cash_list_fragment_0".equals(tag)) {
              return new CashListFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cash_list_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CASHPAGEFRAGMENT: {
            if ("layout/cash_page_fragment_0".equals(tag)) {
              return new CashPageFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cash_page_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEORDER: {
            if ("layout/change_order_0".equals(tag)) {
              return new ChangeOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for change_order is invalid. Received: " + tag);
          }
          case  LAYOUT_CONFIRMCANCELLAYOUT: {
            if ("layout/confirm_cancel_layout_0".equals(tag)) {
              return new ConfirmCancelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for confirm_cancel_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CONFIRMCASH: {
            if ("layout/confirm_cash_0".equals(tag)) {
              return new ConfirmCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for confirm_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_CONFIRMMSG: {
            if ("layout/confirm_msg_0".equals(tag)) {
              return new ConfirmMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for confirm_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTHELP: {
            if ("layout/content_help_0".equals(tag)) {
              return new ContentHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTITEM: {
            if ("layout/content_item_0".equals(tag)) {
              return new ContentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTITEMDATE: {
            if ("layout/content_item_date_0".equals(tag)) {
              return new ContentItemDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_date is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTITEMIDENTIFY: {
            if ("layout/content_item_identify_0".equals(tag)) {
              return new ContentItemIdentifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_identify is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTITEMIDENTIFYVIEW: {
            if ("layout/content_item_identify_view_0".equals(tag)) {
              return new ContentItemIdentifyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_identify_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTITEMVIEW: {
            if ("layout/content_item_view_0".equals(tag)) {
              return new ContentItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTRADIOGROUP: {
            if ("layout/content_radiogroup_0".equals(tag)) {
              return new ContentRadiogroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_radiogroup is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGABNORMALUSE: {
            if ("layout/dialog_abnormal_use_0".equals(tag)) {
              return new DialogAbnormalUseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_abnormal_use is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGACCESSORYLAYOUT: {
            if ("layout/dialog_accessory_layout_0".equals(tag)) {
              return new DialogAccessoryLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_accessory_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGACTIONLAYOUT: {
            if ("layout/dialog_action_layout_0".equals(tag)) {
              return new DialogActionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_action_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDRESSDIALOG: {
            if ("layout/dialog_address_dialog_0".equals(tag)) {
              return new DialogAddressDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_address_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADS: {
            if ("layout/dialog_ads_0".equals(tag)) {
              return new DialogAdsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHECKORDER: {
            if ("layout/dialog_check_order_0".equals(tag)) {
              return new DialogCheckOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_check_order is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDEPOTIN: {
            if ("layout/dialog_depot_in_0".equals(tag)) {
              return new DialogDepotInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_depot_in is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDEPOTOUT: {
            if ("layout/dialog_depot_out_0".equals(tag)) {
              return new DialogDepotOutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_depot_out is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDISPATCHORDER: {
            if ("layout/dialog_dispatch_order_0".equals(tag)) {
              return new DialogDispatchOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dispatch_order is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDOWNLOADING: {
            if ("layout/dialog_downloading_0".equals(tag)) {
              return new DialogDownloadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_downloading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINVENTORYFILTER: {
            if ("layout/dialog_inventory_filter_0".equals(tag)) {
              return new DialogInventoryFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_inventory_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMACHINELAYOUT: {
            if ("layout/dialog_machine_layout_0".equals(tag)) {
              return new DialogMachineLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_machine_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNEARBYNAME: {
            if ("layout/dialog_nearby_name_0".equals(tag)) {
              return new DialogNearbyNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_nearby_name is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTICE: {
            if ("layout/dialog_notice_0".equals(tag)) {
              return new DialogNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOUTTERFINISH: {
            if ("layout/dialog_outter_finish_0".equals(tag)) {
              return new DialogOutterFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_outter_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYPRICE: {
            if ("layout/dialog_pay_price_0".equals(tag)) {
              return new DialogPayPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_price is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPRICEDETAIL: {
            if ("layout/dialog_price_detail_0".equals(tag)) {
              return new DialogPriceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_price_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPROGRESS: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new DialogProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMARK: {
            if ("layout/dialog_remark_0".equals(tag)) {
              return new DialogRemarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRESULT: {
            if ("layout/dialog_result_0".equals(tag)) {
              return new DialogResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTCLASSANDTYPE: {
            if ("layout/dialog_select_class_and_type_0".equals(tag)) {
              return new DialogSelectClassAndTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_class_and_type is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTMASTER: {
            if ("layout/dialog_select_master_0".equals(tag)) {
              return new DialogSelectMasterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_master is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSENDBACK: {
            if ("layout/dialog_sendback_0".equals(tag)) {
              return new DialogSendbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sendback is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIGN: {
            if ("layout/dialog_sign_0".equals(tag)) {
              return new DialogSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYADDNOTE: {
            if ("layout/dialog_sky_add_note_0".equals(tag)) {
              return new DialogSkyAddNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_add_note is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYBILL: {
            if ("layout/dialog_sky_bill_0".equals(tag)) {
              return new DialogSkyBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_bill is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYCLAIM: {
            if ("layout/dialog_sky_claim_0".equals(tag)) {
              return new DialogSkyClaimBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_claim is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYEXCHANGE: {
            if ("layout/dialog_sky_exchange_0".equals(tag)) {
              return new DialogSkyExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_exchange is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYINVENTORY: {
            if ("layout/dialog_sky_inventory_0".equals(tag)) {
              return new DialogSkyInventoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_inventory is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYNEEDHELP: {
            if ("layout/dialog_sky_need_help_0".equals(tag)) {
              return new DialogSkyNeedHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_need_help is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYNEWEXCHANGE: {
            if ("layout/dialog_sky_new_exchange_0".equals(tag)) {
              return new DialogSkyNewExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_new_exchange is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSKYSENDPARTS: {
            if ("layout/dialog_sky_sendparts_0".equals(tag)) {
              return new DialogSkySendpartsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sky_sendparts is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTEST: {
            if ("layout/dialog_test_0".equals(tag)) {
              return new DialogTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
          }
          // Final case of this helper; 51 and above belong to internalGetViewDataBinding1 and
          // later helpers.
          case  LAYOUT_DIALOGUPDATENEW: {
            if ("layout/dialog_update_new_0".equals(tag)) {
              return new DialogUpdateNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_new is invalid. Received: " + tag);
          }
    }
    // Reached only for a number with no case in this switch, which means a number outside 1 to 50.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for numbers 51 to 100. This block also holds 97
   * and 98, whose cases appear below in numeric order even though their constants were declared
   * the other way round.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Cases here must match the constants. If a number in 51 to 100 belonged to a layout whose
    // case lived in another helper, this switch would miss it and return null instead of throwing.
    switch(localizedLayoutId) {
          case  LAYOUT_DIALOGWEIXINPAY: {
            if ("layout/dialog_weixin_pay_0".equals(tag)) {
              return new DialogWeixinPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_weixin_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGYUNMIEXCHANGE: {
            if ("layout/dialog_yunmi_exchange_0".equals(tag)) {
              return new DialogYunmiExchangeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yunmi_exchange is invalid. Received: " + tag);
          }
          case  LAYOUT_EMPTYVIEW: {
            // Worked trace: R.layout.empty_view resolves to 53, getDataBinder picks index 1, and
            // this test requires the root view's tag to equal layout/empty_view_0 before
            // EmptyViewBindingImpl is built.
            if ("layout/empty_view_0".equals(tag)) {
              return new EmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FINANCETOTALITEM: {
            if ("layout/finance_total_item_0".equals(tag)) {
              return new FinanceTotalItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for finance_total_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FINISHMACHINEFIX: {
            if ("layout/finish_machine_fix_0".equals(tag)) {
              return new FinishMachineFixBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix is invalid. Received: " + tag);
          }
          case  LAYOUT_FINISHMACHINEFIXSKY: {
            if ("layout/finish_machine_fix_sky_0".equals(tag)) {
              return new FinishMachineFixSkyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_fix_sky is invalid. Received: " + tag);
          }
          case  LAYOUT_FINISHMACHINEMSG: {
            if ("layout/finish_machine_msg_0".equals(tag)) {
              return new FinishMachineMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_FINISHMACHINEMSGSKY: {
            if ("layout/finish_machine_msg_sky_0".equals(tag)) {
              return new FinishMachineMsgSkyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for finish_machine_msg_sky is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABNORMALUSE: {
            if ("layout/fragment_abnormal_use_0".equals(tag)) {
              return new FragmentAbnormalUseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abnormal_use is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABOUTUS: {
            if ("layout/fragment_aboutus_0".equals(tag)) {
              return new FragmentAboutusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCARD: {
            if ("layout/fragment_add_card_0".equals(tag)) {
              return new FragmentAddCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDCARD2: {
            // fragment_add_card is 61 and fragment_add_card2 is 62. Their tags differ only by the
            // 2 before _0, so passing one layout's id with the other's view fails this
            // whole-string equals and throws.
            if ("layout/fragment_add_card2_0".equals(tag)) {
              return new FragmentAddCard2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_card2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPART: {
            if ("layout/fragment_add_part_0".equals(tag)) {
              return new FragmentAddPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_part is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPROJECTORDER: {
            if ("layout/fragment_add_project_order_0".equals(tag)) {
              return new FragmentAddProjectOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_project_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDWIND: {
            if ("layout/fragment_add_wind_0".equals(tag)) {
              return new FragmentAddWindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_wind is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLRIGHT: {
            if ("layout/fragment_all_right_0".equals(tag)) {
              return new FragmentAllRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_right is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPEALDETAIL: {
            if ("layout/fragment_appeal_detail_0".equals(tag)) {
              return new FragmentAppealDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appeal_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTHDETAIL: {
            if ("layout/fragment_auth_detail_0".equals(tag)) {
              return new FragmentAuthDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILL: {
            if ("layout/fragment_bill_0".equals(tag)) {
              return new FragmentBillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBJCASHDETAIL: {
            if ("layout/fragment_bj_cash_detail_0".equals(tag)) {
              return new FragmentBjCashDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bj_cash_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBLANK: {
            if ("layout/fragment_blank_0".equals(tag)) {
              return new FragmentBlankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDLIST: {
            if ("layout/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHAPPEAL: {
            if ("layout/fragment_cash_appeal_0".equals(tag)) {
              return new FragmentCashAppealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_appeal is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHDETAIL: {
            if ("layout/fragment_cash_detail_0".equals(tag)) {
              return new FragmentCashDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHDRAW: {
            if ("layout/fragment_cash_draw_0".equals(tag)) {
              return new FragmentCashDrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHFILTER: {
            if ("layout/fragment_cash_filter_0".equals(tag)) {
              return new FragmentCashFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHTOTAL: {
            if ("layout/fragment_cash_total_0".equals(tag)) {
              return new FragmentCashTotalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_total is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPWD: {
            if ("layout/fragment_change_pwd_0".equals(tag)) {
              return new FragmentChangePwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHAT: {
            if ("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONFIRMCASH: {
            if ("layout/fragment_confirm_cash_0".equals(tag)) {
              return new FragmentConfirmCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRACT: {
            if ("layout/fragment_contract_0".equals(tag)) {
              return new FragmentContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRACTMSG: {
            if ("layout/fragment_contract_msg_0".equals(tag)) {
              return new FragmentContractMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contract_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRACTSTATE: {
            if ("layout/fragment_contract_state_0".equals(tag)) {
              return new FragmentContractStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contract_state is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOOCAA: {
            if ("layout/fragment_coocaa_0".equals(tag)) {
              return new FragmentCoocaaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coocaa is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEPOLIST: {
            if ("layout/fragment_depo_list_0".equals(tag)) {
              return new FragmentDepoListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_depo_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEPOT: {
            if ("layout/fragment_depot_0".equals(tag)) {
              return new FragmentDepotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_depot is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISPATCHLIST: {
            if ("layout/fragment_dispatch_list_0".equals(tag)) {
              return new FragmentDispatchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dispatch_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEVALUATE: {
            if ("layout/fragment_evaluate_0".equals(tag)) {
              return new FragmentEvaluateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_evaluate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFACE: {
            if ("layout/fragment_face_0".equals(tag)) {
              return new FragmentFaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILEVIEW: {
            if ("layout/fragment_file_view_0".equals(tag)) {
              return new FragmentFileViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_file_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILTER: {
            if ("layout/fragment_filter_0".equals(tag)) {
              return new FragmentFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILTERORDER: {
            if ("layout/fragment_filter_order_0".equals(tag)) {
              return new FragmentFilterOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINISH: {
            if ("layout/fragment_finish_0".equals(tag)) {
              return new FragmentFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINISHDAKONGORDER: {
            if ("layout/fragment_finish_dakong_order_0".equals(tag)) {
              return new FragmentFinishDakongOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_dakong_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINISHDRIVER: {
            if ("layout/fragment_finish_driver_0".equals(tag)) {
              return new FragmentFinishDriverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_driver is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINISHINNER: {
            if ("layout/fragment_finish_inner_0".equals(tag)) {
              return new FragmentFinishInnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_inner is invalid. Received: " + tag);
          }
          // Number 97; this case comes before 98 below, following numeric order rather than
          // declaration order.
          case  LAYOUT_FRAGMENTFINISHINNERMASTER: {
            if ("layout/fragment_finish_inner_master_0".equals(tag)) {
              return new FragmentFinishInnerMasterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_inner_master is invalid. Received: " + tag);
          }
          // Number 98. Its tag, layout/fragment_finish_innerboard_0, has no underscore between
          // inner and board, so it never equals the tag tested for 97.
          case  LAYOUT_FRAGMENTFINISHINNERBOARD: {
            if ("layout/fragment_finish_innerboard_0".equals(tag)) {
              return new FragmentFinishInnerboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_innerboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINISHORDER: {
            if ("layout/fragment_finish_order_0".equals(tag)) {
              return new FragmentFinishOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_order is invalid. Received: " + tag);
          }
          // Number 100 closes this block; 101 starts internalGetViewDataBinding2.
          case  LAYOUT_FRAGMENTFINISHSALE: {
            if ("layout/fragment_finish_sale_0".equals(tag)) {
              return new FragmentFinishSaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_sale is invalid. Received: " + tag);
          }
    }
    // As in the first helper, the fall-through covers only numbers outside 51 to 100, all of which
    // have cases above.
    return null;
  }

  /**
   * Same contract for numbers 101 to 150, including the swapped pair 132 and 133.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTFINISHSTUFF: {
            if ("layout/fragment_finish_stuff_0".equals(tag)) {
              return new FragmentFinishStuffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_finish_stuff is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGETMONEY: {
            if ("layout/fragment_get_money_0".equals(tag)) {
              return new FragmentGetMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_get_money is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOODSFILTER: {
            if ("layout/fragment_goods_filter_0".equals(tag)) {
              return new FragmentGoodsFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_goods_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOODSLIST: {
            if ("layout/fragment_goods_list_0".equals(tag)) {
              return new FragmentGoodsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGREEORDER: {
            if ("layout/fragment_gree_order_0".equals(tag)) {
              return new FragmentGreeOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gree_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGREEORDERDETAIL: {
            if ("layout/fragment_gree_order_detail_0".equals(tag)) {
              return new FragmentGreeOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gree_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGREEPARTS: {
            if ("layout/fragment_gree_parts_0".equals(tag)) {
              return new FragmentGreePartsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gree_parts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHWINFO: {
            if ("layout/fragment_hw_info_0".equals(tag)) {
              return new FragmentHwInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hw_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDENTIFY: {
            if ("layout/fragment_identify_0".equals(tag)) {
              return new FragmentIdentifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_identify is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDENTIFYPIC: {
            if ("layout/fragment_identify_pic_0".equals(tag)) {
              return new FragmentIdentifyPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_identify_pic is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTITEMSTATISTICS: {
            if ("layout/fragment_item_statistics_0".equals(tag)) {
              return new FragmentItemStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_item_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJINXIAOSHANG: {
            if ("layout/fragment_jinxiao_shang_0".equals(tag)) {
              return new FragmentJinxiaoShangBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jinxiao_shang is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMACHINEDIALOG: {
            if ("layout/fragment_machine_dialog_0".equals(tag)) {
              return new FragmentMachineDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_machine_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMACHINENAME: {
            if ("layout/fragment_machine_name_0".equals(tag)) {
              return new FragmentMachineNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_machine_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAINCASH: {
            if ("layout/fragment_main_cash_0".equals(tag)) {
              return new FragmentMainCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMANAGERDIALOG: {
            if ("layout/fragment_manager_dialog_0".equals(tag)) {
              return new FragmentManagerDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manager_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMASTER: {
            if ("layout/fragment_master_0".equals(tag)) {
              return new FragmentMasterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_master is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWLIST: {
            if ("layout/fragment_new_list_0".equals(tag)) {
              return new FragmentNewListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWPHOTOVIEW: {
            if ("layout/fragment_new_photo_view_0".equals(tag)) {
              return new FragmentNewPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_photo_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOWRECEIVE: {
            if ("layout/fragment_now_receive_0".equals(tag)) {
              return new FragmentNowReceiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_receive is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOWSEND: {
            if ("layout/fragment_now_send_0".equals(tag)) {
              return new FragmentNowSendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_now_send is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOLDVERIFYLIST: {
            if ("layout/fragment_old_verify_list_0".equals(tag)) {
              return new FragmentOldVerifyListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_old_verify_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERCOUNT: {
            if ("layout/fragment_order_count_0".equals(tag)) {
              return new FragmentOrderCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_count is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAIL: {
            if ("layout/fragment_order_detail_0".equals(tag)) {
              return new FragmentOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILINNER: {
            if ("layout/fragment_order_detail_inner_0".equals(tag)) {
              return new FragmentOrderDetailInnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_detail_inner is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERPAGER: {
            if ("layout/fragment_order_pager_0".equals(tag)) {
              return new FragmentOrderPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERTRACK: {
            if ("layout/fragment_order_track_0".equals(tag)) {
              return new FragmentOrderTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_track is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINT: {
            if ("layout/fragment_paint_0".equals(tag)) {
              return new FragmentPaintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_paint is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINTURL: {
            if ("layout/fragment_paint_url_0".equals(tag)) {
              return new FragmentPaintUrlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_paint_url is invalid. Received: " + tag);
          }
          // Number 132, placed before 133 (fragment_parts_detail) below in numeric order.
          case  LAYOUT_FRAGMENTPARTSEARCH: {
            if ("layout/fragment_part_search_0".equals(tag)) {
              return new FragmentPartSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_part_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTSDETAIL: {
            if ("layout/fragment_parts_detail_0".equals(tag)) {
              return new FragmentPartsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_parts_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTSFILTER: {
            if ("layout/fragment_parts_filter_0".equals(tag)) {
              return new FragmentPartsFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_parts_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYCASH: {
            if ("layout/fragment_pay_cash_0".equals(tag)) {
              return new FragmentPayCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pay_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYORDER: {
            if ("layout/fragment_pay_order_0".equals(tag)) {
              return new FragmentPayOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYURLGUOMEI: {
            if ("layout/fragment_payurl_guomei_0".equals(tag)) {
              return new FragmentPayurlGuomeiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payurl_guomei is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICKUP: {
            if ("layout/fragment_pickup_0".equals(tag)) {
              return new FragmentPickupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICTURE: {
            if ("layout/fragment_picture_0".equals(tag)) {
              return new FragmentPictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUERYFIX: {
            if ("layout/fragment_queryfix_0".equals(tag)) {
              return new FragmentQueryfixBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_queryfix is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREASON0: {
            // The tag layout/fragment_reason0_0 holds two zeros. The first belongs to the file
            // name fragment_reason0; the trailing _0 is the suffix that every tag in this class
            // carries.
            if ("layout/fragment_reason0_0".equals(tag)) {
              return new FragmentReason0BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reason0 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREASON1: {
            if ("layout/fragment_reason1_0".equals(tag)) {
              return new FragmentReason1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reason1 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREASONINNER: {
            if ("layout/fragment_reason_inner_0".equals(tag)) {
              return new FragmentReasonInnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reason_inner is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREASONOUTTER: {
            if ("layout/fragment_reason_outter_0".equals(tag)) {
              return new FragmentReasonOutterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reason_outter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGESITER: {
            if ("layout/fragment_regesiter_0".equals(tag)) {
              return new FragmentRegesiterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_regesiter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRIGHTLIST: {
            if ("layout/fragment_right_list_0".equals(tag)) {
              return new FragmentRightListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_right_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRUNSTATELIST: {
            if ("layout/fragment_run_state_list_0".equals(tag)) {
              return new FragmentRunStateListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_run_state_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSALE: {
            if ("layout/fragment_sale_0".equals(tag)) {
              return new FragmentSaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSALEFILTER: {
            if ("layout/fragment_sale_filter_0".equals(tag)) {
              return new FragmentSaleFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sale_filter is invalid. Received: " + tag);
          }
          // 150 closes the block; 151 starts internalGetViewDataBinding3.
          case  LAYOUT_FRAGMENTSEARCHHISTORY: {
            if ("layout/fragment_search_history_0".equals(tag)) {
              return new FragmentSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
          }
    }
    // Returned only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Same contract for numbers 151 to 200.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTSEARCHLIST: {
            if ("layout/fragment_search_list_0".equals(tag)) {
              return new FragmentSearchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTDATE: {
            if ("layout/fragment_select_date_0".equals(tag)) {
              return new FragmentSelectDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSERVICEINFO: {
            if ("layout/fragment_service_info_0".equals(tag)) {
              return new FragmentServiceInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGN: {
            if ("layout/fragment_sign_0".equals(tag)) {
              return new FragmentSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new FragmentSignInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKILL: {
            if ("layout/fragment_skill_0".equals(tag)) {
              return new FragmentSkillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKYADDVISIT: {
            if ("layout/fragment_sky_add_visit_0".equals(tag)) {
              return new FragmentSkyAddVisitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sky_add_visit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKYADDVISIT2: {
            // The file name itself ends in _2, which gives layout/fragment_sky_add_visit_2_0.
            // Because the test is a whole-string equals, the tag of number 158,
            // layout/fragment_sky_add_visit_0, never matches this case, and this tag never matches
            // that one.
            if ("layout/fragment_sky_add_visit_2_0".equals(tag)) {
              return new FragmentSkyAddVisit2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sky_add_visit_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKYADDVISITSHOW: {
            if ("layout/fragment_sky_add_visit_show_0".equals(tag)) {
              return new FragmentSkyAddVisitShowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKYADDVISITSHOW2: {
            if ("layout/fragment_sky_add_visit_show_2_0".equals(tag)) {
              return new FragmentSkyAddVisitShow2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sky_add_visit_show_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSKYTRACK: {
            if ("layout/fragment_sky_track_0".equals(tag)) {
              return new FragmentSkyTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sky_track is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTPROJECT: {
            if ("layout/fragment_start_project_0".equals(tag)) {
              return new FragmentStartProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_start_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTATISTICS: {
            if ("layout/fragment_statistics_0".equals(tag)) {
              return new FragmentStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOOLBAR: {
            if ("layout/fragment_toolbar_0".equals(tag)) {
              return new FragmentToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRACKER: {
            if ("layout/fragment_tracker_0".equals(tag)) {
              return new FragmentTrackerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPLOADIMAGE: {
            if ("layout/fragment_upload_image_0".equals(tag)) {
              return new FragmentUploadImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPLOADIMAGEMULTI: {
            if ("layout/fragment_upload_image_multi_0".equals(tag)) {
              return new FragmentUploadImageMultiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_image_multi is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYPROJECT: {
            if ("layout/fragment_verify_project_0".equals(tag)) {
              return new FragmentVerifyProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYANBAO: {
            if ("layout/fragment_yanbao_0".equals(tag)) {
              return new FragmentYanbaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yanbao is invalid. Received: " + tag);
          }
          case  LAYOUT_INNERRESULTLAYOUT: {
            if ("layout/inner_result_layout_0".equals(tag)) {
              return new InnerResultLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inner_result_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INVENTORYACTIONLAYOUT: {
            if ("layout/inventory_action_layout_0".equals(tag)) {
              return new InventoryActionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for inventory_action_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCASHLIST: {
            if ("layout/item_cash_list_0".equals(tag)) {
              return new ItemCashListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cash_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTENTLAYOUT: {
            if ("layout/item_content_layout_0".equals(tag)) {
              return new ItemContentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPARTSLIST: {
            if ("layout/item_parts_list_0".equals(tag)) {
              return new ItemPartsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_parts_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEW: {
            if ("layout/item_view_0".equals(tag)) {
              return new ItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTYANBAO: {
            if ("layout/layout_yanbao_0".equals(tag)) {
              return new LayoutYanbaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_yanbao is invalid. Received: " + tag);
          }
          case  LAYOUT_MANAGERITEM: {
            if ("layout/manager_item_0".equals(tag)) {
              return new ManagerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for manager_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MANAGERITEMNEW: {
            if ("layout/manager_item_new_0".equals(tag)) {
              return new ManagerItemNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for manager_item_new is invalid. Received: " + tag);
          }
          case  LAYOUT_MANAGERITEMTITLE: {
            if ("layout/manager_item_title_0".equals(tag)) {
              return new ManagerItemTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for manager_item_title is invalid. Received: " + tag);
          }
          case  LAYOUT_MASTERFAULTLAYOUT: {
            if ("layout/master_fault_layout_0".equals(tag)) {
              return new MasterFaultLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for master_fault_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MINEHEADER: {
            if ("layout/mine_header_0".equals(tag)) {
              return new MineHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERACTIONLAYOUT: {
            if ("layout/order_action_layout_0".equals(tag)) {
              return new OrderActionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_action_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERFRAGMENT: {
            if ("layout/order_fragment_0".equals(tag)) {
              return new OrderFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERLISTFRAGMENT: {
            if ("layout/order_list_fragment_0".equals(tag)) {
              return new OrderListFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYADDRESS: {
            if ("layout/recy_address_0".equals(tag)) {
              return new RecyAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_address is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYBWSALEITEM: {
            if ("layout/recy_bw_sale_item_0".equals(tag)) {
              return new RecyBwSaleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_bw_sale_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYCASHLIST: {
            if ("layout/recy_cash_list_0".equals(tag)) {
              return new RecyCashListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_cash_list is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYDEPOITEM: {
            if ("layout/recy_depo_item_0".equals(tag)) {
              return new RecyDepoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_depo_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYDOWNLOADITEM: {
            if ("layout/recy_download_item_0".equals(tag)) {
              return new RecyDownloadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_download_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYFUCKERITEM: {
            if ("layout/recy_fucker_item_0".equals(tag)) {
              return new RecyFuckerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_fucker_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYGOODSSENDSNAP: {
            if ("layout/recy_goods_send_snap_0".equals(tag)) {
              return new RecyGoodsSendSnapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_goods_send_snap is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYGRAB: {
            if ("layout/recy_grab_0".equals(tag)) {
              return new RecyGrabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_grab is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYNEWCASH: {
            if ("layout/recy_new_cash_0".equals(tag)) {
              return new RecyNewCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_new_cash is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYNEWFUCKERITEM: {
            if ("layout/recy_new_fucker_item_0".equals(tag)) {
              return new RecyNewFuckerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_new_fucker_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYORDERCOUNT: {
            if ("layout/recy_order_count_0".equals(tag)) {
              return new RecyOrderCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_order_count is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYORDERITEM: {
            if ("layout/recy_order_item_0".equals(tag)) {
              return new RecyOrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYORGANITEMTAIYANGYU: {
            if ("layout/recy_organ_item_taiyangyu_0".equals(tag)) {
              return new RecyOrganItemTaiyangyuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_organ_item_taiyangyu is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYPARTSEARCH: {
            if ("layout/recy_part_search_0".equals(tag)) {
              return new RecyPartSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_part_search is invalid. Received: " + tag);
          }
          // Number 200, the last one that (n - 1) / 50 maps to index 3.
          case  LAYOUT_RECYPHOTOITEM: {
            if ("layout/recy_photo_item_0".equals(tag)) {
              return new RecyPhotoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_photo_item is invalid. Received: " + tag);
          }
    }
    // Returned only for numbers outside 151 to 200.
    return null;
  }

  /**
   * Numbers 201 to 222, the only partly filled block. Its 22 cases leave room up to 250 before
   * getDataBinder's switch would need a sixth branch.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
          case  LAYOUT_RECYPOLICYITEMTAIYANGYU: {
            if ("layout/recy_policy_item_taiyangyu_0".equals(tag)) {
              return new RecyPolicyItemTaiyangyuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_policy_item_taiyangyu is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYRUNSTATE: {
            if ("layout/recy_run_state_0".equals(tag)) {
              return new RecyRunStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_run_state is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYSALEITEM: {
            if ("layout/recy_sale_item_0".equals(tag)) {
              return new RecySaleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_sale_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYSINGLELINETEXT: {
            if ("layout/recy_single_line_text_0".equals(tag)) {
              return new RecySingleLineTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_single_line_text is invalid. Received: " + tag);
          }
          // Number 205; the next file name alphabetically, recy_view_history, has its case at the
          // end of this switch instead of after this one.
          case  LAYOUT_RECYSKYVIEWHISTORY: {
            if ("layout/recy_sky_view_history_0".equals(tag)) {
              return new RecySkyViewHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_sky_view_history is invalid. Received: " + tag);
          }
          case  LAYOUT_SALELISTITEM: {
            if ("layout/sale_list_item_0".equals(tag)) {
              return new SaleListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sale_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHHEADER: {
            if ("layout/search_header_0".equals(tag)) {
              return new SearchHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
          }
          case  LAYOUT_SEARCHSKYHEADER: {
            if ("layout/search_sky_header_0".equals(tag)) {
              return new SearchSkyHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_sky_header is invalid. Received: " + tag);
          }
          case  LAYOUT_SENDBACKORDER: {
            if ("layout/sendback_order_0".equals(tag)) {
              return new SendbackOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sendback_order is invalid. Received: " + tag);
          }
          case  LAYOUT_SETTLEMASTERITEM: {
            if ("layout/settle_master_item_0".equals(tag)) {
              return new SettleMasterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for settle_master_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNORDER: {
            if ("layout/sign_order_0".equals(tag)) {
              return new SignOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_order is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYACCEPTDIALOG: {
            if ("layout/sky_accept_dialog_0".equals(tag)) {
              return new SkyAcceptDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_accept_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYCAMERAITEM: {
            if ("layout/sky_camera_item_0".equals(tag)) {
              return new SkyCameraItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_camera_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYCAMERAITEMFULL: {
            if ("layout/sky_camera_item_full_0".equals(tag)) {
              return new SkyCameraItemFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_camera_item_full is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYDIALOGGETPARTS: {
            if ("layout/sky_dialog_getparts_0".equals(tag)) {
              return new SkyDialogGetpartsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_dialog_getparts is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYPRICELAYOUT: {
            if ("layout/sky_price_layout_0".equals(tag)) {
              return new SkyPriceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_price_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYSCREENLAYOUT: {
            if ("layout/sky_screen_layout_0".equals(tag)) {
              return new SkyScreenLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_screen_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYSTUFFLAYOUT: {
            if ("layout/sky_stuff_layout_0".equals(tag)) {
              return new SkyStuffLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_stuff_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYSTUFFLAYOUT2: {
            if ("layout/sky_stuff_layout2_0".equals(tag)) {
              return new SkyStuffLayout2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_stuff_layout2 is invalid. Received: " + tag);
          }
          case  LAYOUT_SKYYUNMIINVOICEITEM: {
            if ("layout/sky_yunmi_invoice_item_0".equals(tag)) {
              return new SkyYunmiInvoiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sky_yunmi_invoice_item is invalid. Received: " + tag);
          }
          // Number 221, the highest among the layouts numbered in file-name order.
          case  LAYOUT_WEBVIEWLAYOUT: {
            if ("layout/webview_layout_0".equals(tag)) {
              return new WebviewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
          }
          // Number 222 is last here although its layout name sorts among the recy_ entries above.
          // Case order has no effect on matching; only the number does.
          case  LAYOUT_RECYVIEWHISTORY: {
            if ("layout/recy_view_history_0".equals(tag)) {
              return new RecyViewHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recy_view_history is invalid. Received: " + tag);
          }
    }
    // Returned only for numbers outside 201 to 222.
    return null;
  }

  /**
   * Entry point for single-root layouts. It resolves the resource id to a private number, requires
   * a tag on the root view, then routes to the helper for that number's block. Worked example:
   * number 133 gives methodIndex (133 - 1) / 50 = 2, so internalGetViewDataBinding2 checks the tag
   * layout/fragment_parts_detail_0 and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put into the table; that 0 is
    // how layouts not registered here are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the method skips the tag check and returns null, so an unregistered layout never
    // throws here, even if its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that this
      // null check saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every registered layout expects a tag on its root view, so a registered layout with no
        // tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 ids, one helper method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 4 cover numbers 1 to 250. Any higher index has no branch and reaches the
      // final return null.
      switch(methodIndex) {
        case 0: {
          // Each branch returns the helper's result directly, including a null, so control never
          // passes from one branch to the next.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Index 4 covers 201 to 250, but only 201 to 222 are defined. A number from 223 to 250
          // would reach internalGetViewDataBinding4 and fall through to its return null.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unregistered layout id and for a number whose computed index has no branch.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array returns null
   * before any lookup; otherwise only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array here means views[0] below is always present; a null element inside the
    // array is not checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with the same rule that 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other roots are not examined by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root has no tag throws here, just as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so for every registered layout the method reaches return null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, unregistered ids, and registered ids once the tag check passes.
    return null;
  }

  /**
   * Reverse of the root-view tag check: given a tag such as layout/dialog_notice_0, it returns
   * R.layout.dialog_notice. A null tag and an unknown tag both return 0, the same value that means
   * "unregistered" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so this guard keeps a null tag out of the lookup and
    // returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer. The null test below prevents the NullPointerException that unboxing
    // would throw when the tag is not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A known tag is unboxed to its resource id; an unknown one gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into the variable's name using InnerBrLookup. Ids 0 to 29 are present, and
   * any other id returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, so the table is built on
    // demand rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two libraries whose layouts this app also uses. Each call builds a
   * new list holding new mapper instances, so callers may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below; the returned ArrayList stays mutable.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper belongs to the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written fully qualified, like the line above: each library's mapper shares this class's
    // simple name, so it can't be imported here.
    result.add(new pl.rspective.pagerdatepicker.DataBinderMapperImpl());
    // The list always holds exactly these two mappers, in this order.
    return result;
  }

  /**
   * Holds variable names by id. As a nested class, its static initializer runs only when sKeys is
   * first used, which happens in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 31, filled with 30 entries for ids 0 to 29; the array would grow if more
     * were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is _all, the entry the data binding library uses for a change notification that
      // covers every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "isold");
      sKeys.put(2, "cancel");
      sKeys.put(3, "isTmall");
      sKeys.put(4, "isTrack");
      sKeys.put(5, "ispay");
      sKeys.put(6, "listener");
      sKeys.put(7, "scan");
      sKeys.put(8, "inputtype");
      sKeys.put(9, "paycash");
      sKeys.put(10, "content");
      sKeys.put(11, "mode");
      // The url names are not ordered by id: url3 is 12, url1 is 14, url2 is 15 and url0 is 17.
      // Code must look names up by id and never derive an id from a name's digit.
      sKeys.put(12, "url3");
      sKeys.put(13, "urls");
      sKeys.put(14, "url1");
      sKeys.put(15, "url2");
      sKeys.put(16, "datemodel");
      sKeys.put(17, "url0");
      sKeys.put(18, "model");
      sKeys.put(19, "order");
      sKeys.put(20, "test");
      sKeys.put(21, "piclist");
      sKeys.put(22, "isSky");
      sKeys.put(23, "isrecycle");
      sKeys.put(24, "url");
      sKeys.put(25, "isInner");
      sKeys.put(26, "confirm");
      sKeys.put(27, "itemData");
      sKeys.put(28, "style");
      // 29 is the highest id, so convertBrIdToString(30) returns null.
      sKeys.put(29, "mark");
    }
  }

  /**
   * Maps each root-view tag to its resource id for getLayoutId. Like InnerBrLookup, it is
   * initialized on the first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 221 is backed by a 256-slot table. Under the default 0.75
     * load factor it resizes once after 192 entries while its 222 entries are added, a one-time
     * cost during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      sKeys.put("layout/cash_fragment_0", R.layout.cash_fragment);
      sKeys.put("layout/cash_list_fragment_0", R.layout.cash_list_fragment);
      sKeys.put("layout/cash_page_fragment_0", R.layout.cash_page_fragment);
      sKeys.put("layout/change_order_0", R.layout.change_order);
      sKeys.put("layout/confirm_cancel_layout_0", R.layout.confirm_cancel_layout);
      sKeys.put("layout/confirm_cash_0", R.layout.confirm_cash);
      sKeys.put("layout/confirm_msg_0", R.layout.confirm_msg);
      sKeys.put("layout/content_help_0", R.layout.content_help);
      sKeys.put("layout/content_item_0", R.layout.content_item);
      sKeys.put("layout/content_item_date_0", R.layout.content_item_date);
      sKeys.put("layout/content_item_identify_0", R.layout.content_item_identify);
      sKeys.put("layout/content_item_identify_view_0", R.layout.content_item_identify_view);
      sKeys.put("layout/content_item_view_0", R.layout.content_item_view);
      sKeys.put("layout/content_radiogroup_0", R.layout.content_radiogroup);
      sKeys.put("layout/dialog_abnormal_use_0", R.layout.dialog_abnormal_use);
      sKeys.put("layout/dialog_accessory_layout_0", R.layout.dialog_accessory_layout);
      sKeys.put("layout/dialog_action_layout_0", R.layout.dialog_action_layout);
      sKeys.put("layout/dialog_address_dialog_0", R.layout.dialog_address_dialog);
      sKeys.put("layout/dialog_ads_0", R.layout.dialog_ads);
      sKeys.put("layout/dialog_check_order_0", R.layout.dialog_check_order);
      sKeys.put("layout/dialog_depot_in_0", R.layout.dialog_depot_in);
      sKeys.put("layout/dialog_depot_out_0", R.layout.dialog_depot_out);
      sKeys.put("layout/dialog_dispatch_order_0", R.layout.dialog_dispatch_order);
      sKeys.put("layout/dialog_downloading_0", R.layout.dialog_downloading);
      sKeys.put("layout/dialog_inventory_filter_0", R.layout.dialog_inventory_filter);
      sKeys.put("layout/dialog_machine_layout_0", R.layout.dialog_machine_layout);
      sKeys.put("layout/dialog_nearby_name_0", R.layout.dialog_nearby_name);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_outter_finish_0", R.layout.dialog_outter_finish);
      sKeys.put("layout/dialog_pay_price_0", R.layout.dialog_pay_price);
      sKeys.put("layout/dialog_price_detail_0", R.layout.dialog_price_detail);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_remark_0", R.layout.dialog_remark);
      sKeys.put("layout/dialog_result_0", R.layout.dialog_result);
      sKeys.put("layout/dialog_select_class_and_type_0", R.layout.dialog_select_class_and_type);
      sKeys.put("layout/dialog_select_master_0", R.layout.dialog_select_master);
      sKeys.put("layout/dialog_sendback_0", R.layout.dialog_sendback);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_sky_add_note_0", R.layout.dialog_sky_add_note);
      sKeys.put("layout/dialog_sky_bill_0", R.layout.dialog_sky_bill);
      sKeys.put("layout/dialog_sky_claim_0", R.layout.dialog_sky_claim);
      sKeys.put("layout/dialog_sky_exchange_0", R.layout.dialog_sky_exchange);
      sKeys.put("layout/dialog_sky_inventory_0", R.layout.dialog_sky_inventory);
      sKeys.put("layout/dialog_sky_need_help_0", R.layout.dialog_sky_need_help);
      sKeys.put("layout/dialog_sky_new_exchange_0", R.layout.dialog_sky_new_exchange);
      sKeys.put("layout/dialog_sky_sendparts_0", R.layout.dialog_sky_sendparts);
      sKeys.put("layout/dialog_test_0", R.layout.dialog_test);
      sKeys.put("layout/dialog_update_new_0", R.layout.dialog_update_new);
      sKeys.put("layout/dialog_weixin_pay_0", R.layout.dialog_weixin_pay);
      sKeys.put("layout/dialog_yunmi_exchange_0", R.layout.dialog_yunmi_exchange);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/finance_total_item_0", R.layout.finance_total_item);
      sKeys.put("layout/finish_machine_fix_0", R.layout.finish_machine_fix);
      sKeys.put("layout/finish_machine_fix_sky_0", R.layout.finish_machine_fix_sky);
      sKeys.put("layout/finish_machine_msg_0", R.layout.finish_machine_msg);
      sKeys.put("layout/finish_machine_msg_sky_0", R.layout.finish_machine_msg_sky);
      sKeys.put("layout/fragment_abnormal_use_0", R.layout.fragment_abnormal_use);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_card2_0", R.layout.fragment_add_card2);
      sKeys.put("layout/fragment_add_part_0", R.layout.fragment_add_part);
      sKeys.put("layout/fragment_add_project_order_0", R.layout.fragment_add_project_order);
      sKeys.put("layout/fragment_add_wind_0", R.layout.fragment_add_wind);
      sKeys.put("layout/fragment_all_right_0", R.layout.fragment_all_right);
      sKeys.put("layout/fragment_appeal_detail_0", R.layout.fragment_appeal_detail);
      sKeys.put("layout/fragment_auth_detail_0", R.layout.fragment_auth_detail);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_bj_cash_detail_0", R.layout.fragment_bj_cash_detail);
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/fragment_card_list_0", R.layout.fragment_card_list);
      sKeys.put("layout/fragment_cash_appeal_0", R.layout.fragment_cash_appeal);
      sKeys.put("layout/fragment_cash_detail_0", R.layout.fragment_cash_detail);
      sKeys.put("layout/fragment_cash_draw_0", R.layout.fragment_cash_draw);
      sKeys.put("layout/fragment_cash_filter_0", R.layout.fragment_cash_filter);
      sKeys.put("layout/fragment_cash_total_0", R.layout.fragment_cash_total);
      sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirm_cash_0", R.layout.fragment_confirm_cash);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_msg_0", R.layout.fragment_contract_msg);
      sKeys.put("layout/fragment_contract_state_0", R.layout.fragment_contract_state);
      sKeys.put("layout/fragment_coocaa_0", R.layout.fragment_coocaa);
      sKeys.put("layout/fragment_depo_list_0", R.layout.fragment_depo_list);
      sKeys.put("layout/fragment_depot_0", R.layout.fragment_depot);
      sKeys.put("layout/fragment_dispatch_list_0", R.layout.fragment_dispatch_list);
      sKeys.put("layout/fragment_evaluate_0", R.layout.fragment_evaluate);
      sKeys.put("layout/fragment_face_0", R.layout.fragment_face);
      sKeys.put("layout/fragment_file_view_0", R.layout.fragment_file_view);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_order_0", R.layout.fragment_filter_order);
      sKeys.put("layout/fragment_finish_0", R.layout.fragment_finish);
      sKeys.put("layout/fragment_finish_dakong_order_0", R.layout.fragment_finish_dakong_order);
      sKeys.put("layout/fragment_finish_driver_0", R.layout.fragment_finish_driver);
      sKeys.put("layout/fragment_finish_inner_0", R.layout.fragment_finish_inner);
      sKeys.put("layout/fragment_finish_inner_master_0", R.layout.fragment_finish_inner_master);
      // The innerboard tag follows the inner_master tag here, matching numbers 97 and 98; order in
      // a HashMap has no effect on lookup.
      sKeys.put("layout/fragment_finish_innerboard_0", R.layout.fragment_finish_innerboard);
      sKeys.put("layout/fragment_finish_order_0", R.layout.fragment_finish_order);
      sKeys.put("layout/fragment_finish_sale_0", R.layout.fragment_finish_sale);
      sKeys.put("layout/fragment_finish_stuff_0", R.layout.fragment_finish_stuff);
      sKeys.put("layout/fragment_get_money_0", R.layout.fragment_get_money);
      sKeys.put("layout/fragment_goods_filter_0", R.layout.fragment_goods_filter);
      sKeys.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_gree_order_0", R.layout.fragment_gree_order);
      sKeys.put("layout/fragment_gree_order_detail_0", R.layout.fragment_gree_order_detail);
      sKeys.put("layout/fragment_gree_parts_0", R.layout.fragment_gree_parts);
      sKeys.put("layout/fragment_hw_info_0", R.layout.fragment_hw_info);
      sKeys.put("layout/fragment_identify_0", R.layout.fragment_identify);
      sKeys.put("layout/fragment_identify_pic_0", R.layout.fragment_identify_pic);
      sKeys.put("layout/fragment_item_statistics_0", R.layout.fragment_item_statistics);
      sKeys.put("layout/fragment_jinxiao_shang_0", R.layout.fragment_jinxiao_shang);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_machine_dialog_0", R.layout.fragment_machine_dialog);
      sKeys.put("layout/fragment_machine_name_0", R.layout.fragment_machine_name);
      sKeys.put("layout/fragment_main_cash_0", R.layout.fragment_main_cash);
      sKeys.put("layout/fragment_manager_dialog_0", R.layout.fragment_manager_dialog);
      sKeys.put("layout/fragment_master_0", R.layout.fragment_master);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_list_0", R.layout.fragment_new_list);
      sKeys.put("layout/fragment_new_photo_view_0", R.layout.fragment_new_photo_view);
      sKeys.put("layout/fragment_now_receive_0", R.layout.fragment_now_receive);
      sKeys.put("layout/fragment_now_send_0", R.layout.fragment_now_send);
      sKeys.put("layout/fragment_old_verify_list_0", R.layout.fragment_old_verify_list);
      sKeys.put("layout/fragment_order_count_0", R.layout.fragment_order_count);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_detail_inner_0", R.layout.fragment_order_detail_inner);
      sKeys.put("layout/fragment_order_pager_0", R.layout.fragment_order_pager);
      sKeys.put("layout/fragment_order_track_0", R.layout.fragment_order_track);
      sKeys.put("layout/fragment_paint_0", R.layout.fragment_paint);
      sKeys.put("layout/fragment_paint_url_0", R.layout.fragment_paint_url);
      sKeys.put("layout/fragment_part_search_0", R.layout.fragment_part_search);
      sKeys.put("layout/fragment_parts_detail_0", R.layout.fragment_parts_detail);
      sKeys.put("layout/fragment_parts_filter_0", R.layout.fragment_parts_filter);
      sKeys.put("layout/fragment_pay_cash_0", R.layout.fragment_pay_cash);
      sKeys.put("layout/fragment_pay_order_0", R.layout.fragment_pay_order);
      sKeys.put("layout/fragment_payurl_guomei_0", R.layout.fragment_payurl_guomei);
      sKeys.put("layout/fragment_pickup_0", R.layout.fragment_pickup);
      sKeys.put("layout/fragment_picture_0", R.layout.fragment_picture);
      sKeys.put("layout/fragment_queryfix_0", R.layout.fragment_queryfix);
      sKeys.put("layout/fragment_reason0_0", R.layout.fragment_reason0);
      sKeys.put("layout/fragment_reason1_0", R.layout.fragment_reason1);
      sKeys.put("layout/fragment_reason_inner_0", R.layout.fragment_reason_inner);
      sKeys.put("layout/fragment_reason_outter_0", R.layout.fragment_reason_outter);
      sKeys.put("layout/fragment_regesiter_0", R.layout.fragment_regesiter);
      sKeys.put("layout/fragment_right_list_0", R.layout.fragment_right_list);
      sKeys.put("layout/fragment_run_state_list_0", R.layout.fragment_run_state_list);
      sKeys.put("layout/fragment_sale_0", R.layout.fragment_sale);
      sKeys.put("layout/fragment_sale_filter_0", R.layout.fragment_sale_filter);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_service_info_0", R.layout.fragment_service_info);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_skill_0", R.layout.fragment_skill);
      sKeys.put("layout/fragment_sky_add_visit_0", R.layout.fragment_sky_add_visit);
      sKeys.put("layout/fragment_sky_add_visit_2_0", R.layout.fragment_sky_add_visit_2);
      sKeys.put("layout/fragment_sky_add_visit_show_0", R.layout.fragment_sky_add_visit_show);
      sKeys.put("layout/fragment_sky_add_visit_show_2_0", R.layout.fragment_sky_add_visit_show_2);
      sKeys.put("layout/fragment_sky_track_0", R.layout.fragment_sky_track);
      sKeys.put("layout/fragment_start_project_0", R.layout.fragment_start_project);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_toolbar_0", R.layout.fragment_toolbar);
      sKeys.put("layout/fragment_tracker_0", R.layout.fragment_tracker);
      sKeys.put("layout/fragment_upload_image_0", R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_upload_image_multi_0", R.layout.fragment_upload_image_multi);
      sKeys.put("layout/fragment_verify_project_0", R.layout.fragment_verify_project);
      sKeys.put("layout/fragment_yanbao_0", R.layout.fragment_yanbao);
      sKeys.put("layout/inner_result_layout_0", R.layout.inner_result_layout);
      sKeys.put("layout/inventory_action_layout_0", R.layout.inventory_action_layout);
      sKeys.put("layout/item_cash_list_0", R.layout.item_cash_list);
      sKeys.put("layout/item_content_layout_0", R.layout.item_content_layout);
      sKeys.put("layout/item_parts_list_0", R.layout.item_parts_list);
      sKeys.put("layout/item_view_0", R.layout.item_view);
      sKeys.put("layout/layout_yanbao_0", R.layout.layout_yanbao);
      sKeys.put("layout/manager_item_0", R.layout.manager_item);
      sKeys.put("layout/manager_item_new_0", R.layout.manager_item_new);
      sKeys.put("layout/manager_item_title_0", R.layout.manager_item_title);
      sKeys.put("layout/master_fault_layout_0", R.layout.master_fault_layout);
      sKeys.put("layout/mine_header_0", R.layout.mine_header);
      sKeys.put("layout/order_action_layout_0", R.layout.order_action_layout);
      sKeys.put("layout/order_fragment_0", R.layout.order_fragment);
      sKeys.put("layout/order_list_fragment_0", R.layout.order_list_fragment);
      sKeys.put("layout/recy_address_0", R.layout.recy_address);
      sKeys.put("layout/recy_bw_sale_item_0", R.layout.recy_bw_sale_item);
      sKeys.put("layout/recy_cash_list_0", R.layout.recy_cash_list);
      sKeys.put("layout/recy_depo_item_0", R.layout.recy_depo_item);
      sKeys.put("layout/recy_download_item_0", R.layout.recy_download_item);
      sKeys.put("layout/recy_fucker_item_0", R.layout.recy_fucker_item);
      sKeys.put("layout/recy_goods_send_snap_0", R.layout.recy_goods_send_snap);
      sKeys.put("layout/recy_grab_0", R.layout.recy_grab);
      sKeys.put("layout/recy_new_cash_0", R.layout.recy_new_cash);
      sKeys.put("layout/recy_new_fucker_item_0", R.layout.recy_new_fucker_item);
      sKeys.put("layout/recy_order_count_0", R.layout.recy_order_count);
      sKeys.put("layout/recy_order_item_0", R.layout.recy_order_item);
      sKeys.put("layout/recy_organ_item_taiyangyu_0", R.layout.recy_organ_item_taiyangyu);
      sKeys.put("layout/recy_part_search_0", R.layout.recy_part_search);
      sKeys.put("layout/recy_photo_item_0", R.layout.recy_photo_item);
      sKeys.put("layout/recy_policy_item_taiyangyu_0", R.layout.recy_policy_item_taiyangyu);
      sKeys.put("layout/recy_run_state_0", R.layout.recy_run_state);
      sKeys.put("layout/recy_sale_item_0", R.layout.recy_sale_item);
      sKeys.put("layout/recy_single_line_text_0", R.layout.recy_single_line_text);
      sKeys.put("layout/recy_sky_view_history_0", R.layout.recy_sky_view_history);
      // recy_view_history, private number 222, sits here in name order; since this map is keyed by
      // string, its position changes nothing.
      sKeys.put("layout/recy_view_history_0", R.layout.recy_view_history);
      sKeys.put("layout/sale_list_item_0", R.layout.sale_list_item);
      sKeys.put("layout/search_header_0", R.layout.search_header);
      sKeys.put("layout/search_sky_header_0", R.layout.search_sky_header);
      sKeys.put("layout/sendback_order_0", R.layout.sendback_order);
      sKeys.put("layout/settle_master_item_0", R.layout.settle_master_item);
      sKeys.put("layout/sign_order_0", R.layout.sign_order);
      sKeys.put("layout/sky_accept_dialog_0", R.layout.sky_accept_dialog);
      sKeys.put("layout/sky_camera_item_0", R.layout.sky_camera_item);
      sKeys.put("layout/sky_camera_item_full_0", R.layout.sky_camera_item_full);
      sKeys.put("layout/sky_dialog_getparts_0", R.layout.sky_dialog_getparts);
      sKeys.put("layout/sky_price_layout_0", R.layout.sky_price_layout);
      sKeys.put("layout/sky_screen_layout_0", R.layout.sky_screen_layout);
      sKeys.put("layout/sky_stuff_layout_0", R.layout.sky_stuff_layout);
      sKeys.put("layout/sky_stuff_layout2_0", R.layout.sky_stuff_layout2);
      sKeys.put("layout/sky_yunmi_invoice_item_0", R.layout.sky_yunmi_invoice_item);
      // Last of 222 entries, one for each put in INTERNAL_LAYOUT_ID_LOOKUP. A tag present here but
      // missing there would give getLayoutId a nonzero id for which getDataBinder then returns
      // null.
      sKeys.put("layout/webview_layout_0", R.layout.webview_layout);
    }
  }
}
