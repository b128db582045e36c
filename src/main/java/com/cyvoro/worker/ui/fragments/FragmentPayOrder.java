/*
 * Collects invoice choices for an order and opens QcodeDialog with the order and a PayData built
 * from the form. The invoice spinner shows or hides the invoice section. The enterprise spinner
 * swaps the adapters of the invoice-type and recipient spinners. The invoice-type spinner shows
 * the special-invoice fields according to its displayed text. getModel reads the form only at
 * submit time, so PayData reflects the form as it stands at that moment.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.InitClass;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentPayOrderBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.dialogs.QcodeDialog;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentPayOrder extends BaseBindFragment<FragmentPayOrderBinding> {
  /**
   * Set directly by newInstance and restored from the arguments in onCreate, so it is regained
   * when the fragment is rebuilt from its arguments.
   */
  private OrderModel mOrderModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, or without an "order_model" entry, the field keeps whatever it already
    // holds.
    if (getArguments() != null && getArguments().getSerializable("order_model") != null) {
      mOrderModel = (OrderModel) getArguments().getSerializable("order_model");
    }
    // new Handler() binds to the looper of the calling thread, here the main thread, so initStart
    // runs there about 500 ms after creation.
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                InitClass.initStart(mContext);
              }
            },
            500);
  }

  /**
   * The order model is kept in the arguments bundle and a field, and is handed to QcodeDialog on
   * submit.
   */
  public static FragmentPayOrder newInstance(OrderModel model) {
    FragmentPayOrder payOrder = new FragmentPayOrder();
    payOrder.mOrderModel = model;
    Bundle args = new Bundle();
    // The cast throws ClassCastException at once if the OrderModel instance is not Serializable; a
    // null model passes.
    args.putSerializable("order_model", (Serializable) model);
    payOrder.setArguments(args);
    return payOrder;
  }

  @Override
  void initLayout() {
    mLayoutID = R.layout.fragment_pay_order;
  }

  @Override
  public void initView() {
    baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
    List<BaseListAddapter.IdNameItem> strings = new ArrayList<>();
    // The item ids, not the labels, become PayData values: "0" for no invoice and "1" for invoice,
    // as in isticket.
    strings.add(new BaseListAddapter.IdNameItem("0", "否", false));
    strings.add(new BaseListAddapter.IdNameItem("1", "是", false));
    baseBind.kaiPiao.setAdapter(new BaseListAddapter(strings, mContext));
    baseBind.kaiPiao.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 1 shows the kaipiaoYes block and position 0 hides it.
            if (position == 0) {
              baseBind.kaipiaoYes.setVisibility(View.GONE);
            } else if (position == 1) {
              baseBind.kaipiaoYes.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    baseBind.fapiaoType.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Matched by displayed text rather than position because this spinner's adapter is
            // swapped. The same label sits at different positions: "电子普通发票" is index 0 in the
            // non-enterprise list and index 1 in the enterprise list.
            if (Common.checkEmpty(baseBind.fapiaoType).equals("专票")) {
              baseBind.fapiaoZhuanpiao.setVisibility(View.VISIBLE);
            } else if (Common.checkEmpty(baseBind.fapiaoType).equals("电子普通发票")) {
              baseBind.fapiaoZhuanpiao.setVisibility(View.GONE);
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    List<BaseListAddapter.IdNameItem> stringList = new ArrayList<>();
    stringList.add(new BaseListAddapter.IdNameItem("0", "非企业", false));
    stringList.add(new BaseListAddapter.IdNameItem("1", "企业", false));
    baseBind.shuiPiaoXinzhi.setAdapter(new BaseListAddapter(stringList, mContext));
    baseBind.shuiPiaoXinzhi.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Non-enterprise offers only invoice type "2" and recipient "1", and hides shibiehao.
            if (position == 0) {
              List<BaseListAddapter.IdNameItem> stringList = new ArrayList<>();
              stringList.add(new BaseListAddapter.IdNameItem("2", "电子普通发票", false));
              baseBind.fapiaoType.setAdapter(new BaseListAddapter(stringList, mContext));
              List<BaseListAddapter.IdNameItem> typeList = new ArrayList<>();
              typeList.add(new BaseListAddapter.IdNameItem("1", "个人", false));
              baseBind.kaipiaoDuixiang.setAdapter(new BaseListAddapter(typeList, mContext));
              baseBind.shibiehao.setVisibility(View.GONE);
            } else if (position == 1) {
              List<BaseListAddapter.IdNameItem> stringList = new ArrayList<>();
              stringList.add(new BaseListAddapter.IdNameItem("0", "专票", false));
              stringList.add(new BaseListAddapter.IdNameItem("2", "电子普通发票", false));
              baseBind.fapiaoType.setAdapter(new BaseListAddapter(stringList, mContext));
              List<BaseListAddapter.IdNameItem> typeList = new ArrayList<>();
              typeList.add(new BaseListAddapter.IdNameItem("0", "公司", false));
              baseBind.kaipiaoDuixiang.setAdapter(new BaseListAddapter(typeList, mContext));
              baseBind.shibiehao.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });

    List<BaseListAddapter.IdNameItem> stringTaxtype = new ArrayList<>();
    stringTaxtype.add(new BaseListAddapter.IdNameItem("2", "电子普通发票", false));
    // The starting adapter holds the same single item as the non-enterprise list.
    baseBind.fapiaoType.setAdapter(new BaseListAddapter(stringTaxtype, mContext));
    baseBind.submit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The email is checked only when its field is visible and filled, and the only check
            // is for an "@". An empty or hidden email goes straight to the dialog.
            if (baseBind.eMail.getVisibility() == View.VISIBLE) {
              String email = baseBind.eMail.getText().toString();
              if (!TextUtils.isEmpty(email)) {
                if (email.contains("@")) {
                  QcodeDialog.getInstance(mOrderModel, getModel())
                      .show(getChildFragmentManager(), "QcodeDialog");
                } else {
                  Common.showToast("邮箱格式有误");
                }
              } else {
                QcodeDialog.getInstance(mOrderModel, getModel())
                    .show(getChildFragmentManager(), "QcodeDialog");
              }
            } else {
              QcodeDialog.getInstance(mOrderModel, getModel())
                  .show(getChildFragmentManager(), "QcodeDialog");
            }
          }
        });
  }

  /**
   * Spinner values come through checkEmptyID and text fields through checkEmpty. For example,
   * enterprise, special invoice and company give tickettype "1", taxtype "0" and ticketrole "0".
   */
  public PayData getModel() {
    PayData payData = new PayData();
    payData.setIsticket(Common.checkEmptyID(baseBind.kaiPiao));
    payData.setTickettype(Common.checkEmptyID(baseBind.shuiPiaoXinzhi));
    payData.setTaxtype(Common.checkEmptyID(baseBind.fapiaoType));
    payData.setTicketrole(Common.checkEmptyID(baseBind.kaipiaoDuixiang));
    payData.setTicketname(Common.checkEmpty(baseBind.fapiaoTaitou));
    payData.setTicketno(Common.checkEmpty(baseBind.shuipiaoShibie));
    payData.setBankname(Common.checkEmpty(baseBind.yinhangMinchen));
    payData.setBankaddress(Common.checkEmpty(baseBind.kaipiaoDizhi));
    payData.setBankaccount(Common.checkEmpty(baseBind.yinhangZhanghao));
    payData.setPhone(Common.checkEmpty(baseBind.kaipiaoDianhua));
    payData.setEmail(Common.checkEmpty(baseBind.eMail));
    return payData;
  }

  @Override
  void initData() {}

  /**
   * Plain holder of the form values as strings, with no validation of its own. Being Serializable
   * lets it be passed in serialized form.
   */
  public static class PayData implements Serializable {

    private String isticket;//0不需要 1需要
    private String tickettype;//1企业,0,非企业
    private String taxtype;//0:专票,2:电子普通发票
    private String ticketrole;//0:公司,1:个人
    private String ticketname;//发票抬头
    private String ticketno;//税票识别号
    private String bankname;//银行名称
    private String bankaddress;//开票地址
    private String bankaccount;//银行帐号
    private String phone;//开票电话
    private String email;//邮箱

    public String getIsticket() {
      return isticket;
    }

    public void setIsticket(String isticket) {
      this.isticket = isticket;
    }

    public String getTickettype() {
      return tickettype;
    }

    public void setTickettype(String tickettype) {
      this.tickettype = tickettype;
    }

    public String getTaxtype() {
      return taxtype;
    }

    public void setTaxtype(String taxtype) {
      this.taxtype = taxtype;
    }

    public String getTicketrole() {
      return ticketrole;
    }

    public void setTicketrole(String ticketrole) {
      this.ticketrole = ticketrole;
    }

    public String getTicketname() {
      return ticketname;
    }

    public void setTicketname(String ticketname) {
      this.ticketname = ticketname;
    }

    public String getTicketno() {
      return ticketno;
    }

    public void setTicketno(String ticketno) {
      this.ticketno = ticketno;
    }

    public String getBankname() {
      return bankname;
    }

    public void setBankname(String bankname) {
      this.bankname = bankname;
    }

    public String getBankaddress() {
      return bankaddress;
    }

    public void setBankaddress(String bankaddress) {
      this.bankaddress = bankaddress;
    }

    public String getBankaccount() {
      return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
      this.bankaccount = bankaccount;
    }

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }
  }
}
