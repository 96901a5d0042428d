package com.ixmero.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab

/** A backend record: nested records as objects, everything else as its text. */
internal fun record(vararg fields: Pair<String, Any>) = JsonObject().apply {
    fields.forEach { (key, value) -> if (value is JsonObject) add(key, value) else addProperty(key, value.toString()) }
}

/** The screen the chats tab shows now. */
internal fun AppCompatActivity.tabScreen() =
    (supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment)
        .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

/** The list's rows, laid out on a phone-sized screen. */
internal fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return (0 until childCount).map(::getChildAt)
}
