package com.cyvoro.worker.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.d.a.b.a.b_2;
import com.d.a.b.d_2;
import com.d.a.b.f.a_2;
import com.youth.banner.loader.ImageLoader;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;

/**
 * Banner loader for CommonModel items (pic) and FinishOrderModel.OrderPic items (picurl); all
 * images share YXGApp.mOptions.
 */
public class GlideImageLoader extends ImageLoader {
    private static final long serialVersionUID = -6489901336220922856L;
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // A null path returns early and leaves the ImageView as it was.
        if(path==null){
            return;
        }
        String url="";
        if(path instanceof CommonModel){
            url=((CommonModel)path).pic;
        }else if(path instanceof FinishOrderModel.OrderPic){
            url=((FinishOrderModel.OrderPic)path).picurl;
        }

        d_2.a().a(url, imageView,
                YXGApp.mOptions,
                new a_2() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, b_2 failReason) {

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
