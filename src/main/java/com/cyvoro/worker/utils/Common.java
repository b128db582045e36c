package com.cyvoro.worker.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.ui.fragments.StoreCtrlFragment;
import com.cyvoro.worker.ui.fragment.StatisticsFragment;
import com.cyvoro.worker.ui.fragments.FragmentAddVisit;
import com.cyvoro.worker.ui.fragments.FragmentMasterList;
import com.cyvoro.worker.ui.fragments.FragmentMasterPoint;
import com.cyvoro.worker.ui.fragments.FragmentMasterSign;
import com.cyvoro.worker.ui.fragments.FragmentMasterTravel;
import com.cyvoro.worker.ui.fragments.FragmentOrderManage;
import com.cyvoro.worker.ui.fragments.FragmentShopPatrol;
import com.cyvoro.worker.ui.fragments.FragmentMasterManage;
import com.cyvoro.worker.ui.fragments.FragmentVisitHistory;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * App-wide helpers: the build flavour, logging and toasts, reading form fields, date pickers, and
 * the router that opens the screen named by a tile of the manager grid or the right-hand panel.
 */
public class Common {

    private static final String TAG = "Common";

    /** The product flavour this build is made for. */
    private static final String FLAVOR = "taiyangyu";

    public static boolean isTaiyy() {
        return "taiyangyu".equals(FLAVOR);
    }

    public static boolean isSkyworth() {
        return "skyworth".equals(FLAVOR);
    }

    public static boolean isNiuentai() {
        return "niuentai".equals(FLAVOR);
    }

    public static boolean isHaobai() {
        return "haobai".equals(FLAVOR);
    }

    public static boolean isMaster() {
        return "master".equals(FLAVOR);
    }

    // ---- log and toast ----

    public static void showLog(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void showToast(String msg) {
        showToast(msg, false);
    }

    public static void showToast(String msg, boolean isLong) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(YXGApp.sInstance, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- form fields ----

    /** The trimmed text of the view, "" when it has none. */
    public static String checkEmpty(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString().trim();
    }

    public static String checkEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The label of the spinner's selected item, "" when nothing is selected. */
    public static String checkEmpty(Spinner spinner) {
        return checkEmptyContent(spinner);
    }

    public static String checkEmptyContent(Spinner spinner) {
        Object item = spinner == null ? null : spinner.getSelectedItem();
        if (item instanceof BaseListAddapter.IdNameItem) {
            return checkEmpty(((BaseListAddapter.IdNameItem) item).getContent());
        }
        return item == null ? "" : item.toString();
    }

    /** The id of the spinner's selected item, "" when nothing is selected. */
    public static String checkEmptyID(Spinner spinner) {
        Object item = spinner == null ? null : spinner.getSelectedItem();
        if (item instanceof BaseListAddapter.IdNameItem) {
            return checkEmpty(((BaseListAddapter.IdNameItem) item).getId());
        }
        return "";
    }

    public static String checkEmptyGetID(Spinner spinner) {
        return checkEmptyID(spinner);
    }

    /** The id of the item picked from the suggestions, "" when none was picked. */
    public static String checkEmptyID(AutoCompleteEditText editText) {
        BaseListAddapter.IdNameItem item = editText == null ? null : editText.getSelectedItem();
        return item == null ? "" : checkEmpty(item.getId());
    }

    /** The number typed in the field, "0" when it is empty. */
    public static String checkEmptyNumber(TextView view) {
        String text = checkEmpty(view);
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    /** The text without its last character (the separator left by a join). */
    public static String removeLast(String text) {
        return TextUtils.isEmpty(text) ? "" : text.substring(0, text.length() - 1);
    }

    /** The items joined with commas, "" for none. */
    public static String getString(List<?> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static String getIdList(List<PartResponse.ElementBean> list) {
        StringBuilder sb = new StringBuilder();
        for (PartResponse.ElementBean bean : list) {
            sb.append(bean.getId()).append(',');
        }
        return removeLast(sb.toString());
    }

    public static String getNumList(List<PartResponse.ElementBean> list) {
        StringBuilder sb = new StringBuilder();
        for (PartResponse.ElementBean bean : list) {
            float n = bean.getNums();
            sb.append(n == (int) n ? String.valueOf((int) n) : String.valueOf(n)).append(',');
        }
        return removeLast(sb.toString());
    }

    /** A byte count as B, KB, MB or GB with up to two decimals. */
    public static String byte2FitMemorySize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** A unix time in seconds as yyyy-MM-dd HH:mm:ss; other text is returned as it is. */
    public static String stampToDate(String stamp) {
        try {
            long seconds = Long.parseLong(stamp);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return checkEmpty(stamp);
        }
    }

    public static void putTextIntoClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("已复制");
    }

    /** The file path behind a content or file Uri. */
    public static String getPath(Uri uri, Activity activity) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return uri.getPath();
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- pickers ----

    /** Lets the user pick one item of items; view shows its label and selected gets its id. */
    public static void showArea(List<?> items, final TextView view, ViewGroup root, final OnSelected<String> selected) {
        showList(items, view, selected);
    }

    public static void showProvince(List<? extends BaseListAddapter.IdNameItem> items, TextView view, ViewGroup root, OnSelected<String> selected) {
        showList(items, view, selected);
    }

    private static void showList(final List<?> items, final TextView view, final OnSelected<String> selected) {
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object o = items.get(i);
            labels[i] = o instanceof BaseListAddapter.IdNameItem ? ((BaseListAddapter.IdNameItem) o).getContent() : String.valueOf(o);
        }
        new AlertDialog.Builder(view.getContext()).setItems(labels, (dialog, which) -> {
            Object o = items.get(which);
            view.setText(labels[which]);
            if (selected != null) {
                selected.doSomething(o instanceof BaseListAddapter.IdNameItem ? ((BaseListAddapter.IdNameItem) o).getId() : labels[which]);
            }
        }).show();
    }

    /** Any day. */
    public static void selectOneDayNoLimit(Context context, OnSelected<Date> selected) {
        pickDate(context, 0, 0, false, selected);
    }

    /** A day up to today. */
    public static void selectOneDay(Context context, OnSelected<Date> selected) {
        pickDate(context, 0, -1, false, selected);
    }

    /** A day up to today; parent is the view the picker belongs to. */
    public static void selectOneDay(Context context, View parent, OnSelected<Date> selected) {
        selectOneDay(context, selected);
    }

    /** A month (the day is not asked for). */
    public static void selectOneDayWithoutDay(Context context, OnSelected<Date> selected) {
        pickDate(context, 0, 0, false, selected);
    }

    /** A day within a month before or after today. */
    public static void selectBeforeAndNextDay(Context context, OnSelected<Date> selected) {
        pickDate(context, 30, 30, false, selected);
    }

    /** Today or a later day. */
    public static void selectNextDay(Context context, OnSelected<Date> selected) {
        pickDate(context, -1, 0, false, selected);
    }

    /** A day up to a year back. */
    public static void selectLongDay(Context context, OnSelected<Date> selected) {
        pickDate(context, 365, -1, false, selected);
    }

    /** Today, tomorrow or the day after, with the time. */
    public static void selectNext2DayWithMinute(Context context, OnSelected<Date> selected) {
        pickDate(context, -1, 2, true, selected);
    }

    /** A day within the coming year, with the time. */
    public static void selectNextYearWithMinute(Context context, OnSelected<Date> selected) {
        pickDate(context, -1, 365, true, selected);
    }

    /**
     * Shows a date picker. daysBefore/daysAfter bound the choice around today (0 = no bound, -1 =
     * not before/after today); withTime asks for the time as well.
     */
    private static void pickDate(final Context context, int daysBefore, int daysAfter, final boolean withTime, final OnSelected<Date> selected) {
        final Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            final Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            if (!withTime) {
                selected.doSomething(chosen.getTime());
                return;
            }
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                chosen.set(Calendar.HOUR_OF_DAY, hour);
                chosen.set(Calendar.MINUTE, minute);
                chosen.set(Calendar.SECOND, 0);
                selected.doSomething(chosen.getTime());
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        long day = 24L * 60 * 60 * 1000;
        long today = now.getTimeInMillis();
        if (daysBefore != 0) {
            dialog.getDatePicker().setMinDate(daysBefore < 0 ? today - 1000 : today - daysBefore * day);
        }
        if (daysAfter != 0) {
            dialog.getDatePicker().setMaxDate(daysAfter < 0 ? today : today + daysAfter * day);
        }
        dialog.show();
    }

    // ---- manager tiles ----

    /** Entries of the right-hand panel sent by the server (id, title), as tiles. */
    public static void addItems(List<ManagerRecyclerViewAdapter.ManagerItem> items, List<RightItem.ListBean> rights) {
        if (rights == null) {
            return;
        }
        for (RightItem.ListBean right : rights) {
            int id;
            try {
                id = Integer.parseInt(right.getId());
            } catch (NumberFormatException e) {
                id = -1;
            }
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(right.getTitle(), "0", com.cyvoro.worker.R.drawable.manager_all, id));
        }
    }

    /** The sale permissions of the user, one tile each, named (and opened) by the permission. */
    public static void addStringItems(List<ManagerRecyclerViewAdapter.ManagerItem> items, List<String> titles) {
        for (String title : titles) {
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(title, "0", com.cyvoro.worker.R.drawable.manager_all, -1));
        }
    }

    /** The ids of the tiles joined with commas and a trailing comma (callers trim it). */
    public static String revertItems(List<ManagerRecyclerViewAdapter.ManagerItem> items) {
        StringBuilder sb = new StringBuilder();
        for (ManagerRecyclerViewAdapter.ManagerItem item : items) {
            sb.append(item.id).append(',');
        }
        return sb.toString();
    }

    /** Titles that the pager host (ViewPagerActivty) shows. */
    private static final Set<String> PAGER_TITLES = new HashSet<>(Arrays.asList(
            "订单复审", "导购销售", "订单审核", "销售开单", "开单发货", "财务审核", "渠道审核", "采购管理", "销售订单", "宾维审核"));

    /** Opens the screen the tile names. */
    public static View.OnClickListener onClick(final Context context, final ManagerRecyclerViewAdapter.ManagerItem item, final UserModel user) {
        return v -> {
            Intent intent = tileIntent(context, item, user);
            showLog("manager tile " + item.id + " " + item.title + " -> " + intent);
            if (intent != null) {
                context.startActivity(intent);
            }
        };
    }

    private static Intent tileIntent(Context context, ManagerRecyclerViewAdapter.ManagerItem item, UserModel user) {
        boolean sky = user != null && user.isSky();
        switch (item.id) {
            case ManagerRecyclerViewAdapter.ITEM_0: // 派工单 / 网点接单
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_DISPATCH, DispatchFragment.class.getName());
            case 1: // 工单审核, or 数据报表 for Sky users: the Sky report grid (ManagerFragment in its Sky role, titled so)
                return sky ? HelpUtils.generateTypeIntent(context, -1, ManagerFragment.class.getName()).putExtra(ManagerFragment.ARG_ROLE, ManagerFragment.ROLE_SKY)
                        : pager(context, "订单审核");
            case 3: // 工单管理
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_MANAGER, FragmentOrderManage.class.getName());
            case 4: // 师傅工单
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_MASTER, MasterFragment.class.getName());
            case 5: // 数据报表
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_STATISTICS, StatisticsFragment.class.getName());
            case 6: // 新建工单
                return single(context, "新建工单");
            case 7: // 库存管理: the stock summary (the host's type 22 is titled so)
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_STORE_CTRL, StoreCtrlFragment.class.getName());
            case 8: // 财务管理: the finance statistics (StatisticsFragment's -1 type, titled so)
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_STATISTICS, StatisticsFragment.class.getName())
                        .putExtra(StatisticsFragment.ARG_TYPE, -1);
            case ManagerRecyclerViewAdapter.ITEM_110: // 师傅管理: the grid of tiles 111-114
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_MASTER_MANAGE, FragmentMasterManage.class.getName());
            case 111:
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_MASTER_LIST, FragmentMasterList.class.getName());
            case 112:
                return new Intent(context, com.cyvoro.worker.ui.activities.OrganPositionActivity.class).putExtra("dataType", "空师傅位置"); // FragmentMasterPoint's host, in the mode it loads by
            case 113:
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_MASTER_TRAVEL, FragmentMasterTravel.class.getName());
            case 114:
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_MASTER_SIGN, FragmentMasterSign.class.getName());
            case 115: // 拜访工单: the store-patrol grid
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_SHOP_PATROL, FragmentShopPatrol.class.getName());
            case 116:
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_ADD_VISIT, FragmentAddVisit.class.getName());
            case 117: // 附近门店: the map and list of nearby stores
                return single(context, "附近门店");
            case 118:
                return HelpUtils.generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_VISIT_LIST, FragmentVisitHistory.class.getName());
            case 134: // 我的收入 (MineHelper opens the screens itself)
                MineHelper.getIntent(context, 3);
                return null;
            case 135: // 我的交款
                MineHelper.getIntent(context, 11);
                return null;
            case 136: // 我的考勤
                MineHelper.getIntent(context, 4);
                return null;
            case 304: // 保修期查询 (the Mine item's screen)
                MineHelper.getIntent(context, 13);
                return null;
            case 137: // 个人资料
                return HelpUtils.generateTypeIntent(context, -1, com.cyvoro.worker.ui.fragment.UserInfoFragment.class.getName());
            case 138: // 实名认证
                return new Intent(context, com.cyvoro.worker.ui.mine.AuthenticationActivity.class);
            case 139: // 合同签订
                return HelpUtils.generateTypeIntent(context, -1, com.cyvoro.worker.ui.fragment.ContractStateFragment.class.getName());
            case 140: // 空调遥控: the IR code lookup
                MineHelper.getIntent(context, 12);
                return null;
            case 142: // 工单支付
                MineHelper.getIntent(context, 29);
                return null;
            case 143: // 押金交款
                MineHelper.getIntent(context, 30);
                return null;
            default:
                break;
        }
        if (TextUtils.isEmpty(item.title)) {
            return null;
        }
        return PAGER_TITLES.contains(item.title) ? pager(context, item.title) : single(context, item.title);
    }

    private static Intent single(Context context, String dataType) {
        return new Intent(context, SingleFragmentActivity.class).putExtra("dataType", dataType);
    }

    private static Intent pager(Context context, String dataType) {
        return new Intent(context, ViewPagerActivty.class).putExtra("dataType", dataType);
    }
}
