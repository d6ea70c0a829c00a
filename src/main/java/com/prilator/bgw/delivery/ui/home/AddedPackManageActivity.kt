/*
 * Shows the user's temporary packages in a selectable list and lets them edit, reprint, delete,
 * print or submit them. `onResume` always reloads the list from `getTempPckList`, which refills
 * the adapter and the highlighted count text. Batch actions read the adapter's current selection,
 * check that each package has a phone number, name and express name, ask for confirmation, then
 * call the repository and reload. Printing goes through the Bluetooth `Printer`. Packages not yet
 * printed are also sent back through `updatePack`, and the list reloads once the package handed
 * the adapter's last index is done. `initViews` must create `mBinding` and `mPrinter` before
 * `onSetupViews` uses them, and the EventBus registration made there is released in
 * `onReleaseResources`.
 */
package com.prilator.bgw.delivery.ui.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddedPackManageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.AddedPackAdapter
import com.prilator.bgw.delivery.model.Express
import com.prilator.bgw.delivery.model.Labels
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.PlainPackage
import com.prilator.bgw.delivery.model.UserPackage
import com.prilator.bgw.delivery.model.event.PackageLabelChangedEvent
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.utils.printer.Printer
import com.lambda.widget.BaseAlertDialog
import app.decoration.TopSpacingDecoration
import es.dmoral.toasty.Toasty
import observer.ApiObserver
import observer.LoadingObserver
import io.reactivex.rxjava3.core.Observer
import androidx.core.content.ContextCompat
import app.keepalive.BluetoothHelper
import util.ToastUtils2 as ToastUtil
import app.repository.PackageRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both adapter listeners itself: a tap on a row toggles its selection, and a tap on a
 * child view edits, reprints or deletes that row's package.
 */
class AddedPackManageActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var mBinding: AddedPackManageBinding
    /**
     * Kept here rather than read from the adapter. Each tap on the title-bar text inverts it and
     * pushes the new state to every row.
     */
    private var allSelected: Boolean = false
    private val viewModel by viewModels<PackageRepository>()
    /**
     * Lets the very first load show an empty list. Any later load that comes back empty closes the
     * screen instead.
     */
    private var firstLoad = true

    private lateinit var mAdapter: AddedPackAdapter
    /**
     * These lists come only from the launching intent and are passed on unchanged to the edit
     * screen. `labels` also goes to the adapter.
     */
    private var expressList: List<Express>? = null
    private var selectedPacks: List<UserPackage>? = null
    private var labels: List<Labels>? = null

    /**
     * Read by the data-bound layout through `mBinding.activity`. It stays null until
     * `onSetupViews`, and `updateCountText` dereferences it with `!!`, so a load finishing earlier
     * would throw.
     */
    @JvmField
    var countText: ObservableField<CharSequence>? = null

    override fun onSetupViews() {
        // An extra is missing when `launch` was given null, so both fields can stay null.
        expressList = intent.getParcelableArrayListExtra("expressList")
        labels = intent.getParcelableArrayListExtra("labels")
        mBinding.activity = this
        mAdapter = AddedPackAdapter(true, supportFragmentManager)
        mAdapter.setLabels(labels)
        mBinding.packList.layoutManager = LinearLayoutManager(this)
        mBinding.packList.addItemDecoration(TopSpacingDecoration())
        mBinding.packList.adapter = mAdapter
        mBinding.activity = this
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        countText = ObservableField()
        // Must stay paired with the unregister in `onReleaseResources`, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onReleaseResources() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPackageLabelChanged(event: PackageLabelChangedEvent) {
        // `ThreadMode.MAIN` delivers the event on the UI thread, so the adapter can be changed
        // directly.
        mAdapter.updatePackage(event.userPackage)
    }

    lateinit var mPrinter: Printer

    override fun initViews(savedInstanceState: Bundle?) {
        // Data binding inflates the layout. `mBinding` has to exist before `onSetupViews` touches
        // the list and the `activity` variable.
        mBinding = DataBindingUtil.setContentView<AddedPackManageBinding>(this, R.layout.activity_added_pack_manage).also {
            it.activity = this
        }
        setTitleRes(R.string.already_added_pack)
        setRightTextRes(R.string.select_all)
        mPrinter = Printer(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_right -> {
                // For example, the first tap selects every row and the second tap clears them all.
                allSelected = !allSelected
                mAdapter.selectAll(allSelected)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, v: View, position: Int) {
        mAdapter.toggleSelection(position)
    }

    private fun updateCountText() {
        // The count is the adapter's item count at the moment a load completes.
        val countString = getString(R.string.already_added_pack_count, mAdapter.itemCount)
        val spannableString = SpannableString(countString)
        val textColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val foregroundColorSpan = ForegroundColorSpan(textColor)
        val styleSpan = StyleSpan(Typeface.BOLD)
        // Highlight the number between "数" and "件"
        val startIndex = countString.indexOf("数") + 1
        val endIndex = countString.indexOf("件")
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        countText!!.set(spannableString)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // A negative position, such as a row already detached from the list, ends the handling
        // here.
        val childPosition = if (position < 0) return else position
        // `getItem` can yield null for a position the data no longer holds, and then nothing
        // happens.
        val userPackage = (mAdapter.getItem(childPosition) as UserPackage?) ?: return
        when (view.id) {
            R.id.tv_edit -> EditPackActivity.start(
                this,
                userPackage,
                expressList,
                labels,
            )
            R.id.iv_reprint -> confirmReprint(userPackage, childPosition)
            R.id.tv_delete -> {
                AlertDialog.Builder(this)
                    .setMessage("您确认要删除此包裹吗？")
                    .setNegativeButton(resources.getString(R.string.cancel), null)
                    .setPositiveButton(
                        resources.getString(R.string.confirm),
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        // A single delete sends the bare serial number and id, while batch delete
                        // sends comma-terminated lists to the same call.
                        deletePacks(userPackage.serialNum, userPackage.packageId)
                    }
                    .setCancelable(true)
                    .create()
                    .show()
            }
        }
    }

    /**
     * A package already marked printed is just printed again. Otherwise `printPackage` prints it,
     * marks it and sends the update that returns a pickup code.
     */
    private fun confirmReprint(userPackage: UserPackage, position: Int) {
        AlertDialog.Builder(this)
            .setMessage("您确认要重新打印吗？")
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(
                resources.getString(R.string.confirm),
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                Toasty.success(applicationContext, getString(R.string.printing)).show()
                if (userPackage.isPrintFlag) {
                    if (!BluetoothHelper.isConnected()) {
                        ToastUtil.showShort(getString(R.string.printer_no_connect_print_fail))
                    } else {
                        mPrinter.print(userPackage)
                    }
                } else {
                    // The index passed is always the adapter's last index, so `printPackage`'s
                    // callback matches it and reloads the list.
                    printPackage(userPackage, mAdapter.data.size - 1)
                }
            }
            .setCancelable(true)
            .create()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the edit screen.
        loadPacks()
    }

    private fun loadPacks() {
        // `bindToLifecycle` ends the subscription with the activity's lifecycle, so results do not
        // arrive after it is gone.
        viewModel.getTempPckList().compose(provider.bindToLifecycle())
            .subscribe(
                object : ApiObserver<List<UserPackage>>() {
                    override fun onNext(data: List<UserPackage>) {
                        // For example, after the last remaining package is deleted or submitted,
                        // the reload returns an empty list and the screen closes.
                        if (data.isEmpty() && !firstLoad) {
                            onBackPressed()
                            return
                        }
                        firstLoad = false
                        mAdapter.setNewData(data)
                        updateCountText()
                    }
                },
            )
    }

    fun printSelected() {
        // An empty selection makes `takeIf` yield null, and the error toast after `?:` is shown
        // instead.
        mAdapter.getSelectedPackages().takeIf { it.isNotEmpty() }?.let { selectedPackages ->
            val incompleteIndex = findIncompleteIndex(selectedPackages)
            // `findIncompleteIndex` indexes the selection, so the package is mapped back to its
            // adapter position before scrolling it to the top.
            if (incompleteIndex != -1) {
                val lm = mBinding.packList.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(mAdapter.data.indexOf(selectedPackages[incompleteIndex]), 0)
                ToastUtil.showShort(getString(R.string.please_complete_info_first))
                return
            }
            BaseAlertDialog.Builder(this)
                .setTitle(getString(R.string.reminder))
                .setContent(getString(R.string.confirm_print_those_packages))
                .setOnCancelClickListener { dismissDialog(it) }
                .setOnConfirmClickListener { printPacks(selectedPackages, it) }
                .show()
        } ?: Toasty.error(applicationContext, getString(R.string.select_packs_to_print)).show()
    }

    private fun printPacks(packs: List<UserPackage>, dialog: DialogInterface) {
        dialog.dismiss()
        ToastUtil.showLong(getString(R.string.backend_printing_not_exit_app))
        // Packages go out in reverse selection order, and the index passed on is offset so that
        // the last package handled matches the adapter's last position.
        packs.reversed().forEachIndexed { index, userPackage ->
            if (userPackage.isPrintFlag) {
                if (!BluetoothHelper.isConnected()) {
                    ToastUtil.showShort(getString(R.string.printer_no_connect_print_fail))
                } else {
                    mPrinter.print(userPackage)
                }
            } else {
                // For example, with 5 rows and 2 selected packages, the reversed loop passes 3 and
                // then 4. Only the call given 4 triggers the reload in `printPackage`.
                printPackage(userPackage, mAdapter.data.size - packs.size + index)
            }
        }
    }

    private fun printPackage(userPackage: UserPackage?, index: Int) {
        // Nothing is printed or updated for a null package or the index -1.
        if (userPackage == null || index == -1) return
        if (!BluetoothHelper.isConnected()) {
            ToastUtil.showShort(getString(R.string.printer_no_connect_print_fail))
            return
        } else {
            mPrinter.print(userPackage)
            // The flag is set locally before the server call, so a reprint from this list goes
            // straight to the printer.
            userPackage.isPrintFlag = true
        }
        requestPickupCode(
            userPackage,
            object : ApiObserver<PickupCode>() {
                override fun onNext(data: PickupCode) {
                    // The base observer's `onNext` runs first; the reload check follows.
                    super.onNext(data)
                    // Reload once the last package has been handled
                    if (index == mAdapter.data.size - 1) {
                        loadPacks()
                    }
                }
            },
        )
    }

    private fun requestPickupCode(item: UserPackage, observer: Observer<PickupCode>) {
        // Sends the package id, its label and a `PlainPackage` copy of the item. The caller's
        // observer receives the resulting `PickupCode`.
        viewModel.updatePack(
            item.packageId,
            item.label,
            false,
            PlainPackage.copy(item),
        ).compose(provider.bindToLifecycle())
            .subscribe(observer)
    }

    private fun dismissDialog(it: DialogInterface) {
        it.dismiss()
    }

    fun confirmDeleteSelected() {
        // The selection is captured when the dialog opens, so later taps on the list do not change
        // what gets deleted.
        selectedPacks = mAdapter.getSelectedPackages()
        selectedPacks.takeIf { !it.isNullOrEmpty() }?.let {
            // Each value is followed by a comma. For example, ids 3 and 8 give "3,8," including
            // the trailing comma.
            val serialNums = StringBuilder()
            val packIds = StringBuilder()
            it.forEach {
                serialNums.append(it.serialNum).append(",")
                packIds.append(it.packageId).append(",")
            }
            AlertDialog.Builder(this)
                .setMessage("您确认要删除选中包裹吗？")
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(
                    resources.getString(R.string.confirm),
                ) { dialog, which ->
                    deleteSerialsAndPacks(serialNums, packIds, dialog, which)
                }.setCancelable(true)
                .create()
                .show()
        } ?: Toasty.error(applicationContext, getString(R.string.select_packs_to_delete)).show()
    }

    private fun deleteSerialsAndPacks(
        serialNums: StringBuilder,
        packIds: StringBuilder,
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        // Both lists are turned into strings only after confirmation and keep their trailing
        // commas.
        val serialNumString = serialNums.toString()
        val packIdString = packIds.toString()
        deletePacks(serialNumString, packIdString)
    }

    private fun deletePacks(serialNums: String, packIds: String) {
        viewModel.recyclePckSn(
            serialNums,
            packIds,
        ).compose(provider.bindToLifecycle())
            .subscribe(
                object : LoadingObserver<String>(this@AddedPackManageActivity, R.string.deleting, true) {
                    override fun onNext(data: String) {
                        super.onNext(data)
                        // Reloading after a successful delete refreshes the count and closes the
                        // screen if nothing is left.
                        loadPacks()
                    }
                },
            )
    }

    fun submitSelected() {
        mAdapter.getSelectedPackages().takeIf { it.isNotEmpty() }?.let {
            val incompleteIndex = findIncompleteIndex(it)
            if (incompleteIndex != -1) {
                val lm = mBinding.packList.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(mAdapter.data.indexOf(it[incompleteIndex]), 0)
                ToastUtil.showShort(getString(R.string.please_complete_info_first))
                return
            }
            // The fold appends every id to one `StringBuilder`, and destructuring keeps only the
            // pair's first element. For example, ids 7 and 9 give "7,9,".
            val (packIds) = it.fold(StringBuilder() to "") { rs, p ->
                rs.first.append(p.packageId).append(",")
                rs.first to ""
            }
            AlertDialog.Builder(this)
                .setMessage("您确认要提交包裹吗？")
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(
                    resources.getString(R.string.confirm),
                ) { dialog, which ->
                    submitPacks(packIds, dialog, which)
                }
                .setCancelable(true)
                .create()
                .show()
        } ?: Toasty.error(applicationContext, getString(R.string.select_packs_to_submit)).show()
    }

    private fun submitPacks(
        packIds: StringBuilder,
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        // Only package ids are sent. The loading observer shows a submitting message before the
        // reload.
        viewModel.submitTempPack(
            packIds.toString(),
        ).compose(provider.bindToLifecycle())
            .subscribe(
                object : LoadingObserver<String>(this, R.string.submitting, true) {
                    override fun onNext(data: String) {
                        super.onNext(data)
                        loadPacks()
                    }
                },
            )
    }

    /**
     * Returns the index, within the given list, of the first package whose phone number, user name
     * or express name is null or empty. It returns -1 when there is none or when the list is null.
     */
    private fun findIncompleteIndex(data: List<UserPackage>?): Int {
        if (data == null) {
            return -1
        }
        for (i in data.indices) {
            val userPackage = data[i]
            if (TextUtils.isEmpty(userPackage.userPhoneNum) ||
                TextUtils.isEmpty(userPackage.userName) ||
                TextUtils.isEmpty(
                    userPackage.expressName,
                )
            ) {
                return i
            }
        }
        return -1
    }

    companion object {
        fun launch(context: Context, expressList: List<Express>?, labels: List<Labels>?) {
            val intent = Intent(context, AddedPackManageActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            if (expressList != null) {
                // The cast requires the caller to pass an `ArrayList` of `Parcelable` items. Any
                // other `List` implementation throws `ClassCastException` here.
                intent.putParcelableArrayListExtra("expressList", expressList as ArrayList<out Parcelable?>?)
            }
            if (labels != null) {
                intent.putParcelableArrayListExtra("labels", labels as ArrayList<out Parcelable?>?)
            }
            context.startActivity(intent)
        }
    }
}
