/*
 * Shows one package's serial number, recipient name and phone, along with a flow layout of
 * selectable labels, and saves each label change to the server. The Bundle built by newInstance
 * carries the package and the label list. initView reads that Bundle and preselects the names
 * stored as a JSON array in labelName. Each tap goes through onLabelClicked, which may narrow the
 * selection and calls onMultipleItemSelected to rewrite label and labelName on userPackage;
 * saveLabel then sends the update. A successful response posts PackageLabelChangedEvent and closes
 * the dialog.
 */
package com.prilator.bgw.delivery.ui.home

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.ModifyPackageLabelDialogBinding
import app.repository.PackageRepository
import com.alibaba.fastjson.JSON
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.Labels
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.PlainPackage
import com.prilator.bgw.delivery.model.UserPackage
import com.prilator.bgw.delivery.model.event.PackageLabelChangedEvent
import com.lambda.widget.BaseDialog
import com.lambda.widget.FlowLayout
import logging.Logger
import observer.ApiObserver
import rx.bindLifecycle
import org.greenrobot.eventbus.EventBus

class ModifyPackageLabelDialog : BaseDialog(), FlowLayout.OnMultipleItemSelectedListener {
    private lateinit var binding: ModifyPackageLabelDialogBinding

    private var userPackage: UserPackage? = null

    /**
     * label holds the code sent to the server and labelText the display text; both reset to empty
     * when nothing is selected.
     */
    private var label: String? = ""
    private var labelText: String? = ""
    private var labelNamesJson: String? = null
    /**
     * Label as it was when the dialog opened; saveLabel compares against it to tell the server
     * whether the label changed.
     */
    private var originalLabel: String? = null
    override fun setContentView(): Int {
        return R.layout.layout_modify_package_label_dialog
    }

    private val viewModel by viewModels<PackageRepository>()


    override fun initView(view: View) {
        binding = ModifyPackageLabelDialogBinding.bind(view)
        binding.ivClose.setOnClickListener { v ->
            this.dismissOnClick(v)
        }
        val args = arguments
        if (args != null) {
            userPackage = args.getParcelable("userPackage")
            val labels = args.getParcelableArrayList<Labels>("labels") as ArrayList<Labels?>?
            userPackage?.apply {
                binding.tvTitle.text = serialNum
                binding.tvName.text = "姓名：${userName}"
                binding.tvPhone.text = "电话：${userPhoneNum}"
                binding.fblTag.setData(labels, false)
                binding.fblTag.visibility =
                    if (labels?.size ?: 0 <= 0) View.GONE else View.VISIBLE
                // labelName is a JSON array of label names, e.g. ["大件","到付"], used to restore the
                // previous selection.
                val parseArray = JSON.parseArray(labelName, String::class.java)
                binding.fblTag.setSelects(parseArray)
                originalLabel = userPackage?.label
            }

            binding.fblTag.setOnMultipleItemSelectedListener(this)
            binding.fblTag.setOnItemClickListener { view ->
                onItemClick(
                    view
                )
            }
        }
    }

    private fun onItemClick(view: View) {
        onLabelClicked(
            view
        )
        // Saving follows every tap, so each click issues one update request.
        saveLabel()
    }

    override fun onMultipleItemSelected(
        flowLayout: FlowLayout<*>?,
        key: MutableList<String>?
    ) {
        if (key?.isNotEmpty() == true) {
            val value = "大件"
            // Both "大件" and "到付" selected map to a single combined label
            if (key.containsAll(listOf(value, "到付"))) {
                label = "LABLE_DJDF"
                labelText = String.format("%s%s", "到付", value)
            } else {
                // Outside the combined case only the first selected name decides the code, while
                // labelText joins all names, e.g. ["A","B"] gives "A, B".
                label = binding.fblTag.getLabelCodeByName(key[0])
                labelText = key.joinToString()
            }
        } else {
            label = ""
            labelText = ""
        }
        labelNamesJson = JSON.toJSONString(key)
        // The !! throws if the arguments carried no package.
        userPackage!!.labelName = labelNamesJson
        userPackage!!.label = label
        Logger.e("onMultipleItemSelected")
    }


    private fun onLabelClicked(view: View) {
        // The tapped view's tag holds the label name; a name the layout cannot resolve ends the
        // method with no change.
        val lab = view.tag as String
        val labelObj = binding.fblTag.findLabelByName(lab) ?: return
        // A label with a non-empty default price overwrites the package price.
        if (!labelObj.defaultPrice.isNullOrEmpty()) {
            userPackage?.price = labelObj.defaultPrice
        }
        if (lab.contains("到付")) {
            if (!binding.fblTag.selectIds.contains(view.id)) {
                binding.fblTag.unselect(view.id)

                userPackage!!.collectprice = ""
            }
        } else if (lab.contains("大件")) {
            if (binding.fblTag.selectIds.contains(view.id)) {
            }
        } else if (lab.contains("货优")) {
        }
        // For a tap on a label without "到付", every other saved name not containing "到付" is
        // unselected, e.g. saved ["大件","到付"] and a tap on "货优" leaves ["到付"].
        if (!lab.contains("到付")) {
            val labelName = userPackage!!.labelName
            // Nothing saved means nothing to narrow.
            if (TextUtils.isEmpty(labelName)) {
                return
            }
            val oldList = JSON.parseArray(labelName, String::class.java)
            val newList = oldList.toMutableList()
            oldList.forEach {
                if (!it.contains("到付") && !TextUtils.equals(it, lab)) {
                    binding.fblTag.unselect(it)
                    newList.remove(it)
                }
            }
            // Recomputes the label fields from the narrowed list, passing null for the layout
            // because that method never reads it.
            onMultipleItemSelected(null, newList)
        }
    }

    private fun saveLabel() {
        userPackage?.apply {
            // The third argument is true only when the label differs from the one loaded at open;
            // the fourth is a PlainPackage copy of the package.
            viewModel.updatePack(
                packageId,
                label,
                originalLabel != label,
                PlainPackage.copy(userPackage)
            )
                .bindLifecycle(
                    this@ModifyPackageLabelDialog,
                    Lifecycle.Event.ON_DESTROY
                ).subscribe(object : ApiObserver<PickupCode>() {
                    override fun onNext(data: PickupCode) {
                        super.onNext(data)
                        // An empty serial number in the response keeps the current one.
                        if (!TextUtils.isEmpty(data.serialNum)) {
                            serialNum = data.serialNum
                        }
                        EventBus.getDefault().post(PackageLabelChangedEvent(this@apply))
                        dismissAllowingStateLoss()
                    }
                })
        }
    }

    companion object {
        /**
         * list must be an ArrayList at runtime, or the cast into the Bundle throws.
         */
        @JvmStatic
        fun newInstance(
            up: UserPackage,
            list: @JvmSuppressWildcards List<Labels>?
        ): ModifyPackageLabelDialog {
            val modifyPackageLabelDialog = ModifyPackageLabelDialog()
            val bundle = Bundle()
            bundle.putParcelable("userPackage", up)
            bundle.putParcelableArrayList("labels", list as ArrayList<out Parcelable>?)
            modifyPackageLabelDialog.arguments = bundle
            return modifyPackageLabelDialog
        }
    }

    /**
     * Closes the dialog with state loss allowed, so it still works after the host has saved its
     * state.
     */
    fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }
}
