/*
 * Displays a settlement evaluation model through data binding and keeps it current from the event
 * bus. getInstance packs the model and a mode into the arguments. onCreate registers on the bus
 * and reads the model back, and initView hands the mode (default 1) and the model to the binding.
 * Each posted EvaluateModel replaces the held model and rebinds while the fragment is added.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.cyvoro.worker.ui.fragment

import android.os.Bundle
import android.view.View
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.FragmentEvaluateBinding
import com.cyvoro.worker.model.SettleModel
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.LogUtils
import org.greenrobot.eventbus.Subscribe

class SettleEvaluateFragment : BaseFragment(), View.OnClickListener {


    private lateinit var evaluateBinding: FragmentEvaluateBinding
    private var evaluateModel: SettleModel.EvaluateModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_evaluate
        super.onCreate(savedInstanceState)
        CommonUtils.getEventBus().register(this)
        if (arguments != null) {
            val model = arguments!!.getSerializable(ARGS_MODEL)
            // as? leaves evaluateModel null when the stored value is not an EvaluateModel.
            evaluateModel = model as? SettleModel.EvaluateModel
        }
    }

    override fun initView(v: View) {
        val binding = dataBinding
        if (binding is FragmentEvaluateBinding) {
            evaluateBinding = binding
            evaluateBinding.setMode(arguments?.getInt("mode", 1) ?: 1)
            // The binding starts with the model held in evaluateModel, if any.
            evaluateBinding.setModel(evaluateModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.getEventBus().unregister(this)
    }

    @Subscribe
    fun recordCustomerChange(event: SettleModel.EvaluateModel) {
        LogUtils.LOGD(TAG, "recordCustomerChange event=$event")
        this@SettleEvaluateFragment.evaluateModel = event
        // When the fragment is not added, the new model is only stored; initView reads
        // evaluateModel, so it is bound whenever initView next runs.
        if (isAdded && !isDetached) {
            evaluateBinding.setModel(this@SettleEvaluateFragment.evaluateModel)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    companion object {
        var ARGS_MODEL = "tag_extra"
            /**
             * The key is readable everywhere but can only be reassigned inside the companion.
             */
            private set

        private val TAG = LogUtils.makeLogTag(SettleEvaluateFragment::class.java)

        @JvmStatic
        fun getInstance(customer: SettleModel.EvaluateModel?, mode: Int): SettleEvaluateFragment {
            val fragment = SettleEvaluateFragment()
            val args = Bundle()
            args.putSerializable(ARGS_MODEL, customer)
            args.putInt("mode", mode)
            fragment.arguments = args
            return fragment
        }
    }
}
