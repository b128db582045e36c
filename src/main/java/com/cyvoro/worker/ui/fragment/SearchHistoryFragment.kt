/*
 * Shows stored search history entries as wrapping radio-button chips and reports a tapped entry's
 * text to the host activity. onAttach keeps the host when it implements OnQueryChanged, and
 * initView binds the layout and sets the flex container to wrap rows from the start.
 * onActivityCreated then observes the activity-scoped SuggestListViewModel and rebuilds every chip
 * on each emitted list. The clear button deletes the stored data through DataHelper and empties
 * the chips.
 */
package com.cyvoro.worker.ui.fragment

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.databinding.FragmentSearchHistoryBinding
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.helper.DataHelper
import com.cyvoro.worker.model.realm.HistorySuggestion
import com.cyvoro.worker.provider.LocationProvider
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.viewmodel.SuggestListViewModel
import com.cyvoro.worker.widget.FlexRadioGroup

class SearchHistoryFragment : BaseFragment(), View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    lateinit var historyBinding: FragmentSearchHistoryBinding
    private var mType: Int = 0

    var queryChange: OnQueryChanged? = null
    /**
     * Base for generated chip ids: childCount is read before addView, so the first chip gets
     * 10000, the second 10001, counting again from 10000 after each rebuild.
     */
    var TAG01 = 10000
    private val space = 5

    /**
     * 查询是否修改
     */
    interface OnQueryChanged {
        fun onqueryChanged(searchKey: String, requestCode: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_search_history
        super.onCreate(savedInstanceState)
        val args = arguments
        // mType falls back to 0 when the fragment has no arguments or no ARGS_TYPE entry.
        mType = if (args != null) args!!.getInt(ARGS_TYPE, 0) else 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity shares one SuggestListViewModel with other fragments of that
        // activity; activity!! throws if the fragment is not attached.
        val model: SuggestListViewModel by lazy {
            ViewModelProviders.of(this@SearchHistoryFragment.activity!!)
                    .get(SuggestListViewModel::class.java)
        }
        model.getSuggests().observe(this, object : Observer<List<HistorySuggestion>> {
            override fun onChanged(myProducts: List<HistorySuggestion>?) {
                LogUtils.LOGD(TAG, "onActivityCreated subscribeUi onChanged myProducts=" + myProducts)
                // Clearing first makes each emission replace the chips rather than append to them;
                // a null list leaves the group empty.
                historyBinding.filterRg.removeAllViews()
                if (null != myProducts) {
                    for (sug in myProducts) {
                        addSuggestion(historyBinding.filterRg,sug)
                    }
                }
            }
        })
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // as? yields null when the host does not implement OnQueryChanged, and chip taps then
        // report nothing.
        queryChange = activity as? OnQueryChanged
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(v: View) {
        // historyBinding is lateinit, so it must be assigned here before the observer or the clear
        // button touch it.
        historyBinding = dataBinding as FragmentSearchHistoryBinding
        historyBinding.clearBtn.setOnClickListener(this)

       historyBinding.filterRg.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }

    }

    private fun addSuggestion(container:FlexRadioGroup ,  item:HistorySuggestion) {
        val radioButton = RadioButton(context)
        radioButton.setText(item.body)
        // Removing the button drawable leaves only text on the selector background, so each entry
        // looks like a chip.
        radioButton.setButtonDrawable(null)
        radioButton.setBackground(
                getSelector(getDrawable(0, R.color.container_bg, 0, 1, 5f), getDrawable(0, R.color.color_accent, 0, 1, 5f)))
        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // space is 5 dp, converted to pixels for the side and bottom margins; the top margin stays
        // 0, so wrapped rows are separated by the bottom gap alone.
        val dp2px = radioButton.context.dp2px(space)
        params.setMargins(dp2px, 0, dp2px, dp2px)
        radioButton.setLayoutParams(params)
        val checkedColor = getResColor(R.color.white_text)
        radioButton.setTextColor(
                createColorStateList(getResColor(R.color.black_text).toInt(), checkedColor.toInt(), getResColor(R.color.black_text).toInt(), getResColor(R.color.black_text_disabled).toInt())
        )
        radioButton.setId(TAG01 + container.childCount)
        radioButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (null != queryChange) {
                    // The entry text is lowercased before it is reported, always with request code
                    // 0.
                    queryChange!!.onqueryChanged(item.body.toLowerCase(), 0)
                }
            }
        })
        // Padding here is 20 raw pixels, unlike the margins, which scale with density.
        radioButton.setPadding(20, 0, 20, 0)
        container.addView(radioButton)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Selects all columns of URI_MACHINE rows whose orderno equals the single bound argument,
        // in the provider's default order.
        val baseUri = LocationProvider.URI_MACHINE
        return CursorLoader(YXGApp.sInstance, baseUri,
                null, // Return all fields.
                "orderno = ?",
                arrayOf(""),
                null)                                     // Use the default sort order.
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {

    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_btn -> {
                // Chips are removed directly rather than by waiting for the observer to deliver an
                // empty list.
                DataHelper.deleteData()
                historyBinding.filterRg.removeAllViews()
            }
        }
    }

    companion object {
        @JvmField
        var ARGS_TYPE = "search_type"
        const val ARGS_SKYMODEL = "part_model"
    }
}
