/*
 * Lets the user pick either a single month or a start/end date range with one shared DatePicker
 * and writes the choice into a DateModel. model.type selects the mode (0 means month), and
 * focusedIndex says whether the picker edits the first field or the end field. The two text views
 * switch focus through IndexFocusListener, which reseeds the picker by calling initDatePicker().
 * onConfirm() hands the finished model to the listener and returns it to the calling activity as
 * RESULT_OK.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentSelectDateBinding;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import java.util.Calendar;
import java.util.Date;

public class SelectDateFragment extends BaseFragment implements FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(SelectDateFragment.class);
    /**
     * Key for the DateModel in both the fragment arguments and the result intent.
     */
    public static final String ARG_DATEMODEL = "date_model";

    private DateModel model;
    /**
     * Kept only in the field, not in the arguments bundle.
     */
    private DateActionView.DateChangedListener dateChangedListener;

    private FragmentSelectDateBinding selectDateBinding;
    private DatePicker datePicker;

    private int focusedIndex = 0 ; //0:start  1:end

    /**
     * The model goes both into the arguments and into the field; onCreate() then takes the
     * argument copy when arguments exist.
     */
    public static SelectDateFragment getInstance(DateModel model , DateActionView.DateChangedListener dateChangedListener){
        SelectDateFragment fragment = new SelectDateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATEMODEL, model );
        fragment.setArguments(args);
        fragment.model = model;
        fragment.dateChangedListener = dateChangedListener;
        return fragment;
    }
    public void onConfirm(){
        // Guarantees a non-null model for the listener and the result intent.
        model = model ==null ? new DateModel() : model ;
        if(dateChangedListener != null)
            dateChangedListener.onDateChanged(model);
        FragmentActivity activity = getActivity();
        Intent data = new Intent();
        data.putExtra(ARG_DATEMODEL, model);
        // Returns the model to the activity that started this screen under ARG_DATEMODEL, then
        // closes it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority over the field set in getInstance(), and a new DateModel covers
        // a missing model.
        if(getArguments() != null){//arg 优先
            model = (DateModel)getArguments().getSerializable(ARG_DATEMODEL);
        }
        model = model != null ? model : new DateModel();
        LogUtils.LOGD(TAG ,"onCreate datemodel="+model);

    }

    private void swapMode() {
        selectDateBinding.fromTv.setSelected(true);
        selectDateBinding.endTv.setSelected(false);
        focusedIndex = 0;
        // Toggles between month mode (0) and range mode (1), sends focus back to the first field
        // and reseeds the picker from index 0.
        model.type = model.type ==0 ? 1 : 0;
        selectDateBinding.setDatemodel(model);
        initDatePicker(0);
    }

    @Override
    protected void initView(View rootview) {
        // dataBinding is supplied by BaseFragment from getLayout(), so this cast relies on that
        // layout being fragment_select_date.
        selectDateBinding = (FragmentSelectDateBinding) dataBinding;
        selectDateBinding.swapTv.setOnClickListener(v -> swapMode());
        selectDateBinding.fromTv.setOnClickListener(new IndexFocusListener(0));
        selectDateBinding.endTv.setOnClickListener(new IndexFocusListener(1));
        selectDateBinding.fromTv.setSelected(true);
        selectDateBinding.setDatemodel(model);
        datePicker = (DatePicker) rootview.findViewById(R.id.dpPicker);
        initDatePicker(0);
    }
    private void initDatePicker(int index){
        // Seeds the picker from the model's calendar for the given field index (0 first, 1 end).
        Calendar calendar = model.getCurCalendar(index);
        selectDateBinding.fromTv.setText(model.type == 0 ? model.getMonth() : model.getStart());
        selectDateBinding.endTv.setText(model.getEnd());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        Calendar cal = Calendar.getInstance();
                        // DatePicker months are 0-based like Calendar, so they pass through
                        // unchanged; the log adds 1 for display only.
                        cal.set(year ,month ,day);
                        // Month mode formats as "yyyy-MM", range mode as "yyyy-MM-dd".
                        String formatStr = DateUtil.date2Str(cal ,model.type == 0 ? "yyyy-MM" : "yyyy-MM-dd");
                        LogUtils.LOGD(TAG ,"onDateChanged Year="+year + " Month="+(month + 1)+ " day="+day+", date="+formatStr);
                        // Each picker change goes into the focused field: month or start for index
                        // 0 depending on type, end for index 1.
                        if(focusedIndex == 0){
                            if(model.type == 0)
                                model.month = new Date(cal.getTimeInMillis());
                            else
                                model.start = new Date(cal.getTimeInMillis());
                            selectDateBinding.fromTv.setText(formatStr);
                        }else{
                            model.end = new Date(cal.getTimeInMillis());
                            selectDateBinding.endTv.setText(formatStr);
                        }
                    }
                });
        // Only range mode shows the day column.
        updatePicker(model.type == 0 ? false : true);
    }
    private void updatePicker(boolean showDay){
        try {
            // Walks the picker's view tree and treats the third child of its first nested group as
            // the day column.
            ViewGroup ll = (ViewGroup)datePicker.getChildAt(0);
            ViewGroup view = (ViewGroup)ll.getChildAt(0);
            View dayView = view.getChildAt(2);
            if(showDay){
                dayView.setVisibility(View.VISIBLE);
            }else{
                dayView.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("完成","选择时间",0);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_date;
    }

    class IndexFocusListener implements View.OnClickListener{
        private int index = 0;
        public IndexFocusListener(int index){
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            LogUtils.LOGD(TAG ,"onFocusChange index="+index);
            // Copies the picker's current year, month and day onto the clicked field's calendar.
            Calendar calendar = model.getCurCalendar(index);
            calendar.set(Calendar.YEAR ,datePicker.getYear());
            calendar.set(Calendar.MONTH ,datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH ,datePicker.getDayOfMonth());
            Date time = new Date(calendar.getTimeInMillis());
            String timestr = DateUtil.date2Str(calendar ,model.type == 0 ? "yyyy-MM" : "yyyy-MM-dd");
            // Clicking the field that already has focus changes nothing but the stored index.
            if(focusedIndex != index){
                if(focusedIndex == 0){//start->end
                    selectDateBinding.fromTv.setSelected(false);
                    selectDateBinding.endTv.setSelected(true);
                    // Moving to the end field seeds the end date with the date the picker is
                    // showing.
                    model.end = time;
                    selectDateBinding.endTv.setText(timestr);
                }else{ // end->start
                    selectDateBinding.fromTv.setText(timestr);
                    if(model.type == 0 )
                        model.month = time;
                    else
                        model.start = time;
                    selectDateBinding.fromTv.setSelected(true);
                    selectDateBinding.endTv.setSelected(false);
                }
                // Reseeds the picker and its listener from the newly focused field's value.
                initDatePicker(index);
            }

            focusedIndex = index;

        }
    }
}
