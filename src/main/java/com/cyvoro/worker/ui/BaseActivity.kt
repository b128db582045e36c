/*
 * Base screen that logs its own class name when created and fills in a shared title bar.
 * initTileBar looks up fixed view ids, so it must run after the subclass has set a layout that
 * contains back, title, title_action_btn and title_action_ibtn. Each title bar part is shown only
 * when its argument is given: a non-null string or a non-zero image resource.
 */
package com.cyvoro.worker.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvoro.worker.R
import com.cyvoro.worker.ui.interf.ShowClassName
import com.cyvoro.worker.utils.Common

open class BaseActivity : AppCompatActivity(), ShowClassName {

    override fun showClassName(): String {
        // The trailing space lets callers append text straight after the class name, as onCreate
        // does.
        return javaClass.simpleName + " "
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so every subclass logs once per new instance, including
        // recreation after a configuration change.
        Common.showLog(showClassName() + " new Instance")
    }

    override protected fun onStart() {
        super.onStart()
    }

    /**
     * Uses bit masks so that only the translucent status bit changes: with flags 0x1 and on set,
     * the result is 0x1 or FLAG_TRANSLUCENT_STATUS; with on false, that bit is cleared and 0x1 is
     * kept.
     */
    private fun setTranslucentStatus(on: Boolean) {
        val win = getWindow()
        val winParams = win.getAttributes()
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.setAttributes(winParams)
    }

    // The back button closes the screen; the text action gets the text listener and the image
    // action the image listener.
    protected fun initTileBar(title: String?, actionStr: String?, actionImgId: Int, actionImgClick: View.OnClickListener?, actionTextClick: View.OnClickListener?) {
        // The !! throws if the current layout has no view with the back id.
        findViewById<View>(R.id.back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        val titleView = findViewById<View>(R.id.title) as TextView
        if (title == null) {
            titleView.setVisibility(View.GONE)
        } else {
            titleView.setVisibility(View.VISIBLE)
            titleView.setText(title)
        }

        val action = findViewById<View>(R.id.title_action_btn) as TextView
        if (actionStr == null) {
            action.setVisibility(View.GONE)
        } else {
            action.setVisibility(View.VISIBLE)
            action.setText(actionStr)
            // A null listener still shows the text action but attaches no click handling here.
            if (actionTextClick != null) {
                action.setOnClickListener(actionTextClick)
            }
        }
        val actionImg = findViewById<View>(R.id.title_action_ibtn) as ImageButton
        // A resource id of 0 means no image, so the button is hidden.
        if (actionImgId == 0) {
            actionImg.setVisibility(View.GONE)
        } else {
            actionImg.setVisibility(View.VISIBLE)
            actionImg.setBackgroundResource(actionImgId)
            if (actionImgClick != null) {
                actionImg.setOnClickListener(actionImgClick)
            }

        }
    }
}
