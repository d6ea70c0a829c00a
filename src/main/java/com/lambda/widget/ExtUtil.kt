/*
 * Extension functions for BottomNavigationView. One stops its items from reacting to long clicks.
 * The other keeps the selected menu item and a ViewPager page in step in both directions, matching
 * items to pages by their order in the menu.
 */
package com.lambda.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.collection.SimpleArrayMap
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 隐藏提示
 */
fun BottomNavigationView.hideTooltips() {
    menu.forEach {
        // Returning true consumes the long click, so the item does not go on to show its tooltip.
        findViewById<View>(it.itemId)?.setOnLongClickListener { true }
    }
}

/**
 * 底部导航栏与ViewPager联动
 *
 * @param smoothScroll 是否滚动
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setupWithViewPager(viewpager: ViewPager, smoothScroll: Boolean = true) {
    // Maps each menu item id to its position; an id that is not in the map selects page 0.
    val itemIds = SimpleArrayMap<Int, Int>()
    menu.forEachIndexed { index, item ->
        itemIds.put(item.itemId, index)
    }
    setOnItemSelectedListener {
        viewpager.setCurrentItem(itemIds.getOrDefault(it.itemId, 0), smoothScroll)
        return@setOnItemSelectedListener true
    }
    viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The page position is used as the menu index, so pages must line up one-to-one with
            // menu items in order.
            selectedItemId = menu.getItem(position).itemId
        }

    })
}
