/*
 * Sells one year of VIP. onCreate shows the price and the current VIP state, and the pay button
 * passes the fixed amount and reason first to GravityPayTool and then to PayClient. If the payment
 * does not go through, the callback shows a toast and leaves the page open. On success it sets
 * CommonUserVM.vipExpire, reports the order to GravityEngineUtil and finishes. The expiry text is
 * built only once, in onCreate, so after a purchase the activity closes instead of refreshing it.
 */
package com.tordatix.coin.ui.act

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.pay.PayClient
import com.tordatix.utils.GravityEngineUtil
import com.tordatix.utils.GravityPayTool
import com.tordatix.utils.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * VIP purchase: one year of VIP for a fixed price, paid through PayClient.
 */
class BuyAct : AppCompatActivity() {

    companion object {
        // Price in fen (1/100 yuan).
        const val PRICE_FEN = 2800
        const val PAY_REASON = "VIP会员(一年)"
    }

    private lateinit var tvVip: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_buy)
        // Dividing by 100.0 turns fen into yuan, so 2800 becomes 28.0 and is shown as "¥28.00 /
        // 年".
        requireViewById<TextView>(this, R.id.tv_buy_price).text =
            String.format(Locale.CHINA, "¥%.2f / 年", PRICE_FEN / 100.0)
        tvVip = requireViewById(this, R.id.tv_buy_vip)
        showVip()
        requireViewById<Button>(this, R.id.btn_buy_pay).setOnClickListener { pay() }
    }

    private fun pay() {
        GravityPayTool.setPay(PRICE_FEN, PAY_REASON)
        PayClient.pay(this, PRICE_FEN, PAY_REASON) { paid, orderId ->
            if (!paid) {
                toast("支付未完成")
                // The label returns only from the payment callback, not from pay().
                return@pay
            }
            // The expiry is counted 365 days from the moment of payment, whatever vipExpire held
            // before.
            CommonUserVM.vipExpire.value = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365)
            GravityEngineUtil.trackPayEvent(orderId, "stub")
            toast("支付成功，已开通VIP")
            finish()
        }
    }

    // Shows the current expiry when the user is already VIP.
    private fun showVip() {
        val expire = CommonUserVM.vipExpire.value
        tvVip.text = if (BasicUtil.isPure() && expire != null) {
            "VIP有效期至 " + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expire))
        } else {
            "当前未开通VIP"
        }
    }
}
