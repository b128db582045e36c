/*
 * Shows one part's details, lets the user step a quantity, and hands the part back to the calling
 * activity. onCreate reads the part from the arguments or saved state. initView wires the buttons,
 * starts the banner, shows the passed-in part and requests the full record from partdetail. The
 * response replaces the model but keeps the user's count, then refreshes the banner pictures and
 * the labels. The quantity buttons write the count into the model, so the part returned on confirm
 * carries the last stepped count.
 */
package com.cyvoro.worker.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.youth.banner.listener.OnBannerListener
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentPartsDetailBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.manager.GlideImageLoader
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager
import com.cyvoro.worker.manager.okhttpmanager.RequestParams
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.FinishOrderModel
import com.cyvoro.worker.model.NearByType
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.SearchActivity
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.LogUtils.LOGD
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

class PartsDetailFragment : BaseFragment(), View.OnClickListener, FragmentModel {
    /**
     * The one model shared by the labels, the banner click handler, the count buttons and the
     * confirm result; it is replaced when the detail response arrives.
     */
    private var mPartModel: NearByType? = null
    var partsBinding : FragmentPartsDetailBinding? = null
    override fun getTitle(): TopBarActionModel? = TopBarActionModel("配件详情")

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_parts_detail
        if (arguments != null) {
            // Arguments take precedence over saved state, and a missing entry makes the cast to
            // non-null NearByType throw instead of leaving the model null.
            mPartModel = arguments!!.getSerializable(ARGS_PARTS) as NearByType
        }else if(savedInstanceState!=null){
            mPartModel = savedInstanceState!!.getSerializable(ARGS_PARTS) as NearByType
        }

        super.onCreate(savedInstanceState)

        if(mPartModel==null){
            activity!!.finish()
        }
    }

    override fun initView(contentView: View) {
        partsBinding  = dataBinding as FragmentPartsDetailBinding
        var id = mPartModel!!.id
        // The request goes out before bindData, so the passed-in part is shown first and
        // overwritten when the response arrives.
        this.partDetail(id)
        partsBinding?.actionLl?.uploadFinish?.visibility = View.GONE
        partsBinding?.actionLl?.commitFinish?.text = "确定"
        partsBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
        partsBinding?.actionLl?.commitFinish?.setOnClickListener {
            if (activity != null) {
                // The whole model, including the stepped count, goes back to the caller under the
                // same ARGS_PARTS key used for the arguments.
                activity!!.setResult(Activity.RESULT_OK,Intent().putExtra(ARGS_PARTS,mPartModel))
            }
            activity?.finish()
            // A static flag on SearchActivity is set after finishing, so whatever reads it sees
            // that a part was confirmed.
            SearchActivity.shouldFinish = true
        }
        partsBinding?.minusIb?.setOnClickListener({updateCount(-1)})
        partsBinding?.plusIb?.setOnClickListener({updateCount(1)})

        initBanner()
        bindData(mPartModel)

    }

    /**
     * Adds the step to the model's current count and clamps at zero, so pressing minus at 0 gives
     * -1, which becomes 0.
     */
    private fun  updateCount(amount: Int) {
        var count = getFloat(mPartModel?.count) + amount
        if (count < 0 ) {
            count = 0f
        }
        // Stored with two decimals and a decimal dot, so a count of 3 becomes "3.00"; the
        // label shows the float form "3.0".
        mPartModel?.count = String.format(Locale.US, "%.2f", count)
        partsBinding?.partsCountTv?.setText(count.toString())
    }

    private fun  bindData(model: NearByType?) {
        partsBinding?.partsItemName?.text= "名称： " + model?.name.orEmpty()
        partsBinding?.partsItemType?.text= "物料类别： " + model?.producttype.orEmpty()
        partsBinding?.partsBrandTv?.text= "品牌： " + model?.brand.orEmpty()
        partsBinding?.partsTypeTv?.text= "品类： " + model?.machinetype.orEmpty()
        partsBinding?.partsVersionTv?.text= "型号： " + model?.partversion.orEmpty()
        partsBinding?.newNums?.text = "库存： " + model?.newnums.orEmpty()

        partsBinding?.partsPriceTv?.text = "￥ " + model?.price.orEmpty()
        partsBinding?.partsCodeTv?.text= "编号： " + model?.a_number.orEmpty()
        // A zero step redraws the count label and rewrites the stored count in the two-decimal
        // form.
        updateCount(0)
    }

    private fun initBanner() {
        // Auto-play advances every 3000 ms.
        partsBinding?.banner?.setDelayTime(3000)
        partsBinding?.banner?.setOnBannerListener(object:OnBannerListener{
            override fun OnBannerClick(position: Int) {
                LOGD(TAG, "initBanner OnBannerListener position=" + position)
                if (mPartModel == null ) {
                    return
                }
                // The list is read at click time, so it is the one stored by updateBanner, or the
                // original part's list before any response.
                val piclist = mPartModel!!.piclist
                var items = ArrayList<OrderPicManager.OrderPicItem>()
                for( item in piclist ) {
                    // Each entry prefers picurl and falls back to url, while the banner itself
                    // shows only url; position opens the browser on the tapped picture.
                    if (!TextUtils.isEmpty(item.picurl)) {
                        items.add(OrderPicManager.OrderPicItem("", "", item.picurl, 0))

                    }else {
                        items.add(OrderPicManager.OrderPicItem("", "", item.url, 0))
                    }
                }

                HelpUtils.goBrowsePicture(context,items,position)
            }

        })
        // The banner starts with no images; updateBanner supplies the URLs later.
        partsBinding?.banner?.setImageLoader(GlideImageLoader())?.start()
        partsBinding?.banner?.setBannerStyle(2)
    }

    private fun updateBanner(list: List<FinishOrderModel.OrderPic>) {
        if (mPartModel != null) {
            // The list is kept on the model so a later banner click browses the same pictures that
            // are displayed.
            mPartModel?.piclist =list
        }

        // Auto-play is stopped before the images are swapped and restarted afterwards.
        partsBinding?.banner?.stopAutoPlay()
        val docs = ArrayList<String>()
        for( item in list ) {
            val url = item.url
            docs.add(url)
        }
        partsBinding?.banner?.update(docs)
        partsBinding?.banner?.start()
    }

    private fun partDetail(id: String) {
        var mCallBack = object :StringCallback(){
            override fun onSuccess(result: String) {
                LOGD(TAG, "partDetail onSuccess result=" + result)
                // The TypeToken keeps the generic type, so the element is parsed as a NearByType.
                var base: Base<NearByType> = Parse.parse(result,object:TypeToken<Base<NearByType>>(){}.type) as Base<NearByType>
                if (base.ret == 0) {
                    var item = base.element
                    // The fresh record would otherwise bring its own count, so the user's current
                    // count is copied onto it before it replaces the model.
                    item!!.count = mPartModel?.count
                    mPartModel = item
                    // A null picture list becomes an empty one, so the banner is emptied instead
                    // of keeping old images.
                    updateBanner(item!!.piclist ?: ArrayList<FinishOrderModel.OrderPic>())
                    bindData(item)

                }else {
                    // A non-zero ret leaves the current model and labels as they are and shows the
                    // server's message.
                    Toast.makeText(YXGApp.sInstance,base!!.msg,Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance,strMsg,Toast.LENGTH_LONG).show()
            }

        }
        val params = RequestParams()
        // The request carries the user id and token from userModel with the part id.
        params.put("userid", userModel.userid)
        params.put("token", userModel.token)
        params.put("id", id)
        LOGD(TAG, "partdetail params=" + params)
        OkHttpClientManager.post(Constant.sitUrl + "partdetail/", params, mCallBack)
    }
    override fun onClick(v: View) {
        when( v.id ) {

        }
    }

    companion object {
        @JvmField
        var ARGS_PARTS = "arg_parts"
        val TAG = LogUtils.makeLogTag(PartsDetailFragment::class.java)
        fun getInstance( item: BaseListAddapter.IdNameItem): PartsDetailFragment {
            val fragment = PartsDetailFragment()
            val args = Bundle()
            // onCreate later casts this entry to NearByType, so the item passed in must be a
            // NearByType.
            args.putSerializable(ARGS_PARTS,item as Serializable)
            fragment.setArguments(args)
            return fragment
        }
    }

}
