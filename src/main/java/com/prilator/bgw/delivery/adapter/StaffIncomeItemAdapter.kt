/*
 * Binds one IncomeItem per row of the staff income list, showing its order id and its draw with a
 * leading plus sign. Rows get alternating backgrounds by position.
 */
package com.prilator.bgw.delivery.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.IncomeItem

class StaffIncomeItemAdapter :
    BaseQuickAdapter<IncomeItem, BaseViewHolder>(R.layout.item_staff_income) {
    override fun convert(baseViewHolder: BaseViewHolder, incomeItem: IncomeItem) {
        baseViewHolder.setText(R.id.tv_order_num, incomeItem.orderId)
            .setText(R.id.tv_income, "+${incomeItem.draw}")
        baseViewHolder.run {
            // Odd positions (1, 3, …) use the color_fafafa_white resource and even positions (0,
            // 2, …) plain white, which stripes the rows.
            if (adapterPosition % 2 != 0) {
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fafafa_white))
            } else {
                itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
