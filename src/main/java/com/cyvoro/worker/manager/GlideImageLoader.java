/*
 * Banner image loader that takes an image URL from a CommonModel or a FinishOrderModel.OrderPic
 * and hands it to Universal Image Loader with the app-wide display options. The loading itself
 * goes through that library, not Glide.
 */
package com.cyvoro.worker.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.youth.banner.loader.ImageLoader;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;

public class GlideImageLoader extends ImageLoader {
    private static final long serialVersionUID = -6489901336220922856L;
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // A null path skips loading and leaves the ImageView as it was.
        if(path==null){
            return;
        }
        String url="";
        // Only these two model types supply a URL; the loader reads no other path object.
        if(path instanceof CommonModel){
            url=((CommonModel)path).pic;
        }else if(path instanceof FinishOrderModel.OrderPic){
            url=((FinishOrderModel.OrderPic)path).picurl;
        }

        // Loading runs through the library's singleton instance, with the shared options from
        // YXGApp.mOptions.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView,
                YXGApp.mOptions,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });


    }


}
