/*
 * A form row that inflates a radio group with a mark label and can launch the camera to take a
 * picture for an order. setType picks the label text and colour, and setMode picks its alignment.
 * goCamare first sets up a fixed temporary output file. It then builds a final file name from the
 * order number and this view's position in its parent, and gives both paths to the callback. Only
 * after that does it start the capture through the fragment, or else through the hosting
 * AppCompatActivity.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;

public class ItemRgView extends FrameLayout {

    static private final String TAG = LogUtils.makeLogTag(ItemRgView.class);
    private OrderModel orderModel;
    private RadioGroup mRadioGroup;
    private Fragment fragment;
    private BaseFragment.OnActivityListener callback;
    private TextView mMarkTv;
    private int mMode;
    private final static String sPicPath = "yxg-worker/picture";
    private final static String sRootPath = "yxg-worker";
    /**
     * Request code sent with the capture intent, so the result comes back to onActivityResult
     * under this value.
     */
    private final static int TAKE_PICTURE = 520;
    private final static int PERMISSION_CODE = 10088;
    /**
     * Target path for the picture, built from the order number and this row's index. It is
     * reported to the callback before the camera opens.
     */
    private String cameraPath = null;
    /**
     * Absolute path of the shared tmp.jpg the camera writes to. It stays null until
     * getOutputMediaFileUri has found the root folder.
     */
    private String tmpPath = null;
    private ITEMTYPE type;

    public enum ITEMTYPE {
        PRICE(0),
        D_PRICE(1);
        private final int value;
        ITEMTYPE(int value) {
            this.value = value;
        }
    }

    public ItemRgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemRgView(Context context) {
        this(context, null);
    }

    public ItemRgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs the context constructors first, so the layout is inflated before the fragment, order
     * and callback are stored. The fragment must already have a context for inflation to work.
     */
    public ItemRgView(Fragment fragment, OrderModel model, BaseFragment.OnActivityListener callback){
        this(fragment.getContext());
        this.fragment = fragment;
        this.orderModel = model;
        this.callback = callback;
    }

    /**
     * The layout is inflated into this view, so the radio group and mark label become its
     * children. The checked-change listener does nothing.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.finish_item_radiogroup, this);
        mRadioGroup =  (RadioGroup)findViewById(R.id.item_radio_group);
        mMarkTv = (TextView)findViewById(R.id.item_mark);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    /**
     * Mode 0 right-aligns the label and any other value left-aligns it. The second call adds
     * vertical centring and filling to whichever horizontal gravity was just chosen.
     */
    public void setMode(int mode){
        mMode = mode;
        mMarkTv.setGravity(mMode == 0? Gravity.RIGHT:Gravity.LEFT);
        mMarkTv.setGravity(mMarkTv.getGravity() | Gravity.CENTER_VERTICAL|Gravity.FILL_VERTICAL);
    }

    /**
     * Returns this so calls can be chained. Only PRICE sets a colour, so a row switched from PRICE
     * to D_PRICE stays red. A null type throws from the switch.
     */
    public ItemRgView setType(ITEMTYPE type) {
        this.type = type;
        switch (type) {
            case PRICE:
                mMarkTv.setText(R.string.mark_install_price);
                mMarkTv.setTextColor(getResources().getColor(R.color.red));
                break;
            case D_PRICE:
                mMarkTv.setText(R.string.mark_preferential_price);
                break;
        }
        return this;
    }

    public String getPrice(){
        String price = "";

        return price;

    }

    /**
     * The URI is built first so tmpPath is filled in before the callback gets both paths. If the
     * root folder is missing, the URI is null. The fragment is preferred so the result returns to
     * it. With no fragment and no AppCompatActivity context, nothing is launched.
     */
    protected void goCamare(){
        try{
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = getOutputMediaFileUri();
            // String concatenation turns a null file into the text "null" rather than a null
            // reference.
            cameraPath = "" + CommonUtils.getOutputMediaFile(sPicPath,generatePicName());
            if (null != callback)  {
                LogUtils.LOGD(TAG, "goCamare callback cameraPath=" + cameraPath + ",tmpPath=" + tmpPath);
                callback.onArticleSelected(0,tmpPath,cameraPath);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,100000);
            if (null != fragment) {
                fragment.startActivityForResult(intent,TAKE_PICTURE);
            }
            else if (getContext() instanceof AppCompatActivity){
                ((AppCompatActivity)getContext()).startActivityForResult(intent, TAKE_PICTURE);
            }
        }catch(Exception e){
            // Every failure, including one from generatePicName, is printed and swallowed, so the
            // camera simply does not open.
            e.printStackTrace();
        }

    }

    /**
     * With order 1001 and this row at child index 2, the name is 1001_2.jpg. An order requires the
     * view to be attached to a ViewGroup parent. Without an order, the name is null.
     */
    private String generatePicName() {
        String fileName = null;
        if (null != orderModel){
            int pos = ((ViewGroup)getParent()).indexOfChild(this);
            fileName = orderModel.getOrderno()+ "_" + pos + ".jpg";
        }
        return fileName;
    }

    /**
     * Always points at the same tmp.jpg, so each capture overwrites the last one. If isFolderExist
     * gives null, this returns null and tmpPath is left unchanged.
     */
    protected Uri getOutputMediaFileUri(){
        String dir = CommonUtils.isFolderExist(sRootPath);
        if (dir == null) return null;

        File file = new File(dir);
        String fileName = "tmp.jpg";
        File mediaFile = new File(file.getPath() + File.separator + fileName);
        tmpPath = mediaFile.getAbsolutePath();
        return Uri.fromFile(mediaFile);
    }
}
