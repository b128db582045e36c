/*
 * Shows an order's detail screen. It reads an order from the launching intent, fills a list with
 * four fixed service entries, and sizes and labels seven date radio buttons for today and the next
 * six days. onCreate calls adjustUI, init and setListener in that order. The layout callback and
 * the check listener share the datavale array: layout fills it with year-month-day strings, and a
 * checked button copies its entry into date.
 */
package com.cyvoro.worker.ui.myorder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ServiceAdapter;
import com.cyvoro.worker.model.Message;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderActivity extends BaseActivity {


	private ListView listview;

	private RadioGroup selectDateRadiogroup;
	private List<Message> data;
	private ServiceAdapter adapter;

	private OrderModel order;
	private LoadingDialog dialog;
	private int price;
	/**
	 * One "year-month-day" string per date button, where index i is today plus i days. It is
	 * filled in onGlobalLayout and read by the check listener.
	 */
	private String[] datavale = new String[7];
	/**
	 * The chosen day, copied from datavale. It stays null until a button is checked.
	 */
	private String date;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		initTileBar("工单详细", "确认", 0, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		// adjustUI only registers a listener, and its callback runs after layout. That is why it
		// can use selectDateRadiogroup even though init assigns it on the next line.
		adjustUI();
		init();
		setListener();
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		order = (OrderModel) getIntent().getSerializableExtra("ORDER");
		dialog = new LoadingDialog(this, R.style.CustomDialog, null);
		listview = (ListView) this.findViewById(R.id.service_list);
		selectDateRadiogroup = (RadioGroup) findViewById(R.id.select_date_radiogroup);

		// Four entries built here with the same price title; the adapter receives this list as its
		// data.
		data = new ArrayList<Message>();
		Message m ;
		m = new Message();
		m.setTitle("￥120");
		m.setContent("空调只吹风，不制冷");
		Message m1 = new Message();
		m1.setTitle("￥120");
		m1.setContent("空调不运转，空调灯亮");
		Message m2 = new Message();
		m2.setTitle("￥120");
		m2.setContent("空调外机噪音大，内机无冷风");
		Message m3 = new Message();
		m3.setTitle("￥120");
		m3.setContent("bababababababababababababababababababbabab(最多2行字)");


		data.add(m);
		data.add(m1);
		data.add(m2);
		data.add(m3);
		adapter = new ServiceAdapter(data, this);
		listview.setAdapter(adapter);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});

		selectDateRadiogroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						RadioButton rb = (RadioButton) group.findViewById(checkedId);
						String checkedText = rb.getText().toString();
						// The button's position among the group's children indexes datavale
						// directly. Child order in the layout must therefore match day offsets 0
						// to 6. A check made before the first layout pass reads a null entry.
						int index = group.indexOfChild(rb);
						date = datavale[index];
					}
				});

	}

	/**
	 * 动态调整UI
	 */
	private void adjustUI() {
		// The listener is never removed, so every global layout reruns the sizing and rewrites the
		// date labels.
		getWindow().getDecorView().getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {
						// RadioGroup（日期）
						int width = (CommonUtils.getScreenWidth(OrderActivity.this) - CommonUtils
								.dpToPx(getResources(), 35)) / 4;
						RadioGroup.LayoutParams params;
						params = (RadioGroup.LayoutParams) selectDateRadiogroup.getChildAt(0)
								.getLayoutParams();
						params.width = width;
						selectDateRadiogroup.getChildAt(0).setLayoutParams(params);
						params = (RadioGroup.LayoutParams) selectDateRadiogroup.getChildAt(1)
								.getLayoutParams();
						params.width = width;
						params.leftMargin = CommonUtils.dpToPx(getResources(), 5);

						// The height of child 1 becomes the extra top margin that pushes children
						// 4 to 6 down to a second row.
						int itemHeight = params.height;
						selectDateRadiogroup.getChildAt(1).setLayoutParams(params);
						selectDateRadiogroup.getChildAt(2).setLayoutParams(params);
						selectDateRadiogroup.getChildAt(3).setLayoutParams(params);
						params = (RadioGroup.LayoutParams) selectDateRadiogroup.getChildAt(4)
								.getLayoutParams();
						params.width = width;
						params.topMargin = CommonUtils.dpToPx(getResources(), 5) + itemHeight;
						// A negative left margin of about a screen width minus 20dp pulls child 4
						// back to the left edge, so it starts the second row.
						params.leftMargin = -CommonUtils.getScreenWidth(OrderActivity.this)
								+ CommonUtils.dpToPx(getResources(), 20);
						selectDateRadiogroup.getChildAt(4).setLayoutParams(params);
						params = (RadioGroup.LayoutParams) selectDateRadiogroup.getChildAt(5)
								.getLayoutParams();
						params.width = width;
						params.leftMargin =  CommonUtils.dpToPx(getResources(), 5);
						params.topMargin  = itemHeight + CommonUtils.dpToPx(getResources(), 5);
						// Children 5 and 6 share one params object, so they get the same width and
						// margins.
						selectDateRadiogroup.getChildAt(5).setLayoutParams(params);
						selectDateRadiogroup.getChildAt(6).setLayoutParams(params);

						Calendar calendar = Calendar.getInstance();
						// 给RadioGroup赋值
						for (int i = 0; i < datavale.length; i++) {
							// Each step adds i days in milliseconds. The largest offset,
							// 86,400,000 × 6 = 518,400,000, still fits in an int.
							calendar.setTime(
									new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * i));
							int year = calendar.get(Calendar.YEAR);
							// Calendar.MONTH is zero-based, so March reads 2 and becomes 3.
							int month = calendar.get(Calendar.MONTH) + 1;
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							int week = calendar.get(Calendar.DAY_OF_WEEK);
							datavale[i] = year + "-" + month + "-" + day;
							String text = getWeek(week) + "\n" + month + "月" + day + "日";
							((RadioButton) selectDateRadiogroup.getChildAt(i)).setText(text);
						}
					}
				});
	}

	/**
	 * Maps a Calendar DAY_OF_WEEK value to a weekday label. The default branch covers Saturday
	 * (7).
	 */
	private String getWeek(int index) {
		StringBuilder builder = new StringBuilder("星期");
		switch (index) {
			case Calendar.SUNDAY:
				builder.append("日");
				break;
			case Calendar.MONDAY:
				builder.append("一");
				break;
			case Calendar.TUESDAY:
				builder.append("二");
				break;
			case Calendar.WEDNESDAY:
				builder.append("三");
				break;
			case Calendar.THURSDAY:
				builder.append("四");
				break;
			case Calendar.FRIDAY:
				builder.append("五");
				break;
			default:
				builder.append("六");
				break;
		}
		return builder.toString();
	}
}
