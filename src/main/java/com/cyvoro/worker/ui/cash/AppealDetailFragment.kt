/*
 * Shows one cash appeal: it fetches the appeal from the network, fills the card and status views,
 * and lets the user pick an appeal type and submit. The item arrives through the fragment
 * arguments and is shown in initView. loadNewData then replaces mCashItem with the server's copy
 * and calls setData to redraw. A local broadcast triggers the same reload, and a successful submit
 * closes the host activity.
 */
package com.cyvoro.worker.ui.cash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.ItemClickListener
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentAppealDetailBinding
import com.cyvoro.worker.model.AppealModel
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CashListModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.fragment.PictureFragment
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils.LOGD
import com.cyvoro.worker.utils.LogUtils.makeLogTag
import com.cyvoro.worker.utils.ToastUtils
import com.cyvoro.worker.widget.dialog.SelectDialogHelper

import java.io.Serializable

class AppealDetailFragment : BaseFragment(), View.OnClickListener, FragmentModel, ItemClickListener {

    private var mCashItem: CashListModel? = null

    private var picView: PictureFragment? = null

    private var appealBinding: FragmentAppealDetailBinding? = null

    private var appealType: String? = null

    override fun getTitle(): TopBarActionModel {
        return TopBarActionModel("申诉详情")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If arguments have been supplied, use them to populate our UI
        arguments?.let {
            // If arguments exist they must hold "cash_extra", because casting a missing (null)
            // value to the non-null CashListModel type throws.
            mCashItem = it.getSerializable("cash_extra") as CashListModel
            // getInstance never puts "arg_issky", so fragments built by that factory keep mIsSky
            // false.
            mIsSky = it.getBoolean("arg_issky")
            LOGD(TAG, "CashAppealFragment onCreate mCashItem=$mCashItem,mIsSky=$mIsSky")
        }
        val filter = IntentFilter("com.cyvoro.worker.sunrain.refresh_cash_action")
        // Property initializers run at construction, before onCreate, so receiver is still
        // non-null here. It is unregistered and cleared in onDestroy.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver!!, filter)
    }

    override fun getLayout(): Int
            = R.layout.fragment_appeal_detail

    override fun initView(view: View) {
        appealBinding = dataBinding as FragmentAppealDetailBinding
        // The picture fragment starts with the argument item's piclist. setData pushes the fetched
        // list into it later.
        picView = PictureFragment.getInstance(mCashItem?.piclist, mMode, "申诉照片")
        // This goes through the child fragment manager, so the picture fragment is owned by
        // this fragment rather than by the activity.
        childFragmentManager.beginTransaction().replace(R.id.picture_container, picView!!).commit()
        appealBinding?.mode = mMode
        appealBinding?.actionBtn?.background = HelpUtils.getBgDrawable(1)
        appealBinding?.actionBtn?.setOnClickListener(this)
        appealBinding?.appealType?.setOnClickListener(this)
        appealBinding?.appealHistory?.setOnClickListener(this)
        loadNewData(true)
    }

    private fun setData() {
        if (mCashItem == null || !isAdded) return
        appealBinding?.cashItem?.itemOrderno?.text = "工单号: ${mCashItem?.orderno}"
        appealBinding?.cashItem?.itemName?.text = mCashItem?.name
        appealBinding?.cashItem?.itemPhone?.text = mCashItem?.mobile
        appealBinding?.cashItem?.itemAddress?.text = mCashItem?.address
        appealBinding?.cashItem?.itemContent?.text = mCashItem?.machine
        appealBinding?.cashItem?.itemDate?.text = mCashItem?.finishtime
        appealBinding?.cashItem?.itemPrice?.text = getString(R.string.order_money, mCashItem?.orderprice ?: "0")
        appealBinding?.appealStateTv?.text = mCashItem?.statusStr
        // "-1" shows the rejection reason and a contact hint, and "1" shows approval. Any other
        // status clears the hint text.
        if ("-1" == mCashItem?.checkstatus) {
            appealBinding?.appealReason?.text = "驳回原因: ${mCashItem?.reason ?: ""}"
            appealBinding?.appealStateHint?.text = "申诉驳回，若不认同审核结果请联系总部处理"
        } else if ("1" == mCashItem?.checkstatus) {
            appealBinding?.appealReason?.text = "审核通过"
            appealBinding?.appealStateHint?.text = "申诉金额已经加到已确认金额中"
        } else {
            appealBinding?.appealStateHint?.text = ""
        }
        // For status "0" both hint and reason are hidden. An unlisted status such as "2" keeps an
        // empty but visible hint and a hidden reason.
        appealBinding?.appealStateHint?.visibility = if ("0" == mCashItem?.checkstatus) View.GONE else View.VISIBLE
        appealBinding?.appealReason?.visibility = if ("-1" == mCashItem?.checkstatus || "1" == mCashItem?.checkstatus) View.VISIBLE else View.GONE
        appealBinding?.appealType?.text = "申诉类型： ${mCashItem?.ordertype ?: ""}"
        // getModel reads the amount back from this text by stripping this exact prefix. An amount
        // of "12.5" displays as "申诉金额：￥12.5" and is read back as "12.5".
        appealBinding?.appealPrice?.text = "申诉金额：￥${mCashItem?.amount ?: "0"}"
        appealBinding?.appealNote?.text = "申诉说明：${mCashItem?.note ?: ""}"
        appealBinding?.appealTime?.text = "申诉时间：${mCashItem?.appealtime ?: ""}"
        appealBinding?.appealNo?.text = "申诉编号：${mCashItem?.appealno ?: ""}"
        picView?.setData(mCashItem?.piclist)
    }

    /**
     * Joins ordertype with brand, type and version, adding a dash only when that joined part is
     * non-empty. For example, ordertype "A" with only brand "B" gives "A-B".
     */
    private fun generateType(): String {
        var str = ""
        str += mCashItem?.ordertype ?: ""
        val model = "${mCashItem?.machinebrand ?: ""}${mCashItem?.machinetype ?: ""}${mCashItem?.machineversion ?: ""}"
        str += if (!TextUtils.isEmpty(model)) "-$model" else ""
        return str
    }

    private var mIsSky: Boolean = false

    private fun loadNewData(refresh: Boolean) {
        // Both the initial load and broadcast reloads land here, and the refresh flag does not
        // change the request.
        Network.getInstance().getAppealDetail(mCashItem?.getId(), object : StringCallback() {

            override fun onRequestStart() {
            }

            override fun onRequestFinish() {
            }

            override fun onSuccess(result: String) {
                LOGD(TAG, "getAppealDetail  onSuccess result=$result")
                val type = object : TypeToken<Base<AppealModel>>() {}.type
                val info = Parse.parse<Base<AppealModel>>(result, type)
                info?.let {
                    // Only ret 0 replaces the item and redraws. A non-zero ret shows the server
                    // message, and a null parse result does nothing.
                    if (it.ret == 0) {
                        mCashItem = it.element.cashModel
                        setData()
                    } else Toast.makeText(YXGApp.sInstance, "获取申诉详情失败，失败原因：${it.msg}", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
            }
        })
    }

    /**
     * This needs initView to have run and mCashItem to be set, or the non-null assertions throw.
     * The price and note are taken from the text of their views, without the display labels.
     */
    private fun getModel(): AppealModel {
        val model = AppealModel()
        // This stays null until a type is picked in the select dialog, since only onItemClicked
        // assigns it.
        model.appealtype = appealType
        // removePrefix leaves the text unchanged when the label is absent, for example if setData
        // has not yet run.
        model.appealprice = appealBinding!!.appealPrice.text.toString().removePrefix("申诉金额：￥")
        model.appealnote = appealBinding!!.appealNote.text.toString().removePrefix("申诉说明：")
        model.id = mCashItem!!.id
        model.orderno = mCashItem!!.orderno
        picView?.run {
            // If picView is null, piclist is left as AppealModel's default.
            model.piclist = getData(0)
        }
        return model
    }

    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any local broadcast with the refresh action re-fetches this appeal and redraws it.
            loadNewData(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            // Nulling receiver after unregistering keeps a second onDestroy pass from
            // unregistering it again.
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver!!)
            receiver = null
        }
    }

    private fun showSelectDialog() {
        val strings = ArrayList<BaseListAddapter.IdNameItem>()
        strings.add(BaseListAddapter.IdNameItem("1", "变更用户信息", false))
        strings.add(BaseListAddapter.IdNameItem("2", "变更完工信息", false))
        strings.add(BaseListAddapter.IdNameItem("3", "变更收费金额", false))
        strings.add(BaseListAddapter.IdNameItem("4", "申请正激励", false))
        strings.add(BaseListAddapter.IdNameItem("5", "申请负激励", false))
        // The choice comes back through onItemClicked, because this fragment is passed as the
        // listener.
        SelectDialogHelper.showItemSelect(activity, strings, this)
    }

    private fun commitAppeal() {
        val callback = object : StringCallback() {
            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: String) {
                LOGD(TAG, "commitAppeal onSuccess result=$result")

                val type = object : TypeToken<Base<*>>() {}.type
                val info = Parse.parse<Base<*>>(result, type)
                // A null parse result makes info?.ret null, which is not 0, so the fallback
                // failure message is shown.
                if (info?.ret == 0) {
                    ToastUtils.showLong("提交申诉成功")
                    // On success the whole host activity is closed, not just this fragment.
                    activity?.finish()
                } else Toast.makeText(YXGApp.sInstance, info?.msg ?: "提交申诉失败", Toast.LENGTH_SHORT).show()
            }
        }
        // getModel runs when the button is tapped, so it captures the current view text and the
        // picture list at that moment.
        Network.getInstance().addAppeal(getModel(), callback)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_btn -> commitAppeal()
            R.id.appeal_type -> showSelectDialog()
            R.id.appeal_history -> {
                // Opens the cash list screen in a new host activity, handing over the current item
                // together with fixed tab, status and cash-type extras.
                startActivity(HelpUtils.generateTypeIntent(context, -1, CashListFragment::class.java.name).putExtra("cash_extra", mCashItem as Serializable?)
                        .putExtra("tab_index", 0)
                        .putExtra("status", 3)
                        .putExtra("cash_type", 4))
            }
        }
    }

    override fun onItemClicked(idNameItem: BaseListAddapter.IdNameItem, position: Int) {
        //1：变更用户信息，2：变更完工信息，3：变更收费金额，4：申请正激励，5：申请负激励
        appealType = idNameItem.content
        // The view shows the bare choice without the "申诉类型：" label that setData uses. The label
        // returns the next time setData runs.
        appealBinding?.appealType?.text = appealType
    }

    companion object {

        private val TAG = makeLogTag(AppealDetailFragment::class.java)

        /**
         * Only "cash_extra" is stored, which onCreate casts back to CashListModel.
         */
        fun getInstance(cashListModel: CashListModel): AppealDetailFragment {
            val fragment = AppealDetailFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("cash_extra", cashListModel)
            }
            LOGD(TAG, "AppealDetailFragment getInstance mCashItem=$cashListModel")
            return fragment
        }
    }
}
