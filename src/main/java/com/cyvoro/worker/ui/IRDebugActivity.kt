/*
 * An IR debugging screen that builds air-conditioner control frames from rows of bit switches and
 * sends them through the device IR emitter, or through IrHelper when no emitter is present.
 * initModel fills models, and initContainer turns each model into an IRContentItemView row, so
 * initModel must run first. A button click reaches commit(type), which gets binary byte strings
 * from getCodes. For types 0 and 1 it turns them into a pulse pattern with getIrCode. For other
 * types it parses a stored comma-separated pattern. getIrCode and getHexIrCode both append a
 * checksum and write it into the crc8Result or crc16Result views.
 */
package com.cyvoro.worker.ui

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.cyvoro.worker.R
import com.cyvoro.worker.helper.IrHelper
import com.cyvoro.worker.helper.IrHelper.MIDEA_FREQUENCY
import com.cyvoro.worker.model.IrCodeItemModel
import com.cyvoro.worker.utils.HelpUtil
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.LogUtils.LOGD
import com.cyvoro.worker.widget.IRContentItemView

import java.util.Arrays

class IRDebugActivity : BaseActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    val TAG = LogUtils.makeLogTag(IRDebugActivity::class.java)
    /**
     * Null when the system has no consumer IR service, because the cast uses as?. Every transmit
     * path checks it and hasIrEmitter() first.
     */
    private var irManager: ConsumerIrManager? = null

    /**
     * Both result views may be null if the layout lacks them. They are written here at startup and
     * again each time getIrCode or getHexIrCode computes a checksum.
     */
    private var crc16Result: TextView? = null
    private var crc8Result: TextView? = null

    /**
     * Comma-separated on/off durations handed to irStr2ir and then ConsumerIrManager.transmit,
     * whose pattern is in microseconds.
     */
    private val CMD_MIDEA_ON = "4486,4428,590,1604,590,534,563,1605,591,1603,592,533,563,535,563,1604,591,535,563,534,564,1606,589,534,563,535,563,1604,590,1603,592,535,563,1604,591,1607,588,535,563,1605,590,1607,588,1604,591,1632,564,1602,593,1605,591,534,563,1602,593,534,563,534,563,534,563,535,563,534,563,534,563,1604,591,534,563,1632,563,534,564,1604,590,1605,590,534,563,534,564,534,563,1605,591,533,563,1604,591,535,563,534,563,1605,590,1604,592,5263,4512,4427,592,1602,593,534,563,1602,593,1632,563,535,563,534,563,1605,590,535,564,533,563,1607,589,534,563,534,563,1604,592,1602,593,534,563,1604,591,1630,564,534,563,1631,564,1604,591,1604,592,1603,592,1604,591,1633,563,534,563,1604,592,534,563,535,563,510,587,534,563,534,564,510,587,1630,565,510,587,1631,564,511,586,1603,592,1604,591,511,587,511,587,509,588,1605,590,510,587,1603,593,510,587,511,587,1603,592,1604,591"
    private val CMD_MIDEA_OFF = "4464,4451,567,1628,567,532,565,1628,567,1629,567,531,565,532,567,1626,568,531,566,532,565,1628,568,532,565,532,566,1627,568,1630,565,532,566,1627,568,532,566,1629,566,1628,567,1629,567,1628,567,532,565,1629,567,1627,568,1628,567,531,567,531,565,532,566,532,565,1627,568,531,566,532,566,1628,567,1629,566,1627,568,533,565,532,565,532,566,531,566,532,566,531,565,533,565,532,565,1627,568,1629,567,1629,567,1628,567,1627,568,5286,4489,4452,567,1629,566,532,566,1628,568,1627,568,531,566,531,566,1628,568,530,566,531,565,1629,567,532,565,532,565,1630,566,1629,567,532,565,1628,567,533,565,1629,567,1628,567,1628,592,1604,590,508,577,1616,577,1620,590,1603,567,533,589,508,589,509,589,508,589,1603,592,508,590,507,590,1603,591,1633,562,1543,652,509,589,509,588,509,589,508,590,508,589,508,590,507,589,508,589,1605,590,1604,591,1604,591,1604,592,1604,592"


    /**
     * One flag per row, read by index alongside models in initContainer. It must have at least as
     * many entries as initModel adds models (ten now), or isReserved[i] throws. The true entries
     * line up with the models whose hints are all null.
     */
    private val isReserved = booleanArrayOf(true, false, false, false, true, true, true, true, true, false)

    private val models = ArrayList<IrCodeItemModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ir_debug)

        findViewById<NavigationView>(R.id.nav_view)!!.setNavigationItemSelectedListener(this)
        // Must come before initContainer at the end of onCreate, which builds one row per model.
        initModel()
        irManager = getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        irManager?.hasIrEmitter()

        val transmit = findViewById<Button>(R.id.crc8_transmit)
        LOGD(TAG, "crc8_transmit=" + transmit)
        transmit!!.setOnClickListener(this)
        findViewById<Button>(R.id.crc16_transmit)!!.setOnClickListener(this)

        // These two patterns are parsed once here. Their ClickListener only sends when an emitter
        // exists and has no IrHelper fallback, unlike midea_on_2 and midea_off_2, which go through
        // commit.
        findViewById<TextView>(R.id.midea_off)!!.setOnClickListener(
            ClickListener(irStr2ir(MIDEA_FREQUENCY, CMD_MIDEA_OFF)))

        findViewById<TextView>(R.id.midea_on)!!.setOnClickListener(
            ClickListener(irStr2ir(MIDEA_FREQUENCY, CMD_MIDEA_ON)))

        findViewById<TextView>(R.id.midea_on_2)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.midea_off_2)!!.setOnClickListener(this)

        crc8Result = findViewById<TextView>(R.id.crc8_result)
        crc16Result = findViewById<TextView>(R.id.crc16_result)
        // The fixed bytes 1 to 10 give both checksum views a sample value at startup, labelled
        // "1-10", before any row is edited.
        val ints = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        if (crc8Result != null) {
            crc8Result!!.text = getString(R.string.crc8_result,
                "1-10",
                "" + Integer.toHexString(HelpUtil.calcCrc8(ints)))
        }
        if (crc16Result != null) {
            crc16Result!!.text = getString(R.string.crc16_result,
                "1-10",
                HelpUtil.getCRC16(ints))
        }

        initContainer()
    }

    /**
     * An open drawer takes the back press and only closes, so the activity stays up.
     */
    override fun onBackPressed() {

        if (findViewById<DrawerLayout>(R.id.drawer_layout)!!.isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START)
            return
        }

        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Every navigation item is handled the same way: the drawer closes and the event is reported
     * as consumed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId

        findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * All existing children are removed first, so calling this again rebuilds the rows rather than
     * duplicating them. getCodes later reads these children in the same order.
     */
    private fun initContainer() {
        var t: IRContentItemView
        findViewById<LinearLayout>(R.id.container)?.removeAllViews()
        for (i in 0 until models.size) {
            t = IRContentItemView(this)
            // Row i gets models[i] and isReserved[i], so the two collections are indexed in
            // parallel.
            t.setData(models[i], isReserved[i])
            findViewById<LinearLayout>(R.id.container)?.addView(t)
        }
    }

    /**
     * Turns a comma-separated decimal list into a pattern at the given frequency. For example
     * "10,20," gives [10, 20]. Any entry with spaces or non-digits throws NumberFormatException.
     */
    private fun irStr2ir(freq: Int, cmd: String): IRCommand {

        // Trailing empty pieces are dropped, so a trailing comma is harmless. An empty piece in
        // the middle still reaches parseInt and throws.
        val cmdStrArr = cmd.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val temp = ArrayList(Arrays.asList(*cmdStrArr))
        val ret = IntArray(temp.size)
        for (i in 0 until temp.size) {
            ret[i] = Integer.parseInt(temp[i])
        }

        return IRCommand(freq, ret)
    }

    /**
     * Parses the same way as irStr2ir: comma-split, trailing empties dropped, each piece read as a
     * decimal int.
     */
    private fun auxCode2ir(freq: Int, cmd: String): IRCommand {

        val cmdStrArr = cmd.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val temp = ArrayList(Arrays.asList(*cmdStrArr))
        val ret = IntArray(temp.size)
        for (i in 0 until temp.size) {
            ret[i] = Integer.parseInt(temp[i])
        }

        return IRCommand(freq, ret)
    }

    /**
     * Reads space-separated hex words. The first, third and fourth words are discarded, and the
     * second becomes C. Every remaining word is multiplied by a per-unit duration derived from C.
     * Fewer than four words makes removeAt throw.
     */
    private fun hex2ir(hex: String): IRCommand {

        val cmdStrArr = hex.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val temp = ArrayList(Arrays.asList(*cmdStrArr))
        temp.removeAt(0)
        val C = Integer.parseInt(temp.removeAt(0), 16)
        temp.removeAt(0)
        temp.removeAt(0)


        // Worked example: C = 0x6D = 109 gives 1000000 / 26.2958 ≈ 38029 Hz. Integer division then
        // gives units = 26, so a word "0010" becomes 16 × 26 = 416. If C is 0, the frequency
        // saturates to Int.MAX_VALUE and units becomes 0.
        val frequency = (1000000 / (C * 0.241246)).toInt()
        val units = (1000000 / frequency).toInt()
        val ret = IntArray(temp.size)
        for (i in 0 until temp.size) {
            ret[i] = Integer.parseInt(temp[i], 16) * units
        }

        return IRCommand(frequency, ret)
    }

    private inner class IRCommand(val freq: Int, val pattern: IntArray)

    /**
     * Sends a prebuilt command on click. It logs first and does nothing else when there is no
     * manager or no emitter.
     */
    private inner class ClickListener(private val cmd: IRCommand) : View.OnClickListener {

        override fun onClick(view: View) {
            Log.d("Remote", "frequency: " + cmd.freq)
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern))
            if (irManager != null && irManager!!.hasIrEmitter()) {
                irManager!!.transmit(cmd.freq, cmd.pattern)
            }
        }
    }





    private var isPlaying = false

    private var mProgress = 60
    private var isScrolling = false

    /**
     * Each 8-char binary string becomes one byte, and a checksum is appended according to type.
     * Each byte then becomes 16 pattern entries: bits go through HelpUtil.reverseData, a 0 adds
     * 560,560 and a 1 adds 560,1700. A header pair and a final 491 frame the result.
     */
    private fun getIrCode(codes: Array<String>, type: Int): IntArray {
        var result = ArrayList<Int>()

        val preas = ArrayList<Int>()
        val items = IntArray(codes.size)
        for (i in codes.indices) {
            items[i] = Integer.parseInt(codes[i], 2)
        }
        // Masking with 0xff turns the signed bytes into 0..255. Otherwise negative bytes would
        // give 32-bit binary strings below.
        val temps = HelpUtil.convertInt2Byte(items)
        for (i in temps) {
            preas.add(0xff and i.toInt())
        }
        // Type 0 appends a zero byte and then the 8-bit CRC, so 11 input codes become 13 bytes,
        // giving 208 pattern entries and a 211-element array.
        if (type == 0) {


            preas.add(0)
            val crc16 = 0xff and HelpUtil.calcCrc8(temps)
            if (crc8Result != null) {
                crc8Result!!.text = "crc8校验值为： " + crc16
            }
            preas.add(crc16)
        } else if (type == 1) {
            val crc16 = HelpUtil.getCRC16(temps)
            if (crc16Result != null) {
                crc16Result!!.text = "crc16校验值为： " + crc16
            }
            if (TextUtils.isEmpty(crc16)) {
                preas.add(0)
                preas.add(0)
            } else {
                preas.add(Integer.valueOf(crc16.substring(2), 16))
                preas.add(Integer.valueOf(crc16.substring(0, 2), 16))
            }
        }

        for (k in preas) {
            // padStart keeps leading zeros, so every byte yields exactly eight bits. For example 5
            // becomes "00000101" before reverseData.
            val ss = HelpUtil.reverseData(Integer.toBinaryString(k).padStart(8, '0'))
            Log.d(TAG, "itemBinary=$ss")

            // Any character other than '0' counts as a 1 bit, but a non-digit character would make
            // toInt throw.
            for (i in 0 until ss.length) {
                if (("" + ss[i]).toInt() == 0) {
                    result.add(560)
                    result.add(560)
                } else {
                    result.add(560)
                    result.add(1700)

                }
            }
        }
        // For types 3 and 4, a four-value gap is appended and the whole list is then doubled. N
        // entries become 2N, so the frame is sent twice back to back.
        if (type == 3 || type == 4) {
            result.add(568)
            result.add(5286)
            result.add(4489)
            result.add(4452)
            result.addAll(ArrayList(result))
        }

        // Three extra slots hold the two header values at the start and the closing 491 at the
        // end.
        val intRet = IntArray(result.size + 3)

        intRet[0] = if ((type == 3 || type == 4)) 4500 else 9000
        intRet[1] = 4500

        Log.d(TAG, "getIrCode result.size()=" + result.size)
        for (i in result.indices)
            intRet[i + 2] = result[i]

        intRet[intRet.size - 1] = 491
        return intRet
    }

    /**
     * 获取空调控制码
     */
    fun getHexIrCode(codes: Array<String>, type: Int): String {
        // Builds the same bytes and checksum as getIrCode, including the result-view updates, so
        // any change to byte or checksum handling must be made in both. For types 3 and 4 no
        // checksum is added.
        val result = StringBuilder()

        val preas = ArrayList<Int>()
        val items = IntArray(codes.size)
        for (i in codes.indices) {
            items[i] = Integer.parseInt(codes[i], 2)
        }

        val temps = HelpUtil.convertInt2Byte(items)
        for (i in temps) {
            preas.add(0xff and i.toInt())
        }

        if (type == 0) {
            preas.add(0)
            val crc16 = 0xff and HelpUtil.calcCrc8(temps)
            if (crc8Result != null) {
                crc8Result!!.text = "crc8校验值为： " + crc16
            }
            preas.add(crc16)
        } else if (type == 1) {
            val crc16 = HelpUtil.getCRC16(temps)
            if (crc16Result != null) {
                crc16Result!!.text = "crc16校验值为： " + crc16
            }
            if (TextUtils.isEmpty(crc16)) {
                preas.add(0)
                preas.add(0)
            } else {
                preas.add(Integer.valueOf(crc16.substring(2), 16))
                preas.add(Integer.valueOf(crc16.substring(0, 2), 16))
            }
        }


        // Each byte becomes two hex digits, and the whole string is uppercased at the end. For
        // example bytes 0xAB and 0x05 give "AB05".
        for (i in preas) {
            result.append(convert2Str(i))
        }
        LOGD(TAG, "getHexIrCode result=$result")
        return result.toString().toUpperCase()
    }

    /**
     * Only the low 8 bits are kept, and the result is padded to two digits. For example 5 gives
     * "05" and 300 gives "2c".
     */
    fun convert2Str(data: Int): String {
        val ss = StringBuilder()
        ss.append(Integer.toHexString(data and 0xff))
        while (ss.length < 2) {
            ss.insert(0, '0')
        }
        return ss.toString()
    }


    /**
     * Maps each button to a commit type: crc8 is 0, crc16 is 1, midea_off_2 is 3 and midea_on_2 is
     * 4. Other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.crc16_transmit -> commit(1)

            R.id.midea_on_2 -> commit(4)
            R.id.midea_off_2 -> commit(3)
            R.id.crc8_transmit -> commit(0)
        }
    }

    /**
     * Types 0 and 1 read the rows, types 3 and 4 return fixed six-byte lists, and any other type
     * returns an empty array.
     */
    private fun getCodes(type: Int): Array<String> {

        var codes: Array<String> = arrayOf()


        if (type == 1 || type == 0) {
            val childCount = findViewById<LinearLayout>(R.id.container)?.childCount ?: 0

            codes = Array(childCount + 1, { i -> "" })

            // 添加引导码
            codes[0] = "10101011"
            // A missing container gives childCount 0, so only the lead byte "10101011" is
            // returned.
            for (i in 0 until childCount) {
                val view = findViewById<LinearLayout>(R.id.container)?.getChildAt(i)
                val s: String
                // Children that are not IRContentItemView rows still take a slot, as an all-zero
                // byte, so later bytes keep their positions.
                s = if ((view is IRContentItemView)) {
                    view.getCode()
                } else {
                    "00000000"
                }
                codes[i + 1] = s
                Log.d(TAG, "getCodes resultcodes[" + i + "]=" + codes[i])
            }
        } else {
            if (type == 3) {
                codes = arrayOf("01001101", "10110010", "11011110", "00100001", "00000111", "11100000")
            } else if (type == 4) {
                codes = arrayOf("01001101", "10110010", "01000000", "10111111", "01010011", "10101100")
            }
        }

        return codes
    }

    /**
     * The emitter path sends the pulse pattern. The fallback sends getHexIrCode's hex string
     * instead, so both forms must describe the same frame.
     */
    private fun commit(type: Int) {
        val codes = getCodes(type)
        var cmd: IRCommand

        if (type == 0 || type == 1) {
            cmd = IRCommand(MIDEA_FREQUENCY,
                getIrCode(codes, type))
        } else {
            // Type 3 sends the stored off pattern, and every other non-row type sends the on
            // pattern. The fixed codes from getCodes are used only by the hex fallback.
            val cmdStr = if (type == 3) CMD_MIDEA_OFF else CMD_MIDEA_ON
            cmd = irStr2ir(MIDEA_FREQUENCY, cmdStr)
        }
        if (irManager != null && irManager!!.hasIrEmitter()) {


            irManager!!.transmit(cmd.freq, cmd.pattern)
        } else {
            IrHelper.sendIr(this, getHexIrCode(codes, type))
        }


    }


    /**
     * Clears models and adds ten, numbered 1 to 10 through models.size + 1. Each model gets eight
     * hint entries, one per bit. A null entry means no labels for that bit, and a pair gives the
     * two labels for that bit.
     */
    private fun initModel() {
        models.clear()
        var item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(
            arrayOf("单冷", "热泵"),
            arrayOf("外销", "内销"),
            arrayOf("显示环温", "显示设温"),
            arrayOf("华氏显示", "摄氏显示"),
            arrayOf("有记忆", "无记忆"),
            arrayOf("交流电机", "直流电机"),
            arrayOf("有电流检测", "无电流检测"),
            arrayOf("外盘除霜", "智能除霜")
        ))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(
            arrayOf("有缺液保护", "无缺液保护"),
            arrayOf("有自清洁", "无自清洁"),
            arrayOf("有防霉", "无防霉"),
            arrayOf("有清洗提醒", "无清洗提醒"),
            arrayOf("有房卡功能", "无房卡功能"),
            arrayOf("有光敏", "无光敏"),
            arrayOf("有电加热", "无电加热"),
            arrayOf("有温度补偿", "无温度补偿")
        ))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(
            arrayOf("有高压开关", "无高压开关"),
            arrayOf("有低压开关", "无低压开关"),
            arrayOf("单导风门", "双导风门"), null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(null, null, null, null, null, null, null, null))
        models.add(item)

        // This tenth model must keep a matching tenth entry in isReserved.
        item = IrCodeItemModel(models.size + 1)
        item.setHints(arrayOf(
            arrayOf("有额定频率运行", "无额定频率运行"),
            arrayOf("有高频屏蔽", "无高频屏蔽"),
            arrayOf("有低频屏蔽", "无低频屏蔽"),
            arrayOf("有特殊转速", "无特殊转速"),
            arrayOf("有转速下降", "无转速下降"),
            arrayOf("屏蔽遥控", "不屏蔽遥控"),
            arrayOf("有低温制冷", "无低温制冷"),
            arrayOf("有辅热加强", "无辅热加强")
        ))
        models.add(item)
    }
}
