// Stand-in for the Gravity Engine analytics SDK (cn.gravity.android): the initialize callback.
package cn.gravity.android

import org.json.JSONObject

interface InitializeCallback {
    fun onSuccess(responseJson: JSONObject?, initializeBody: JSONObject?)
    fun onFailed(errorMsg: String?, initializeBody: JSONObject?)
}
