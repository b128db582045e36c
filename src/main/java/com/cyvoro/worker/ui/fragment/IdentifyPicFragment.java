/*
 * Lets the user view and replace three identity-card photos, indexed 0 for the front, 1 for the
 * back and 2 for the hand-held shot. initView copies the three URLs from userModel and loads each
 * into its image view, falling back to a placeholder sibling when loading fails. Tapping a slot
 * records picType and opens a picture-selection dialog, whose result comes back through
 * onActivityResult. There, requests 0 and 1 are routed into CroppeActivity, and request 2 carries
 * the cropped file. The cropped path is written to both the slot field and userModel, shown in
 * place, broadcast as a user-info refresh and handed to OrderPicManager.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentIdentifyPicBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.MarkContentItem;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.StorageUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectPicDialog;

//身份证照片
public class IdentifyPicFragment extends BaseFragment implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener,FragmentModel,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    private static final String ARG_PARAM2 = "param2";

    /**
     * Argument key for a serialized UserModel; when the argument is absent or null, the inherited
     * userModel is left as it is.
     */
    public static final String ARG_USER = "usermodel";
    private static final String TAG = LogUtils.makeLogTag(IdentifyPicFragment.class);

    /**
     * Slot currently being edited (0, 1 or 2); it is saved with the instance state because
     * onActivityResult relies on it to decide which slot receives the cropped image.
     */
    private int picType;
    /**
     * Current image of each slot, either a remote URL or, after a crop, a local file path that
     * ViewClickListener turns into a file URI before opening the dialog.
     */
    private String positive;
    private String negative;
    private String shouchi;
    public FragmentIdentifyPicBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the slot so that a result delivered after the fragment was recreated still
            // lands on the photo the user tapped.
            picType = savedInstanceState.getInt("pic_type", picType);
        }
        if (getArguments() != null) {
            UserModel user = (UserModel) getArguments().getSerializable(ARG_USER);
            if(user !=null){
                userModel = user;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pic_type", picType);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_identify_pic;
    }

    @Override
    protected void initView(View view) {
        // Returns before any listener is attached if the inherited binding is not this layout's
        // type, leaving binding null.
        if(!(dataBinding instanceof FragmentIdentifyPicBinding)){
            return ;
        }

        binding = (FragmentIdentifyPicBinding) dataBinding;

        // The image and its add icon share a listener with the same slot index, so tapping either
        // view starts the same selection flow.
        binding.positive.setOnClickListener(new ViewClickListener(0));
        binding.addPositiveIv.setOnClickListener(new ViewClickListener(0));

        binding.negative.setOnClickListener(new ViewClickListener(1));
        binding.addNegativeIv.setOnClickListener(new ViewClickListener(1));

        binding.shouchi.setOnClickListener(new ViewClickListener(2));
        binding.addShouchiIv.setOnClickListener(new ViewClickListener(2));

        // Relies on userModel already being set, either from the arguments in onCreate or by the
        // base class.
        positive = userModel.idpicurl;
        negative = userModel.idpicurl2;
        shouchi = userModel.idpicurl3;

        LogUtils.LOGD(TAG,"positive="+positive+",negative="+negative+",shouchi="+shouchi);
        loadImage(0);
        loadImage(1);
        loadImage(2);
        loadNewData(true);
    }

    /**
     * Any index other than 0 or 1 maps to the hand-held view, so out-of-range values fall into
     * slot 2.
     */
    private ImageView getRightImageView(int type){
        if(type == 0){
            return binding.positive;
        }else if(type == 1){
            return binding.negative;
        }else{
            return binding.shouchi;
        }
    }

    /**
     * The type selects both the target view and the userModel URL; this reads userModel directly,
     * which initView has just copied into the slot fields.
     */
    private void loadImage(final int type) {
        ImageView imageView = null;
        String icon = null;

        if (type == 0) {
            imageView = binding.positive;
            icon = userModel.idpicurl;
        } else if (type == 1) {
            imageView = binding.negative;
            icon = userModel.idpicurl2;
        } else {
            imageView = binding.shouchi;
            icon = userModel.idpicurl3;
        }

        // With no stored URL the view is left untouched, so whatever the layout shows by default
        // stays visible.
        if (TextUtils.isEmpty(icon)) {
            return;
        }

        // On failure show the "add" placeholder (first child of the parent) instead of the image
        ImageLoader.getInstance().displayImage(icon, imageView, YXGApp.mOptions, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

                // Looks the view up again by type instead of using the callback's view argument,
                // and treats the parent's first child as the placeholder to reveal.
                getRightImageView(type).setVisibility(View.GONE);
                ((ViewGroup)(getRightImageView(type).getParent())).getChildAt(0).setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                getRightImageView(type).setVisibility(View.VISIBLE);
                ((ViewGroup)(getRightImageView(type).getParent())).getChildAt(0).setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

                getRightImageView(type).setVisibility(View.GONE);
                ((ViewGroup)(getRightImageView(type).getParent())).getChildAt(0).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * One instance per slot; the captured type becomes picType at tap time so the later activity
     * result knows its target.
     */
    private class ViewClickListener implements View.OnClickListener {

        private int type;

        public ViewClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {

            picType = type;
            // Starts from the hand-held path so that any type other than 0 or 1 uses slot 2,
            // matching getRightImageView.
            String url = shouchi;

            if(picType == 0){
                url = positive;
            }else if(picType == 1){
                url = negative;
            }

            // Local paths need the file scheme
            if (!TextUtils.isEmpty(url) &&
                    !url.contains("http")) {
                url = "file://"+url;
            }
            // The dialog gets this fragment as its target and the current image URL; the remaining
            // two arguments are passed unchanged.
            HelpUtils.showDialog(getActivity(), SelectPicDialog.getInstance(IdentifyPicFragment.this, url, true, 1), "selectpic_dialog");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码不等于取消时候
        if (resultCode == Activity.RESULT_OK) {
            // Requests 0 and 1 both end in CroppeActivity with request code 2; the title names the
            // slot, so picType 1 gives 反面 followed by 照片.
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            String title = "";
            if(picType == 0){
                title = "正面";
            }else if(picType == 1){
                title = "反面";
            }else{
                title = "手持正面";
            }
            intent.putExtra("title",title+"照片");
            switch (requestCode) {
                case 0:
                    // Request 0 crops a file whose name is derived from the MD5 of "head", so
                    // every such request reuses that same file name.
                    intent.putExtra("path", StorageUtils.getFileName(MD5.MD5Encode("head")));
                    startActivityForResult(intent, 2);
                    break;
                case 1:
                    // Request 1 first resizes the returned content URI into a fresh output path;
                    // if resizing fails, nothing further happens and the slot is unchanged.
                    String outPath = CommonUtils.getOutPicPath("", null);
                    if (ImageUtil.resizeImage(data.getData(), outPath)) {
                        intent.putExtra("path", outPath);
                        startActivityForResult(intent, 2);
                    }
                    break;
                case 2:
                    String headImage = data.getStringExtra("data");
                    LogUtils.LOGD(TAG, "headImage= " + headImage);
                    ImageView imageView = null;
                    if(picType == 0){
                        positive = headImage;
                        imageView = binding.positive;

                        userModel.idpicurl = headImage;
                    }else if(picType == 1){
                        negative = headImage;
                        imageView = binding.negative;

                        userModel.idpicurl2 = headImage;
                    }else{
                        shouchi = headImage;
                        imageView = binding.shouchi;

                        userModel.idpicurl3 = headImage;
                    }

                    // The cropped file is set as the background and the foreground image is
                    // cleared, so a bitmap previously loaded by ImageLoader cannot cover it.
                    imageView.setBackgroundDrawable(Drawable.createFromPath(headImage));
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.VISIBLE);
                    ((ViewGroup)(imageView.getParent())).getChildAt(0).setVisibility(View.GONE);

                    // Notifies local listeners that user info changed, then passes the path, the
                    // slot title, the code 9 and the static LocationService.bdLocation to
                    // OrderPicManager.
                    Intent intent1 = new Intent("com.cyvoro.worker.sunrain.refresh_userinfo");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(intent1);
                    OrderPicManager.getInstance().onActivityResult(getActivity(), "", headImage, title, 9, false, LocationService.bdLocation);
                    break;


            }
        }
    }


    @Override
    public void onClick(View view) {

        if(view.getId() != R.id.add_negative_iv){
        }
    }

    @Override
    public TopBarActionModel getTitle() {

        return new TopBarActionModel("上传身份证");
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public void onRefresh() {

        loadNewData(true);
    }

    protected void loadNewData(boolean refresh) {

    }

    @Override
    public boolean onItemClick(View view, int position) {

        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof MarkContentItem) {
            ItemModel model = ((MarkContentItem) item).getModel();
            if (model == null) return false;
            if (model.isServer) {
                startDetail(model.itemId, 1);
            }
        }
        return false;
    }

    /**
     * Builds an intent that hosts InfoDetailFragment by class name and passes the info type and
     * mode as extras; the -1 is forwarded unchanged to HelpUtils.
     */
    private void startDetail(String infoType, int mode) {

        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, InfoDetailFragment.class.getName());
        intent.putExtra("info_type", infoType);
        intent.putExtra("mode", mode);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {

        ToastUtils.showShort("长按了item：" + position);

    }
}
