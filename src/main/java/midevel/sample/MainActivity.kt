/*
 * Main screen that hosts the navigation drawer, a bottom bar and a SIP registration switch, and
 * runs the start-up permission chain. onCreate wires navigation, starts a single-thread timer that
 * polls the stored registration status every two seconds, and then starts the permission checks.
 * Those go from runtime permissions to notification-listener access and then to starting the
 * background services. Nearly all state is shared through SPStaticUtils preference keys prefixed
 * "reg_". The switch handler writes those keys, while sipChange and updateRegStatus only read them
 * to refresh the drawer header and the toolbar status.
 */
package midevel.sample

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.navigation.NavigationView
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import midevel.sample.databinding.ActivityMainBinding
import midevel.sample.ui.dial.DialFragment
import midevel.sample.utils.CheckNotificationService
import midevel.sample.utils.PermissionManager
import midevel.sdk.YeRegistrationState
import midevel.sdk.YeTransportType
import midevel.sdk.Midevel

class MainActivity : AppCompatActivity(), View.OnClickListener {

    private  val permissionsGroup = arrayOf(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA)
    /**
     * Same as permissionsGroup plus POST_NOTIFICATIONS, a permission that only exists on newer
     * platform levels.
     */
    private val permissionsGroupNew = arrayOf(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS)


    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController : NavController
    private lateinit var headerView: View
    /**
     * This and the two layouts below are assigned in onStart, not onCreate, so sipChange must not
     * run before the first onStart.
     */
    private lateinit var sipEnable : Switch
    private lateinit var sipSettingLayout : LinearLayout
    private lateinit var sipLayout : LinearLayout
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private lateinit var rxPermissions:RxPermissions
    /**
     * One worker thread that runs the status poll. It is shut down in onDestroy.
     */
    private lateinit var executor: ScheduledThreadPoolExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        drawerLayout = binding.drawerLayout
        navView = binding.navView
        navController = findNavController(R.id.nav_host_fragment_content_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_dial
            )
        ).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener{ return@setFallbackOnNavigateUpListener false }.build()
        // The header is inflated here once and kept, so onStart and sipChange look up their views
        // inside this same instance.
        headerView = navView.inflateHeaderView(R.layout.nav_header_main)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Refreshes the header from preferences each time the drawer opens, so edits made on
            // the SIP settings screen show without a restart.
            override fun onDrawerOpened(drawerView: View) {
                sipChange()
            }

            override fun onDrawerClosed(drawerView: View) {

            }
        })

        executor = ScheduledThreadPoolExecutor(1)
        // Polls with no initial delay, then every 2 seconds, on the worker thread. updateRegStatus
        // moves the view changes back to the UI thread itself.
        executor.scheduleAtFixedRate({updateRegStatus()},0,2,TimeUnit.SECONDS)

        binding.contentMain.bottomNavView.setOnNavigationItemSelectedListener {
            // Returning false below stops the bar from selecting the item on its own, so the item
            // is marked checked by hand here.
            it.isChecked = true
            when(it.itemId){
                R.id.menu_dial ->{
                    // If the dial screen is already on top, it is not navigated to again. It gets
                    // a "dial_status" argument, and the icon follows its current isShowDial state.
                    val dialF = FragmentUtils.getTopShow(supportFragmentManager)
                    if(dialF is DialFragment){
                        val bundle = Bundle()
                        bundle.putBoolean("dial_status",true)
                        dialF.arguments = bundle
                        if(dialF.isShowDial){
                            it.setIcon(R.drawable.dialer_show)
                        }else{
                            it.setIcon(R.drawable.dialer_hide)
                        }
                    }else{
                        navController.navigate(R.id.nav_dial)
                        it.setIcon(R.drawable.dialer_show)
                    }
                }
            }
            // False here, together with the manual isChecked above, leaves selection under this
            // handler's control.
            return@setOnNavigationItemSelectedListener false
        }
        binding.exitImg.setOnClickListener { exit() }
        binding.exitText.setOnClickListener { exit() }
        checkPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }



    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()
        sipSettingLayout = headerView.findViewById(R.id.sip_setting)
        sipLayout = headerView.findViewById(R.id.sip_layout)
        sipSettingLayout.setOnClickListener(this)
        sipLayout.setOnClickListener(this)
        sipEnable = headerView.findViewById(R.id.enable_reg)

        // The stored state is restored before the listener is attached, so restoring it does not
        // start a registration or call offLine.
        sipEnable.isChecked = SPStaticUtils.getBoolean("reg_enable")
        sipEnable.setOnCheckedChangeListener { _, isChecked ->

            var domain = SPStaticUtils.getString("reg_domain")
            val port = SPStaticUtils.getString("reg_port")
            val username = SPStaticUtils.getString("reg_username")
            val password = SPStaticUtils.getString("reg_password")
            SPStaticUtils.put("reg_enable",isChecked)
            if(isChecked){
                // A missing or unknown stored protocol falls back to Udp. Only the Tcp and Tls
                // codes select those transports.
                val type = SPStaticUtils.getInt("reg_protocol",YeTransportType.Udp.toInt())
                if(domain.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()){
                    // Host and port are joined into one string. For example, domain "example.org"
                    // and port "5060" give "example.org:5060".
                    domain = "$domain:$port"
                    Midevel.registerSip(domain,username,password, if(type == YeTransportType.Tcp.toInt()){
                        YeTransportType.Tcp
                    }else if(type == YeTransportType.Tls.toInt()){
                        YeTransportType.Tls
                    }else{
                        YeTransportType.Udp
                    },"ACME-PHONE",30)
                }
            }else{
                Midevel.offLine()
            }
        }
        // Also rebuilds the header once the views above exist, then shows the current status
        // without waiting for the next poll tick.
        sipChange()
        updateRegStatus()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermission() {
        //获取权限
        val permissions = PermissionManager(this)
        val listNotAllow = permissions.getNotAllowPermissions()
        // Null means every permission is already granted.
        if(listNotAllow != null){
            // The result arrives in onRequestPermissionsResult under the same request code, which
            // continues the chain.
            requestPermissions(listNotAllow, Constant.PERMISSION_REQUEST_CODE)
        } else {
            //录音，相机权限都允许
            checkNotificationPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constant.PERMISSION_REQUEST_CODE) {
            // A single denied entry finishes the activity. An empty result array skips the loop
            // and goes on to the notification check.
            for (i in permissions.indices) {
                //返回不允许
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //退出应用
                    finish()
                    return
                }
            }
            checkNotificationPermission()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }



    private fun isNotificationServiceEnabled(): Boolean {
        // The setting holds the enabled listener components as one string. A substring match on
        // the package name counts as enabled, and a null setting counts as disabled.
        val listeners = Settings.Secure.getString(contentResolver,"enabled_notification_listeners")
        return listeners != null && (listeners.contains(packageName))
    }

    private fun checkNotificationPermission() {
        if (!isNotificationServiceEnabled()) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // onActivityResult runs this check again, so the settings screen
            // reopens until the listener is enabled.
            startActivityForResult(intent, Constant.ENABLE_NOTIFICATION_ACCESS_REQUEST_CODE)
        } else {
            // Reached only once listener access is on. The overlay check does not block, so
            // CoreService is started even while that settings screen is open.
            var intent = Intent(this, CheckNotificationService::class.java)
            startService(intent)
            canBackgroundStart()
            intent = Intent(this,CoreService::class.java)
            startService(intent)
        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.ENABLE_NOTIFICATION_ACCESS_REQUEST_CODE) {
            checkNotificationPermission()
        }
    }

    /**
     * 悬浮框权限
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun canBackgroundStart() {
        // Without overlay permission, the app's own details page in system settings is opened,
        // chosen by a "package:" URI.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            this.startActivity(intent)
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Uses the drawer-aware configuration, so on the top-level dial screen this opens the
        // drawer instead of going back.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow stops the poll so no further UI updates are posted after destruction. The
        // CoreService started in checkNotificationPermission is stopped with the activity.
        executor.shutdownNow()
        val intent = Intent(this,CoreService::class.java)
        stopService(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        if(v == null)
            return
        // Both header rows lead to the SIP settings screen, and the drawer closes with animation.
        when(v.id){
            R.id.sip_setting, R.id.sip_layout ->{
                navController.navigate(R.id.nav_sip)
                drawerLayout.closeDrawer(GravityCompat.START,true)
            }
        }
    }

    private fun updateRegStatus(){
        // Three cases are handled: Ok shows online and Failed shows offline. Any other value,
        // including a status never stored, shows the not-registered text with the offline icon.
        val status = SPStaticUtils.getInt("reg_status")
        if(status == YeRegistrationState.Ok.toInt()){
            runOnUiThread{
                binding.appBarMain.statusText.text = getString(R.string.online)
                binding.appBarMain.statusIcon.setImageResource(R.drawable.online)
            }
        }else if(status == YeRegistrationState.Failed.toInt()){
            runOnUiThread{
                binding.appBarMain.statusText.text = getString(R.string.offline)
                binding.appBarMain.statusIcon.setImageResource(R.drawable.offline)
            }
        }else{
            runOnUiThread{
                binding.appBarMain.statusText.text = getString(R.string.not_register)
                binding.appBarMain.statusIcon.setImageResource(R.drawable.offline)
            }
        }

    }

    public fun showHideBottomNavView(isShow : Boolean){
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        binding.contentMain.bottomNavView.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    public  fun sipChange(){
        sipEnable.isChecked = SPStaticUtils.getBoolean("reg_enable")
        val domain = SPStaticUtils.getString("reg_domain")
        val username = SPStaticUtils.getString("reg_username")
        val password = SPStaticUtils.getString("reg_password")

        // The account row with domain and user shows only when all three values are non-empty.
        // Otherwise the setup row shows instead. The password is never displayed.
        if(domain.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()){
            sipLayout.visibility = View.VISIBLE
            sipSettingLayout.visibility = View.GONE
            headerView.findViewById<TextView>(R.id.sip_domain).text = domain
            headerView.findViewById<TextView>(R.id.sip_user).text = username
        }else {
            sipLayout.visibility = View.GONE
            sipSettingLayout.visibility = View.VISIBLE
        }
    }

    private fun exit(){
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_info_str)
            .setPositiveButton(R.string.exit_str) { _, _ ->
                Midevel.destroy()
                // The SDK is shut down first, then the process ends. Cancel simply closes the
                // dialog.
                exitProcess(0)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()

    }

    /**
     * 允许通知
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun allowNotification() {
        // areNotificationsEnabled needs API 24, so on older versions nothing is checked or shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val isOpened: Boolean = notificationManager.areNotificationsEnabled()
            if (!isOpened) {
                AlertDialog.Builder(this@MainActivity).setTitle(R.string.permission_title)
                    .setMessage(getString(R.string.SYSTEM_ALERT_WINDOW_Notification))
                    .setPositiveButton(R.string.permission_sure) { _, _ -> PermissionUtils.launchAppDetailsSettings() }
                    .setCancelable(true)
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                    .show()
            }
        }
    }

    /**
     * 忽略电池优化
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    private fun ignoringBattery() {
        val powerManager: PowerManager = getSystemService(POWER_SERVICE) as PowerManager
        //只有不是忽略电池优化的情况下才需要设置
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            // On Vivo devices a dialog is shown first and leads to the general optimization list.
            // Other devices get the direct per-app request below.
            if (RomUtils.isVivo()) {
                AlertDialog.Builder(this@MainActivity).setTitle(R.string.permission_title)
                    .setMessage(getString(R.string.SYSTEM_ALERT_WINDOW_Battery))
                    .setPositiveButton(R.string.permission_sure) { _, _ ->
                        val i = Intent()
                        i.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS //列出所有需要主动关闭电量后台应用权限的应用
                        startActivity(i)
                    }
                    .setCancelable(true)
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                    .show()
            } else {
                val i = Intent()
                i.action =
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS //引导用户到电池优化页面
                i.data =
                    Uri.parse("package:" + packageName) //设置包名，直接弹出是否允许加入电池优化白名单弹窗。否则需要用户手动寻找应用
                // With the package URI set, the system asks about this app alone, and nothing
                // happens if it is already exempt.
                startActivity(i)
            }
        }
    }
}
