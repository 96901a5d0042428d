/*
 * Hosts the document crop screen. It reads a photo Uri from the launching intent under
 * "CROP_PHOTO_URI", wraps it in DocumentCropParams and shows a DocumentCropFragment. If the Uri is
 * missing, the activity finishes at once.
 */
package com.ixmero.common.ui.crop_doc.documentcrop

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmero.common.R
import com.ixmero.documentcrop.DocumentCropParams
import com.ixmero.utils.DocumentCropInsets
import com.google.android.play.core.splitcompat.SplitCompat

internal class DocumentCropActivity: AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // install SplitCompat as soon as possible
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showCropFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        DocumentCropInsets.applyInsets(window.decorView)
    }

    private fun showCropFragment() {
        val params = intent?.extras?.getParcelable<Uri>("CROP_PHOTO_URI")
        if(params != null) {
            supportFragmentManager.beginTransaction().replace(R.id.O, DocumentCropFragment.newInstance(
                DocumentCropParams(params)))
                .commit()
            return
        }
        finish()
    }
}
