/*
 * Holds the access token as a mutable string, empty by default.
 */
package com.tordatix.config

data class GravityConfig(var accessToken: String = "")
