/*
 * Shows a scanned machine-info record in a data-bound detail screen, and can post that record with
 * the current work order to the server. The record reaches machineInfo either from the fragment
 * arguments in onCreate (filled by newInstance) or later through setModel. bindData copies its
 * fields into the binding's text views once initView has stored the binding. commit sends the
 * record as request parameters. Most other ViewDataModel methods are empty or return fixed values.
 */
package com.cyvoro.worker.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.data.ViewDataModel
import com.cyvoro.worker.databinding.FragmentCoocaaBinding
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager
import com.cyvoro.worker.manager.okhttpmanager.RequestParams
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.SkyMachineInfo
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.ToastUtils
import java.util.Collections

class SkyCooCaaFragment : BaseFragment(), ViewDataModel {
    override fun <T : BaseListAddapter.IdNameItem?> onDataChanged(item: T) {

    }

    override fun <T : BaseListAddapter.IdNameItem?> getModel(item: T): T {
        return item
    }

    override fun <T : BaseListAddapter.IdNameItem?> setModel(item: T): T {
        // A non-SkyMachineInfo item sets machineInfo to null, so bindData returns early and the
        // views keep their previous text.
        machineInfo = item as? SkyMachineInfo
        // If this runs before initView, coocaaBinding is still null and every safe call below does
        // nothing; initView binds the stored record later.
        bindData()
        return item
    }
    override fun setStatus(status: Int) {
    }
    override fun getStatus(): Int {
        return 0
    }

    /**
     * Stays null until initView runs.
     */
    private var coocaaBinding: FragmentCoocaaBinding? = null
    private var machineInfo: SkyMachineInfo? = null


    companion object {
        @JvmStatic
        var TAG_MACHINE = "machine_extra"
            private set

        @JvmStatic
        fun newInstance(info: SkyMachineInfo? = null): SkyCooCaaFragment {
            val fragment = SkyCooCaaFragment()
            val args = Bundle()
            args.putSerializable(TAG_MACHINE, info)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_coocaa
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the arguments or the key are missing or hold another type.
        machineInfo = arguments?.getSerializable(TAG_MACHINE) as? SkyMachineInfo
    }

    override fun initView(contentView: View) {
        coocaaBinding = dataBinding as FragmentCoocaaBinding
        // Shows whatever record onCreate or an earlier setModel stored.
        bindData()
    }

    private fun bindData() {
        // With no record, nothing is written, so the layout's own text stays in place.
        if (machineInfo==null) return
        coocaaBinding?.chipidTv?.text = machineInfo?.cEMMCID
        coocaaBinding?.machineVersionTv?.text = machineInfo?.cModel
        coocaaBinding?.machineChipTv?.text = machineInfo?.cChip
        coocaaBinding?.sceeenTv?.text = machineInfo?.cScreenSize
        coocaaBinding?.dimensionTv?.text = machineInfo?.Resolution
        // Only cDeviceType "2" gives the TV-box label; any other value, null included, gives the
        // TV label.
        coocaaBinding?.machineTypeTv?.text = if("2" == machineInfo?.cDeviceType) "电视盒子" else "电视"
        coocaaBinding?.machineOwnerTv?.text = machineInfo?.cDevOwn
        // Only cSystemStatus "1" gives the release-version label; anything else gives the
        // internal-test label.
        coocaaBinding?.machineStateTv?.text = if("1" == machineInfo?.cSystemStatus) "正式版" else "内测版本"
        coocaaBinding?.machineIdTv?.text = machineInfo?.cSoftwareID
        coocaaBinding?.macTv?.text = machineInfo?.MAC
        coocaaBinding?.snTv?.text = machineInfo?.cBarcode
        coocaaBinding?.machnenoTv?.text = machineInfo?.cDevice
    }

    private fun commit(){

        // Nothing is sent without a scanned record; the user is told to scan first.
        if(machineInfo==null) {
            ToastUtils.showLong("请扫码后再提交")
            return
        }
        val callback: StringCallback = object : StringCallback() {
            override fun onSuccess(t: String) {
                LogUtils.LOGD(TAG, "getSkyBanner onSuccess result=$t")
                val result: Base<List<CommonModel>> = Parse.parse(t,
                        object : TypeToken<Base<List<CommonModel>>>() {}.type)
                // A ret of 0 counts as success and shows nothing; any other ret shows the server's
                // msg as a toast.
                if (result.ret != 0) {
                    Toast.makeText(YXGApp.sInstance, result.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(code: Int, strMsg: String) {}
        }
        val params = RequestParams()
        params.put("token", userModel.token)
        params.put("userid", userModel.userid)
        params.put("orderno", order.orderno)
        // Machine fields are nullable and are put as they are, so an empty scan field is sent
        // without a substitute value.
        params.put("cEMMCID", machineInfo?.cEMMCID)
        params.put("cModel", machineInfo?.cModel)
        params.put("cChip", machineInfo?.cChip)
        params.put("MAC", machineInfo?.MAC)
        params.put("cBarcode", machineInfo?.cBarcode)
        params.put("cScreenSize", machineInfo?.cScreenSize)
        params.put("Resolution", machineInfo?.Resolution)
        params.put("cDeviceType", machineInfo?.cDeviceType)
        params.put("cDevOwn", machineInfo?.cDevOwn)
        params.put("cSystemStatus", machineInfo?.cSystemStatus)
        params.put("cSoftwareID", machineInfo?.cSoftwareID)
        params.put("cDevice", machineInfo?.cDevice)
        params.put("sn", machineInfo?.sn)
        params.put("gps", machineInfo?.gps)
        params.put("ip", machineInfo?.ip)
        params.put("type",machineInfo?.type)
        params.put("mediaMd5", machineInfo?.mediaMd5)
        params.put("answer", machineInfo?.answer)
        LogUtils.LOGD(TAG, "submitWorkOrder params=$params")
        // The endpoint is the submitWorkOrder path appended to Constant.sitUrl.
        OkHttpClientManager.post(Constant.sitUrl + "submitWorkOrder", params, callback)
    }



    override fun <T : BaseListAddapter.IdNameItem?> setData(vararg datas: List<T>) {
    }

    override fun <T : BaseListAddapter.IdNameItem?> getData(index: Int): List<T> {
        // Returns an empty list for any index.
        return Collections.emptyList()
    }
}
