/*
 * Collects a phone number and a remark, checks that neither is empty, and sends them through the
 * view model's addGrayList call. On success it closes itself and notifies a listener. onAttach
 * picks that listener from the parent fragment first, then from the host context, and onDetach
 * clears it. initView wires the cancel and submit texts, and posts a keyboard request for the
 * phone field.
 */
package com.prilator.bgw.delivery.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import observer.ApiObserver
import app.binding.LayoutAddGrayListBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.prilator.bgw.delivery.R
import com.lambda.widget.BaseDialog
import rx.bindLifecycle as bindAndLife
import util.ToastUtils2
import app.repository.AddGrayListViewModel

class AddGrayListDialog : BaseDialog() {

    /**
     * onShelveStateChanged has an empty default body, so a host can implement the interface
     * without overriding it. The dialog calls it only after a successful submit.
     */
    interface IOnShelveStateChangeListener {
        /**
         * 更新列表
         */
        fun onShelveStateChanged() {}
    }

    private lateinit var mBinding: LayoutAddGrayListBinding
    private val mViewModel by viewModels<AddGrayListViewModel>()
    private var listener: IOnShelveStateChangeListener? = null

    override fun setContentView(): Int {
        return R.layout.layout_add_gray_list
    }

    override fun initView(view: View) {
        mBinding = LayoutAddGrayListBinding.bind(view)
        mBinding.firstText.setOnClickListener { onCancelClick(it) }
        mBinding.secondText.setOnClickListener {
            onSubmitClick(it)
        }
        // post defers the request until the view is attached and laid out. Asking for the soft
        // input before then may have no effect.
        mBinding.firstEdit.post { showKeyboard() }
    }

    /**
     * The phone is checked before the remark. The first empty field gets an error toast and focus,
     * and nothing is sent. Text is not trimmed, so a field holding only spaces passes.
     */
    fun submitGrayList() {
        val phone = mBinding.firstEdit.text.toString()
        if (phone.isEmpty()) {
            ToastUtils2.showErrorToast(getString(R.string.input_phone_number))
            mBinding.firstEdit.requestFocus()
            return
        }
        val remark = mBinding.secondEdit.text.toString()
        if (remark.isEmpty()) {
            ToastUtils2.showErrorToast(getString(R.string.input_remark))
            mBinding.secondEdit.requestFocus()
            return
        }
        // The request is bound to this dialog's lifecycle up to ON_DESTROY.
        mViewModel.addGrayList(phone, remark).bindAndLife(this, Lifecycle.Event.ON_DESTROY).subscribe(object :
            ApiObserver<String>(true) {
            override fun onNext(data: String?) {
                super.onNext(data)
                // The dialog is dismissed before the listener is notified.
                // dismissAllowingStateLoss does not throw if the host's state was already saved.
                dismissAllowingStateLoss()
                listener?.onShelveStateChanged()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the context implements the interface, listener stays
        // null, and a successful submit triggers no callback.
        if (parentFragment is IOnShelveStateChangeListener) {
            listener = parentFragment as IOnShelveStateChangeListener
        } else if (context is IOnShelveStateChangeListener) {
            listener = context
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy and before onDetach, so the dialog still has a host
        // activity to hide the keyboard from.
        KeyboardUtils.hideSoftInput(requireActivity())
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View) {
        submitGrayList()
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mBinding.firstEdit)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddGrayListDialog {
            return AddGrayListDialog().apply {
                // The Bundle is empty, and this dialog reads no arguments.
                arguments = Bundle()
            }
        }
    }
}
