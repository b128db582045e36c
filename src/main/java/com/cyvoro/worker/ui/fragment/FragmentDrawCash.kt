/*
 * Shows a cash-withdrawal form, fills it from launch arguments and from a fetched detail record
 * when a cash id is given, and submits it through Network.drawCash. onCreate works out the maximum
 * amount. initView sets up the views, embeds a PictureFragment for attachments and starts the
 * courier-list and detail requests. bindData copies a fetched CashTemp into the views. On submit,
 * the model getter reads the views back into mDrawModel, and isLoading plus a five-second
 * timestamp block repeated submits; a reply code of 2 opens a dialog that resends the request with
 * flags set to 1.
 */
package com.cyvoro.worker.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentCashDrawBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.DateModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.response.CashTemp
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.ToastUtils

class FragmentDrawCash : BaseFragment(),
        View.OnClickListener,
        FragmentModel {
    /**
     * Created in initView; bindData and the model getter reach it through ?., so calls made before
     * initView skip the pictures.
     */
    private var pictureView: PictureFragment? = null
    private var totalPrice: String? = null
    private var cashId: String? = null
    private var mDateModel: DateModel? = null
    /**
     * True from the start of drawCash until a failure, a non-2 error, or a cancel of the dialog;
     * while true, taps on the submit button do nothing, and a ret of 2 keeps it true while the
     * dialog is open.
     */
    private var isLoading = false
    /**
     * Starts at 0, so the first tap always passes the five-second check.
     */
    private var submitTime: Long = 0
    private val fiveSecond: Long = 1000L * 5
    var cashBinding: FragmentCashDrawBinding? = null
    private var mDrawModel: CashTemp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty tax from the activity intent replaces the global YXGApp.sTax before the
        // division below reads it; if it is absent or empty, the existing value stays.
        val tax = activity?.intent?.getStringExtra("cash_tax")
        if (!TextUtils.isEmpty(tax)) {
            YXGApp.sTax = getFloat(activity?.intent?.getStringExtra("cash_tax"))
        }
        // This branch shows the amount without tax: total_price "113.00" with sTax 0.13 gives 113
        // / 1.13 = 100.00, formatted "100.00". Locale.US keeps a dot as the decimal separator, so
        // the text can be parsed again.
        if (Common.isSkyworth()) {
            val tp = getFloat(arguments?.getString("total_price")).toDouble()
            val xx = YXGApp.sTax.toDouble()
            val p = tp / (1 + xx)
            totalPrice = String.format(java.util.Locale.US, "%.2f", p)
        } else {
            totalPrice = arguments?.getString("total_price")
        }
        cashId = arguments?.getString("cash_id")
        mDateModel = arguments?.getSerializable("date_model") as? DateModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cash_draw
    }

    override fun getTitle(): TopBarActionModel? {
        return TopBarActionModel("提现")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.commit_finish -> {
                if (!isLoading) {
                    // The stamp is taken only for an accepted tap: if a tap at t goes through, a
                    // tap at t+3000 gives 3000 < 5000 and only shows the toast, while t+5000 goes
                    // through.
                    if (System.currentTimeMillis() - submitTime >= fiveSecond) {
                        submitTime = System.currentTimeMillis()
                        drawCash()
                    } else {
                        Common.showToast("五秒内不能重复提交")
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun initView(view: View) {
        cashBinding = dataBinding as? FragmentCashDrawBinding
        cashBinding?.mode = mMode
        cashBinding?.cashMostTv?.text = "最高提现￥" + totalPrice
        cashBinding?.actionLl?.commitFinish?.setOnClickListener(this)
        cashBinding?.actionLl?.uploadFinish?.visibility = View.GONE
        cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
        // mDrawModel is normally still null here, so the picture fragment starts with a null list;
        // pictures of a fetched record arrive later through bindData.
        val piclist = mDrawModel?.cash_detail?.piclist
        pictureView = PictureFragment.getInstance(piclist, mMode)
        cashBinding?.getTotalTv?.text = totalPrice
        cashBinding?.cashTicketpriceTv?.text = totalPrice
        if (Common.isSkyworth()) {
            cashBinding?.tixianJineTv?.text = "提现金额（不含税)"
            cashBinding?.fapiaoJine?.visibility = View.GONE
            cashBinding?.watchOutSkyworth?.visibility = View.VISIBLE
            cashBinding?.watchOutOrigin?.visibility = View.GONE
        } else {
            cashBinding?.watchOutSkyworth?.visibility = View.GONE
            cashBinding?.watchOutOrigin?.visibility = View.VISIBLE
        }
        // The picture fragment must exist before getCashDetail runs, because its reply calls
        // pictureView.setData.
        childFragmentManager.beginTransaction().replace(R.id.picture_container,
                pictureView as Fragment).commit()
        getLogistics()
        if (cashId != null) {
            getCashDetail()
        }
    }

    /**
     * Recomputes totalPrice from the record's price with the same tax rule as onCreate, replacing
     * the argument value, then shows the record's fields; the ticket price is shown as stored, not
     * divided.
     */
    fun bindData(model: CashTemp) {
        Common.showLog("FragmentDrawCash bindData")
        model.isSky = true
        mDrawModel = model
        cashBinding?.mode = mMode
        if (Common.isSkyworth()) {
            val tp = getFloat(model.cash_detail.price).toDouble()
            val xx = YXGApp.sTax.toDouble()
            val p = tp / (1 + xx)
            totalPrice = String.format(java.util.Locale.US, "%.2f", p)
        } else {
            totalPrice = model.cash_detail.price
        }
        cashBinding?.cashTotalTv?.text = totalPrice
        cashBinding?.getTotalTv?.text = totalPrice
        cashBinding?.cashTicketpriceTv?.text = model.cash_detail.ticketprice
        cashBinding?.cashTicketnoTv?.setText(model.cash_detail.ticketno)
        Common.showLog("FragmentDrawCash " + model.toString())
        cashBinding?.cashTracknoTv?.setText(model.cash_detail.expressno)
        cashBinding?.cashTrackcompanySp?.setText(model.cash_detail.expresscompany)
        cashBinding?.cashNoteTv?.setText(model.cash_detail.note)
        pictureView?.setData(model.cash_detail.piclist)
    }

    /**
     * Each read creates any missing objects, then overwrites every detail field from the current
     * view text and the picture list, so the result mirrors the form; price comes from getTotalTv,
     * which holds the tax-exclusive figure in that branch.
     */
    private val model: CashTemp?
        get() {
            if (mDrawModel == null) {
                mDrawModel = CashTemp()
            }
            if (mDrawModel?.cash_detail == null) {
                mDrawModel?.cash_detail = CashTemp.CashDetailBean()
            }
            mDrawModel?.isSky = true
            mDrawModel?.cash_detail?.price = cashBinding?.getTotalTv?.text?.toString()
            mDrawModel?.cash_detail?.ticketprice = cashBinding?.cashTicketpriceTv?.text?.toString()
            mDrawModel?.cash_detail?.ticketno = cashBinding?.cashTicketnoTv?.text?.toString()
            mDrawModel?.cash_detail?.expressno = cashBinding?.cashTracknoTv?.text?.toString()
            mDrawModel?.cash_detail?.expresscompany = cashBinding?.cashTrackcompanySp?.text?.toString()
            mDrawModel?.cash_detail?.note = cashBinding?.cashNoteTv?.text?.toString()
            mDrawModel?.cash_detail?.piclist = pictureView?.getData(0)
            return mDrawModel
        }

    private fun getCashDetail() {
        if (cashId == null) {
            return
        }
        // A non-zero ret only shows the server message and leaves the form as it was.
        Network.getInstance().drawCashDetail(cashId, object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getCashDetail onSuccess result=$result")
                val base: Base<CashTemp> = Parse.parse(result, object : TypeToken<Base<CashTemp>>() {}.type)
                if (base.ret != 0) {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                } else {
                    Common.showLog("FragmentDrawCash getCashDetail")
                    bindData(base.element)
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg,
                        Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Set to 1 only during the confirmed resend from showDialog; it selects the drawCash overload
     * that takes the extra argument.
     */
    private var flags: Int = 0

    /**
     * 提现
     */
    private fun drawCash() {
        Common.showLog("draw1Cash start")
        // The getter also writes into mDrawModel itself, so this assignment keeps the same object
        // once it exists.
        mDrawModel = model
        // The button turns gray before the request; each reply path below either restores it,
        // finishes the activity, or leaves the choice to the dialog.
        isLoading = true
        cashBinding?.actionLl?.commitFinish?.setBackgroundColor(Color.parseColor("#666666"))
        val callback = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getCashDetail onSuccess result=$result")
                val base: Base<String> = Parse.parse(result, object : TypeToken<Base<String>>() {}.type)
                if (base.ret != 0) {
                    // isLoading and the gray button stay as they are, so nothing else can be
                    // submitted until the dialog is confirmed or cancelled.
                    if (base.ret == 2) {
                        showDialog(base.msg)
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.msg, Toast
                                .LENGTH_SHORT)
                                .show()
                        isLoading = false
                        cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
                    }
                } else {
                    isLoading = false
                    ToastUtils.showLong("提现成功")
                    // Finishing the activity ends the form; the flag reset above no longer matters
                    // after this.
                    activity?.finish()
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg,
                        Toast.LENGTH_LONG).show()
                isLoading = false
                cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
                Common.showLog("draw1Cash onFailure")
            }
        }
        // flags is read here while drawCash is still running, so the reset in showDialog after the
        // call returns does not change this request.
        if (flags != 1) {
            Network.getInstance().drawCash(mDrawModel, mDateModel, callback)
        } else {
            Network.getInstance().drawCash(mDrawModel, mDateModel, flags, callback)
        }
    }

    private fun showDialog(msg: String) {
        // The flag is set only for the submission the user confirms, then cleared again.
        val dialog = AlertDialog.Builder(context!!)
        dialog.setTitle("提示")
        dialog.setMessage(msg)
        dialog.setPositiveButton("确定") { _, _ ->
            flags = 1
            drawCash()
            flags = 0
        }
        dialog.setNegativeButton("取消") { d, _ -> d.cancel() } // 取消 ends as a back press does, below
        // Cancelling clears isLoading and restores the button background, so the user can submit
        // again.
        dialog.setOnCancelListener {
            isLoading = false
            cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
        }
        dialog.create().show()
    }

    private fun getLogistics() {
        // Fills the courier-company field with suggestions; a non-zero ret or an empty or null
        // list leaves it as plain text entry.
        Network.getInstance().withOrderNo(userModel, order?.orderno, "getlogistics", object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:$result")
                val base: Base<List<CommonModel>> = Parse.parse(result, object : TypeToken<Base<List<CommonModel>>>() {}.type)
                val list = base.element
                if (base.ret != 0 || list == null || list.size <= 0) {
                    return
                }
                cashBinding?.cashTrackcompanySp?.setAdapter(BaseListAddapter(list, context))
                cashBinding?.cashTrackcompanySp?.onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Picks the entry by the row id and writes its content into the field,
                        // replacing whatever was typed.
                        val model = base.element[id.toInt()]
                        cashBinding?.cashTrackcompanySp?.setText(model.content)
                    }
                }
                cashBinding?.cashTrackcompanySp?.setAutoCompleteList(list)
            }

            override fun onFailure(code: Int, strMsg: String) {
                // Only a toast; the company can still be typed by hand and is sent with the form.
                Toast.makeText(YXGApp.sInstance, "获取物流公司失败", Toast.LENGTH_SHORT).show()
            }
        })

    }
}
