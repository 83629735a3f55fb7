/*
 * Builds the top of a supplement detail screen: a picture, name, meal timing, MSRP, sale price and
 * a buy button. The picture is loaded through Picasso while a progress bar shows, and the bar is
 * hidden once loading ends, whether it succeeds or fails. A missing URL or a failed load leaves
 * the supplement_jar drawable in place. Each remaining setter fills or hides one view.
 */
package io.mbody360.tracker.more.ui.models

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R

class SupplementDetailHeader(context: Context) : LinearLayout(context) {

    private var picture: ImageView
    private var name: TextView
    private var meals: TextView
    private var msrp: TextView
    private var salePrice: TextView
    private var progress: ProgressBar
    private var buttonBuy: Button
    /**
     * Each header uses the shared Picasso instance rather than building its own.
     */
    private var picasso: Picasso

    init {
        inflate(context, R.layout.supplement_detail_header, this)

        picture = findViewById(R.id.picture)
        name = findViewById(R.id.name)
        meals = findViewById(R.id.meals)
        msrp = findViewById(R.id.msrp)
        salePrice = findViewById(R.id.sale_price)
        progress = findViewById(R.id.progress)
        buttonBuy = findViewById(R.id.button)
        // The shared instance, so every image load from this header goes through the same
        // instance.
        picasso = Picasso.with(context)
    }

    fun setPicture(url: String?) {
        if (url != null) {
            // Both callbacks do the same thing, because on failure Picasso has already placed the
            // error drawable, so the picture only needs to be revealed.
            picasso.load(url)
                .error(R.drawable.supplement_jar)
                .into(picture, object : Callback {
                    override fun onSuccess() {
                        picture.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }

                    override fun onError() {
                        picture.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                })
        } else {
            // With no URL, Picasso is bypassed and the placeholder is shown right away.
            picture.setImageResource(R.drawable.supplement_jar)
            picture.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }
    }

    fun setName(name: CharSequence) {
        this.name.text = name
    }

    fun setMeals(meals: CharSequence?) {
        if (meals == null) {
            this.meals.visibility = View.GONE
        } else {
            this.meals.visibility = View.VISIBLE
            this.meals.text = meals
        }
    }

    fun setMsrp(msrp: CharSequence?) {
        if (msrp == null) {
            this.msrp.visibility = View.GONE
        } else {
            this.msrp.visibility = View.VISIBLE
            // The MSRP is drawn with a line through it.
            this.msrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            this.msrp.text = msrp
        }
    }

    fun setSalePrice(salePrice: CharSequence?) {
        // Unlike meals and MSRP, the sale price is never hidden; null just shows empty text.
        this.salePrice.text = salePrice
    }

    fun setBuy(shouldShowBuy: Boolean) {
        // This only controls visibility; the click action comes from setBuyListener.
        buttonBuy.visibility = if (shouldShowBuy) View.VISIBLE else View.GONE
    }

    fun setBuyListener(listener: (() -> Unit)?) {
        // A listener is always installed, so with a null callback the button can still be clicked
        // but does nothing.
        buttonBuy.setOnClickListener {
            listener?.invoke()
        }
    }
}
