/*
 * Holds top-level helpers for creating a new order, plus builders for drawables, state lists and
 * colors. addOrder reads flags on Network's user model and picks one path: the rights picker
 * (onSkyAdd, which leads to onSkyAddClicked), the claim dialog, an add-card screen, or a web page
 * in a custom tab. The drawable and color helpers build GradientDrawable, StateListDrawable and
 * ColorStateList objects, where the order of states decides which one matches. Resource lookups
 * use YXGApp.sInstance, so the application instance must exist before these functions run.
 */
package com.cyvoro.worker.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.RomUtils
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAddapter
import com.cyvoro.worker.callback.CCInterface
import com.cyvoro.worker.callback.ItemClickListener
import com.cyvoro.worker.model.JPushModel
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.ui.Dev
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.fragment.AddCard2Fragment
import com.cyvoro.worker.ui.fragment.AddCardFragment
import com.cyvoro.worker.widget.dialog.ClaimDialog
import com.cyvoro.worker.widget.dialog.SelectDialogHelper

import java.util.Locale

/**
 * The branches are checked in order, and the first match wins. Sky mode or any non-null rightlist
 * goes first, then isClaim, then isMingqi, then installflag 1. Otherwise the mobile and password
 * are formatted into Constant.ADDORDER_URL. For example, a user with isClaim and installflag 1
 * only gets the claim dialog.
 */
fun addOrder(context: Context,hideView:View?) {
    var intent:Intent? = null
    val user = Network.getInstance().userModel
    if (HelpUtils.isSky() || user?.rightlist != null) {
        onSkyAdd(context, hideView)
        return
    } else if (user != null && user.isClaim) {
        showClaimDialog(context)
        return
    } else if (user != null && user.isMingqi) {
        intent = HelpUtils.generateTypeIntent(context, 18, AddCard2Fragment::class.java.name)
    } else if ((user?.installflag ?: 0) == 1) {
        intent = HelpUtils.generateTypeIntent(context, 18, AddCardFragment::class.java.name)
    } else {
        val url = String.format(Locale.getDefault(), Constant.ADDORDER_URL, user?.mobile, user?.password)
        HelpUtils.openCustomTab(context,url,"新建工单")

    }
    if (intent != null) {
        context.startActivity(intent)
    }
}

/**
 * A null or empty rightlist hides hideView and stops. A single entry runs directly without a
 * dialog, and two or more open a picker. The picker casts context to AppCompatActivity, so any
 * other context throws ClassCastException.
 */
fun onSkyAdd(context: Context, hideView: View?) {
    val user = Network.getInstance().userModel
    if (user?.rightlist == null || user.rightlist.size <= 0) {
        hideView?.visibility = View.GONE
        return
    }
    if (user.rightlist.size == 1) {
        onSkyAddClicked(context,user.rightlist!![0],0)
        return
    }
    val items = ArrayList<BaseListAddapter.IdNameItem>()
    items.addAll(user.rightlist!!)
    SelectDialogHelper.showItemSelect((context as AppCompatActivity), items, object : ItemClickListener {
        override fun onItemClicked(item: BaseListAddapter.IdNameItem?, position: Int) {
            onSkyAddClicked(context,item,position)
        }
    })
}

/**
 * Dispatches on the string id "1" through "5". A null item, an item that is not a JPushModel, or
 * an unknown id does nothing.
 */
fun onSkyAddClicked(context:Context,item: BaseListAddapter.IdNameItem?,position: Int){
    if (item == null) {
        return
    }
    if (item !is JPushModel) {
        return
    }
    val model = item
    var intent: Intent? = null
    if ("1" == model.id) {
        // && binds tighter than ||, so Dev.isDev alone opens the in-app page; otherwise both
        // isTaiyy and one of the two ROM checks are needed. In the else path, an empty url opens
        // nothing.
        if (Dev.isDev || Common.isTaiyy() && (RomUtils.isVivo() || RomUtils.isOppo())) {
            if (RomUtils.isVivo())
                Common.showLog("这里是VIVO")
            else
                Common.showLog("这里是Oppo")

            intent = Intent(context, SingleFragmentActivity::class.java)
            intent.putExtra("dataType", "新建工单")
            intent.putExtra("url", model.url)
        } else {
            if (!TextUtils.isEmpty(model.url)) {
                HelpUtils.openCustomTab(context, model.url, model.title)
            }
        }
    } else if ("2" == model.id) {
        showClaimDialog(context)
    } else if ("3" == model.id) {
        intent = HelpUtils.generateTypeIntent(context, 18, AddCard2Fragment::class.java.name)
    } else if ("4" == model.id) {
        intent = HelpUtils.generateTypeIntent(context, 18, AddCardFragment::class.java.name)
    } else if ("5" == model.id) {
        intent = Intent(context, SingleFragmentActivity::class.java)
        intent.putExtra("dataType", "格力新建工单")
    }
    if (intent != null) {
        context.startActivity(intent)
    }
}

fun showClaimDialog(context: Context) {
    // The dialog appears only when context is a live FragmentActivity; otherwise the call does
    // nothing. The confirm toast uses the application instance, so it does not depend on that
    // activity.
    if (context is FragmentActivity && !context.isFinishing) {
        HelpUtils.showDialog(context, ClaimDialog.getInstance(null as com.cyvoro.worker.model.OrderModel?, 4, object : CCInterface {
            override fun onConfirm() {
                Toast.makeText(YXGApp.sInstance,"预索赔提交成功", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {

            }
        }), "claim_dialog")
    }
}

/**
 * A null or 0 id gives 0. A color int is widened to Long, so a negative ARGB value stays negative,
 * and toInt later recovers the same bits.
 */
fun getResColor(id:Int?): Long {
    return if (id == null || id == 0) 0 else YXGApp.sInstance.resources.getColor(id).toLong()
}

fun getDrawable(gradinsType:Int? = 0,solidColorId:Int? = null,stokeColorId:Int? =null,strokeWidth:Int? =null,cornerRadius:Float? =null): Drawable {
    // getResColor never returns null, so an omitted color id becomes 0L. That value still reaches
    // setColor as transparent instead of being skipped.
    return getDrawable(gradinsType,getResColor(solidColorId),getResColor(stokeColorId),strokeWidth,cornerRadius)
}

/**
 * Each property is applied only when its argument is non-null. A stroke without a color uses 0,
 * which is transparent, and the default gradientType of 0 is GradientDrawable.LINEAR_GRADIENT.
 */
fun getDrawable(gradinsType:Int? = 0,solidColor:Long? =null,stokeColor:Long? =null,strokeWidth:Int? =null,cornerRadius:Float? =null): Drawable {
    var drawable: GradientDrawable? = GradientDrawable()
    drawable!!.mutate()
    if (cornerRadius != null) {
        drawable.cornerRadius = cornerRadius
    }
    if (solidColor != null) {
        drawable.setColor(solidColor.toInt())
    }
    if (strokeWidth != null) {
        drawable.setStroke(strokeWidth, if (stokeColor != null) stokeColor.toInt() else 0)
    }
    if (gradinsType != null) {
        drawable.gradientType = gradinsType
    }
    return drawable
}

/**
 * StateListDrawable uses the first entry that matches, so the empty set goes last as the fallback.
 * Pressed, checked, focused or selected each show pressDrawable.
 */
fun getSelector(normalDrawable:Drawable,pressDrawable:Drawable):StateListDrawable{
    val states = StateListDrawable()
    states.addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
    states.addState(intArrayOf(android.R.attr.state_checked), pressDrawable)
    states.addState(intArrayOf(android.R.attr.state_focused), pressDrawable)
    states.addState(intArrayOf(android.R.attr.state_selected), pressDrawable)

    states.addState(intArrayOf(), normalDrawable)

    return states
}

/**
 * The first matching entry wins. A disabled view matches only states[5] and gets unable, while an
 * enabled, pressed view gets pressed. Selected reuses the focused color, and checked reuses the
 * pressed color.
 */
fun createColorStateList(normal: Int, pressed: Int, focused: Int, unable: Int): ColorStateList {
    val colors = intArrayOf(pressed, focused, focused, pressed, normal, unable)
    val states = arrayOfNulls<IntArray>(6)
    states[0] = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
    states[1] = intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled)
    states[2] = intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled)
    states[3] = intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled)
    states[4] = intArrayOf(android.R.attr.state_enabled)
    states[5] = intArrayOf()

    return ColorStateList(states,colors)
}

/**
 * An id of -1 leaves that slot's drawable null.
 */
fun newSelector(context: Context, idNormal:Int, idPressed:Int, idFocused:Int, idUnable:Int): StateListDrawable{
    val drawable = StateListDrawable()
    var normal:Drawable? = if (idNormal == -1) {
        null
    }else{
        context.resources.getDrawable(idNormal)
    }
    var pressed:Drawable? = if (idPressed == -1) {
        null
    }else{
        context.resources.getDrawable(idPressed)
    }

    var focus:Drawable? = if (idFocused == -1) {
        null
    }else{
        context.resources.getDrawable(idFocused)
    }

    var unable:Drawable? = if (idUnable == -1) {
        null
    }else{
        context.resources.getDrawable(idUnable)
    }
    //注意顺序
    drawable.addState(intArrayOf(android.R.attr.state_pressed,android.R.attr.state_enabled), pressed)
    drawable.addState(intArrayOf(android.R.attr.state_enabled,android.R.attr.state_focused), focus)
    // This entry matches every enabled view, so the entries after it are reached only when the
    // view is disabled. A disabled, focused view gets focus; a disabled view in a focused window
    // gets unable; anything else falls back to normal.
    drawable.addState(intArrayOf(android.R.attr.state_enabled), normal)
    drawable.addState(intArrayOf(android.R.attr.state_focused), focus)
    drawable.addState(intArrayOf(android.R.attr.state_window_focused), unable)
    drawable.addState(intArrayOf(),normal)
    return drawable

}

/**
 * Scales each RGB channel by factor, keeps alpha, and caps each channel at 255. For example, 200 ×
 * 1.5 = 300 becomes 255, and 200 × 0.5 becomes 100.
 */
fun manipulateColor(colorInt: Int, factor: Float): Int {
    val a = Color.alpha(colorInt)
    val r = Math.round(Color.red(colorInt) * factor)
    val g = Math.round(Color.green(colorInt) * factor)
    val b = Math.round(Color.blue(colorInt) * factor)
    return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255))
}

/**
 * Returns the size in pixels of the default display, looked up through the application context.
 */
fun getScreenSize(): Point {
    val wm = YXGApp.sInstance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val point = Point()
    display.getSize(point)
    return point
}
