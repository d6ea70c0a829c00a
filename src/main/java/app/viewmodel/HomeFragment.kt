/*
 * Drives the home screen: it inflates a data-bound layout with itself as the binding's view model,
 * then on every resume asks two API helpers for a version check, courier info and auth state, with
 * this fragment as their listener. Replies come back through onSuccess or onError, which stop the
 * refresh spinner, switch the state layout, refresh the greeting and store the latest AuthResult.
 * Later clicks read that stored AuthResult, so online sending works only after an auth reply has
 * arrived. release cancels the presenter and clears its reference.
 */
package app.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.binding.FragmentHomeBinding
import app.courier.api.CallbackHolder
import app.courier.api.CourierApi
import app.courier.api.CourierPackageApi
import app.dialog.ScanToSendDialog
import app.keepalive.AppPrefs
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.AuthResult
import com.prilator.bgw.delivery.model.ResponseData
import com.prilator.bgw.delivery.model.UpdateInfo
import com.prilator.bgw.delivery.model.send.Kuaidi100
import com.prilator.bgw.delivery.ui.coupon.CouponListActivity
import com.prilator.bgw.delivery.ui.home.AddGrayListDialog
import com.prilator.bgw.delivery.ui.home.AddPackActivity
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity
import com.prilator.bgw.delivery.ui.management.OutOfStockActivity
import com.prilator.bgw.delivery.ui.management.OutStockRecordActivity
import com.prilator.bgw.delivery.ui.management.PackageDataActivity
import com.prilator.bgw.delivery.ui.management.ProblemPackOutOfStockActivity
import com.prilator.bgw.delivery.ui.management.ScanToReprintCodeActivity
import com.prilator.bgw.delivery.ui.management.TallyingPackActivity
import com.prilator.bgw.delivery.ui.mine.MyInviteQrCodeActivity
import com.prilator.bgw.delivery.ui.send.SendHistoryActivity
import com.lambda.appupdate.UpdateDialog
import com.lambda.widget.BaseLazyFragment
import es.dmoral.toasty.Toasty
import java.util.Calendar

class HomeFragment : BaseLazyFragment(), CallbackHolder.Listener {

    /**
     * One dialog instance is reused across clicks; sendOnline checks isAdded before showing it, so
     * a second token reply does not add it twice.
     */
    private val mUserManager = ScanToSendDialog.newInstance()

    /**
     * Last AuthResult from an auth reply. It stays null until the first one arrives, and while it
     * is null sendOnline only reports no permission.
     */
    var authResult: AuthResult? = null

    /**
     * Observable text read by the bound layout; updateGreeting sets it to the user name plus a
     * time-of-day greeting.
     */
    @JvmField
    var greeting: ObservableField<String> = ObservableField()
    /**
     * Both helpers are built with this fragment as listener, so their replies arrive in onSuccess
     * and onError. presenter is nullable because release clears it.
     */
    var presenter: CourierPackageApi? = CourierPackageApi(this)
    val statsLoader: CourierApi = CourierApi(this)

    lateinit var mBinding: FragmentHomeBinding

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Dispatches replies by request code: code 12 expects UpdateInfo data, and code 3 expects an
     * AuthResult. Replies with any other code are ignored.
     */
    override fun onSuccess(what: Int, code: ResponseData, data: Any?) {
        // A FAIL response skips the update branch, and because the else-if also tests what == 3, a
        // failed code-12 reply does nothing at all.
        if (what == 12 && code.code != "FAIL") {
            if (data !is UpdateInfo) return
            // The update dialog opens only while the fragment is resumed, so a late reply after
            // leaving the screen does not show it.
            if (data.isNewVersion && isResumed) {
                UpdateDialog.newInstance(data, true).show(childFragmentManager, "update")
            }
        } else if (what == 3) {
            // Every code-3 reply ends a pull-to-refresh and refreshes the greeting, whatever data
            // it carries.
            mBinding.refreshLayout.isRefreshing = false
            updateGreeting()

            if (data is AuthResult) {
                authResult = data

                mBinding.monthText.visibility = if (data.isAuthCoupon) View.VISIBLE else View.GONE

                // Content is shown only when isAuthPackagek is true; otherwise the state layout
                // shows its empty view.
                if (data.isAuthPackagek) {
                    mBinding.stateLayout.showContent()
                } else {
                    mBinding.stateLayout.showEmpty()
                }

                // Saves isPckSnRole to AppPrefs as text.
                AppPrefs.put(
                    "KEY_NEED_SCAN_SHELVE",
                    data.isPckSnRole.toString()
                )
            } else {
                // Data that is not an AuthResult leaves authResult unchanged and shows the empty
                // view.
                mBinding.stateLayout.showEmpty()
            }
        }
    }

    /**
     * Any failure, whatever its request code, stops refreshing and switches to the network-error
     * view.
     */
    override fun onError(what: Int) {
        mBinding.refreshLayout.isRefreshing = false
        mBinding.stateLayout.showNetwork()
    }

    /**
     * Picks a greeting from the local hour of day. For example, 15:00 gives hour 15, which falls
     * in 14..16.
     */
    fun updateGreeting() {
        val calendar = Calendar.getInstance()
        val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val content = when {
            currentHour in 0..6 -> {
                "凌晨好!"
            }
            currentHour in 7..11 -> {
                "上午好!"
            }
            currentHour in 12..13 -> {
                "中午好!"
            }
            currentHour in 14..16 -> {
                "下午好!"
            }
            currentHour in 17..18 -> {
                "傍晚好!"
            }
            currentHour in 19..24 -> {
                "晚上好!"
            }
            else -> {
                "你好!"
            }
        }
        // Prepends the stored user name, joined to the greeting with a full-width comma.
        greeting.set(String.format("%s，%s", AppPrefs.get("USER_NAME"), content))
    }

    /**
     * Online sending needs a stored AuthResult with isAuthMail set. Otherwise, including before
     * any auth reply, it only shows a no-permission toast.
     */
    fun sendOnline() {
        authResult?.run {
            if (isAuthMail) {
                // A separate listener object handles this token reply, so it bypasses the
                // fragment's own onSuccess dispatch.
                statsLoader.getKuaidiToken(object : CallbackHolder.Listener {
                    override fun onSuccess(what: Int, code: ResponseData, data: Any?) {
                        val kuaidi100 = data as? Kuaidi100
                        if (kuaidi100 != null) {
                            // The QR URL is saved before the login check, so it is stored in both
                            // branches.
                            AppPrefs.put("KEY_SEND_QR_URL", kuaidi100.qrCodeUrl)
                            if (kuaidi100.isLogin) {
                                // Showing is skipped if the dialog is already added or the
                                // fragment is no longer resumed.
                                if (!mUserManager.isAdded && isResumed) {
                                    mUserManager.show(childFragmentManager)
                                }
                            } else {
                                // When not logged in, opens loginUrl in whatever app handles
                                // ACTION_VIEW for it.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(kuaidi100.loginUrl)
                                startActivity(intent)
                            }
                        } else if (data is String) {
                            Toasty.error(mContext, data).show()
                        }
                    }

                    override fun onError(what: Int) {
                        Toasty.error(mContext, getString(R.string.net_error)).show()
                    }
                })
                // Returning here stops the no-permission toast below from firing once the request
                // is sent.
                return
            }
        }
        Toasty.error(mContext.applicationContext, getString(R.string.no_permission_yet)).show()
    }

    /**
     * Routes clicks from the layout and from the state layout's retry view, which onCreateView
     * registers with this fragment as listener.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Retry shows the loading view and requests the auth state again; the reply lands in
            // onSuccess.
            R.id.no_network_retry_view -> {
                mBinding.stateLayout.showLoading()
                presenter!!.checkPAuth()
            }
            R.id.tv_send_online -> {
                sendOnline()
            }
            R.id.tv_send_history -> {
                SendHistoryActivity.start(requireContext())
            }
            R.id.tv_reprint -> {
                ScanToReprintCodeActivity.start(requireContext())
            }
            R.id.tv_check_data -> {
                PackageDataActivity.start(requireContext())
            }
            R.id.ll_add -> {
                // Device model N5S opens NLPdaAddPackActivity. Every other model, IWRIST i7
                // included, opens AddPackActivity.
                if (TextUtils.equals(Build.MODEL, "N5S")) {
                    NLPdaAddPackActivity.start(requireContext())
                } else if (TextUtils.equals(Build.MODEL, "IWRIST i7")) {
                    AddPackActivity.launch(requireContext())
                } else {
                    AddPackActivity.launch(requireContext())
                }
            }
            R.id.tv_recommend_code -> {
                MyInviteQrCodeActivity.start(requireContext())
            }
            R.id.tv_problem_out_of_stock -> {
                ProblemPackOutOfStockActivity.launch(requireContext())
            }

            R.id.tv_coupon -> {
                CouponListActivity.start(requireContext())
            }

            R.id.tv_out_of_stock -> {
                OutOfStockActivity.launch(requireContext())
            }
            R.id.tv_out_record -> {
                OutStockRecordActivity.launch(requireContext())
            }
            R.id.tv_gray_list -> {
                AddGrayListDialog.newInstance().show(childFragmentManager)
            }
            R.id.tv_clean_pack -> {
                TallyingPackActivity.start(requireContext())
            }
            else -> {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets this fragment as viewModel so the layout can read its fields, such as greeting.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        mBinding.viewModel = this
        // Pull-to-refresh only re-requests the auth state; onSuccess or onError then stops the
        // spinner.
        mBinding.refreshLayout.setOnRefreshListener { presenter!!.checkPAuth() }
        // The screen starts in the loading state until the first auth reply or error replaces it.
        mBinding.stateLayout.showLoading()
        mBinding.stateLayout.setOnRetryListener(this)
        return mBinding.root
    }

    /**
     * Every resume refreshes the version check, courier info and auth state; the results come back
     * through onSuccess.
     */
    override fun onResume() {
        super.onResume()
        statsLoader.checkVersion()
        statsLoader.fetchCourierInfo()
        presenter!!.checkPAuth()
        updateGreeting()
    }


    /**
     * Cancels pending presenter work and clears the reference; statsLoader is not cancelled here.
     */
    override fun release() {
        presenter?.cancel()
        presenter = null
    }
}
