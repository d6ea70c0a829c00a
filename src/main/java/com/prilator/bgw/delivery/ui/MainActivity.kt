/*
 * Hosts the four main tabs in a view pager driven by a bottom navigation bar, and keeps a location
 * session and two broadcast actions alive for as long as the activity lives. onCreate inflates the
 * binding and then calls initViews, which has to run first: it creates the reselect timestamp map,
 * starts location and registers the receiver that onDestroy later unregisters. Successful location
 * fixes are serialized into preferences, provider changes restart location, and order-timeout
 * broadcasts show a reminder dialog. Reselecting a tab twice within 500 ms refreshes the package
 * or order list, and back presses return to the first tab before a two-press exit.
 */
package com.prilator.bgw.delivery.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.ui.adapter.TabPagerAdapter
import app.binding.MainActivityBinding
import com.clj.fastble.BleManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.viewmodel.HomeFragment
import app.ui.mine.MineFragment
import ui.order.OrderFragment
import app.ui.PackageManagementFragment
import app.keepalive.AppPrefs
import app.keepalive.AutoStartHelper
import app.keepalive.LocationHelper
import app.keepalive.LocationUtils
import app.keepalive.TaskExecutor
import util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.prilator.bgw.delivery.App
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.Address
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lambda.widget.BaseAlertDialog
import com.lambda.widget.Density
import com.lambda.widget.setupWithViewPager

class MainActivity : AppCompatActivity(), AMapLocationListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP finishes any
            // activities above an existing instance instead of stacking a new one.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    lateinit var mBinding: MainActivityBinding

    /**
     * Titles are matched to tabFragments by index, so adding or reordering a tab means changing
     * both arrays together.
     */
    private val tabTitles: Array<String> =
        arrayOf("添加包裹", "包裹管理", "订单", "我的")
    /**
     * 最后一次返回被点击的时间
     */
    private var lastBackPressTime = 0L

    private val locationManager = LocationHelper.getInstance()

    /**
     * Kept so that a quick double reselect can call refresh on the same instances the pager shows.
     */
    private var packManageFragment: PackageManagementFragment? = null
    private var orderFragment: OrderFragment? = null

    /**
     * Maps a navigation item id to the time of its last counted reselect. It stays null until
     * initViews runs, and the reselect callback reads it with !!.
     */
    private var lastClickTimes: ArrayMap<Int, Long>? = null

    private fun initViews() {
        lastClickTimes = ArrayMap<Int, Long>()
        // The activity itself is the listener, so fixes arrive in onLocationChanged.
        locationManager.startLocation(this, this)
        //注册定位开关及订单超时广播接收者
        val intentFilter = IntentFilter()
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction("ORDER_TIMEOUT_REALLOCATE")
        // The same receiver is registered with the system and with LocalBroadcastManager, so either
        // route delivers both actions. onDestroy unregisters it from both.
        registerReceiver(broadcastReceiver, intentFilter)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
        packManageFragment = PackageManagementFragment.newInstance()
        orderFragment = OrderFragment.newInstance()
        val tabFragments = arrayOf<Fragment?>(
            HomeFragment.newInstance(),
            packManageFragment,
            orderFragment,
            MineFragment.newInstance()
        )
        // The fragment order fixes the page index: index 0 is the page that onBackPressed treats
        // as the exit point.
        mBinding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, tabTitles, tabFragments)
        mBinding.navigation.setupWithViewPager(mBinding.viewPager, true)
        // Registered after lastClickTimes is created, so the callback never sees a null map.
        mBinding.navigation.setOnNavigationItemReselectedListener(this)
    }

    private fun showWhiteListPrompt() {
        // The prompt reappears on every onResume until the flag is stored. Only the negative
        // button stores it; going to settings leaves it unset.
        if (!AppPrefs.getBoolean("KEY_WHITE_LIST_SET")) {
            AlertDialog.Builder(this)
                .setTitle(R.string.important_tip)
                .setMessage(R.string.order_push_setting_tip)
                .setPositiveButton(
                    R.string.go_to_setting,
                    { dialog, _ ->
                        dialog.dismiss()
                        WhiteListActivity.start(this)
                    })
                .setNegativeButton(R.string.has_set,
                    { dialog, _ ->
                        dialog.dismiss()
                        AppPrefs.putString("KEY_WHITE_LIST_SET", "true")
                    })
                .show()
        }
    }

    /**
     * 定时服务需要重新分配订单弹框提示
     * @param msg String?
     */
    private fun showRemindDialog(msg: String?) {
        // Cancel and confirm both only dismiss, so the dialog informs and takes no action on the
        // order.
        BaseAlertDialog.Builder(this)
            .setTitle(getString(R.string.reminder))
            .setContent(msg)
            .setOnCancelClickListener { dialog -> dialog.dismiss() }
            .setOnConfirmClickListener { dialog -> dialog.dismiss() }
            .show()
    }

    override fun onBackPressed() {
        // Back from any other tab first returns to page 0, so leaving the app always passes
        // through that page.
        if (mBinding.viewPager.currentItem == 0) {
            val curTime = System.currentTimeMillis()
            // Two presses within 2000 ms exit. A press at 10000 shows the toast and records the
            // time, and a press at 11500 (1500 apart) stops keep-alive and finishes. Because the
            // initial value is 0, the first press always just shows the toast.
            if (curTime - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils2.show(getString(R.string.click_again_to_exit))
            } else {
                // Keep-alive is stopped on this back-press exit path; onDestroy does not stop it.
                AutoStartHelper.stopKeepAlive(App.instance)
                super.onBackPressed()
            }
        } else {
            mBinding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated, so the layout is created after this density setting
        // is applied.
        Density.setDefault(this)
        mBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViews()
        TaskExecutor.execute {
            LocationUtils.checkLocationService(this@MainActivity)
        }
    }


    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are ignored.
            val action = intent.action ?: return
            if (LocationManager.PROVIDERS_CHANGED_ACTION == action) {
                //开始定位  判断是否开启了GPS
                if (LocationHelper.isLocationEnabled()) {
                    locationManager.startLocation(context.applicationContext, this@MainActivity)
                }
            } else if (TextUtils.equals(action, "ORDER_TIMEOUT_REALLOCATE")) {
                // If the extra is missing, null is passed to the dialog as its content.
                val msg = intent.getStringExtra("msg")
                showRemindDialog(msg)
            }
        }

    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // Only successful fixes (error code 0) overwrite the stored location, so a failed fix
        // leaves the previous value in place.
        if (aMapLocation.errorCode == 0) {
            // Longitude and latitude are stored as strings. WriteNullStringAsEmpty writes any null
            // text field, such as a missing AOI name, as an empty string instead of null.
            AppPrefs.putString("LOCATION", JSON.toJSONString(aMapLocation.let {
                Address(
                    it.province,
                    it.city,
                    it.district,
                    it.aoiName,
                    it.longitude.toString(),
                    it.latitude.toString()
                )
            }, SerializerFeature.WriteNullStringAsEmpty))
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // An item with no recorded time counts as last tapped at 0, so its first reselect never
        // triggers a refresh.
        val lastClickTime = lastClickTimes!![item.itemId] ?: "0".toLong()
        when (item.itemId) {
            R.id.navigation_pack_management -> {
                val currentTime = System.currentTimeMillis()
                // A refresh returns before the timestamp update, so the window stays anchored at
                // the earlier tap. Taps at 1000 and 1300 refresh, and a third tap at 1400 (400
                // after 1000) refreshes again.
                if ((currentTime - lastClickTime) < 500){
                    packManageFragment!!.refreshCurrentPage()
                    return
                }
            }
            R.id.navigation_order -> {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - lastClickTime) < 500){
                    orderFragment!!.refreshCurrentTab()
                    return
                }
            }
        }
        // Reached for other items and for slow reselects; it records this tap as the start of a
        // new 500 ms window.
        lastClickTimes!![item.itemId] = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        showWhiteListPrompt()
    }

    override fun onDestroy() {
        // Unregisters the receiver from both routes registered in initViews. Then it stops
        // location, disconnects all BLE devices and destroys the BLE manager before the superclass
        // teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        locationManager.stopLocation()
        unregisterReceiver(broadcastReceiver)
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        super.onDestroy()
    }

}
