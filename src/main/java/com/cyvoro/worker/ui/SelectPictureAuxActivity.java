/*
 * Shows the device's pictures grouped by folder, with an extra order-photo folder at index 0 that
 * holds the current order's saved pictures, and lets the user check pictures or take new ones with
 * the camera. onCreate reads its settings from the intent or saved state. initView builds the
 * views and scans MediaStore into mDirPaths, while a CursorLoader reads the order's rows into
 * picItems. getOrderPictureUrls splits those rows into the fixed slot fields and mOrderImage, and
 * generateData turns the current folder into grid items. Checks go to uploadPicture or
 * selectedPicture depending on the folder shown, and ok() then uploads them, copies gallery picks
 * into the order on a worker thread, or returns them to the caller. A location listener keeps
 * bdLocation current for camera shots and picture processing.
 */
package com.cyvoro.worker.ui;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.AuxPictureAdapter;
import com.cyvoro.worker.adapter.SupportSpinnerAdapter;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.flexiblemodel.AuxPictureFooterItem;
import com.cyvoro.worker.model.flexiblemodel.AuxPictureItem;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

/**
 * 选择工单图片界面
 */
public class SelectPictureAuxActivity extends BaseActivity implements
        View.OnClickListener, androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>, OnGetGeoCoderResultListener, AuxPictureAdapter.StateChangeListener, WorkerHandlerInterface, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener {

    public static final String TAG = makeLogTag(SelectPictureAuxActivity.class);
    /**
     * Extra keys shared with callers: INTENT_DATA carries the result list back in onfinish, and
     * the other keys are read in onCreate and written again in onSaveInstanceState, so a recreated
     * instance gets the same configuration.
     */
    public static final String INTENT_DATA = "selected_picture";
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    public static final String INTENT_ISOKS = "intent_isoks";
    public static final String INTENT_MAX_NUM = "intent_max_num";
    public static final String INTENT_MODE = "picture_mode";
    public static final String INTENT_INDEX = "machine_index";
    public static final String INTENT_TYPE = "machine_type";
    public static final int MODE_ORDER = 0;         // 工单图片上传模式
    public static final int MODE_SELECT = 1;        // 选择图片后返回结果
    /**
     * Loader id used by initLoader, the switch in onLoadFinished and destroyLoader in onDestroy.
     */
    public static final int ORDER_PICTURE_ID = 0;
    /**
     * Static, so a value read in onCreate carries over to later instances whose intent lacks
     * INTENT_MAX_NUM. It caps the current selection list in onCheckChanged and is the second
     * number shown in the button text.
     */
    private static int MAX_NUM = 9;
    /**
     * Set to true when ok() starts an upload; while it is true, onLoadFinished keeps uploadPicture
     * instead of clearing it.
     */
    public static boolean mIsUploading = false;
    private Spinner mScaleSp;
    private WorkerHandler mWorkerHandler;

    private String mOrderNo;   //工单号
    private String machineId;
    private TextView mOkBtn;
    private Button mSelectBtn;// 选择相册按钮
    private RecyclerView recyclerView;
    private ListView listview;
    private FolderAdapter folderAdapter;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Backing list handed to AuxPictureAdapter; generateData clears and refills it, then pushes it
     * with updateDataSet.
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> datas = new ArrayList<>();
    // 临时的辅助类，用于防止同一个文件夹的多次扫描
    private HashMap<String, Integer> tmpDir = new HashMap<>();
    /**
     * Index 0 is always mOrderImage, added by initView before the scan appends gallery folders;
     * currentFolderIndex and FolderAdapter positions both index into this list.
     */
    private ArrayList<ImageFloder> mDirPaths = new ArrayList<>();

    /**
     * Pictures checked while a gallery folder (index above 0) is shown; prepareImages copies them
     * into the order and then clears the list.
     */
    private ArrayList<OrderPicManager.OrderPicItem> selectedPicture = new ArrayList<>();
    /**
     * Pictures checked while the order folder (index 0) is shown; ok() hands them to processPics
     * in upload mode.
     */
    private ArrayList<OrderPicManager.OrderPicItem> uploadPicture = new ArrayList<>();
    /**
     * New order items created by prepareImages, later passed to processPics by onWorkerFinished.
     */
    private ArrayList<OrderPicManager.OrderPicItem> addedPicture = new ArrayList<>();
    private ContentResolver mContentResolver;

    /**
     * Order-photo folder; holds the order's pictures that are not in one of the three slot fields.
     */
    private ImageFloder mOrderImage;

    private ImageFloder currentImageFolder;
    private int currentFolderIndex = 0;    //当前选择的文件夹
    private int mIndex = 0;
    /**
     * Picture layout type: 0 adds the "场景" slot in generateData, and 1 makes camera slot 2 use the
     * describe "故障" instead of "其他".
     */
    private int mType;
    /**
     * When set, the order folder shows the fixed slots, the folder button is hidden, a footer is
     * added, processPics gets 5 instead of 1, and a camera result triggers a fresh location
     * request.
     */
    private boolean mIsOks;
    private int mMode = MODE_ORDER;
    /**
     * Last accepted fix; kept across recreation and passed to the camera and to picture scaling
     * and saving.
     */
    private BDLocation bdLocation = null;
    private GeoCoder mSearch = null; // 搜索模块
    /**
     * Slot chosen before the camera opens, mapped to a describe string in onActivityResult; it is
     * saved and restored so the mapping still works after the activity is recreated while the
     * camera is open.
     */
    private int mClickedItem = 2;
    /**
     * Grid span count, used by the layout manager and passed to each item's getSpanSize.
     */
    private int mColumnCount = 3;
    private com.nostra13.universalimageloader.core.DisplayImageOptions options;
    /**
     * Set when a camera result arrives; this field is separate from the isFinishing() method
     * called in onWorkerFinished.
     */
    private boolean isFinishing = false;
    /**
     * Counts location retries after null fixes; reset only when a fix passes the coordinate check.
     */
    private int mCount = 0;
    static final String STATE_BDLOCATION = "bdlocation";
    static final String STATE_ORDERNO = "order_no";
    private OrderPicManager.OrderPicItem firstPicture;     // 内机
    private OrderPicManager.OrderPicItem secondPicture;    // 外机
    private OrderPicManager.OrderPicItem thirdPicture;     // 场景
    /**
     * Null until the first loader delivery; isExistImage and getOrderPictureUrls return early
     * while it is null.
     */
    private OrderPicManager.OrderPicItem[] picItems;       // 该工单的实际图片
    private BDLocationMonitor mLocationMonitor;
    /**
     * Receives fixes from the location monitor that startAccept registers it with.
     */
    BDLocationListener locationListener = location -> {
        if (location == null) {
            // With mCount starting at 0, restarts happen at counts 0, 1, 2 and 3, so there are at
            // most four retries before null fixes are ignored.
            if (mCount <= 3) {
                startAccept();
                mCount++;
            }
            return;
        }

        // Stops after any non-null fix, including one rejected just below.
        stopClient();

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LOGD(TAG, " SelectPictureActivity onReceiveLocation latitude = " + latitude + ",lontitude = " + longitude+",at:"+System.currentTimeMillis());
        // Fixes with latitude or longitude at or below 1 are dropped, and bdLocation keeps its
        // previous value.
        if (latitude <= 1 || longitude <= 1) {
            return;
        }
        bdLocation = new BDLocation(location);
        mCount = 0;
    };

    /**
     * Lazily gets the shared monitor, then registers the listener and starts it. It is called from
     * onStart, onRestoreInstanceState, every grid click, the null-fix retry and a camera result
     * with mIsOks set.
     */
    public void startAccept() {
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(getApplicationContext());
        }

        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getApplicationContext());
    }

    /**
     * Called once a fix arrives and in onDestroy; it does nothing if startAccept never ran.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    private OrderPicManager mPicManager;
    /**
     * Registered in onCreate with the filter from makeRemoveIntentFilter and unregistered in
     * onDestroy; both branches reduce the message to an id string for updateCount.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收到的是图片被删除的广播
            if (OrderPicManager.ACTION_REMOVE.equals(intent.getAction())) {
                String id = intent.getStringExtra(OrderPicManager.ACTION_REMOVE_EXTRA_DATA);
                updateCount(id);
            }else if (OrderPicManager.ACTION_UPDATE.equals(intent.getAction())) {
                OrderPicManager.OrderPicItem picItem = intent.getParcelableExtra
                        (OrderPicManager.ACTION_UPDATE_EXTRA_DATA);
                updateCount("" + picItem.getId());
            }
        }
    };


    /**
     * Drops the first uploadPicture entry whose id or picture name, as a string, equals id; for
     * example id "12" matches an item whose getId() is 12. It then rebuilds the grid and, in
     * upload mode, refreshes the button count. An empty id changes nothing.
     */
    private void updateCount(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        OrderPicManager.OrderPicItem find = null;
        for (OrderPicManager.OrderPicItem item : uploadPicture) {
            if (id.equals("" + item.getId())||id.equals(""+item.getPicName())) {
                find = item;
                break;
            }
        }

        if (find != null) {
            uploadPicture.remove(find);
        }

        if (adapter != null) {
            generateData();
        }

        if (isUploadMode()) {
            mOkBtn.setText(getString(R.string.upload_pic_complete_str, uploadPicture.size(), MAX_NUM));
        }

    }

    /**
     * requestWindowFeature must run before any content is set, so it comes before setContentView.
     * Location and clicked slot are read from saved state before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            bdLocation = savedInstanceState.getParcelable(STATE_BDLOCATION);
            mClickedItem = savedInstanceState.getInt("mClickedItem", 2);
            LOGD(TAG, "onCreate savedInstanceState != null mClickedItem=" + mClickedItem);
        }

        super.onCreate(savedInstanceState);
        mInterpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.accelerate_decelerate);
        mPicManager = OrderPicManager.getInstance();
        setContentView(R.layout.activity_select_picture_aux);

        if(savedInstanceState!=null)
        {
            mOrderNo = savedInstanceState.getString("ORDER");
            mIsOks = savedInstanceState.getBoolean(INTENT_ISOKS, false);
            // Falls back to the current static value, so an earlier launch's limit stays when no
            // key is present.
            MAX_NUM = savedInstanceState.getInt(INTENT_MAX_NUM, MAX_NUM);
            mMode = savedInstanceState.getInt(INTENT_MODE, MODE_ORDER);
            mIndex = savedInstanceState.getInt(INTENT_INDEX,0);
            mType = savedInstanceState.getInt(INTENT_TYPE,0);
            machineId = savedInstanceState.getString("machine_id","");

        }else {
            if (getIntent()!=null) {
                mOrderNo = getIntent().getStringExtra("ORDER");
                mIsOks = getIntent().getBooleanExtra(INTENT_ISOKS, false);
                MAX_NUM = getIntent().getIntExtra(INTENT_MAX_NUM, MAX_NUM);
                mMode = getIntent().getIntExtra(INTENT_MODE, MODE_ORDER);
                mIndex = getIntent().getIntExtra(INTENT_INDEX,0);
                mType = getIntent().getIntExtra(INTENT_TYPE,0);
                machineId = getIntent().getStringExtra("machine_id");
            }

        }

        LOGD(TAG, "SelectPictureAuxActivity onCreate machineId="+machineId);
        mContentResolver = getContentResolver();
        // Display options for the folder list covers: cached in memory and on disk, decoded as
        // RGB_565 with power-of-two sampling, and showing the default icon while loading, on an
        // empty URI or on failure.
        options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_icon) // resource or drawable
                .showImageForEmptyUri(R.drawable.default_icon) // resource or drawable
                .showImageOnFail(R.drawable.default_icon) // resource or drawable
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Created before initView, because initView attaches it to the grid and the span lookup
        // reads it.
        adapter = new AuxPictureAdapter(datas,this);

        initView();

        // Without an order number the loader never runs, so picItems stays null and the grid stays
        // empty until a folder is picked or a broadcast arrives.
        if (!TextUtils.isEmpty(mOrderNo))
            getSupportLoaderManager().initLoader(ORDER_PICTURE_ID, null, this);

        // 注册广播接收器,
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, OrderPicManager.makeRemoveIntentFilter());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests a location each time the screen becomes visible; stopClient runs only on a fix
        // or in onDestroy.
        startAccept();
    }

    /**
     * True while the folder list is treated as shown; select() toggles it and back, folder clicks
     * and grid clicks close the list through it.
     */
    private boolean mIsOut = false;
    private Interpolator mInterpolator;

    /**
     * The first call only makes the list visible. Later calls animate it: when mIsOut is true the
     * list slides out by its height plus 200, otherwise it slides back to 0 and its adapter is
     * refreshed so the check mark follows currentImageFolder.
     */
    public void select(View view) {
        if (listview.getVisibility() != View.VISIBLE) {
            listview.setVisibility(View.VISIBLE);
            mIsOut = true;
        } else {
            startAnimation(mInterpolator, 200L, mIsOut ? 1 : 0);
            if (!mIsOut) {
                folderAdapter.notifyDataSetChanged();
            }

            mIsOut = !mIsOut;
        }
    }


    /**
     * out 0 animates from the current translationY to 0 (slide in); any other value animates from
     * 0 to height + 200 (slide off).
     */
    public ObjectAnimator startAnimation(Interpolator interpolator, long duration, int out) {
        float s = out == 0 ? listview.getTranslationY() : 0;
        float d = out == 0 ? 0 : listview.getHeight() + 200;
        ObjectAnimator animY = ObjectAnimator.ofFloat(listview, "translationY", new float[]{s, d});
        animY.setDuration(duration);
        animY.setInterpolator(interpolator);

        animY.start();
        return animY;
    }

    /**
     * 得到缩略图
     */
    private void getThumbnail() {

        getOrderPictureUrls();

        Cursor mCursor = null;
        try {
            // 查询外部存储的图片
            mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, "", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor leaves only the order folder in mDirPaths.
            if (mCursor == null)
                return;
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String firstImage = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // 获取该图片的父路径名
                File parentFile = new File(firstImage).getParentFile();
                // Paths with no parent directory are skipped rather than grouped.
                if (parentFile == null) {
                    continue;
                }

                String dirPath = parentFile.getAbsolutePath();

                ImageFloder imageFloder;
                // 利用一个HashMap来保存图片的路径，如果图片集合中已经有了
                // 这个父路径，则直接添加到父路径所在的文件夹下，防止重复添加文件夹
                if (!tmpDir.containsKey(dirPath)) {
                    // 如果图片集合中没有这个父路径，则新建一个文件夹ImageFolder
                    imageFloder = new ImageFloder();
                    imageFloder.setDir(dirPath);
                    imageFloder.setFirstImagePath(firstImage);
                    mDirPaths.add(imageFloder);
                    // indexOf right after add returns the last index, so tmpDir maps each
                    // directory to its slot; for example two pictures in .../DCIM/Camera share one
                    // folder named "Camera" with two images.
                    tmpDir.put(dirPath, mDirPaths.indexOf(imageFloder));
                } else {
                    imageFloder = mDirPaths.get(tmpDir.get(dirPath));
                }

                imageFloder.images.add(new OrderPicManager.OrderPicItem(mOrderNo, firstImage, "", -1));

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCursor != null)
                mCursor.close();
        }
        // 到这里为止，我们获得了整个sd卡中的图片列表  和它们的父路径列表
        tmpDir.clear();

    }

    /**
     * Rebuilds the slot fields and mOrderImage from picItems, which requires initView to have
     * created mOrderImage already. Each row goes into a new OrderPicItem built from it. Rows
     * described "内机", "外机" or "场景" fill firstPicture, secondPicture or thirdPicture, and a later
     * matching row replaces an earlier one. All other rows, including "故障" and "其他", go into
     * mOrderImage.
     */
    private void getOrderPictureUrls() {
        if (TextUtils.isEmpty(mOrderNo) || picItems == null)
            return;

        // Cleared first so repeated loader deliveries do not duplicate pictures.
        mOrderImage.images.clear();

        firstPicture = null;
        secondPicture = null;
        thirdPicture = null;
        int count = picItems.length;
        if (count > 0) {
            String firstImage = picItems[0].getLocalPath();
            // 获取该图片的父路径名
            File parentFile = new File(firstImage).getParentFile();
            // The cover comes from the first row only, and only when its path has a parent
            // directory.
            if (parentFile != null)
                mOrderImage.setFirstImagePath(firstImage);

            for (int i = 0; i < count; ++i) {
                OrderPicManager.OrderPicItem picItem = new OrderPicManager.OrderPicItem(picItems[i]);
                if ("内机".equals(picItem.describe))
                    firstPicture = picItem;
                else if ("外机".equals(picItem.describe))
                    secondPicture = picItem;
                else if ("场景".equals(picItem.describe))
                    thirdPicture = picItem;
                else    // 自己添加图片
                    mOrderImage.images.add(picItem);
            }
        }
    }

    /**
     * Queries all columns of the order-picture provider for rows whose orderno equals mOrderNo.
     */
    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returns a new CursorLoader
        return new androidx.loader.content.CursorLoader(YXGApp.sInstance, LocationProvider.URI_ORDER_PIC, null, "orderno = ?",
                new String[]{mOrderNo}, null);
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cursor) {
        // The switch statement determines which loader has finished.
        // We use the loader's id for this because it is simpler than checking
        // the loader's tag.
        switch (loader.getId()) {
            case ORDER_PICTURE_ID:
                // The array is sized to the row count, and the wrapper cursor fills it in row
                // order.
                picItems = new OrderPicManager.OrderPicItem[cursor.getCount()];

                OrderPicManager.Cursor cur = new OrderPicManager.Cursor(cursor);
                if (cur.moveToFirst()) {
                    int index = 0;
                    do {
                        picItems[index++] = cur.getOrderItem();
                    } while (cur.moveToNext());
                }


                getOrderPictureUrls();

                if (adapter != null) {
                    generateData();
                }

                if (isUploadMode()) {
                    // The grid items were just rebuilt, so earlier checks are dropped unless an
                    // upload is in progress; the button then reflects the current folder's list.
                    if (!mIsUploading)
                        uploadPicture.clear();
                    initButton(getRightList().size());
                }else if (mMode == MODE_SELECT) {
                    // Select mode shows a count of 0 here without changing the button's enabled
                    // state.
                    mOkBtn.setText(getString(R.string.select_pic_complete_str, 0, MAX_NUM));
                }

                // Leaves the cursor before its first row, the position a fresh cursor starts at.
                cursor.moveToPosition(-1);
                break;
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
        // This is called when the last Cursor provided to onLoadFinished()
        // above is about to be closed.  We need to make sure we are no
        // longer using it.

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGD(TAG, "onSaveInstanceState mClickedItem=" + mClickedItem);
        // Writes the same keys onCreate and onRestoreInstanceState read back.
        outState.putParcelable(STATE_BDLOCATION, bdLocation);
        outState.putString(STATE_ORDERNO, mOrderNo);
        outState.putInt("mClickedItem", mClickedItem);
        outState.putString("ORDER", mOrderNo);
        outState.putBoolean(INTENT_ISOKS, mIsOks);
        outState.putInt(INTENT_MAX_NUM, MAX_NUM);
        outState.putInt(INTENT_MODE, mMode);
        outState.putInt(INTENT_INDEX,mIndex);
        outState.putInt(INTENT_TYPE,mType);
        outState.putString("machine_id",machineId);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LOGD(TAG, "onRestoreInstanceState mClickedItem=" + mClickedItem);
        mClickedItem = savedInstanceState.getInt("mClickedItem");
        bdLocation = savedInstanceState.getParcelable(STATE_BDLOCATION);
        // A location request is started again after restore, in addition to the one in onStart.
        startAccept();
    }

    /**
     * Callback of the WorkerHandlerInterface this activity implements; it skips processing once
     * the activity is finishing.
     */
    @Override
    public void onWorkerFinished(Message msg) {
        if (!isFinishing()) {
            mPicManager.processPics(this, mIsOks?5:1, addedPicture);
        }
    }


    /**
     * 图片上传
     *
     * @param view
     */
    public void ok(View view) {
        //上传按钮逻辑，集合有数据上传，
        if (isUploadMode()) {
            if (uploadPicture.size() <= 0) {
                Toast.makeText(this, "当前没有选中需要上传的图片", Toast.LENGTH_SHORT).show();
            } else {
                mIsUploading = true;
                mPicManager.processPics(this, mIsOks ? 5 : 1, uploadPicture);
            }
            return;
        } else if (mMode == MODE_ORDER) {
            // 选择完毕后需要将选择的图片复制到工单照片的默认目录
            onFolderItemClicked(0);
            prepareImages();
            return;
        }
        onfinish();
    }

    /**
     * Returns whichever list getRightList picks for the current folder, as RESULT_OK.
     */
    private void onfinish() {
        //非上传按钮逻辑，回调给上层界面
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA, getRightList());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.browse_picture:
                goBrowsePicture(null, 0);
                break;
        }
    }

    /**
     * 将选择的图片复制到工单照片的默认目录
     */
    private void prepareImages() {
        addedPicture.clear();
        mWorkerHandler = new WorkerHandler(this);
        HandlerThread my_mHandlerThread = new HandlerThread("prepareImages");
        my_mHandlerThread.start();
        Handler my_handler = new Handler(my_mHandlerThread.getLooper());
        my_handler.post(() -> {
            try {
                for (OrderPicManager.OrderPicItem picItem : selectedPicture) {
                    String path = picItem.getLocalPath();
                    double size = CommonUtils.FormetFileSize(CommonUtils.getFileSize(new File(path)), 2);
                    String destPath = path;
                    boolean isExist = isExistImage(path);
                    if (size > 300 && !isExist) {
                        // 规格化图片
                        destPath = CommonUtils.getOutputMediaFile("yxg-worker/picture", CameraUtils.generatePicName(mOrderNo)).getPath();
                        ImageUtil.toFile(ImageUtil.getScaleBitmap(this, path), destPath, 90);
                    }

                    OrderPicManager.OrderPicItem new_picItem = new OrderPicManager.OrderPicItem(mOrderNo, destPath, path, -1);
                    if (!isExist){
                        mPicManager.addOrderPic(YXGApp.sInstance, new_picItem);
                        addedPicture.add(new_picItem);
                    }
                    picItem.isSelected = false;
                }
            } catch (Exception e) {
                LOGE(TAG,"prepareImages Exception="+e);
            }finally {
                if (mWorkerHandler != null)
                    mWorkerHandler.obtainMessage(10010).sendToTarget();
                if (selectedPicture != null)
                    selectedPicture.clear();

                mWorkerHandler = null;
                my_mHandlerThread.quit();
            }
            
        });
    }

    /**
     * Linear search of picItems; a path matching either the URL or the local path of any row
     * counts as already present.
     */
    private boolean isExistImage(String path) {
        if (picItems == null)
            return false;
        for (OrderPicManager.OrderPicItem picItem : picItems) {
            if (path.equals(picItem.getPicUrl()) || path.equals(picItem.getLocalPath()))
                return true;
        }

        return false;
    }

    /**
     * 初始化界面
     */

    private void initView() {
        mOrderImage = new ImageFloder();
        mOrderImage.setName(getString(R.string.order_photo_dirname));
        currentImageFolder = mOrderImage;
        mDirPaths.add(mOrderImage);

        mOkBtn = (TextView) findViewById(R.id.btn_ok);
        findViewById(R.id.browse_picture).setOnClickListener(this);

        mScaleSp = (Spinner) findViewById(R.id.picture_quality);
        mScaleSp.setAdapter(new SupportSpinnerAdapter(this, YXGApp.sScaleTypes, true));
        mScaleSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the chosen scale and sets ImageUtil's static flags: "标准" sets sIsStandard
                // and a threshold of 100, and any other choice sets 400.
                String scale = YXGApp.sScaleTypes[position];
                SharedPreferencesHelper.getInstance(SelectPictureAuxActivity.this).setScale(scale);
                ImageUtil.sIsStandard = "标准".equals(scale);
                ImageUtil.sThresholdKB = ImageUtil.sIsStandard?100:400;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        HelpUtils.initData(mScaleSp, SharedPreferencesHelper.getInstance(YXGApp.sInstance).getScale("标准"));

        mSelectBtn = (Button) findViewById(R.id.btn_select);
        mSelectBtn.setText(mOrderImage.getName());

        // The folder picker is hidden when mIsOks is set, so the screen stays on the order folder.
        mSelectBtn.setVisibility(mIsOks ? View.GONE : View.VISIBLE);

        // Starts disabled with a count of 0 until something is checked.
        initButton(0);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager mLayoutManager = createNewGridLayoutManager();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 5, false));
        recyclerView.setAdapter(adapter);

        // 初始化展示文件夹的listView
        listview = (ListView) findViewById(R.id.listview);
        folderAdapter = new FolderAdapter();
        listview.setAdapter(folderAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFolderItemClicked(position);
            }
        });

        // 扫描本地图片
        try {
            getThumbnail();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The footer is scheduled with a 100 ms delay and carries mType.
        if (mIsOks && adapter!=null) {
            AuxPictureFooterItem footerItem = new AuxPictureFooterItem("aux_select_pic_footerview",mType);
            adapter.addScrollableFooterWithDelay(footerItem, 100, false);
        }
    }

    /**
     * Each item decides its own span width from the column count and its position; adapter must be
     * set before layout runs.
     */
    protected GridLayoutManager createNewGridLayoutManager() {
        GridLayoutManager manager = new SmoothScrollGridLayoutManager(this, mColumnCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItem(position).getSpanSize(mColumnCount, position);
            }
        });
        return manager;
    }


    /**
     * 当folderView的某个文件夹被选中时
     *
     * @param f
     */
    private void onFolderItemClicked(int f) {
        if (mIsOut) {
            select(null);
        }

        currentFolderIndex = f;

        mOkBtn.setText(getString(isUploadMode() ? R.string.upload_pic_complete_str :
                R.string.select_pic_complete_str, getRightList().size(), MAX_NUM));

        // 选择的文件夹变化时，需要更新图片展示的列表
        currentImageFolder = mDirPaths.get(f);

        generateData();

        mSelectBtn.setText(currentImageFolder.getName());

    }

    /**
     * Request code compared against in onActivityResult to recognise camera results.
     */
    private static final int TAKE_PHOTO_IMAGE_REQUEST_CODE = 2000;

    /**
     * Handles only RESULT_OK results with the camera request code, and returns early when no
     * output path can be built. In MODE_SELECT the shot is scaled into the path, added to the
     * current list and returned at once. Otherwise mClickedItem picks the describe: 0 gives "内机",
     * 1 "外机", 2 "故障" when mType is 1 or else "其他", 3 "场景", and any other value such as -1 gives
     * "照片".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO_IMAGE_REQUEST_CODE) {
                String tmpPath = CommonUtils.getOutPicPath(mOrderNo, data);
                if (TextUtils.isEmpty(tmpPath)) return;
                LOGD(TAG, "onActivityResult mClickedItem=" + mClickedItem + ",tmpPath=" + CameraUtils.getTmpPath() + ",destPath=" + tmpPath);
                if (mMode == MODE_SELECT) {
                    // 处理拍摄的图片并保存到指定的路径下
                    mPicManager.scalePicture(this, CameraUtils.getTmpPath(), tmpPath,mIsOks,bdLocation);

                    OrderPicManager.OrderPicItem picItem = new OrderPicManager.OrderPicItem(mOrderNo, tmpPath, "", -1);
                    getRightList().add(picItem);
                    onfinish();
                } else {
                    if(mIsOks) {
                        Toast.makeText(YXGApp.sInstance, "正在获取位置...", Toast.LENGTH_SHORT).show();
                        isFinishing = true;
                        startAccept();
                    }

                    String describe = "照片";

                    switch (mClickedItem) {
                        case 0:
                            describe = "内机";
                            break;
                        case 1:
                            describe = "外机";
                            break;
                        case 2:
                            if (mType==1)
                              describe = "故障";
                            else
                                describe = "其他";
                            break;
                        case 3:
                            describe = "场景";
                            break;
                        default:
                            describe = "照片";
                            break;
                    }

                    mPicManager.onActivityResult(this, mOrderNo, tmpPath, CameraUtils.getTmpPath(), describe, true,mIsOks,true, bdLocation);
                }
            }
        }
    }

    /**
     * One count drives enabled state, text, colour and background; zero shows the gray disabled
     * style.
     */
    private void initButton(int size) {
        mOkBtn.setEnabled(size > 0);
        mOkBtn.setClickable(size > 0);

        mOkBtn.setText(getString(isUploadMode() ? R.string.upload_pic_complete_str :
                R.string.select_pic_complete_str, size, MAX_NUM));
        mOkBtn.setTextColor(getResources().getColor(size > 0 ? R.color.white : R.color.gray));
        mOkBtn.setBackgroundResource(size > 0 ? R.drawable.selector_upload_bg : R.drawable.round_shape_gray_light);
                int padding = getResources().getDimensionPixelSize(R.dimen.action_button_padding);
        mOkBtn.setPadding(padding, padding, padding, padding);
    }

    ////////////////////////////////////////////Toolbar相关//////////////////////////////////////////////

    public void back(View view) {
        finish();
    }

    /**
     * An open folder list is closed first; only a second back press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mIsOut) {
            select(null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops location, unregisters the receiver and destroys the order loader.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopClient();
        if (mReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        mPicManager = null;
        getSupportLoaderManager().destroyLoader(ORDER_PICTURE_ID);
    }

    /**
     * Upload mode means the order folder is shown in MODE_ORDER; folder changes and mode together
     * decide which button text and action apply.
     */
    private boolean isUploadMode() {
        return currentFolderIndex == 0 && mMode == MODE_ORDER;
    }

    /**
     * Index 0 means the order list, and any gallery folder shares selectedPicture.
     */
    private ArrayList<OrderPicManager.OrderPicItem> getRightList() {
        return currentFolderIndex == 0 ? uploadPicture : selectedPicture;
    }


    /**
     * Opens the full-screen browser on the shown folder's pictures. The slot pictures are inserted
     * at the front in the order firstPicture, thirdPicture, secondPicture. If model appears in
     * that list its index replaces position, otherwise the caller's position is sent unchanged.
     */
    private void goBrowsePicture(OrderPicManager.OrderPicItem model, int position) {
        // 大图浏览模式
        Intent intent = new Intent(this, PictureBrowserActivity.class);
        List<OrderPicManager.OrderPicItem> images = new ArrayList<>();
        images.addAll( (currentFolderIndex == 0 ? mOrderImage : currentImageFolder).images );
        // 固定内、外机、场景的顺序
        if (secondPicture != null)
            images.add(0, secondPicture);
        if (thirdPicture != null)
            images.add(0, thirdPicture);
        if (firstPicture != null)
            images.add(0, firstPicture);
        if (model != null&&images.indexOf(model)>=0)
            position = images.indexOf(model);
        intent.putExtra("paths", (Serializable) images);
        intent.putExtra("paths_id", position);
        intent.putExtra(INTENT_MODE, mMode);
        intent.putExtra("isAux",true);
        intent.putExtra("machine_id",machineId);
        startActivity(intent);
    }

    /**
     * Every click also requests a location. View types 1000000 to 1000004, the values generateData
     * passes for slot and camera tiles, start the camera, and mClickedItem becomes the type minus
     * 1000001: 1000002 gives 1 ("外机") and 1000000 gives -1 ("照片"). Any other type opens the
     * browser.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        LOGD(TAG, "onItemClick position=" + position + ",mClickedItem=" + mClickedItem + ",item=" + item);
        startAccept();
        if (item == null)
            return false;

        if (item instanceof AuxPictureItem) {
            int viewType = adapter.getItemViewType(position);
            if (mIsOut) {
                select(null);
            }

            if (viewType != 1000000 && viewType != 1000001 && viewType != 1000002 && viewType != 1000003
                    && viewType != 1000004) {
                goBrowsePicture(((AuxPictureItem) item).getModel(), position);
            } else {
                // 拍照项：根据类型记录要拍摄的图片种类
                mClickedItem = viewType - 1000000 - 1;
                checkPermission();
            }
            LOGD(TAG, "onItemClick position=" + position + ",type=" + viewType + ",mClickedItem=" + mClickedItem);
        }
        return false;
    }

    /**
     * EasyPermissions calls this method again after request 126 is granted, so the camera opens
     * without another tap; "0000000" is passed when there is no order number.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(126)
    private void checkPermission() {
        if (CameraUtils.hasStorageAndCameraPermissions(this)) {
            CameraUtils.goCamare(this, TextUtils.isEmpty(mOrderNo) ? "0000000" : mOrderNo, mIsOks, bdLocation);
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage_camera), 126,
                    CameraUtils.STORAGE_AND_CAMERA);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * A folder of pictures; setDir takes the name from the text after the last "/", for example
     * ".../DCIM" gives "DCIM", while the order folder gets its name from setName and has no dir.
     */
    class ImageFloder {
        /**
         * 图片的文件夹路径
         */
        private String dir;

        /**
         * 第一张图片的路径
         */
        private String firstImagePath;

        /**
         * 文件夹的名称
         */
        private String name;

        /**
         * 图片列表
         */
        public List<OrderPicManager.OrderPicItem> images = new ArrayList<>();


        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
            int lastIndexOf = this.dir.lastIndexOf("/");
            this.name = this.dir.substring(lastIndexOf + 1);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * Lists mDirPaths with recycled view holders; getItem and getItemId are not used by the click
     * handler, which works by position.
     */
    class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDirPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FolderViewHolder mViewHolder = null;

            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.list_dir_item, null);
                mViewHolder = new FolderViewHolder();
                mViewHolder.id_dir_item_image = (ImageView) convertView
                        .findViewById(R.id.id_dir_item_image);
                mViewHolder.id_dir_item_name = (TextView) convertView
                        .findViewById(R.id.id_dir_item_name);

                mViewHolder.id_dir_item_count = (TextView) convertView
                        .findViewById(R.id.id_dir_item_count);
                mViewHolder.choose = (ImageView) convertView
                        .findViewById(R.id.choose);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (FolderViewHolder) convertView.getTag();
            }

            // 下载并显示图片
            ImageFloder imageFloder = mDirPaths.get(position);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + imageFloder.getFirstImagePath(), mViewHolder.id_dir_item_image, options);

            mViewHolder.id_dir_item_count.setText(imageFloder.images.size() + "张");
            mViewHolder.id_dir_item_name.setText(imageFloder.getName());
            // The check mark compares folders by identity with currentImageFolder.
            mViewHolder.choose.setVisibility(currentImageFolder == imageFloder ? View.VISIBLE : View.GONE);
            return convertView;

        }
    }

    class FolderViewHolder {
        ImageView id_dir_item_image;
        TextView id_dir_item_name;
        TextView id_dir_item_count;
        ImageView choose;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * Only a failed or null reverse-geocode result has an effect: an error toast.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详情检索失败
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 将图片路径转化为Model
     */
    private void generateData() {
        if (datas == null)
            datas = new ArrayList<>();
        datas.clear();
        OrderPicManager.OrderPicItem picItem;
        AuxPictureItem item;
        int begin;
        if (currentFolderIndex == 0)    // 工单页
        {
            begin = 0;
            // 内机和外机
            if (mIsOks) {
                picItem = firstPicture;
                item = new AuxPictureItem(picItem, 1000001,mType, mMode);            // 内机
                datas.add(item);

                picItem = secondPicture;
                item = new AuxPictureItem(picItem, 1000002,mType, mMode);    // 外机
                datas.add(item);

                if (mType==0) {
                    picItem = thirdPicture;
                    item = new AuxPictureItem(picItem, 1000004, mType, mMode);    // 场景
                    datas.add(item);
                }

                item = new AuxPictureItem(null, 1000003,mType, mMode);                // 相机包裹
                datas.add(item);
            } else {
                item = new AuxPictureItem(null, 1000000,mType, mMode);
                datas.add(item);
            }
        }else {
            begin = 0;
        }

        if (currentImageFolder!=null&&currentImageFolder.images != null
                && currentImageFolder.images.size() > 0) {
            int size = datas.size();
            for (int i = begin; i < currentImageFolder.images.size(); i++) {
                picItem = currentImageFolder.images.get(i);
                item = new AuxPictureItem(picItem, size + i - begin,mType, mMode);
                datas.add(item);
            }
        }

        if (adapter != null)
            adapter.updateDataSet(datas);
    }

    /**
     * The model's flag is set before the limit check and reverted on rejection. With MAX_NUM 9,
     * checking a tenth picture when 9 are listed gives 10 > 9, so it is refused with a toast; with
     * 8 listed it is added. The button then shows the new count.
     */
    @Override
    public void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable) {
        boolean isChecked = checkable.isChecked();
        model.isSelected = isChecked;
        List rightList = getRightList();
        if (isChecked && rightList.size() + 1 > MAX_NUM) {
            Toast.makeText(YXGApp.sInstance, "此次最多只能选择" + MAX_NUM + "张", Toast.LENGTH_SHORT).show();
            checkable.setChecked(false);
            model.isSelected= false;
            return;
        }

        if (isChecked)
            rightList.add(model);
        else
            rightList.remove(model);

        initButton(rightList.size());

    }
}
