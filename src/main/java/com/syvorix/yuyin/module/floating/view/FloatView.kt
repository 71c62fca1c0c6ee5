/*
 * Builds a draggable overlay window holding a switch icon, an optional frame-animated pendant, and
 * a card with a searchable list and a grid of function modes. The constructor inflates the layout
 * and wires the listeners; a caller then uses addFloatToWindow to show it and removeFloatView to
 * take it down. Touches on the switch icon move the window by editing windowLayoutParams and
 * calling updateViewLayout, and a press held long enough is reported to OnFloatViewListener.
 * Picking a mode in the grid checks VIP status, storage access and a bound floatBindQQ value, in
 * that order, then preloads that mode's cache and stores its position in AppConfig. The window
 * origin is kept under serialLazy keys and reused by addFloatToWindow.
 */
package com.syvorix.yuyin.module.floating.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.audiocache.QqVoiceRestorer
import app.audiocache.RecordCopyManager
import app.audiocache.SoulAudioCache
import app.audiocache.TencentAudioCache
import app.audiocache.WeChatVoiceScanner
import app.audiocache.XhsRecordScanner
import app.dialog.QqConfigDialog
import app.media.ActivityTracker
import app.util.ActivityUtils
import app.util.BitmapLoader
import app.util.DeviceInfo
import app.util.DisplayHelper
import app.util.PathSettings
import app.util.ScreenMetrics
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.serialize.serialize.serialLazy
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.FloatFunctionModel
import com.syvorix.yuyin.module.setting.PermissionActivity
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.service.PathType
import toast.ToastUtils
import java.io.File
import kotlin.math.abs

class FloatView(context: Context) : FrameLayout(context) {

    /**
     * Receives the long-press from the switch icon, called on the main thread by longPressTask.
     */
    interface OnFloatViewListener {
        fun onLongPress()
    }

    lateinit var tvFloatFunctionModel: TextView
    lateinit var editFloatSearch: EditText
    lateinit var ivFloatClear: ImageView
    lateinit var ivFloatSwitch: ImageView
    lateinit var ivFloatPendant: ImageView
    lateinit var rvFloatFunctionSwitch: RecyclerView
    lateinit var viewFloatList: FloatListView
    lateinit var cardFloatContent: CardView
    lateinit var layoutFunctionModel: android.widget.LinearLayout
    /**
     * Kept so it can be stopped when initPendantAnimation replaces it or when removeFloatView
     * runs.
     */
    var frameAnimation: AnimationDrawable? = null
    /**
     * Created by initWindowParams, which initView calls first; the touch listener,
     * toggleCardVisibility and addFloatToWindow all change and reapply these same params.
     */
    lateinit var windowManager: WindowManager
    lateinit var windowLayoutParams: WindowManager.LayoutParams
    private var listener: OnFloatViewListener? = null

    /**
     * Used only to delay longPressTask, so each removeCallbacksAndMessages(null) on it cancels a
     * pending long-press.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when the long-press fires during the current gesture, so ACTION_UP consumes the release
     * and the icon's click does not also toggle the card.
     */
    private var longPressFired = false
    /**
     * AppConfig.floatLongPressEnabled is read when the delay expires, not when the finger went
     * down.
     */
    private val longPressTask = Runnable {
        if (AppConfig.floatLongPressEnabled) {
            longPressFired = true
            listener?.onLongPress()
        }
    }
    /**
     * Written on every ACTION_UP and read by addFloatToWindow.
     */
    private var floatViewX: Int by serialLazy(0, "key_float_params_x")
    private var floatViewY: Int by serialLazy(0, "key_float_params_y")
    /**
     * Raw screen coordinates: down is where the gesture started, last is the previous move sample
     * used for incremental window offsets.
     */
    var downRawX = 0f
    var downRawY = 0f
    var moveRawX = 0f
    var moveRawY = 0f
    var lastRawX = 0f
    var lastRawY = 0f

    /**
     * Rebuilt on each read. The functionPosition values are the keys the grid's click handler
     * switches on and stores in AppConfig; positions 5 and 6 share one app id.
     */
    private val models: List<FloatFunctionModel>
        get() {
            val floatFunction0Model = FloatFunctionModel(R.drawable.ic_oval, context.getString(R.string.float_function_0_model), false, "", 0)
            val floatFunction1Model = FloatFunctionModel(R.drawable.ic_qq, context.getString(R.string.float_function_1_model), true, "com.tencent.mobileqq", 1)
            val floatFunction2Model = FloatFunctionModel(R.drawable.ic_tencent, context.getString(R.string.float_function_2_model), true, "com.tencent.tim", 2)
            val floatFunction3Model = FloatFunctionModel(R.drawable.ic_wechat, context.getString(R.string.float_function_3_model), true, "com.tencent.mm", 3)
            val floatFunction4Model = FloatFunctionModel(R.drawable.ic_soul, context.getString(R.string.float_function_4_model), true, "cn.soulapp.android", 4)
            val floatFunction5Model = FloatFunctionModel(R.drawable.ic_zy, context.getString(R.string.float_function_5_model), true, "cn.xiaochuankeji.tieba", 5)
            val floatFunction6Model = FloatFunctionModel(R.drawable.ic_zy, context.getString(R.string.float_function_6_model), true, "cn.xiaochuankeji.tieba", 6)
            val floatFunction7Model = FloatFunctionModel(R.drawable.ic_dd, context.getString(R.string.float_function_7_model), true, "com.alibaba.android.rimet", 7)
            val floatFunction8Model = FloatFunctionModel(R.drawable.ic_xhs, context.getString(R.string.float_function_8_model), true, "com.xingin.xhs", 8)
            var models = listOf(
                floatFunction0Model, floatFunction1Model, floatFunction2Model,
                floatFunction3Model, floatFunction4Model, floatFunction5Model,
                floatFunction6Model, floatFunction7Model, floatFunction8Model
            )
            val sequence = DeviceInfo.getAppVersionName(App.appContext, "com.tencent.mm")
            // WeChat is hidden when it is not installed or its version is newer than 8.0.28
            var removeWeChat = true
            // An empty version name skips the comparison and leaves removeWeChat true, so the
            // entry is dropped.
            if (sequence.isNotEmpty()) {
                // Compares numeric parts pairwise and takes the first difference, falling back to
                // the part counts when the shared parts match. For example, 8.0.30 gives 30
                // against 28, so 1 and the entry is removed. 8.0 matches the first two parts and
                // has 2 parts against 3, so -1 and it stays.
                removeWeChat = (sequence.split(".").map { it.toInt() }.zip(
                    "8.0.28".split(".").map { it.toInt() }
                ) { current, target -> current.compareTo(target) }.firstOrNull { it != 0 }
                    ?: sequence.split(".").size.compareTo("8.0.28".split(".").size)) > 0
            }
            if (removeWeChat) {
                models = models.filter { it.functionAppId != "com.tencent.mm" }
            }
            // Returns new model instances with the same field values.
            return models.map { 
                FloatFunctionModel(it.functionResId, it.functionNameId, it.functionIsVip, it.functionAppId, it.functionPosition)
            }
        }

    // Dragging moves the window; holding still for the configured delay triggers the long-press callback
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = OnTouchListener { _, event ->
        when (event.action) {
            // Returning false lets the event continue to the icon's own click handling; the
            // long-press timer starts here.
            MotionEvent.ACTION_DOWN -> {
                longPressFired = false
                handler.postDelayed(longPressTask, AppConfig.floatLongPressDelay)
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
                false
            }
            MotionEvent.ACTION_UP -> {
                // Cancels a long-press still pending, so releasing before the delay never fires
                // it.
                handler.removeCallbacksAndMessages(null)
                val upRawX = event.rawX
                val upRawY = event.rawY
                // Saves the raw screen position minus the touch offset inside the icon.
                floatViewX = (event.rawX - event.x).toInt()
                floatViewY = (event.rawY - event.y).toInt()
                // Any change between down and up, even a fraction of a pixel, consumes the
                // release, so a drag never counts as a click. A fired long-press also consumes it.
                longPressFired || upRawX != downRawX || upRawY != downRawY
            }
            MotionEvent.ACTION_MOVE -> {
                moveRawX = event.rawX
                moveRawY = event.rawY
                // Measured against the down point, so slow creeping also cancels the long-press.
                if (abs(moveRawX - downRawX) > 3.0f || abs(moveRawY - downRawY) > 3.0f) {
                    handler.removeCallbacksAndMessages(null)
                }
                // Moves by the delta since the previous sample, truncated to whole pixels; for
                // example, lastRawX 100 and moveRawX 107.6 add 7 to x.
                windowLayoutParams.x += (moveRawX - lastRawX).toInt()
                windowLayoutParams.y += (moveRawY - lastRawY).toInt()
                windowManager.updateViewLayout(this, windowLayoutParams)
                lastRawX = moveRawX
                lastRawY = moveRawY
                // Consuming moves keeps the icon from treating the drag as a press.
                true
            }
            else -> false
        }
    }

    /**
     * Everything is built in the constructor, before the view is attached to any window.
     */
    init {
        initView()
    }

    fun initView() {
        // Must come first, because the visibility check below and the touch listener use the
        // lateinit windowLayoutParams.
        initWindowParams()
        LayoutInflater.from(context).inflate(R.layout.layout_float_content, this)
        
        viewFloatList = findViewById(R.id.view_float_list)
        tvFloatFunctionModel = findViewById(R.id.tv_float_function_model)
        editFloatSearch = findViewById(R.id.edit_float_search)
        ivFloatClear = findViewById(R.id.iv_float_clear)
        ivFloatSwitch = findViewById(R.id.iv_float_switch)
        ivFloatPendant = findViewById(R.id.iv_float_pendant)
        cardFloatContent = findViewById(R.id.card_float_content)
        // When the inflated card starts hidden, the window gets the same not-focusable state that
        // toggleCardVisibility sets for the hidden card.
        if (cardFloatContent.visibility == View.GONE) {
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        layoutFunctionModel = findViewById(R.id.layout_function_model)
        rvFloatFunctionSwitch = findViewById(R.id.rv_float_function_switch)

        initIcon()
        initPendantAnimation()

        editFloatSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val filterText = s.toString()
                // Every change refilters the list, including the empty text set by the clear
                // button.
                viewFloatList.filter(filterText)
            }
        })

        ivFloatClear.setOnClickListener { editFloatSearch.setText("") }
        ivFloatSwitch.setOnClickListener { toggleCardVisibility() }
        // Only opens the grid; a successful pick closes it again at the end of onClick.
        layoutFunctionModel.setOnClickListener {
            if (rvFloatFunctionSwitch.visibility == View.GONE) {
                rvFloatFunctionSwitch.visibility = View.VISIBLE
            }
        }
        // Click and touch share this icon, and the value the touch listener returns on ACTION_UP
        // decides whether the click toggle runs.
        ivFloatSwitch.setOnTouchListener(touchListener)

        // A pick passes these gates in order: VIP, storage access, bound floatBindQQ value. Any
        // failed gate returns before the selection is stored.
        rvFloatFunctionSwitch.grid(3).setup {
            addType<FloatFunctionModel>(R.layout.item_float_function)
            onClick(R.id.layout_item) {
                val floatFunctionModel = getModel<FloatFunctionModel>()
                if (floatFunctionModel.functionIsVip && !GlobalData.isVip()) {
                    ToastUtils.showShort(R.string.vip_des)
                    ActivityTracker.create().resumedActivity?.let { topActivity ->
                        VipActivity.start(ActivityTracker.create().currentActivity)
                    }
                    return@onClick
                }
                // The per-app data folder check applies only to modes with an app id, on Android
                // 11 or later, without general storage permission; the SHIZUKU path type skips it.
                if (floatFunctionModel.functionAppId.isNotEmpty() && 
                    !ActivityUtils.isBeforeAndroid11 &&
                    !PathSettings.hasStoragePermission()) {
                    if (PathSettings.getPathType() != PathType.SHIZUKU) {
                        if (!PathSettings.isPathAccessible("${PathSettings.getStorageRoot()}/Android/data/${floatFunctionModel.functionAppId}")) {
                            // Hides the card first, so the overlay is not focusable before the
                            // permission screen comes forward.
                            toggleCardVisibility()
                            ActivityUtils.bringAppToFront(App.appContext)
                            PermissionActivity.start(ActivityTracker.create().currentActivity)
                            ToastUtils.showLong(R.string.permission_dialog_des)
                            return@onClick
                        }
                    }
                }
                when (floatFunctionModel.functionPosition) {
                    1, 2 -> {
                        // After the dialog, QqPickListener stores the value and reopens the card,
                        // and the user taps the mode again to select it.
                        if (TextUtils.isEmpty(AppConfig.floatBindQQ)) {
                            toggleCardVisibility()
                            ActivityUtils.bringAppToFront(App.appContext)
                            QqConfigDialog.create().show(QqPickListener(this@FloatView))
                            return@onClick
                        }
                        QqVoiceRestorer.getInstance().ensureLoaded()
                        TencentAudioCache.getInstance().preload()
                    }
                    // Positions 0, 5 and 6 have no preload and go straight to selection.
                    3 -> WeChatVoiceScanner.instance.preloadVoice2Files()
                    4 -> SoulAudioCache.getInstance().preloadDirectory()
                    7 -> RecordCopyManager.getInstance().ensureLoaded()
                    8 -> XhsRecordScanner.instance.preloadRecordDir()
                }
                // Reached only when every gate passed.
                AppConfig.floatFunctionModel = floatFunctionModel.functionPosition
                tvFloatFunctionModel.setText(floatFunctionModel.functionNameId)
                rvFloatFunctionSwitch.visibility = View.GONE
            }
        }.models = models
    }

    fun initWindowParams() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowLayoutParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before it.
        windowLayoutParams.type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        windowLayoutParams.format = PixelFormat.TRANSLUCENT
        // NOT_TOUCH_MODAL lets touches outside the overlay reach the app underneath; START or TOP
        // gravity makes x and y offsets from the top-left corner.
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        windowLayoutParams.gravity = Gravity.START or Gravity.TOP
        windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun initIcon() {
        // A custom icon file in app storage overrides the launcher icon; it is read only during
        // construction.
        val file = File(context.filesDir, "floatIcon.png")
        if (file.exists()) {
            ivFloatSwitch.setImageDrawable(Drawable.createFromPath(file.absolutePath))
        } else {
            ivFloatSwitch.setImageResource(R.mipmap.ic_launcher)
        }
    }

    fun initPendantAnimation() {
        // Expects frames named 1.png to N.png in this folder, where N is the number of listed
        // entries; each frame shows for 100 ms.
        val path = AppConfig.floatPendantPath2
        if (path.isNotEmpty()) {
            val files = File(path).listFiles()
            // A missing or empty folder returns early and leaves any current pendant in place.
            if (files == null || files.isEmpty()) return
            // Stops the old animation before replacing it, so only one runs.
            frameAnimation?.let {
                if (it.isRunning) it.stop()
                frameAnimation = null
            }
            frameAnimation = AnimationDrawable().apply {
                for (i in 1..files.size) {
                    addFrame(BitmapLoader.loadDrawable("$path/$i.png"), 100)
                }
            }
            ivFloatPendant.setImageDrawable(frameAnimation)
            frameAnimation?.start()
        } else {
            // An empty path clears the pendant image.
            ivFloatPendant.setImageDrawable(null)
        }
    }

    fun setOnFloatViewListener(listener: OnFloatViewListener?) {
        this.listener = listener
    }

    fun addFloatToWindow() {
        // A stored y of zero or less counts as unset and becomes half the screen height minus 60
        // dp. For example, a 2400 px screen where 60 dp is 180 px gives 1200 - 180 = 1020.
        if (floatViewY <= 0) {
            floatViewY = ScreenMetrics.getScreenHeight(context) / 2 - DisplayHelper.dpToPx(context, 60.0f)
        }
        windowLayoutParams.x = floatViewX
        windowLayoutParams.y = floatViewY
        windowManager.addView(this, windowLayoutParams)
    }

    fun toggleCardVisibility() {
        // Flags are replaced, not combined. Shown, the window is focusable so the search field can
        // take input; hidden, it is not focusable.
        if (cardFloatContent.visibility == View.GONE) {
            cardFloatContent.visibility = View.VISIBLE
            windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        } else {
            cardFloatContent.visibility = View.GONE
            windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        // Applies the new flags to the live window.
        windowManager.updateViewLayout(this, windowLayoutParams)
    }

    fun removeFloatView() {
        // Skips removeView when the view is not attached to any window.
        if (parent != null) {
            windowManager.removeView(this)
        }
        frameAnimation?.let {
            if (it.isRunning) it.stop()
        }
        viewFloatList.release()
    }
}
