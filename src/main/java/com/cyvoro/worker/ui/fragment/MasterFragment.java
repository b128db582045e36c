/*
 * Shows statistics for a role and report type as a table with a fixed header row and a fixed first
 * column. onCreateView shows one of two filter bars by role. The sky role (ROLE_SKY) fetches
 * through getSkyData whenever its organization or month spinner changes. Other roles fetch through
 * getData when the outlet spinner changes or the query button is tapped, using the from/to dates
 * set through processDateSet. Both requests parse the reply into Base<MasterTypes>, store its
 * element in the shared masterTypes field and call FamilyNexusAdapter.update, which rebuilds
 * headers and column widths and redraws the table.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders;
import com.cyvoro.worker.widget.tablefixheaders.adapters.BaseTableAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MasterFragment extends Fragment implements View.OnClickListener, FragmentModel, DatePickerCompat.OnDateSetListener {
    private static final String TAG = LogUtils.makeLogTag(MasterFragment.class);

    public static final String ARG_ROLE = "role";
    public static final String ARG_TYPE = "type";
    /**
     * Role value that switches the fragment to the sky filter bar, the sky title and getSkyData
     * requests.
     */
    public static final int ROLE_SKY = 10000;
    /**
     * Stays 1 only when the fragment has no arguments; if arguments exist but lack the key,
     * onCreate sets 0.
     */
    private int mRole = 1;
    /**
     * Report type: 1 to 4 pick the titles in getTitle, 1 to 3 show the month spinner, and the
     * value is sent with every sky request.
     */
    private int mType = 0;
    private OnFragmentInteractionListener mListener;

    private BaseTableAdapter baseTableAdapter;

    private TextView fromTv;
    private TextView toTv;
    private Button queryBtn;

    private Spinner spinner;
    private Spinner skyOrgSp;
    private Spinner skyDateSp;
    /**
     * Organization last chosen; set by the outlet spinner for other roles, and re-read from
     * skyOrgSp before each sky request.
     */
    private BaseListAddapter.IdNameItem selectedOrg;
    private UserModel userModel;
    /**
     * Latest parsed reply, written by both request callbacks and read by
     * FamilyNexusAdapter.update.
     */
    private MasterTypes masterTypes;
    private View skyTopView;
    private View masterTopView;
    private int dateType = 0;//0表示开始时间，1表示结束时间

    /*
     * 创建MasterFragment
     */
    public static MasterFragment newInstance(int role, int type) {
        // Both arguments are read back in onCreate.
        MasterFragment fragment = new MasterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROLE, role);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    public MasterFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves the arguments unset, so mRole stays 1 and mType stays 0.
     */
    public static MasterFragment newInstance() {
        return new MasterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRole = getArguments().getInt(ARG_ROLE, 0);
            mType = getArguments().getInt(ARG_TYPE, 0);
        }
        // Read once here; getData passes it with every master request.
        userModel = CommonUtils.getUserInfo(getContext());
    }

    /**
     * 要显示的标题
     *
     * @return
     */
    @Override
    public TopBarActionModel getTitle() {

        String title = mRole == ROLE_SKY ? "库存待修机" : "师傅工单";

        // A type from 1 to 4 overrides the role-based title; any other type keeps it.
        if (mType == 1) title = "超保收费";
        else if (mType == 2) title = "服务质量";
        else if (mType == 3) title = "服务效率";
        else if (mType == 4) title = "用户机日报";

        return new TopBarActionModel(title);
    }

    /**
     * 日期需要加横杠  例如2017-01-01
     * @param year
     * @param month
     * @param day
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        // month goes straight into Calendar.MONTH, so it is zero-based: (2017, 0, 1) is shown for
        // January. dateType, set in onClick before the dialog opens, picks which field receives
        // the date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (dateType == 0) {
            fromTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
        } else {
            toTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_master, container, false);
        skyTopView = rootView.findViewById(R.id.sky_top_ll);
        masterTopView = rootView.findViewById(R.id.master_top_ll);
        // Exactly one filter bar is visible: the sky bar for ROLE_SKY, the master bar otherwise.
        skyTopView.setVisibility(mRole == ROLE_SKY ? View.VISIBLE : View.GONE);
        masterTopView.setVisibility(mRole == ROLE_SKY ? View.GONE : View.VISIBLE);
        TableFixHeaders tableFixHeaders = (TableFixHeaders) rootView.findViewById(R.id.table);

        // A fresh MasterTypes has only the placeholder title and no rows, so the table starts with
        // one header cell and one empty zero-height family row until data arrives.
        baseTableAdapter = new FamilyNexusAdapter(getContext(),  new MasterTypes());
        tableFixHeaders.setAdapter(baseTableAdapter);

        spinner = (Spinner) rootView.findViewById(R.id.wangdian_sp);
        skyOrgSp = (Spinner) rootView.findViewById(R.id.org_sp);
        skyDateSp = (Spinner) rootView.findViewById(R.id.date_sp);
        // Must run after skyDateSp is found, since it sets that spinner's visibility and adapter.
        initDateSp();

        fromTv = (TextView) rootView.findViewById(R.id.from_date_tv);
        toTv = (TextView) rootView.findViewById(R.id.to_date_tv);
        queryBtn = (Button) rootView.findViewById(R.id.query_btn);
        fromTv.setOnClickListener(this);
        toTv.setOnClickListener(this);
        queryBtn.setOnClickListener(this);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter by position; selections are ignored while the
                // adapter is not a BaseListAddapter.
                Adapter adapter = spinner.getAdapter();

                if (adapter != null && adapter instanceof BaseListAddapter) {
                    selectedOrg = (BaseListAddapter.IdNameItem) adapter.getItem(position);
                    if (selectedOrg == null) {
                        return;
                    }

                    // The sky role ignores this spinner; its data comes through ItemClickListener
                    // instead.
                    if (mRole != ROLE_SKY) {
                        getData(selectedOrg.getId());
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        skyOrgSp.setOnItemSelectedListener(new ItemClickListener());
        skyDateSp.setOnItemSelectedListener(new ItemClickListener());
        // Both dates start at today, so a request sent before the user edits them covers a single
        // day.
        fromTv.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
        toTv.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
        // No data request is sent from here; fetching is left to the spinner selection listeners
        // set above.
        if (mRole == ROLE_SKY) {//天网
            HelpUtils.getSectionList(getContext(), skyOrgSp, mType);
        } else {//门店获取服务网点
            HelpUtils.getOrgList(getContext(), spinner);
        }
        return rootView;
    }

    /**
     * Shared by the sky organization and month spinners, so changing either one refetches with the
     * current value of both; it does nothing for other roles.
     */
    private class ItemClickListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (mRole == ROLE_SKY) {
                getSkyData();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void initDateSp() {
        // The month choice only applies to types 1 to 3; for other types the spinner is hidden but
        // still filled, and getSkyData still reads its selection.
        skyDateSp.setVisibility(mType == 1 || mType == 2 || mType == 3 ? View.VISIBLE : View.GONE);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // The range runs from six months before now up to now, as yyyyMM strings built by
        // CommonUtils.getMonthBetween.
        from.add(Calendar.MONTH, -6);
        BaseListAddapter addapter  = new BaseListAddapter<>(CommonUtils.getMonthBetween(from.getTime(), to.getTime(), "yyyyMM"), getContext());
        skyDateSp.setAdapter(addapter);
    }

    private void getSkyData() {
        if (mRole == ROLE_SKY) {
            // For the sky role the organization is re-read from skyOrgSp, overwriting any value
            // left by the master spinner.
            selectedOrg = (BaseListAddapter.IdNameItem) skyOrgSp.getSelectedItem();
        }
        if (selectedOrg == null) {
            return;
        }
        BaseListAddapter.IdNameItem date = (BaseListAddapter.IdNameItem) skyDateSp.getSelectedItem();
        // ym stays null when no month is selected and is then sent as null.
        String ym = null;
        if (date != null) {
            ym = date.getContent();
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String strResult) {
                LogUtils.LOGD(TAG, "getSkyStatistics onSuccess result=" + strResult);
                Base<MasterTypes> base = (Base<MasterTypes>) Parse.parse(strResult, new TypeToken<Base<MasterTypes>>(){}.getType());
                // ret 0 means success; the element replaces masterTypes before the adapter
                // rebuilds from it.
                if (base.getRet() == 0) {
                    masterTypes = base.getElement();
                    //设置数据，并刷新
                    if (baseTableAdapter instanceof FamilyNexusAdapter) {
                        ((FamilyNexusAdapter) baseTableAdapter).update();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        // Sends the organization id, the month and the report type.
        Network.getInstance().getSkyStatistics(selectedOrg.getId(), ym, mType, callback);
    }

    private void getData(String adminId) {
        // Dates are sent as the yyyy-MM-dd text currently shown in fromTv and toTv, with the
        // chosen outlet id.
        Network.getInstance().getMasterInfo(userModel, fromTv.getText().toString(), toTv.getText().toString(), adminId, new StringCallback
                () {
            @Override
            public void onSuccess(String strResult) {
                LogUtils.LOGD(TAG, String.format("getMasterInfo onsuccess: %1$s, adminId: %2$s", strResult, adminId));
                Base<MasterTypes> result = (Base<MasterTypes>) Parse.parse(strResult,
                        new TypeToken<Base<MasterTypes>>(){}.getType());
                if (result.getRet() == 0) {
                    masterTypes = result.getElement();
                    //设置数据，并刷新
                    if (baseTableAdapter instanceof FamilyNexusAdapter) {
                        ((FamilyNexusAdapter) baseTableAdapter).update();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String strMsg) {
                // Network failures show the same generic message as a non-zero ret; the server
                // message is only logged.
                Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                Log.d(TAG, String.format("getMasterInfo onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_btn :
                // Tapping query before any outlet is selected does nothing.
                if (selectedOrg != null) {
                    getData(selectedOrg.getId());
                }
                break;
            case R.id.from_date_tv :
                // dateType is set before opening the dialog so processDateSet writes the picked
                // date to the matching field.
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null );
                break;
            case R.id.to_date_tv :
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null );
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Forwards the uri to the host only while an OnFragmentInteractionListener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that don't implement the interface are accepted; mListener then stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached host.
        mListener = null;
    }

    /**
     * This interface may be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Table data: titles are the column headers, with the first for the fixed column, and each
     * MasterModel is one body row.
     */
    private class MasterTypes {
        private List<String> titles = new ArrayList<>();
        private List<MasterModel> master = new ArrayList<>();

        public MasterTypes() {
            // Placeholder header kept until a reply supplies real titles.
            titles.add("暂无数据");
        }

        public int size() {
            // A null row list is replaced by an empty one, so a reply without rows counts as 0
            // rows.
            if (master == null) {
                master = new ArrayList<>();
            }
            return master.size();
        }

        public MasterModel get(int position) {
            return master.get(position);
        }
    }

    /**
     * One table row; data, filled from the JSON key message, holds the first-column text at index
     * 0 and scrollable column c's text at c + 1.
     */
    private class MasterModel {
        private String userid;
        @SerializedName(value = "message")
        private String[] data;
    }

    /**
     * Id-name item that also carries a list of OrganizationItem entries.
     */
    public class Organization extends BaseListAddapter.IdNameItem
    {
        private static final long serialVersionUID = -7669131395532713534L;
        public List<OrganizationItem> organizationlist;
    }

    public class OrganizationItem extends CommonModel {
        private static final long serialVersionUID = -982166716277044531L;

    }

    /**
     * Adapter for TableFixHeaders in which row -1 is the header row and column -1 the fixed first
     * column. Each group in familys takes one family row followed by its data rows: one group with
     * 3 rows gives table rows 0 (family), 1, 2 and 3.
     */
    public class FamilyNexusAdapter extends BaseTableAdapter {
        private MasterTypes[] familys;
        private String[] headers;
        private int[] widths;
        private float density;

        private final Paint paint = new Paint();

        public FamilyNexusAdapter(Context context, MasterTypes types) {
            density = context.getResources().getDisplayMetrics().density;

            // Wrapped in a one-element array; the row arithmetic below walks familys group by
            // group.
            familys = new MasterTypes[] {types};

            initHeaders();
        }

        private void update() {
            // Reads the fragment's masterTypes, so it only shows new data once a callback has
            // stored the reply.
            familys = new MasterTypes[] {masterTypes};
            initHeaders();
            notifyDataSetChanged();
        }

        private void initHeaders() {
            if (familys[0].titles.size() > 0) {
                headers = familys[0].titles.toArray(new String[0]);
                widths = new int[headers.length];
            } else {
                headers = new String[]{"暂无数据"};
                widths = new int[]{80};
            }
            LogUtils.LOGD(TAG, "density=" + density);
            int index = 0;
            for (String head : headers) {
                // Width is 10 density-scaled units of padding plus the measured text width,
                // rounded by adding 0.5 before truncating: text measuring 60 at density 2 gives
                // (int)(20 + 60 + 0.5) = 80.
                widths[index] = (int) (density * 10  + CommonUtils.computeMaxStringWidth(head, paint) + 0.5);
                index++;
            }
            // The fixed first column's width is set from the placeholder text, whatever its header
            // says.
            widths[0] = (int) (density * 10  + CommonUtils.computeMaxStringWidth("暂无数据", paint) + 0.5);
        }

        private int getItemCount() {
            int count = 0;
            for (MasterTypes family : familys) {
                count += family.size();
            }
            return count;
        }

        @Override
        public int getRowCount() {
            // One family row per group plus every data row; one group with 3 rows gives 4.
            return familys.length + getItemCount();
        }

        @Override
        public int getColumnCount() {
            // Header 0 belongs to the fixed column -1, so only the remaining headers count as
            // scrollable columns.
            return headers.length - 1;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(row, column);
            switch (itemViewType) {
                case 0:
                    convertView = getFirstHeader(row, column, convertView, parent);
                    break;
                case 1:
                    convertView = getHeader(row, column, convertView, parent);
                    break;
                case 2:
                    convertView = getFirstBody(row, column, convertView, parent);
                    break;
                case 3:
                    convertView = getBody(row, column, convertView, parent);
                    break;
                case 4:
                    convertView = getFamilyView(row, column, convertView, parent);
                    break;
                default:
                    throw new RuntimeException("wtf?");
            }
            return convertView;
        }

        private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_table_header_first, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(headers[0]);

            return convertView;
        }

        private View getHeader(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_table_header, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // column counts only scrollable columns from 0, so column 0 shows headers[1].
            textView.setText(headers[column + 1]);

            return convertView;
        }

        private View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_table_first, parent, false);
            }

            // Even rows get color1 and odd rows color2; data starts at row 1, so the first data
            // row uses color2.
            convertView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // First-column cells are asked for with column -1, so this reads data[0].
            textView.setText(getDevice(row).data[column + 1]);

            return convertView;
        }

        private View getBody(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_table, parent, false);
            }

            convertView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(getDevice(row).data[column + 1]);

            return convertView;
        }

        private View getFamilyView(int row, int column, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_table_family, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // Family rows carry no text and are drawn with zero height.
            textView.setText("");
            return convertView;
        }

        @Override
        public int getWidth(int column) {
            // column -1 maps to widths[0]; the stored width is multiplied by density here, so 80
            // at density 2 returns 160 pixels.
            return Math.round(widths[column + 1] * density);
        }

        @Override
        public int getHeight(int row) {
            int height;
            // Row -1 is the header row at 35 units, family rows get 0 and data rows 45, each
            // scaled by density: 45 at density 2 is 90.
            if (row == -1) {
                height = 35;
            } else {
                height = isFamily(row) ? 0 : 45;
            }

            return Math.round(height * density);
        }

        @Override
        public int getItemViewType(int row, int column) {
            // Family rows are tested before column -1, so every cell of a family row, including
            // the fixed column, uses the family view.
            if (row == -1 && column == -1) {
                return 0;
            }

            if (row == -1) {
                return 1;
            }

            if (isFamily(row)) {
                return 4;
            }

            if (column == -1) {
                return 2;
            }

            return 3;
        }

        @Override
        public int getViewTypeCount() {
            return 5;
        }

        /**
         * Subtracts each group's span (its family row plus its data rows) while row is larger than
         * the current span. row is a family row when the remainder is 0 at the start or equals the
         * span, where the next group's family row begins. With one group of 3 rows, row 0 stops at
         * once and is a family row; row 2 gets span 4, and 2 != 4, so it is a data row.
         */
        private boolean isFamily(int row) {
            int neededRow = 0;

            for (int i = 0; row > neededRow; i++) {
                row -= neededRow;
                neededRow = familys[i].size() + 1;
            }

            return row == neededRow;
        }

        private MasterTypes getFamily(int row) {
            int position = 0;
            int i = 0;
            for (; row >= position; i++) {
                row -= position;
                position = familys[i].size() + 1;
            }

            return familys[i - 1];
        }

        /**
         * Walks the groups like isFamily but with >=, leaving row as the offset within the found
         * group and position as that group's span.
         */
        private MasterModel getDevice(int row) {
            int position = 0;
            int i = 0;
            for (; row >= position; i++) {
                row -= position;
                position = familys[i].size() + 1;
            }
            // The loop increments i once past the group that holds the row, so it is stepped back.
            i = i - 1;

            // row is the offset inside the family, where offset 0 is the family row itself
            return familys[i].get(row - position + familys[i].size());
        }
    }
}
