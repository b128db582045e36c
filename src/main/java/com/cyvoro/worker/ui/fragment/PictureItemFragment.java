/*
 * Shows one order picture (or a video's image) from its Parcelable argument in a zoomable
 * PhotoView, and lets the user save it or scan it for a barcode. newInstance packs the item into
 * the arguments. onCreate unpacks it and prepares the shared image loader and display options.
 * onActivityCreated binds the views and calls loadPic once with no action id to display the
 * picture. A long press offers two actions that rerun loadPic with id "1" or "2"; the loader
 * callback then either writes the bitmap to a file or decodes a barcode into codeResult, which a
 * tap on the result text copies to the clipboard.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.zxing.Result;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;

public class PictureItemFragment extends Fragment implements
		View.OnClickListener {

	public static final String TAG=LogUtils.makeLogTag(PictureItemFragment.class);

	public static final String CONTENT_KEY = "fragment_content";
	/**
	 * Static, so one configured ImageLoader is shared by every instance of this fragment;
	 * initLoader builds its configuration only while it is still null.
	 */
	private static ImageLoader loader;

	private OnFragmentInteractionListener mListener;

	private PhotoView photoView;

	private com.nostra13.universalimageloader.core.DisplayImageOptions options;

	/**
	 * Read from the arguments in onCreate and dereferenced in onActivityCreated, so the fragment
	 * expects to be created through newInstance with a non-null item.
	 */
	private OrderPicManager.OrderPicItem picItem;

	private View defaultView;

	private View loadingPb;

	private TextView resultTv;

	/**
	 * Last barcode decoded from a loaded bitmap; written by loadPic's completion callback and read
	 * by onClick when copying to the clipboard.
	 */
	private Result codeResult;

	private ImageView playVideo;

	public PictureItemFragment() {
		Common.showLog("PictureItemFragment newInstance ");
	}

	/**
	 * The item travels in the arguments bundle under CONTENT_KEY, so it is kept across fragment
	 * recreation and read back in onCreate and getContent.
	 */
	public static PictureItemFragment newInstance(OrderPicManager.OrderPicItem content) {
		PictureItemFragment fragment = new PictureItemFragment();
		Bundle args = new Bundle();
		args.putParcelable(CONTENT_KEY, content);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			picItem = getArguments().getParcelable(CONTENT_KEY);
		}

		LogUtils.LOGD(TAG,"PictureItemFragment onCreate picItem = "+picItem);
		initLoader();
		// No placeholder drawables (resource 0), caching in memory and on disk, EXIF orientation
		// honoured, exact scaling to the target view, and ARGB_8888 decoding.
		options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(0).showImageForEmptyUri(0).showImageOnFail(0).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * Called from both onCreate and loadPic, but only a null loader gets configured: a disk cache
	 * in an own "tmp" cache directory, hash-code file names, a 20971520-byte (20 MiB) LRU memory
	 * cache and debug logging.
	 */
	private void initLoader() {
		if (loader == null) {
			loader = ImageLoader.getInstance();
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
					.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(getContext(),"tmp")))
					.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
					.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(20971520))
					.writeDebugLogs().build();
			loader.init(config);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.browser_picture_item,container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View rootView = getView();

		if(rootView!=null){
			photoView= (PhotoView) rootView.findViewById(R.id.browser_photoview);
			defaultView=rootView.findViewById(R.id.default_picture);
			loadingPb=rootView.findViewById(R.id.loading_pb);
			resultTv= (TextView) rootView.findViewById(R.id.barcode_result_tv);
			playVideo = (ImageView) rootView.findViewById(R.id.play_video);

			resultTv.setOnClickListener(this);

			View mPicState = rootView.findViewById(R.id.pic_state);
			mPicState.setTag(picItem.getPicName());
			// The state marker is tagged with the picture name and is shown only when the upload
			// state equals 1.
			mPicState.setVisibility(picItem.getUploadState()==1 ? View.VISIBLE : View.GONE);

			// A null id means plain display into photoView; the completion callback still attempts
			// a silent barcode scan on the loaded bitmap.
			loadPic(null);

			photoView.setOnLongClickListener(v -> {
				List<BaseListAddapter.IdNameItem> lstItem = new ArrayList<>();

				lstItem.add(new BaseListAddapter.IdNameItem("1","下载图片",false));
				lstItem.add(new BaseListAddapter.IdNameItem("2","识别条码",false));

				// The chosen item's id, "1" or "2", goes to loadPic, which fetches the bitmap
				// again without binding it to the view and then acts on it.
				SelectDialogHelper.showItemSelect(getActivity(), lstItem, (item, positon) -> loadPic(item.getId()));

				return true;
			});

			Common.showLog("PictureItemFragment "+picItem.toString() );

			// Videos only get a play button that shows a toast; nothing is played here.
			if(picItem != null && picItem.isVideo()){
				playVideo.setVisibility(View.VISIBLE);
				playVideo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Common.showToast("视频暂不支持预览");
					}
				});
			}
		}
	}


	/**
	 * id selects the action: empty calls displayImage into photoView, non-empty calls loadImage
	 * for a bare bitmap. Both use the listener below, which toggles the progress view and handles
	 * the result.
	 */
	private void loadPic(final String id){
		initLoader();

		com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener mSimpleImageLoadingListenerImpl = new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				loadingPb.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					com.nostra13.universalimageloader.core.assist.FailReason failReason) {
				loadingPb.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				defaultView.setVisibility(View.GONE);
				loadingPb.setVisibility(View.GONE);

				// The callback can arrive after the fragment has lost its context; the progress
				// and placeholder views are still updated, but no saving or scanning happens.
				if(getContext() == null || isDetached()){
					return;
				}

				if("1".equals(id)){//下载
					// Writes a JPEG at quality 80 named picture_<current millis>.jpg, then passes
					// the file and bitmap to HelpUtil.updateUri and toasts the saved path.
					Uri mFileUri= CameraUtils.getOutputMediaFileUri(String.format(Locale.getDefault(),"picture_%s.jpg",System.currentTimeMillis()));
					ImageUtil.toFile(loadedImage,mFileUri.getPath(),80);
					HelpUtil.updateUri(YXGApp.sInstance,new File(mFileUri.getPath()),loadedImage,"照片");
					Toast.makeText(YXGApp.sInstance,"图片已下载到手机,位于："+mFileUri.getPath(),Toast.LENGTH_LONG).show();
				}else{
					// Any id other than "1", including null on first display, runs barcode
					// recognition. The "not found" toast appears only for a non-empty id, so the
					// automatic scan after first display fails silently.
					codeResult = HelpUtils.recoginze(loadedImage);
					if (codeResult != null
							&& !TextUtils.isEmpty(codeResult.getText())) {
						resultTv.setVisibility(View.VISIBLE);
						resultTv.setText("识别条码："+codeResult.getText());
					} else {
						resultTv.setVisibility(View.GONE);
						if (!TextUtils.isEmpty(id)) {
							Toast.makeText(
									YXGApp.sInstance,
									"很抱歉,未识别到条码", Toast.LENGTH_LONG)
									.show();
						}
					}
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				loadingPb.setVisibility(View.GONE);
			}
		};


		if(TextUtils.isEmpty(id)){
			loader.displayImage(getUrl(picItem), photoView,options,mSimpleImageLoadingListenerImpl);
		}else{
			loader.loadImage(getUrl(picItem),mSimpleImageLoadingListenerImpl);
		}
	}

	private String getUrl(OrderPicManager.OrderPicItem picItem){
		String mStr="";
		if(picItem!=null){
			mStr=picItem.getLocalPath();
			if(TextUtils.isEmpty(mStr)){
				mStr=picItem.getPicUrl();
			}
			if(!TextUtils.isEmpty(mStr)){
				if(!(mStr.startsWith("http"))&&!(mStr.startsWith("file://"))){
					mStr="file://"+mStr;
				}
			}
		}
		Log.d(TAG, "PictureItemFragment getUrl="+mStr);
		return mStr;
	}

	/**
	 * Forwards a URI to the host's listener; does nothing after onDetach has cleared mListener.
	 */
	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast with a RuntimeException when the host context does not implement
		// OnFragmentInteractionListener.
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onClick(View v) {
		// Only the barcode result text is handled: tapping it copies the last decoded text to the
		// clipboard, and only when a clipboard and non-empty result both exist.
		switch (v.getId()) {
		case R.id.barcode_result_tv:
			ClipboardManager cm = YXGApp.sInstance
					.getClipBoard();
			if (cm != null && codeResult != null
					&& !TextUtils.isEmpty(codeResult.getText())) {
				ClipData mClipData = ClipData.newPlainText(
						"条码", codeResult.getText());
				cm.setPrimaryClip(mClipData);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Reads the item afresh from the arguments rather than from picItem, returning null when no
	 * arguments were set.
	 */
	public OrderPicManager.OrderPicItem getContent() {
		return getArguments() != null ? (OrderPicManager.OrderPicItem) getArguments()
				.getParcelable(CONTENT_KEY) : null;
	}

	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(Uri uri);
	}

}
