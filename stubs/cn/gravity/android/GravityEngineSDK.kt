// Stand-in for the Gravity Engine analytics SDK (cn.gravity.android), which reports to a server
// not reachable here: initialize succeeds for a non-empty token, and every tracked event is kept
// in the readable in-memory list [GravityEngineSDK.events] instead of being sent.
package cn.gravity.android

import org.json.JSONObject
import java.util.Collections

class GravityEngineSDK private constructor(val config: GEConfig) {

    data class Event(val name: String, val params: Map<String, Any?>)

    companion object {
        @JvmStatic
        val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun setupAndStart(config: GEConfig): GravityEngineSDK = GravityEngineSDK(config)
    }

    @Volatile
    var clientId: String? = null
        private set

    /** [callback] is called on the calling thread; [extra] and [sync] are unused. */
    fun initialize(
        accessToken: String,
        clientId: String,
        extra: JSONObject?,
        channel: String,
        callback: InitializeCallback?,
        sync: Boolean
    ) {
        val body = JSONObject()
            .put("access_token", accessToken)
            .put("client_id", clientId)
            .put("channel", channel)
        if (accessToken.isEmpty()) {
            callback?.onFailed("access token is empty", body)
            return
        }
        if (config != null && config.accessToken != accessToken) {
            callback?.onFailed("access token differs from the config's", body)
            return
        }
        this.clientId = clientId
        callback?.onSuccess(JSONObject().put("code", 0).put("client_id", clientId), body)
    }

    fun trackAdShowEvent(platform: String, placementId: String, sourceId: String, adType: String, adnType: String, ecpm: Float) {
        record("ad_show", adParams(platform, placementId, sourceId, adType, adnType, ecpm))
    }

    fun trackAdClickEvent(platform: String, placementId: String, sourceId: String, adType: String, adnType: String, ecpm: Float) {
        record("ad_click", adParams(platform, placementId, sourceId, adType, adnType, ecpm))
    }

    fun trackPayEvent(amount: Int, currency: String, orderId: String, reason: String, payMethod: String) {
        record(
            "pay",
            mapOf(
                "amount" to amount, "currency" to currency, "orderId" to orderId,
                "reason" to reason, "payMethod" to payMethod
            )
        )
    }

    fun trackRegisterEvent() {
        record("register", emptyMap())
    }

    private fun adParams(platform: String, placementId: String, sourceId: String, adType: String, adnType: String, ecpm: Float) =
        mapOf(
            "platform" to platform, "placementId" to placementId, "sourceId" to sourceId,
            "adType" to adType, "adnType" to adnType, "ecpm" to ecpm
        )

    private fun record(name: String, params: Map<String, Any?>) {
        events.add(Event(name, params + ("clientId" to clientId)))
    }
}
