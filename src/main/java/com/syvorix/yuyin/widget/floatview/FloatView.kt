/*
 * Draggable overlay window holding a switch icon that opens a card with a search box and a
 * three-column grid of target apps. The view builds its own WindowManager parameters in init but
 * is attached only by show(). After that, toggleContent() and the drag handler push every change
 * through updateViewLayout. A touch on the icon either drags the window, fires the listener after
 * a long press, or falls through to the click that toggles the card. Picking a grid item passes a
 * VIP check and, on Android 11 and later, a folder access check, then starts background init for
 * the matching function object and stores the chosen position in AppConfig.
 */
package com.syvorix.yuyin.widget.floatview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.ActManager
import com.syvorix.yuyin.global.manager.ThreadPoolManager
import com.syvorix.yuyin.model.FloatFunctionModel
import com.syvorix.yuyin.module.floating.FloatFunctionImpl
import com.syvorix.yuyin.module.floating.impl.DdFunctionImpl
import com.syvorix.yuyin.module.floating.impl.QqFunctionImpl
import com.syvorix.yuyin.module.floating.impl.SoulFunctionImpl
import com.syvorix.yuyin.module.floating.impl.TimFunctionImpl
import com.syvorix.yuyin.module.floating.impl.WxFunctionImpl
import com.syvorix.yuyin.module.floating.impl.XhsFunctionImpl
import com.syvorix.yuyin.module.setting.PermissionActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.service.PathType
import com.syvorix.yuyin.util.FileTools
import foreground.ForegroundHelper
import o5.k_2
import o5.m_2
import qqid.QqIdDialog
import s3.c
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.abs

/**
 * All child views and window parameters are set up in init, so the view must be constructed on the
 * main thread with a Context that can inflate layouts.
 */
class FloatView(private val context: Context) : FrameLayout(context) {

    /**
     * Receives onFloatViewAction when a press on the switch icon lasts
     * AppConfig.floatLongPressTime without moving more than 3px; when null, long presses do
     * nothing.
     */
    private var listener: OnFloatViewListener? = null

    /**
     * Only longPressRunnable is posted here, so the touch handler can cancel it with
     * removeCallbacksAndMessages(null), which drops every pending message on this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Selection is driven by functionPosition, not list index. getModels may drop the entry at
     * position 3, which shifts the indexes of later entries while their positions stay fixed. The
     * third argument is read as functionIsVip in the click handler. Position 0 has an empty
     * functionAppId, so it skips the folder check, and positions 5 and 6 share one app id.
     */
    private var functionModels: List<FloatFunctionModel> = arrayListOf(
        FloatFunctionModel(
            R.drawable.ic_float_function_wf,
            context.getString(R.string.float_function_model_switch_wf),
            false,
            functionAppId = "",
            functionPosition = 0
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_qq,
            context.getString(R.string.float_function_model_switch_qq),
            true,
            functionAppId = "com.tencent.mobileqq",
            functionPosition = 1
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_tim,
            context.getString(R.string.float_function_model_switch_tim),
            true,
            functionAppId = "com.tencent.tim",
            functionPosition = 2
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_wx,
            context.getString(R.string.float_function_model_switch_wx),
            false,
            functionAppId = "com.tencent.mm",
            functionPosition = 3
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_soul,
            context.getString(R.string.float_function_model_switch_soul),
            true,
            functionAppId = "cn.soulapp.android",
            functionPosition = 4
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_zy,
            context.getString(R.string.float_function_model_switch_zy_ft),
            true,
            functionAppId = "cn.xiaochuankeji.tieba",
            functionPosition = 5
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_zy,
            context.getString(R.string.float_function_model_switch_zy_pl),
            true,
            functionAppId = "cn.xiaochuankeji.tieba",
            functionPosition = 6
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_ding,
            context.getString(R.string.float_function_model_switch_ding),
            true,
            functionAppId = "com.alibaba.android.rimet",
            functionPosition = 7
        ),
        FloatFunctionModel(
            R.drawable.ic_float_function_xhs,
            context.getString(R.string.float_function_model_switch_xhs),
            true,
            functionAppId = "com.xingin.xhs",
            functionPosition = 8
        )
    )

    private val longPressRunnable = Runnable { listener?.onFloatViewAction() }

    /**
     * The default 0 is passed to c; show() treats a y of 0 or less as unset and computes a start
     * position instead.
     */
    private var floatViewX: Int by c(0, Int::class.javaObjectType) { "key_float_params_x" }

    private var floatViewY: Int by c(0, Int::class.javaObjectType) { "key_float_params_y" }

    /**
     * Screen coordinates of the press, kept for the whole gesture: both the 3px long-press
     * threshold and the up-versus-down click test compare against them.
     */
    private var downRawX = 0f
    
    private var downRawY = 0f
    
    private var rawX = 0f
    
    private var rawY = 0f
    
    /**
     * Previous pointer position; each move adds only the difference since this point, so the
     * window follows the finger without jumping to it.
     */
    private var lastRawX = 0f
    
    private var lastRawY = 0f

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            // Returning false leaves the down event to the icon's own handling, so its click
            // listener can still fire on release.
            MotionEvent.ACTION_DOWN -> {
                mainHandler.postDelayed(
                    longPressRunnable,
                    AppConfig.floatLongPressTime
                )
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
                false
            }

            MotionEvent.ACTION_UP -> {
                // Cancels the long press if it has not fired yet.
                mainHandler.removeCallbacksAndMessages(null)
                val upRawX = event.rawX
                val upRawY = event.rawY
                // The stored position is the touch point minus the touch's offset inside the icon;
                // show() starts from these values next time.
                floatViewX = (event.rawX - event.x).toInt()
                floatViewY = (event.rawY - event.y).toInt()
                // Not moved since the press: leave the event to the click listener
                !(upRawX == downRawX && upRawY == downRawY)
            }

            MotionEvent.ACTION_MOVE -> {
                rawX = event.rawX
                rawY = event.rawY
                // The 3px threshold is measured against the press point, not the previous move
                // event.
                if (abs(rawX - downRawX) > 3f || abs(rawY - downRawY) > 3f) {
                    mainHandler.removeCallbacksAndMessages(null)
                }
                // Example: lastRawX 100 and rawX 107 move the window 7px right. Each delta is
                // truncated to Int, so sub-pixel parts of every step are dropped.
                windowLayoutParams.x += (rawX - lastRawX).toInt()
                windowLayoutParams.y += (rawY - lastRawY).toInt()
                windowManager.updateViewLayout(this, windowLayoutParams)
                lastRawX = rawX
                lastRawY = rawY
                // Consuming moves keeps them away from the icon's click handling.
                true
            }

            else -> false
        }
    }

    /**
     * This and the other lateinit views are all assigned in init before any listener can run.
     */
    private lateinit var windowManager: WindowManager

    private lateinit var windowLayoutParams: WindowManager.LayoutParams

    private lateinit var floatListView: FloatListView

    private lateinit var functionModelText: TextView

    private lateinit var searchEdit: EditText

    private lateinit var clearIcon: ImageView

    private lateinit var switchIcon: ImageView

    private lateinit var pendantIcon: ImageView

    private lateinit var contentCard: CardView

    private lateinit var functionModelLayout: LinearLayout

    private lateinit var switchList: RecyclerView

    /**
     * Frame-by-frame pendant animation, built in init only when AppConfig.floatPendantPath names a
     * folder with entries; otherwise it stays null.
     */
    private var frameAnimation: AnimationDrawable? = null

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowLayoutParams = WindowManager.LayoutParams()

        // Android 8.0 and later need the application overlay type for this window; older releases
        // use the system alert type.
        windowLayoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        windowLayoutParams.format = PixelFormat.TRANSLUCENT
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds reach the windows behind
        // it.
        windowLayoutParams.flags = (
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                )

        // With START|TOP gravity, x and y are offsets from the screen's top-left corner, which is
        // what show() and the drag handler write.
        windowLayoutParams.gravity = Gravity.START or Gravity.TOP

        windowLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        LayoutInflater.from(context).inflate(R.layout.layout_float, this)
        floatListView = findViewById(R.id.view_float_list)
        functionModelText = findViewById(R.id.tv_float_function_model)
        searchEdit = findViewById(R.id.edit_float_search)
        clearIcon = findViewById(R.id.iv_float_clear)
        switchIcon = findViewById(R.id.iv_float_switch)
        pendantIcon = findViewById(R.id.iv_float_pendant)
        contentCard = findViewById(R.id.card_float_content)
        // If the layout starts with the card hidden, the window is made non-focusable so it does
        // not take key input from the app underneath; toggleContent lifts this when the card
        // opens.
        if (contentCard.visibility == GONE) {
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        functionModelLayout = findViewById(R.id.layout_function_model)
        switchList = findViewById(R.id.rv_float_function_switch)

        // A custom icon image in the app's files directory replaces the launcher icon when
        // present.
        val iconFile = File(context.filesDir, "floatIcon.png")
        if (iconFile.exists()) {
            val drawable = Drawable.createFromPath(iconFile.absolutePath)
            switchIcon.setImageDrawable(drawable)
        } else {
            switchIcon.setImageResource(R.mipmap.ic_launcher)
        }

        val pendantAnimationBitmapPath = AppConfig.floatPendantPath
        if (pendantAnimationBitmapPath.isNotEmpty()) {
            val pendantAnimationBitmapFiles = File(pendantAnimationBitmapPath).listFiles()
            if (!pendantAnimationBitmapFiles.isNullOrEmpty()) {
                if (frameAnimation != null) {
                    if (frameAnimation?.isRunning == true) {
                        frameAnimation?.stop()
                    }
                    frameAnimation = null
                }
                frameAnimation = AnimationDrawable()

                // Frames are loaded by name from 1.png to N.png, where N is the number of entries
                // in the folder, each shown for 100 ms. A missing file makes getImageThumbnail
                // return null, giving a frame with no bitmap.
                for (i in 1..pendantAnimationBitmapFiles.size) {
                    frameAnimation?.addFrame(
                        BitmapDrawable(null, getImageThumbnail("${pendantAnimationBitmapPath}/${i}.png")),
                        100
                    )
                }
                pendantIcon.setImageDrawable(frameAnimation)
                frameAnimation?.start()
            }
        } else {
            pendantIcon.setImageDrawable(null)
        }

        // The clear icon is shown only while the search box holds text.
        searchEdit.doAfterTextChanged {
            clearIcon.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
        }

        clearIcon.setOnClickListener { searchEdit.setText("") }

        switchIcon.setOnClickListener { toggleContent() }

        // Tapping the model row shows or hides the grid.
        functionModelLayout.setOnClickListener {
            if (switchList.visibility == GONE) {
                switchList.visibility = VISIBLE
            } else {
                switchList.visibility = GONE
            }
        }

        // Only the switch icon is draggable; touches elsewhere on the card do not move the window.
        switchIcon.setOnTouchListener(touchListener)

        switchList.grid(3).setup {
            addType<FloatFunctionModel>(R.layout.item_float_function_switch)
            onClick(R.id.layout_root) {
                // VIP gate: VipActivity opens only when an activity is tracked as current, and in
                // either case the selection is left unchanged.
                if (getModel<FloatFunctionModel>().functionIsVip
                    && !GlobalData.isVip()
                ) {
                    m_2.a(R.string.vip_open_tip)
                    if (ActManager.instance.currentActivityRef != null) {
                        VipActivity.start(ActManager.instance.currentActivity())
                    }
                    return@onClick
                }
                val functionAppId = getModel<FloatFunctionModel>().functionAppId
                // On Android 11 and later, unless pathType is SHIZUKU, the app needs access to
                // that app's folder under rootPath/Android/data. Without it, the card is hidden,
                // the app is moved to front and PermissionActivity is started, and the selection
                // is not changed.
                if (functionAppId.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (FileTools.pathType != PathType.SHIZUKU &&
                        !FileTools.hasPathPermission(FileTools.rootPath + "/Android/data/$functionAppId")
                    ) {
                        toggleContent()
                        ForegroundHelper.moveToFront(App.context)
                        val activity = ActManager.instance.currentActivity()
                        val intent =
                            Intent(activity, PermissionActivity::class.java)
                        activity?.startActivity(intent)
                        // m_2.a must be set by this point, otherwise the click throws
                        // IllegalStateException.
                        val toastContext = m_2.a
                            ?: throw IllegalStateException("Toaster has not been initialized")
                        val text: CharSequence = try {
                            toastContext.resources.getText(R.string.setting_permission_data_introduce)
                        } catch (e: Resources.NotFoundException) {
                            // If the string resource is missing, the text falls back to the
                            // resource id's number written as a string.
                            R.string.setting_permission_data_introduce.toString()
                        }
                        val toastParams = k_2()
                        toastParams.a = text
                        toastParams.b = 1
                        m_2.c(toastParams)
                        return@onClick
                    }
                }
                val functionPosition = getModel<FloatFunctionModel>().functionPosition
                val qqId = AppConfig.qqId

                // Positions 1 and 2 need a stored qqId. Without one, the card is hidden,
                // QqIdDialog is shown with a callback that reopens the card, and the selection is
                // not saved.
                if (functionPosition == 1 || functionPosition == 2) {
                    if (TextUtils.isEmpty(qqId)) {
                        toggleContent()
                        ForegroundHelper.moveToFront(App.context)
                        QqIdDialog().show { toggleContent() }
                        return@onClick
                    }

                    // QQ
                    val qqFunction = QqFunctionImpl.instance
                    // Both function objects are started for either of the two positions. init runs
                    // on the thread pool only while state is not SUCCESS, so a later click calls
                    // init again on one that has not succeeded.
                    if (qqFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { qqFunction.init() }
                    }

                    // TIM
                    val timFunction = TimFunctionImpl.instance
                    if (timFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { timFunction.init() }
                    }
                }

                // WX
                if (functionPosition == 3) {
                    val wxFunction = WxFunctionImpl.instance
                    if (wxFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { wxFunction.init() }
                    }
                }

                // SOUL
                if (functionPosition == 4) {
                    val soulFunction = SoulFunctionImpl.instance
                    if (soulFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { soulFunction.init() }
                    }
                }

                // DD
                if (functionPosition == 7) {
                    val ddFunction = DdFunctionImpl.instance
                    if (ddFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { ddFunction.init() }
                    }
                }

                // XHS
                if (functionPosition == 8) {
                    val xhsFunction = XhsFunctionImpl.instance
                    if (xhsFunction.state != FloatFunctionImpl.STATE.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ThreadPoolManager.instance.execute { xhsFunction.init() }
                    }
                }

                // Positions 0, 5 and 6 start no function object and come straight here.
                // functionNameId holds text from getString, not a resource id, so it can be
                // assigned to the label directly.
                AppConfig.floatFunctionPosition = functionPosition
                functionModelText.text =
                    getModel<FloatFunctionModel>().functionNameId
                switchList.visibility = GONE
            }
        }.models = getModels()
    }

    /**
     * Decodes twice: first only the bounds, then the pixels with a power-of-two inSampleSize. A
     * largest side of 4000 gives log(0.25)/log(0.5) = 2, so the sample is 4 and about 1000px. A
     * side of 1500 gives 0.58, rounded to 1, so the sample is 2. A side of 1400 gives 0.49,
     * rounded to 0, so the sample is 1 and the image is decoded at full size. The method returns
     * null for an empty path or on IOException.
     */
    private fun getImageThumbnail(path: String): Bitmap? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var stream: FileInputStream? = null
        val bitmap: Bitmap?
        try {
            val file = File(path)
            val boundsOptions = BitmapFactory.Options()
            boundsOptions.inJustDecodeBounds = true
            val boundsStream = FileInputStream(file)
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions)
            boundsStream.close()
            val outHeight = boundsOptions.outHeight
            // Images larger than 1000px are sampled down by a power of two
            val sampleSize = if (outHeight <= 1000 && boundsOptions.outWidth <= 1000) {
                1
            } else {
                Math.pow(
                    2.0,
                    Math.round(
                        Math.log(1000.0 / Math.max(outHeight, boundsOptions.outWidth)) / Math.log(0.5)
                    ).toInt().toDouble()
                ).toInt()
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            stream = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(stream, null, options)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        try {
            // The second stream is closed only after a successful decode; an error while closing
            // is printed and the bitmap is still returned.
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Compares the installed version name with the fixed version string part by part, counting
     * non-numeric parts as 0. Example: 8.0.30 matches on 8 and 0, then 30 beats 28, giving 1, so
     * the entry at position 3 is removed. For 8.0, the pairs are equal, then fewer parts gives -1,
     * so it is kept. A missing package yields an empty name, which parses as 0 and ranks below 8.
     */
    private fun getModels() : List<FloatFunctionModel> {
        val context = App.context
        val wechatVersionNumber = try {
            val packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        "com.tencent.mm",
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(
                        "com.tencent.mm",
                        0
                    )
                }
            packageInfo!!.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

        val thisNumberList = wechatVersionNumber.split(".")
        val otherNumberList = "8.0.28".split(".")
        val result = thisNumberList.zip(otherNumberList) { thisNumber, otherNumber ->
            (thisNumber.toIntOrNull() ?: 0).compareTo(otherNumber.toInt())
        }.firstOrNull { it != 0 }
            ?: wechatVersionNumber.split(".").size.compareTo("8.0.28".split(".").size)
        if (result == 1) {
            // 如果版本号大于指定版本号，去掉微信
            functionModels = functionModels.filterNot {
                it.functionAppId == "com.tencent.mm"
            }
        }
        return functionModels.map {
            FloatFunctionModel(
                it.functionResId,
                it.functionNameId,
                it.functionIsVip,
                it.functionAppId,
                it.functionPosition
            )
        }
    }

    /**
     * Attaches the window; call it only after construction and before toggleContent. Example for a
     * y of 0 or less: a height of 2400px at density 3 gives 1200 - 180 = 1020, half the screen
     * minus 60dp rounded.
     */
    fun show() {
        if (floatViewY <= 0) {
            val density = context.resources.displayMetrics.density
            floatViewY = context.resources.displayMetrics.heightPixels / 2 - (60 * density + 0.5f).toInt()
        }

        windowLayoutParams.x = floatViewX
        windowLayoutParams.y = floatViewY

        windowManager.addView(this, windowLayoutParams)
    }

    /**
     * isContentVisible is true when the card was hidden and is about to be shown. Opening drops
     * FLAG_NOT_FOCUSABLE so the search box can take input, and closing restores it while dropping
     * NOT_TOUCH_MODAL. The whole flag set is replaced, so FLAG_LAYOUT_INSET_DECOR from init is not
     * kept after the first toggle.
     */
    fun toggleContent() {
        val isContentVisible = contentCard.visibility == GONE

        if (isContentVisible) {
            contentCard.visibility = VISIBLE
        } else {
            contentCard.visibility = GONE
        }

        windowLayoutParams.flags = if (isContentVisible) {
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        } else {
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        windowManager.updateViewLayout(this, windowLayoutParams)
    }

    /**
     * Replaces any earlier listener; pass null to stop long-press callbacks.
     */
    fun setOnFloatViewListener(listener: OnFloatViewListener?) {
        this.listener = listener
    }

    /**
     * Called on the main thread from longPressRunnable once a press has been held without moving
     * past the 3px threshold.
     */
    interface OnFloatViewListener {
        fun onFloatViewAction()
    }
}
